/*
 * Decides whether the device is blocked under two rule kinds read from the policy repository. One
 * is a per-weekday quota, compared in minutes with the day's usage. The other is a per-weekday
 * 24-bit mask of blocked hours. The constructor injects the repository and the activity monitor
 * through the app component, and most methods dereference both. Public queries combine quota
 * state, the current hour's mask bit and flags from RulesEvaluator, and timing helpers turn the
 * mask or midnight into seconds using the TrustedTime class.
 */
package app.policy;

import com.zenroza.qustodioapp.model.DeviceActivityMonitor;
import com.zenroza.qustodioapp.utils.TrustedTime;

import java.util.Calendar;

import app.di.AppComponentHolder;
import app.di.StatusModule;

import zenroza.qustodioapp.api.network.model.rules.Day;
import zenroza.qustodioapp.api.network.model.rules.Rules;
import zenroza.qustodioapp.api.network.model.rules.TimeRestrictions;

public class RestrictionScheduler {

	public PolicyRepository monitor;
	public DeviceActivityMonitor deviceActivityMonitor;
	private RulesEvaluator rulesEvaluator;

	public RestrictionScheduler() {
		AppComponentHolder.component.plus(new StatusModule()).inject(this);
		rulesEvaluator = new RulesEvaluator();
	}

	/**
	 * Returns the day's value from the quotas table. It returns -1 when there are no rules,
	 * restrictions or quotas. isBlockedWithin compares this value with minutes of usage.
	 */
	public int getStartHour(Calendar calendar) {
		TimeRestrictions restrictions = currentRestrictions();
		if (restrictions != null) {
			Day quotas = restrictions.getQuotas();
			if (quotas != null) {
				int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
				return getDayValue(quotas, dayOfWeek);
			}
		}

		return -1;
	}

	public boolean isCurrentlyBlocked() {
		Rules rules = monitor.getRules().getRule();
		return isBlockedWithin(0, rules);
	}

	/**
	 * Tests the calendar hour's bit in the weekday mask from getEndHour. For example, mask 6
	 * (binary 110) blocks hours 1 and 2. A -1 mask leaves every bit 0.
	 */
	public boolean isHourBlocked(Calendar calendar) {
		int[] hoursArray = hourBits(getEndHour(calendar));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		return hoursArray[hour] == 1;
	}

	/**
	 * True only for a block that is not in force now but would be after the given seconds, either
	 * because the quota runs out or because the next masked hour starts.
	 */
	public boolean willBeBlockedWithin(int seconds) {
		Rules rules = monitor.getRules().getRule();
		return (isBlockedWithin(seconds, rules) && !isBlockedWithin(0, rules))	||
			   (isBlockingNextHour(seconds, rules) && !isBlockingNextHour(0, rules));
	}

	public boolean isUnlockable() {
		Rules rules = monitor.getRules().getRule();
		boolean isHourBlocked = isHourBlocked(TrustedTime.getCalendar());
		return rulesEvaluator.isTimeRestricted(rules) && isHourBlocked;
	}

	public boolean isLockedDown() {
		Rules rules = monitor.getRules().getRule();
		boolean isBlocked = isBlockedNow(rules);
		boolean isHourRestricted = rulesEvaluator.isHourRestricted(rules);
		return isHourRestricted && isBlocked;
	}

	public boolean isBlocked(Rules rules) {
		return isBlockedWithin(0, rules);
	}

	public int getEndHour(Calendar calendar) {
		TimeRestrictions restrictions = currentRestrictions();
		if (restrictions != null) {
			Day timeRanges = restrictions.getTimeRanges();
			if (timeRanges != null) {
				int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
				return getDayValue(timeRanges, dayOfWeek);
			}
		}
		return -1;
	}

	public boolean isActiveToday(Rules rules) {
		Calendar calendar = TrustedTime.getCalendar();
		int day = calendar.get(Calendar.DAY_OF_WEEK);
		int hour = getStartHour(TrustedTime.getCalendar());
		boolean isCurrentDayRestricted;

		// Saturday and Sunday use the weekend quota flag; all other days use the weekday flag.
		if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
			isCurrentDayRestricted = rulesEvaluator.isWeekendRestricted(rules);
		} else {
			isCurrentDayRestricted = rulesEvaluator.isWeekdayRestricted(rules);
		}

		// 1440 minutes means the whole day is allowed
		return isCurrentDayRestricted && hour != 1440;
	}

	/**
	 * When the current hour is masked and the daily-limit flag is set, returns the seconds until
	 * the next unmasked hour. Otherwise it returns the seconds until midnight if the quota is
	 * already used up, or -1 if not.
	 */
	public int getNextBlockSeconds() {

		Rules rules = monitor.getRules().getRule();
		boolean isTimeRestricted = rulesEvaluator.isTimeRestricted(rules);
		Calendar calendar = TrustedTime.getCalendar();
		int[] hoursArray = hourBits(getEndHour(calendar));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);

		if (hoursArray[hour] == 1 && isTimeRestricted) {
			return nextUnblockSeconds(hoursArray, hour);
		} else {
			return secondsUntilBlock(rules);
		}
	}


	public boolean isRestricted() {
		Rules rules = monitor.getRules().getRule();
		if (rules != null) {
			boolean blocked = isBlockedNow(rules);
			boolean dayRestricted = rulesEvaluator.isDayRestricted(rules);
			return blocked && dayRestricted;
		}
		return false;
	}
	public int getDayValue(Day days, int day) {
		switch (day) {
			case Calendar.MONDAY:
				return days.getMon();
			case Calendar.TUESDAY:
				return days.getTue();
			case Calendar.WEDNESDAY:
				return days.getWed();
			case Calendar.THURSDAY:
				return days.getThr();
			case Calendar.FRIDAY:
				return days.getFri();
			case Calendar.SATURDAY:
				return days.getSat();
			case Calendar.SUNDAY:
				return days.getSun();
			default:
				return -1;
		}
	}

	/**
	 * Adds the seconds to today's usage and truncates to minutes. For example, usage 3570 plus 60
	 * gives 3630 / 60 = 60, which meets a quota of 60. With no quota the limit is -1, so any
	 * non-negative usage passes and isActiveToday decides.
	 */
	private boolean isBlockedWithin(int seconds, Rules rules) {
		boolean activeToday = isActiveToday(rules);
		long currentUsage = deviceActivityMonitor.getDailyUsageTime().get();
		long newUsage = (currentUsage + seconds) / 60;
		boolean isSameHour = newUsage >= getStartHour(TrustedTime.getCalendar());

		return isSameHour && activeToday;
	}

	/**
	 * Returns true if time ranges are enforced and the next hour is blocked and starts within the given seconds.
	 */
	private boolean isBlockingNextHour(int seconds, Rules rules) {
		boolean isTimeRestricted = rulesEvaluator.isTimeRestricted(rules);
		if (isTimeRestricted) {
			Calendar calendar = TrustedTime.getCalendar();
			// Seconds and milliseconds keep their current values. At 14:50:30 the target is
			// therefore 15:00:30, which is 570 seconds away.
			calendar.add(Calendar.HOUR, 1);
			calendar.set(Calendar.MINUTE, 0);
			if (isHourBlocked(calendar)) {
				Calendar now = TrustedTime.getCalendar();
				long nowSeconds = now.getTimeInMillis() / 1000L;
				long diff = calendar.getTimeInMillis() / 1000L;
				long time2 = diff - nowSeconds;
				return time2 <= (long) seconds;
			}
		}
		return false;
	}

	private boolean isBlockedNow(Rules rules) {
		boolean isBlockedWithin = isBlockedWithin(0, rules);
		boolean isHourBlocked = isHourBlocked(TrustedTime.getCalendar());
		boolean timeRestricted = rulesEvaluator.isTimeRestricted(rules);
		return isBlockedWithin || (isHourBlocked && timeRestricted);
	}

	/**
	 * Bits are read least significant first, so index 0 is the hour starting at midnight. Zero or
	 * negative input leaves all 24 entries at 0.
	 */
	private int[] hourBits(int bits) {
		int[] array = new int[24];
		int i = 0;
		while (bits > 0) {
			array[i] = bits % 2;
			bits /= 2;
			++i;
		}
		return array;
	}

	private int secondsUntilHour(int hour) {
		long currentTime = TrustedTime.getTimeMillis();
		long desiredTime = startOfHourMillis(hour);
		long diff = desiredTime - currentTime;
		int seconds = (int) diff/1000;
		if(diff > 0) {
			return seconds;
		} else {
			return -1;
		}
	}

	private long startOfHourMillis(int hour) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(TrustedTime.getDate());
		// The default lenient Calendar accepts hour 24 and rolls it to 00:00 of the next day,
		// which is how midnight is reached.
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTimeInMillis();
	}

	private TimeRestrictions currentRestrictions() {
		Rules rules = monitor.getRules().getRule();
		if (rules != null) {
			return rules.getTimeRestrictions();
		} else {
			return null;
		}
	}

	private int secondsUntilBlock(Rules rules) {
		if(isBlockedWithin(0,rules)) {
			return secondsUntilHour(24);
		}
		return -1;
	}

	/**
	 * Returns the seconds until the first later hour whose bit is 0. With hours 20 and 21 masked
	 * at 20:xx, it returns the time until 22:00. If every hour through 23 is masked, it returns
	 * the time until midnight.
	 */
	private int nextUnblockSeconds(int[] hoursArray, int hour) {
		while (hour < 24) {
			if (hour < 23 && hoursArray[hour + 1] == 0) {
				return secondsUntilHour(hour + 1);
			}
			if ((hour + 1) != 24) {
				hour++;
				continue;
			}
			return secondsUntilHour(hour + 1);
		}
		return -1;
	}

}
