/*
 * Converts impression events to JSON text or UTF-8 bytes and back. Writing goes toBytes → toJson →
 * toJsonObject. Reading goes fromJson(bytes) → fromJson(String) → fromJson(JSONObject), which
 * rebuilds the event through ImpressionEvent.Builder. JSON errors are passed through rethrow, so
 * they escape methods that do not declare them.
 */
package io.rollout.analytics.serialization;

import io.rollout.analytics.AnalyticsEvent;
import io.rollout.analytics.ImpressionEvent;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEventJsonSerializer implements Serializer<AnalyticsEvent> {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The message must be an ImpressionEvent, or the cast throws ClassCastException. The "type"
     * key is written, but reading never uses it.
     */
    protected JSONObject toJsonObject(AnalyticsEvent message) {
        try {
            JSONObject event = new JSONObject();
            ImpressionEvent analytics = (ImpressionEvent) message;
            event.put("time", analytics.getTime());
            event.put("flag", analytics.getFlag());
            event.put("value", analytics.getValue());
            event.put("distinctId", analytics.getDistinctId());
            event.put("experimentId", analytics.getExperimentId());
            event.put("experimentVersion", analytics.getExperimentVersion());
            event.put("type", analytics.getType());

            return event;
        } catch (JSONException e) {
            // rethrow never returns normally; the throw keyword only tells the compiler that the
            // method ends here.
            throw rethrow(e);
        }
    }

    /**
     * All six keys must be present: getLong or getString throws JSONException for a missing key. A
     * stored time of 0 is replaced with the current time by build(), as in the builder.
     */
    protected AnalyticsEvent fromJson(JSONObject eventJson) {
        try {
            ImpressionEvent.Builder builder = new ImpressionEvent.Builder();
            builder.withTime(eventJson.getLong("time"));
            builder.withDistinctId(eventJson.getString("distinctId"));
            builder.withExperimentId(eventJson.getString("experimentId"));
            builder.withExperimentVersion(eventJson.getString("experimentVersion"));
            builder.withFlag(eventJson.getString("flag"));
            builder.withValue(eventJson.getString("value"));

            return builder.build();
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    public AnalyticsEvent fromJson(String json) {
        try {
            return fromJson(new JSONObject(json));
        } catch (JSONException e) {
            throw rethrow(e);
        }
    }

    @Override
    public AnalyticsEvent fromJson(byte[] bytes) throws JSONException {
        // Decodes as UTF-8, the same charset toBytes encodes with.
        return fromJson(new String(bytes, UTF_8));
    }

    public byte[] toBytes(AnalyticsEvent message) throws JSONException {
        return toJson(message).getBytes(UTF_8);
    }

    public String toJson(AnalyticsEvent message) {
        return toJsonObject(message).toString();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and is not checked, so the original checked
        // exception is thrown unchanged.
        throw (T) thrown;
    }
}
