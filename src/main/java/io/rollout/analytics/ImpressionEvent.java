/*
 * Holds one immutable impression record of six values (distinct id, experiment id, experiment
 * version, flag, value, time) and passes the type "IMPRESSION" to AnalyticsEvent. The constructor
 * is private, so instances come only from the nested Builder: its setters fill its fields, and
 * build() checks them and creates the event. build() requires the five string fields to be
 * non-null and stamps the current time when time is still 0. equals and hashCode use the same six
 * fields, so equal events always hash alike.
 */
package io.rollout.analytics;

import io.rollout.com.google.common.base.Preconditions;

public class ImpressionEvent extends AnalyticsEvent {

    /**
     * Mutable collector for the event's values. Its fields are public, so they can be set directly
     * as well as through the chaining with* setters, each of which returns this.
     */
    public static class Builder {
        public String distinctId;

        public String experimentId;

        public String experimentVersion;

        public String value;

        /**
         * 0 means "not set": build() then uses the current time, so an explicit time of 0 cannot
         * be kept.
         */
        public long time = 0;

        public String flag;

        public ImpressionEvent build() {
            // Each check throws NullPointerException with its message, and the first null field in
            // this order is the one reported; time is not checked because it is a primitive.
            Preconditions.checkNotNull(distinctId, "Distinct id shouldn't be null");
            Preconditions.checkNotNull(experimentId, "Experiment id shouldn't be null");
            Preconditions.checkNotNull(experimentVersion, "Experiment version shouldn't be null");
            Preconditions.checkNotNull(value, "Value shouldn't be null");
            Preconditions.checkNotNull(flag, "Flag shouldn't be null");

            // This writes the builder's own field, so a builder reused after one build() keeps
            // that first timestamp. For example, build() at clock 1000 and again at clock 2000
            // gives both events time 1000.
            if (time == 0) {
                time = System.currentTimeMillis();
            }

            return new ImpressionEvent(distinctId, experimentId, experimentVersion, time, flag, value);
        }

        public ImpressionEvent.Builder withDistinctId(String distinctId) {
            this.distinctId = distinctId;
            return this;
        }

        public ImpressionEvent.Builder withExperimentId(String experimentId) {
            this.experimentId = experimentId;
            return this;
        }

        public ImpressionEvent.Builder withExperimentVersion(String experimentVersion) {
            this.experimentVersion = experimentVersion;
            return this;
        }

        public ImpressionEvent.Builder withFlag(String flag) {
            this.flag = flag;
            return this;
        }

        public ImpressionEvent.Builder withTime(long time) {
            this.time = time;
            return this;
        }

        public ImpressionEvent.Builder withValue(String value) {
            this.value = value;
            return this;
        }
    }

    public final String distinctId;

    public final String experimentId;

    public final String experimentVersion;

    public final String flag;

    public final String value;

    public final long time;

    /**
     * The parameter order puts time before flag and value; the only caller, Builder.build(),
     * passes them in this order.
     */
    private ImpressionEvent(String distinctId, String experimentId, String experimentVersion, long time, String flag, String value) {
        super("IMPRESSION");
        this.distinctId = distinctId;
        this.experimentId = experimentId;
        this.experimentVersion = experimentVersion;
        this.time = time;
        this.value = value;
        this.flag = flag;
    }

    /**
     * Compares field by field and treats two nulls as equal. instanceof also accepts subclasses,
     * and time must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof ImpressionEvent)) return false;
        ImpressionEvent other = (ImpressionEvent) o;
        if (distinctId == null) {
            if (other.distinctId != null)
                return false;
        } else if (!distinctId.equals(other.distinctId))
            return false;
        if (experimentId == null) {
            if (other.experimentId != null)
                return false;
        } else if (!experimentId.equals(other.experimentId))
            return false;
        if (experimentVersion == null) {
            if (other.experimentVersion != null)
                return false;
        } else if (!experimentVersion.equals(other.experimentVersion))
            return false;
        if (value == null) {
            if (other.value != null)
                return false;
        } else if (!value.equals(other.value))
            return false;
        if (flag == null) {
            if (other.flag != null)
                return false;
        } else if (!flag.equals(other.flag))
            return false;
        if (time != other.time)
            return false;
        return true;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public String getExperimentVersion() {
        return experimentVersion;
    }

    public String getFlag() {
        return flag;
    }

    public long getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    /**
     * Uses the common 31-multiplier sum over distinctId, experimentId, experimentVersion, flag and
     * value, with 0 for null, then time. The long time is folded to an int by XOR-ing its high and
     * low 32 bits, so time 1 adds (int)(1 ^ 0) = 1.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result
                + ((distinctId == null) ? 0 : distinctId.hashCode());
        result = prime * result
                + ((experimentId == null) ? 0 : experimentId.hashCode());
        result = prime * result
                + ((experimentVersion == null) ? 0 : experimentVersion.hashCode());
        result = prime * result + ((flag == null) ? 0 : flag.hashCode());
        result = prime * result + ((value == null) ? 0 : value.hashCode());
        result = prime * result + (int) (time ^ (time >>> 32));
        return result;
    }
}
