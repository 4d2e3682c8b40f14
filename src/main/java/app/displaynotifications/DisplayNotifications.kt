package app.displaynotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity

/**
 * Shows the notifications the child sees: the panic mode status, kept up to date as the alerts go
 * out, and the warning that screen time is about to run out.
 */
class DisplayNotifications(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)

    /** The panic notification with no contact named: on, all alerts sent, or gone when off. */
    fun showPanicMode(status: PanicStatus) {
        showPanicModeNotification(status, null)
    }

    /** Replaces the panic notification with this status; contactName names who is being alerted. */
    fun showPanicModeNotification(status: PanicStatus, contactName: String?) {
        if (status == PanicStatus.OFF) {
            manager.cancel(PANIC_NOTIFICATION_ID)
            return
        }
        val text = when (status) {
            PanicStatus.CONTACTING -> context.getString(R.string.panic_mode_notification_contacting, contactName ?: "")
            PanicStatus.CONTACT_FAILED -> context.getString(R.string.panic_mode_notification_contact_failed, contactName ?: "")
            PanicStatus.ALERTS_SENT -> context.getString(R.string.panic_mode_alert_all_alerts_sent)
            else -> context.getString(R.string.panic_mode_notification_on)
        }
        val intent = Intent(context, PanicButtonActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val contentIntent = PendingIntent.getActivity(
            context, PANIC_NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, channel(PANIC_CHANNEL_ID, R.string.panic_mode_notification_channel))
            .setSmallIcon(R.drawable.ic_protection_service)
            .setContentTitle(context.getString(R.string.panic_mode_notification_title))
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()
        notify(PANIC_NOTIFICATION_ID, notification)
    }

    /** Warns that the device is about to be blocked by its time limits. */
    fun showDeviceUsageTimeoutNotification() {
        val notification = NotificationCompat.Builder(context, channel(TIMEOUT_CHANNEL_ID, R.string.device_usage_timeout_notification_channel))
            .setSmallIcon(R.drawable.ic_protection_service)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.device_usage_timeout_notification_text))
            .setAutoCancel(true)
            .build()
        notify(TIMEOUT_NOTIFICATION_ID, notification)
    }

    private fun notify(id: Int, notification: android.app.Notification) {
        // With notifications turned off for the app (or, from Android 13, not permitted) nothing is
        // shown.
        if (manager.areNotificationsEnabled()) {
            manager.notify(id, notification)
        }
    }

    private fun channel(id: String, nameResId: Int): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(id, context.getString(nameResId), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        return id
    }

    companion object {
        private const val PANIC_CHANNEL_ID = "panic_mode"
        private const val TIMEOUT_CHANNEL_ID = "device_usage_timeout"
        private const val PANIC_NOTIFICATION_ID = 3001
        private const val TIMEOUT_NOTIFICATION_ID = 3002
    }
}
