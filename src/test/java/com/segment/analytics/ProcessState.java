package com.segment.analytics;

/**
 * Part of the host stand-in: each start of the app under Robolectric stands for a new process,
 * but the analytics library keeps its clients in static state, which outlives one test. This
 * drops them, as a process end would.
 */
public final class ProcessState {
    private ProcessState() {
    }

    public static void clear() {
        synchronized (Analytics.INSTANCES) {
            Analytics.INSTANCES.clear();
        }
        Analytics.singleton = null;
    }
}
