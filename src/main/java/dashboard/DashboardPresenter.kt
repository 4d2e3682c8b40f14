/*
 * Computes the dashboard's raw numbers from the policy repository, the restriction scheduler and
 * the activity monitor. Each getter reads its sources again on every call, so nothing is cached
 * between calls. getSchedule takes the hour and minute from the device clock. It then scans the
 * current weekday's slot bitmask, written as a binary string, for the next allowed and next
 * restricted indexes, with -1 meaning none.
 */
package dashboard

import app.policy.PolicyRepository
import app.policy.RestrictionScheduler
import com.zenroza.qustodioapp.model.DeviceActivityMonitor
import com.zenroza.qustodioapp.utils.TrustedTime
import java.util.Calendar
import zenroza.qustodioapp.api.network.model.rules.Rules

class DashboardPresenter(
    private val timeRestrictionsEngine: RestrictionScheduler,
    private val policyRepository: PolicyRepository,
    private val deviceActivityMonitor: DeviceActivityMonitor,
) {
    private val dailyQuota: Int get() = timeRestrictionsEngine.getStartHour(TrustedTime.getCalendar())

    /**
     * Converts the monitor's daily usage value by integer division, so for example 150 becomes 2.
     */
    private val usedMinutes get() = deviceActivityMonitor.getDailyUsageTime().get() / 60

    private val rules: Rules? get() = policyRepository.rules.rule

    private val timeRestrictions get() = policyRepository.rules.rule?.timeRestrictions

    fun getUserName() = policyRepository.rules.user?.profileName

    fun getTimeLimit() = AppSettings(
        usedMinutes,
        timeRestrictionsEngine.isActiveToday(rules),
        dailyQuota
    )

    /**
     * Returns null when no time can be extracted. Otherwise it packs the enabled flag, hour,
     * minute and the two slot indexes into a Schedule, and the flag defaults to false when there
     * are no time restrictions.
     */
    fun getSchedule(): Schedule? {
        val userTime = currentTimeParts()
        if (userTime != null) {
            val currentHour = Integer.parseInt(userTime[0])
            val restrictionFrom = nextAllowedSlot(currentHour)
            val restrictionInit = nextRestrictedSlot(currentHour)
            val currentMinutes = Integer.parseInt(userTime[1])
            val showDailyLimit = timeRestrictions?.isDailyLimit ?: false
            return Schedule(showDailyLimit, currentHour, currentMinutes, restrictionInit, restrictionFrom)
        }
        return null
    }

    /**
     * Date.toString has the form "EEE MMM dd HH:mm:ss zzz yyyy". The regex grabs "HH:mm:", and
     * splitting it gives [HH, mm, ""], so take(2) keeps the hour and minute strings.
     */
    private fun currentTimeParts(): List<String>? {
        val regex = "\\d\\d:\\d\\d:".toRegex()
        val input =
            Calendar.getInstance().time.toString()
        return regex.find(input)?.groups?.get(0)?.value
            ?.split(":")
            ?.take(2)
    }

    private fun nextAllowedSlot(from: Int): Int {
        timeRestrictions?.timeRanges?.let {
            timeRestrictionsEngine.getDayValue(
                it,
                TrustedTime.getCalendar().get(Calendar.DAY_OF_WEEK)).also {dayValue ->
                if (dayValue == -1) return -1
                // toBinaryString drops leading zeros, so character index i counts from the highest
                // set bit and the string may be shorter than 24.
                val slots: String = Integer.toBinaryString(dayValue).trim()
                // When from equals the length, the loop does not run and the method returns -1.
                if (from <= slots.length) {
                    for (i in from until slots.length) {
                        // A string shorter than 24 slots ends early, so the slot after its last digit is the allowed one
                        if (i == slots.length - 1 && slots.length < 24) {
                            return i + 1
                        }
                        if (slots[i].toString() == "0") {
                            return i
                        }
                    }
                }
            }
        }
        return -1
    }

    /**
     * Returns the index of the first '1' at or after from; for example, with slots "0011" and from
     * 0 it returns 2, and it returns -1 when no '1' follows.
     */
    private fun nextRestrictedSlot(from: Int): Int {
        timeRestrictions?.timeRanges?.let {
            timeRestrictionsEngine.getDayValue(
                it,
                TrustedTime.getCalendar().get(Calendar.DAY_OF_WEEK)
            ).also { dayValue ->
                if (dayValue == -1) return -1
                val slots: String = Integer.toBinaryString(dayValue).trim()
                if (from <= slots.length) {
                    for (i in from until slots.length) {
                        if (slots[i].toString() == "1") {
                            return i
                        }
                    }
                }
            }
        }
        return -1
    }
}
