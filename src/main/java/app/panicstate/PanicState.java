package app.panicstate;

import app.panicmode.PanicModeManager;
import app.panicmode.PanicSmsListener;

/**
 * One stage of panic mode. PanicModeManager holds the current stage and hands every start and stop
 * request to it; the stage decides what the request means from where it stands and moves the
 * manager to the next stage.
 */
public abstract class PanicState {

    public abstract void start(PanicModeManager manager, PanicSmsListener listener);

    public abstract void stop(PanicModeManager manager, PanicSmsListener listener);
}
