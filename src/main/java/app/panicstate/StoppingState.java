package app.panicstate;

import app.panicmode.PanicModeManager;
import app.panicmode.PanicSmsListener;
import app.trusted.TrustedContactResetTask;

/**
 * Panic mode is turning off: the contacts that got the panic message are told it is over, and
 * only then is the mode turned off. Start and stop requests are ignored meanwhile.
 */
public class StoppingState extends PanicState {

    @Override
    public void start(PanicModeManager manager, PanicSmsListener listener) {
        // Still stopping.
    }

    @Override
    public void stop(PanicModeManager manager, PanicSmsListener listener) {
        // Already stopping.
    }

    void finish(final PanicModeManager manager) {
        manager.stopLocationReporting();

        // The stored statuses come back on the main thread.
        TrustedContactResetTask reset = new TrustedContactResetTask(false, statuses -> {
            manager.getPanicSettings().sendSms(statuses, false);
            manager.getPanicSettings().stop();
            manager.getPanicSettings().updatePanicButton(false);
            manager.releaseWakeLock();
            manager.setState(new StoppedState());
            manager.turnOff();
        });
        new Thread(reset).start();
    }
}
