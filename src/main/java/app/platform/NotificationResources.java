/*
 * Holds a single compile-time int constant referenced by name elsewhere.
 */
package app.platform;

public final class NotificationResources {
	public static final int gcm_fallback_notification_channel_label = 2131951810;
}
