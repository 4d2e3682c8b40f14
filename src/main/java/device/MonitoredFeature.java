package device;

/**
 * Feature kinds covered by monitoring. Inserting a constant shifts the ordinals of those declared
 * after it.
 */
public enum MonitoredFeature {
    APPLICATION_USAGE,
    TAMPERING,
    WEB_MONITORING,
    YOUTUBE
}
