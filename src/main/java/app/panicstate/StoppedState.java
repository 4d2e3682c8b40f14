package app.panicstate;

import app.displaynotifications.PanicStatus;
import app.panicmode.PanicModeManager;
import app.panicmode.PanicSmsListener;
import app.trusted.TrustedContactSync;

/**
 * Panic mode is off. Starting turns it on: the device stays awake, its location is reported, and
 * the trusted contacts written from the current rules get the panic message.
 */
public class StoppedState extends PanicState {

    @Override
    public void start(final PanicModeManager manager, PanicSmsListener listener) {
        manager.setState(new StartedState());
        manager.acquireWakeLock();
        manager.startLocationReporting();
        manager.setStatus(PanicStatus.ON);
        manager.getPanicSettings().updatePanicButton(true);

        // Built here, on the caller's Looper thread, so the statuses come back on it.
        TrustedContactSync sync = new TrustedContactSync(manager.rulesSource.getRules(), statuses -> {
            manager.getPanicSettings().setContacts(statuses);
            manager.getPanicSettings().start();
            manager.getPanicSettings().sendSms(statuses, true);
        });
        new Thread(sync).start();
    }

    @Override
    public void stop(PanicModeManager manager, PanicSmsListener listener) {
        // Already stopped.
    }
}
