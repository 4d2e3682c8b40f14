package device;

import kotlin.Unit;

import analytics.event.AppEvent;
import analytics.event.EventType;
import analytics.event.YoutubeSearchAppEvent;
import analytics.event.YoutubeWatchVideoAppEvent;
import analytics.event.YoutubeWatchVideoWebEvent;

import kotlin.coroutines.Continuation;

/**
 * Only getTag and onError have to be implemented. Event handling goes through EventDispatcher.
 */
public interface MonitoringListener {
    String getTag();
    void onError(Throwable t);

    /**
     * Default handlers. Each takes the listener as this$0 and a continuation last, as a suspending
     * call does. Each ignores its arguments and returns Unit.a at once, without suspending.
     */
    public static final class EventDispatcher {
        public static Object handleUsageEvent(MonitoringListener this$0,
                                              AppEvent e,
                                              Continuation<? super Unit> continuation){
            return Unit.a;
        }

        /**
         * Web and tampering handlers get only the EventType, not a full AppEvent.
         */
        public static Object handleWebEvent(MonitoringListener this$0,
                                             EventType event,
                                             Continuation<? super Unit> continuation){
            return Unit.a;
        }

        public static Object handleAlertEvent(MonitoringListener this$0,
                                              AppEvent e,
                                              Continuation<? super Unit> continuation){
            return Unit.a;
        }

        public static Object handleCommandEvent(MonitoringListener this$0,
                                                YoutubeWatchVideoAppEvent e,
                                                Continuation<? super Unit> continuation){
            return Unit.a;
        }

        public static Object handleStatusEvent(MonitoringListener this$0,
                                               YoutubeSearchAppEvent e,
                                               Continuation<? super Unit> continuation){
            return Unit.a;
        }

        public static Object handleVideoEvent(MonitoringListener this$0,
                                              YoutubeWatchVideoWebEvent e,
                                              Continuation<? super Unit> continuation){
            return Unit.a;
        }

        public static Object handleTamperingEvent(MonitoringListener this$0,
                                                  EventType event,
                                                  Continuation<? super Unit> continuation){
            return Unit.a;
        }

        /**
         * Start and stop carry no event, only the listener and the continuation.
         */
        public static Object handleStartEvent(MonitoringListener this$0, Continuation<? super Unit> continuation){
            return Unit.a;
        }

        public static Object handleStopEvent(MonitoringListener this$0, Continuation<? super Unit> continuation) {
            return Unit.a;
        }
    }
}
