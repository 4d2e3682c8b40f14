/*
 * Holds a single process-wide, mutable list of events, plus a limit of 20 events per post.
 */
package com.zenroza.qustodioapp.reporter;

import com.zenroza.qustodioapp.reporter.data.Event;

import java.util.ArrayList;
import java.util.List;

public final class EventQueueKt {

    public static final int PENDING_QUEUE_EVENTS_ONE_POST_LIMIT = 20;

    private static final List<Event> zenrozaEventQueue = new ArrayList<>();

    public static final List<Event> getZenrozaEventQueue() {
        // Returns the live list itself, so any caller's changes are visible to all callers.
        return zenrozaEventQueue;
    }
}
