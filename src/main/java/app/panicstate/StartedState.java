package app.panicstate;

import app.panicmode.PanicModeManager;
import app.panicmode.PanicSmsListener;

/**
 * Panic mode is on. Stopping moves it to StoppingState, which tells the contacts and turns it off.
 */
public class StartedState extends PanicState {

    @Override
    public void start(PanicModeManager manager, PanicSmsListener listener) {
        // Already on.
    }

    @Override
    public void stop(PanicModeManager manager, PanicSmsListener listener) {
        StoppingState stopping = new StoppingState();
        manager.setState(stopping);
        stopping.finish(manager);
    }
}
