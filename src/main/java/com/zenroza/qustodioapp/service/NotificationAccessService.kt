package com.zenroza.qustodioapp.service

import android.service.notification.NotificationListenerService

/**
 * The app's notification listener. Android offers notification access (the permission screen's
 * step, which DeviceControl.isNotificationAccessDenied checks) only to apps that declare one, and
 * lists it as package/class in enabled_notification_listeners once the user turns it on.
 */
class NotificationAccessService : NotificationListenerService()
