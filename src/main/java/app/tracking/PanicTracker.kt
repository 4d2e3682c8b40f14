package app.tracking

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.diagnostics.Diagnostics

/**
 * Opens a web address in the browser; login and password screens use it for the parents' pages.
 */
class PanicTracker(private val context: Context) {

    /**
     * newTask is needed when the caller holds no Activity context. A missing browser is reported,
     * not thrown.
     */
    fun openUrl(url: String, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Diagnostics.getInstance()?.crashSink?.invoke(ex)
        }
    }

    /**
     * Opens the address from a non-Activity context, as a new task.
     */
    fun navigate(url: String) {
        openUrl(url, true)
    }
}
