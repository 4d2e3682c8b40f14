/*
 * Fills the shared blocker layout from a Bundle of extras and wires its two close buttons.
 * Construction injects the dependencies. show() then reads boolean flags and an origin string from
 * the extras and picks one of five screens. Each screen builder resolves its strings and passes a
 * title, description, icon, divider id and optional app name to showScreen. Hosts call show and
 * both setOn methods after constructing the controller, and each host can pass a callback that
 * runs after the button's own navigation.
 */
package calendar

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import databinding.AppBlockerBinding
import app.device.PackageQuery
import app.di.AppComponentHolder
import app.ui.AppScreenNavigation
import app.ui.ExternalScreenNavigation
import com.zenroza.professional.R
import resources.DrawableLoader
import uiutil.appendLineBreaks
import uiutil.fromHtml
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class AppBlockerController(
    private val binding: AppBlockerBinding,
    private val context: Context,
    private val extras: Bundle?
) {
    @Inject
    lateinit var viewModel: ExpiringCalendarModel
    @Inject
    lateinit var appScreenNavigation: AppScreenNavigation
    @Inject
    lateinit var externalScreenNavigation: ExternalScreenNavigation
    @Inject
    lateinit var appInfo: PackageQuery

    init {
        // Injection runs in init so that the lateinit fields are set before show or any click
        // listener reads them; reading one earlier would throw
        // UninitializedPropertyAccessException.
        AppComponentHolder.component.inject(this)
    }

    /**
     * All view writes go through here. The icon is replaced only when the loader returns a
     * drawable. The app name row is made visible only when a name is passed; otherwise it keeps
     * the visibility the layout gives it.
     */
    private fun showScreen(title: String, description: CharSequence, @DrawableRes icon: Int, @IdRes divider: Int, timeBlockedApp: String? = null) {
        binding.title.text = title
        binding.description.text = description
        DrawableLoader.getDrawable(context, icon)
            ?.let { binding.icon.setImageDrawable(it) }

        // The divider's view id is overwritten with a per-screen id, so each screen variant
        // carries its own id, for example R.id.appTimeBlock for an app time block.
        binding.divider.id = divider

        timeBlockedApp
            ?.let {
                binding.timeBlockedAppName.text = it
                binding.timeBlockedAppName.visibility = View.VISIBLE
            }
    }

    /**
     * Uses the app label for the blocked package and falls back to the package name when the label
     * is empty; with no package extra it returns an empty string without querying.
     */
    private fun getBlockedAppName(): String {
        val packageName = getBlockedPackage()
        return if (packageName.isNotEmpty()) {
            appInfo.getAppLabel(packageName).ifEmpty { packageName }
        } else ""
    }

    /**
     * A missing remaining-time extra reaches createExpiringCalendar as 0. Only the day of year is
     * compared with now, so any differing day-of-year value, even one in another year, shows the
     * tomorrow text. A matching day shows the today text followed by the time formatted with the
     * time_format pattern in the default locale.
     */
    private fun formatExpiryTime(): String {
        val expiringCalendar = viewModel.createExpiringCalendar(getExpiringTimeRemaining())
        val sameDay = expiringCalendar[Calendar.DAY_OF_YEAR] == Calendar.getInstance()[Calendar.DAY_OF_YEAR]
        return if (!sameDay) {
            context.getString(R.string.tomorrow)
        } else {
            val date = SimpleDateFormat(context.getString(R.string.time_format), Locale.getDefault())
                .format(expiringCalendar.time)
            "${context.getString(R.string.today)} $date"
        }
    }

    private fun showAppBlocked() {
        val title = context.getString(R.string.blocker_app_blocked_title)
        showScreen(title, getBlockedAppName(), R.drawable.blocker_shield, R.id.appBlock)
    }

    private fun showTimeBlockedApp() {
        val timeBlockedApp = getBlockedAppName()
        // The description always names tomorrow, whatever time remains; the blocked app's name
        // goes into the separate row through showScreen's last argument.
        val description = context.getString(R.string.blocker_time_app_blocked_description, context.getString(R.string.tomorrow))
        val spannedDescription = description.fromHtml()
        val title = context.getString(R.string.blocker_time_app_blocked_title)
        showScreen(title, spannedDescription, R.drawable.blocker_hourglass, R.id.appTimeBlock, timeBlockedApp)
    }

    private fun showDailyTimeLimit() {
        val title = context.getString(R.string.blocker_time_restricted_title)
        val description = context.getString(R.string.blocker_time_restricted_description_1)
        showScreen(title, description, R.drawable.blocker_hourglass, R.id.dailyTimeLimitBlock)
    }

    private fun showOutgoingCall() {
        val title = context.getString(R.string.blocker_call_blocked_title)
        val description = context.getString(R.string.blocker_call_blocked_description, context.getString(R.string.brand_name))
        showScreen(title, description, R.drawable.blocker_call, R.id.outgoingPhoneCallBlock)
    }

    private fun showTimeSchedule() {
        val description1 = context.getString(R.string.blocker_time_restricted_description_1)
        val description2 = context.getString(R.string.blocker_time_restricted_schedule_description_2, formatExpiryTime())
        // The line breaks are appended before the HTML parse so that the two sentences end up on
        // separate lines in the resulting spanned text.
        val description = "${description1.appendLineBreaks(true)}$description2".fromHtml()
        val title = context.getString(R.string.blocker_time_restricted_title)
        showScreen(title, description, R.drawable.blocker_plane, R.id.timeScheduleBlock)
    }

    /**
     * Show corresponding screen depending on block type
     */
    fun show() {
        // Order matters. The three time-block checks each need the time-block flag plus a matching
        // origin, so they are tested first. The outgoing-call flag comes next. Anything else,
        // including a null Bundle or a time block with an unknown origin, falls through to the
        // plain app-blocked screen.
        when {
            isTimeScheduleBlock() -> showTimeSchedule()
            isDailyTimeLimitBlock() -> showDailyTimeLimit()
            isAppTimeBlock() -> showTimeBlockedApp()
            isOutgoingCallBlock() -> showOutgoingCall()
            else -> showAppBlocked()
        }
    }

    /**
     * A null Bundle yields false, 0 or an empty string, which are also what Bundle getters return
     * for absent keys, so every check below is safe on missing extras.
     */
    private fun getBooleanExtra(key: String) = extras?.getBoolean(key) ?: false
    private fun getIntExtra(key: String) = extras?.getInt(key) ?: 0
    private fun getStringExtra(key: String) = extras?.getString(key) ?: ""

    /**
     * Blocked Package
     */
    private fun getBlockedPackage() = getStringExtra("com.zenroza.qustodioapp.BLOCKED_APP_PACKAGE")

    private fun isOutgoingCallBlock() = getBooleanExtra("com.zenroza.qustodioapp.EXTRA_BLOCK_OUTGOING_PHONE_CALL_REQUEST")
    private fun isTimeBlock() = getBooleanExtra("com.zenroza.qustodioapp.TIME_BLOCK_APP")
    private fun getExpiringTimeRemaining() = getIntExtra("com.zenroza.qustodioapp.TIME_BLOCK_EXPIRING_TIME_REMAINING")
    private fun getTimeBlockOrigin() = getStringExtra("TIME_BLOCK_ORIGIN")
    /**
     * The origin comparisons are exact string matches; an empty origin with the time-block flag
     * set matches none of the three.
     */
    private fun isAppTimeBlock() = isTimeBlock() && getTimeBlockOrigin() == "TIME_BLOCK_APP"
    private fun isDailyTimeLimitBlock() = isTimeBlock() && getTimeBlockOrigin() == "TIME_BLOCK_DAILY_TIME_LIMIT"
    private fun isTimeScheduleBlock() = isTimeBlock() && getTimeBlockOrigin() == "TIME_BLOCK_TIME_SCHEDULE"

    /**
     * Show the progress view and open the app screen on click
     */
    fun setOnCloseWithTimeout(onCloseWithTimeout: () -> Unit = {}) {
        // The progress indicator is shown before navigating to login or settings, and the host's
        // callback runs after both.
        binding.closeWithTimeoutButton.setOnClickListener {
            binding.progressIndicator.visibility = View.VISIBLE
            appScreenNavigation.openLoginOrSettings()
            onCloseWithTimeout()
        }
    }

    /**
     * Close and go to home screen
     */
    fun setOnCloseNow(onCloseNow: () -> Unit = {}) {
        // Navigation to the home screen happens before the host callback, so a host that hides
        // itself does so after home is opened.
        binding.closeNowButton.setOnClickListener {
            externalScreenNavigation.openHomeScreen()
            onCloseNow()
        }
    }
}
