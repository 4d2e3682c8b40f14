package app.perf;

import com.google.firebase.perf.session.PerfSession;

/**
 * Listener for Firebase Performance session events.
 */
public interface PerfSessionListener {
    /**
     * The only abstract method, so a lambda can implement this listener.
     */
    void onPerfSession(PerfSession perfSession);
}
