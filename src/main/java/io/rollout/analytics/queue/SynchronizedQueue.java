/*
 * Wraps a Queue so that every add, size and remove runs under one lock. On remove, it turns each
 * stored byte array back into an event with the given Serializer.
 */
package io.rollout.analytics.queue;

import io.rollout.analytics.serialization.Serializer;
import io.rollout.logging.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class SynchronizedQueue<T> {

    private final Queue queue;
    private final Object lock;

    private Logger logger;

    public SynchronizedQueue(Queue queue, Logger logger) {
        this.queue = queue;
        // The lock is the wrapper object itself, so outside code that synchronizes on this
        // instance shares the same monitor.
        this.lock = this;
        this.logger = logger;
    }

    public List<T> remove(Serializer<T> serializer, int amount) throws IOException {
        synchronized (lock) {
            List<T> events = new ArrayList<T>();
            try {
                // Caps the request at the current size, so a queue of 3 asked for 10 gives up 3.
                // The nested size() call takes the same lock again, which Java monitors allow.
                int keys = size() < amount ? size() : amount;
                List<byte[]> bb = queue.remove(keys);
                for (int i = 0; i < bb.size(); i++) {
                    T ev = serializer.fromJson(bb.get(i));
                    events.add(ev);
                }
            } catch (JSONException e) {
                // When parsing fails, the error is logged and the events parsed so far are
                // returned. The remaining entries were already taken out of the underlying queue
                // and are not put back.
                logger.error("Failed to parse event from queue", e);
            }
            return events;
        }
    }

    public void add(byte[] key) throws IOException {
        synchronized (lock) {
            queue.add(key);
        }
    }

    public int size() {
        synchronized (lock) {
            return queue.size();
        }
    }
}
