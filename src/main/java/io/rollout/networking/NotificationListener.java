/*
 * Holds a server-sent-events stream to the push URL for this app key and passes each incoming
 * event to the callbacks registered for its event type. The stream is requested in the
 * constructor, so events can arrive before on() adds any listener; events of a type with no list
 * are dropped. Listener lists sit in a concurrent map, and each list is guarded by its own
 * monitor. connectionClosed is set by the stream's failure or close callbacks and read through
 * isConnectionClosed.
 */
package io.rollout.networking;

import io.rollout.client.IEnvironment;
import io.rollout.client.Settings;
import io.rollout.logging.Logging;
import io.rollout.okhttp3.OkHttpClient;
import io.rollout.okhttp3.Request;
import io.rollout.sse.okhttp3.sse.EventSource;
import io.rollout.sse.okhttp3.sse.EventSourceListener;
import io.rollout.sse.okhttp3.sse.EventSources;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

public class NotificationListener {

    private EventSource eventSource;
    private final ConcurrentHashMap<String, ArrayList<Listener>> listenersByEvent =
            new ConcurrentHashMap<String, ArrayList<Listener>>();
    /**
     * volatile because the stream's callbacks write it and other threads read it; once set, no
     * shown code resets it to false.
     */
    private volatile boolean connectionClosed = false;

    public NotificationListener(OkHttpClient httpClient, IEnvironment environment, Settings settings) {

        // The endpoint is the push URL followed by "/" and the ROX key; for example, a base ending
        // in /push with key k1 gives .../push/k1.
        Request request = new Request.Builder().get().url(environment.getPushURL().toString() + "/" + settings.getRoxKey()).build();

        EventSource.Factory factory = EventSources.createFactory(httpClient);
        eventSource = factory.newEventSource(request, new EventSourceListener() {

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                super.onEvent(eventSource, id, type, data);
                ArrayList<Listener> listeners = listenersByEvent.get(type);
                if (listeners != null) {
                    ArrayList<Listener> snapshot;
                    synchronized (listeners) {
                        // Listeners are copied under the lock and called after it is released. A
                        // listener that calls on() during dispatch therefore cannot disturb the
                        // loop; the new registration takes effect from the next event.
                        snapshot = new ArrayList<Listener>(listeners);
                    }
                    for (Listener listener: snapshot) {
                        listener.onEvent();
                    }

                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable throwable, io.rollout.okhttp3.Response response) {
                connectionClosed = true;
                Logging.getLogger().error("Push updates connection failed", throwable);
                super.onFailure(eventSource, throwable, response);
            }

            @Override
            public void onOpen(EventSource eventSource, io.rollout.okhttp3.Response response) {
                Logging.getLogger().debug("Push updates connection is on!");
                super.onOpen(eventSource, response);
            }

            @Override
            public void onClosed(EventSource eventSource) {
                connectionClosed = true;
                Logging.getLogger().debug("Push updates connection closed");
                super.onClosed(eventSource);
            }
        });
    }

    public void close() {
        if (eventSource != null) {
            // Does nothing if no stream was created.
            eventSource.cancel();
        }
    }

    public void on(final String eventName, final Listener listener) {

        // containsKey is only a fast path. putIfAbsent is what stops two concurrent first
        // registrations from installing separate lists, so both listeners end up in the list that
        // get returns.
        if (!listenersByEvent.containsKey(eventName)) {
            listenersByEvent.putIfAbsent(eventName, new ArrayList<Listener>());
        }
        ArrayList<Listener> list = listenersByEvent.get(eventName);
        synchronized (list) {
            list.add(listener);
        }

    }

    public boolean isConnectionClosed() {
        return connectionClosed;
    }

    public interface Listener {
        void onEvent();
    }
}
