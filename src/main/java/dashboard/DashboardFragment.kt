/*
 * Renders a child's dashboard screen with the remaining screen time, a circular progress bar, the
 * next pause or curfew, and a panic button, and embeds an app-usage preview fragment. onCreate
 * wires view-model events to activity navigation and sets the toolbar title. onCreateView inflates
 * the data-bound layout and attaches the child fragment. onResume then pulls fresh AppSettings and
 * Schedule values from DashboardViewModel and rewrites the texts and colours, so every value shown
 * is a snapshot taken at the last resume.
 */
package dashboard

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.prinomex.AppUsageFragment
import app.databinding.TimeLimitBaseBinding
import app.ui.BaseFragment
import app.ui.UiEvent
import com.zenroza.flags.Flags
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ui.BaseToolbarActivity
import com.zenroza.qustodioapp.ui.kidexperience.appsusageinfodetail.PrinoMexInfoDetailActivity
import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity
import javax.inject.Provider
import uiutil.replaceFragment

class DashboardFragment : BaseFragment() {
    private lateinit var binding: TimeLimitBaseBinding
    /**
     * Cleared by clearViews when the view is destroyed, so no View outlives its layout.
     */
    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    lateinit var viewModel: DashboardViewModel
    lateinit var prinoMexInfoFragment: Provider<AppUsageFragment>

    private fun hideStatsViews() {
        binding.gamesAndApps.visibility = View.GONE
        binding.prinoMexFragmentContainer.visibility = View.GONE
        binding.prinoMexIcon.visibility = View.GONE
        binding.titleView.visibility = View.GONE
    }

    /**
     * A null event or null content leaves the title untouched; an empty list hides it and a
     * non-empty one shows it.
     */
    private fun updatePrinoMexVisibility(event: UiEvent<*>?) {
        val list = event?.content as List<*>?
        list?.let { applyList ->
            if (applyList.isEmpty()) {
                binding.titleView.visibility = View.GONE
            } else {
                binding.titleView.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToPrinoMexDetail() {
        val intent = Intent(context, PrinoMexInfoDetailActivity::class.java)
        // CLEAR_TOP reuses an existing instance of the target activity in the task instead of
        // stacking a duplicate.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    private fun navigateToPanicButton() {
        val intent = Intent(context, PanicButtonActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * Reaching the quota only tints the bar red and does not touch its values, and this check runs
     * before isLimitEnabled is looked at. Otherwise, for example usage 30 and quota 120 with a
     * limit give progress 30 of max 120.
     */
    private fun updateTimeProgress(settings: AppSettings) {
        binding.circularProgressBar.apply {
            if (settings.dailyUsage >= settings.dailyQuota) {
                activity?.let {
                    this.progressDrawable.setColorFilter(
                        ContextCompat.getColor(it, R.color.colorError), PorterDuff.Mode.SRC_IN
                    )
                }
            } else if (settings.isLimitEnabled) {
                this.progress = settings.dailyUsage
                this.max = settings.dailyQuota
                this.secondaryProgress = settings.dailyQuota
            }
        }
    }

    /**
     * Picks one of three subtexts: time's up in red once usage reaches the quota, time left in
     * normal colour below it, or time spent when no limit is on.
     */
    private fun updateTimeText(settings: AppSettings) {
        binding.apply {
            timeDisplay.text = viewModel.getTimeLeftText()
            if (settings.isLimitEnabled) {
                if (settings.dailyUsage >= settings.dailyQuota) {
                    screenTimeLimitSubtext.text = resources.getString(R.string.kid_dashboard_times_up)
                    screenTimeLimitSubtext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorError
                        )
                    )
                } else {
                    screenTimeLimitSubtext.text = resources.getString(R.string.kid_dashboard_left_time_to_use)
                    screenTimeLimitSubtext.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.colorText
                        )
                    )
                }
            } else {
                screenTimeLimitSubtext.text = resources.getString(R.string.kid_dashboard_time_spent)
                screenTimeLimitSubtext.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.colorText
                    )
                )
            }
        }
    }

    private fun updateDailyLimitText(settings: AppSettings) {
        binding.timeLimitTitle.text = if (settings.isLimitEnabled) {
            resources.getString(R.string.kid_dashboard_daily_limit, viewModel.getDailyQuotaText())
        } else {
            resources.getString(R.string.kid_dashboard_no_limit)
        }
    }

    /**
     * Fetches the settings once and hands the same snapshot to all three updaters so their texts
     * and bar agree.
     */
    private fun updateTimeLimit() {
        val settings = viewModel.getTimeLimit()
        updateDailyLimitText(settings)
        updateTimeText(settings)
        updateTimeProgress(settings)
    }

    /**
     * The colour is reset first because an earlier call may have turned it red. Example: at 14:57
     * with the next restricted hour 15 the difference is one hour, so it shows 3 minutes in red;
     * at 14:10 with restricted hour 18 it shows 4 hours.
     */
    private fun updateCurfewText(schedule: Schedule) {
        val curfewText = binding.restrictionLineOne
        activity?.let { curfewText.setTextColor(ContextCompat.getColor(it, R.color.colorText)) }

        if (schedule.isEnabled && schedule.nextRestrictedHour != -1) {
            // Equal hours mean the restriction is running now, so the text switches to when access
            // returns.
            if (schedule.currentHour != schedule.nextRestrictedHour) {
                val hoursToTheNextCurfew = (schedule.nextRestrictedHour - schedule.currentHour)

                if (hoursToTheNextCurfew == 1) {
                    val minutesToTheNextCurfew = 60 - schedule.currentMinute
                    if (minutesToTheNextCurfew <= 5) activity?.let { curfewText.setTextColor(ContextCompat.getColor(it, R.color.colorError)) }
                    curfewText.text =
                        curfewText.resources.getString(R.string.kid_dashboard_start_in_x_minutes, minutesToTheNextCurfew)
                } else {
                    curfewText.text =
                        curfewText.resources.getString(R.string.kid_dashboard_start_in_x_hours, hoursToTheNextCurfew)
                }
            } else if (schedule.nextAllowedHour != -1) {
                activity?.let { curfewText.setTextColor(ContextCompat.getColor(it, R.color.colorError)) }
                // For nextAllowedHour 15 this yields hour 3 and key "pm". A null result or a
                // nextAllowedHour of -1 leaves the previous text in place.
                val timeNow = viewModel.toAmPm(schedule.nextAllowedHour)

                timeNow?.let {
                    val key = it.period.key
                    curfewText.text = curfewText.resources.getString(
                        R.string.kid_dashboard_come_back_today, it.hour.toString() + " " + key
                    )
                }
            }
        } else {
            curfewText.text = curfewText.resources.getString(R.string.kid_dashboard_no_curfew_set)
        }
    }

    /**
     * A null schedule, which happens when the current time cannot be parsed, skips both updates
     * and keeps the old texts.
     */
    private fun updateRestrictionInfo() {
        val schedule = viewModel.getSchedule()
        schedule?.let {
            updatePauseText(it)
            updateCurfewText(it)
        }
    }

    private fun updatePauseText(schedule: Schedule) {
        val pauseText = binding.restrictionsTitleLine
        activity?.let { pauseText.setTextColor(ContextCompat.getColor(it, R.color.colorText)) }

        // Uses the same enabled and -1 checks as updateCurfewText, so both lines always describe
        // the same state. If toAmPm returns null, the pause text is set to null.
        pauseText.text = when {
            schedule.isEnabled && schedule.nextRestrictedHour != -1 -> {
                if (schedule.currentHour != schedule.nextRestrictedHour) {
                    val timeOfPause = viewModel.toAmPm(schedule.nextRestrictedHour)
                    timeOfPause?.let {
                        val nextPauseText =
                            pauseText.resources.getString(
                                R.string.kid_dashboard_next_pause_at, it.hour.toString() + " " + it.period.key
                            )
                        nextPauseText
                    }
                } else {
                    activity?.let { pauseText.setTextColor(ContextCompat.getColor(it, R.color.colorError)) }
                    val nowPauseText = pauseText.resources.getString(R.string.kid_dashboard_screen_break)
                    nowPauseText
                }
            }

            else -> {
                pauseText.resources.getString(R.string.kid_dashboard_no_upcoming_pauses)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The binding gets the fragment's view lifecycle as owner, so bound LiveData stops
        // updating once the view is destroyed.
        DataBindingUtil.inflate<TimeLimitBaseBinding>(inflater, R.layout.dashboard_fragment, container, false).apply {
            setViewModel(this@DashboardFragment.viewModel)
            this.lifecycleOwner = this@DashboardFragment.viewLifecycleOwner
            binding = this@apply
        }

        with(childFragmentManager) {
            // After recreation the FragmentManager restores the child itself, and this check stops
            // a second copy from being added.
            if (findFragmentById(R.id.prinoMexInfoPreviewFragment) == null) {
                replaceFragment(this@with, prinoMexInfoFragment.get(), R.id.prinoMexInfoPreviewFragment)
            }
        }

        return binding.root
    }

    /**
     * Time-based values go stale while the screen is hidden, so they are recomputed on each resume
     * and not only once at view creation.
     */
    override fun onResume() {
        super.onResume()
        updateRestrictionInfo()
        updateTimeLimit()
        updateStatusVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!Flags.kidsExperienceAppUsage.isEnabled()) {
            hideStatsViews()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These observers use the fragment as lifecycle owner because they are registered before
        // any view exists.
        viewModel.prinoMexEvents.observe(this, Observer {
            navigateToPrinoMexDetail()
        })

        viewModel.panicButtonEvents.observe(this, Observer {
            navigateToPanicButton()
        })

        prinoMexInfoFragment.get().viewModel.prinoMexInfo.observe(this, Observer {
            updatePrinoMexVisibility(it)
        })

        // The cast requires the host activity to be a BaseToolbarActivity; any other host throws
        // ClassCastException here.
        val actionBar = (activity as BaseToolbarActivity).supportActionBar
        actionBar?.title = viewModel.getUserName()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    private fun updateStatusVisibility() {
        binding.actionButton.visibility = if (appScreenNavigation.isPanicButtonAvailable()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
