package device;

import ce.v_2;

import analytics.event.AppEvent;
import analytics.event.EventType;
import analytics.event.YoutubeSearchAppEvent;
import analytics.event.YoutubeWatchVideoAppEvent;
import analytics.event.YoutubeWatchVideoWebEvent;

import fe.d_2;

/**
 * Only getTag and onError have to be implemented. Event handling goes through EventDispatcher.
 */
public interface MonitoringListener {
    String getTag();
    void onError(Throwable t);

    /**
     * Default handlers. Each takes the listener as this$0 and a continuation last, as a suspending
     * call does. Each ignores its arguments and returns v_2.a at once, without suspending.
     */
    public static final class EventDispatcher {
        public static Object handleUsageEvent(MonitoringListener this$0,
                                              AppEvent e,
                                              d_2<? super v_2> continuation){
            return v_2.a;
        }

        /**
         * Web and tampering handlers get only the EventType, not a full AppEvent.
         */
        public static Object handleWebEvent(MonitoringListener this$0,
                                             EventType event,
                                             d_2<? super v_2> continuation){
            return v_2.a;
        }

        public static Object handleAlertEvent(MonitoringListener this$0,
                                              AppEvent e,
                                              d_2<? super v_2> continuation){
            return v_2.a;
        }

        public static Object handleCommandEvent(MonitoringListener this$0,
                                                YoutubeWatchVideoAppEvent e,
                                                d_2<? super v_2> continuation){
            return v_2.a;
        }

        public static Object handleStatusEvent(MonitoringListener this$0,
                                               YoutubeSearchAppEvent e,
                                               d_2<? super v_2> continuation){
            return v_2.a;
        }

        public static Object handleVideoEvent(MonitoringListener this$0,
                                              YoutubeWatchVideoWebEvent e,
                                              d_2<? super v_2> continuation){
            return v_2.a;
        }

        public static Object handleTamperingEvent(MonitoringListener this$0,
                                                  EventType event,
                                                  d_2<? super v_2> continuation){
            return v_2.a;
        }

        /**
         * Start and stop carry no event, only the listener and the continuation.
         */
        public static Object handleStartEvent(MonitoringListener this$0, d_2<? super v_2> continuation){
            return v_2.a;
        }

        public static Object handleStopEvent(MonitoringListener this$0, d_2<? super v_2> continuation) {
            return v_2.a;
        }
    }
}
