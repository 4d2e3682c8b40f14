/*
 * Supplies the current time read in the account's time zone: the instant comes from TrustedTime,
 * while the zone is cached in a lazily created singleton. onUpdate recomputes that zone from the
 * current account, so callers must invoke it after the account's time zone changes or getCalendar
 * keeps using the old one. getNativeLibDateTime packs the same local time into a NativeLibDateTime
 * for native code.
 */
package com.zenroza.qustodioapp.utils;

import androidx.annotation.Keep;

import com.zenroza.qustodioapp.ZenrozaApp;

import app.account2.Account;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Provides the current time and calendar in the account's time zone
 */

@Keep
public class TrustedTimeLocal {

//region Debug

		public static String DEBUG_toString() {
				return "";
		}

		public static boolean DEBUG_FAST = false;

//endregion

		private static final Logger sLogger =
				LoggerFactory.getLogger(TrustedTimeLocal.class);

		private static final void debugLog(String message) {
		}

		/** The singleton holder instance */
		private static TrustedTimeLocal sInstance = null;


		/**
		 * Replaced by the constructor's call to _onUpdate, so the default zone only lasts until
		 * the instance exists.
		 */
		private TimeZone mLastTimeZone = TimeZone.getDefault();

		/**
		 * Created on first use; init() forces that creation early.
		 */
		private static TrustedTimeLocal getInstance() {
				if (sInstance != null) return sInstance;

				sInstance = new TrustedTimeLocal();
				return sInstance;
		}

		private TrustedTimeLocal() {
				_onUpdate();
		}

		public final void _onUpdate() {
				mLastTimeZone = createTimeZone();
		}

		private static TimeZone createTimeZone() {
				TimeZone timeZone = TimeZone.getDefault();
				// Without a UI component, or with an account lacking an effective id, the device's
				// default zone is kept.
				if(ZenrozaApp.getInstance().getUiComponent() != null){
						Account account  = ZenrozaApp.getInstance().eventRepositoryProvider.get().getAccount();
						// An unknown zone id passed to TimeZone.getTimeZone yields GMT rather than
						// an error.
						if (account.getEffectiveId() != null)
								timeZone = TimeZone.getTimeZone(
										account.getTimezone()
								);
				}
				return timeZone;
		}

		private static long UTC_now_ms() {
				return TrustedTime.getTimeMillis();
		}


		/**
		 * Get the global (actual) Calendar date,
		 * honouring the current time zone
		 */
		public static Calendar getCalendar () {
				// Changing the zone alters how fields are read, not the instant, e.g. 23:30 UTC in
				// a UTC+1 zone reads as 00:30 the next day.
				Calendar calendar = TrustedTime.getCalendar();
				calendar.setTimeZone(getTimeZone());
				return calendar;
		}

		public static Date getDate () {
				return getCalendar().getTime();
		}

		private static TimeZone getTimeZone () {
				return TrustedTimeLocal.getInstance().mLastTimeZone;
		}

		public static void init () {
				getInstance();
		}

		public static final void onUpdate () {
				TrustedTimeLocal.getInstance()._onUpdate();
		}

//region JNI

		@Keep
		public static NativeLibDateTime getNativeLibDateTime () {
				NativeLibDateTime res = new NativeLibDateTime();

				// init calendar
				final Calendar cal = TrustedTimeLocal.getCalendar();

				res.year = cal.get(Calendar.YEAR);
				// Calendar.MONTH counts from 0, so January (0) becomes 1; HOUR_OF_DAY below gives
				// 0 to 23.
				res.month = (1 + cal.get(Calendar.MONTH));
				res.day = cal.get(Calendar.DAY_OF_MONTH);
				res.hour = cal.get(Calendar.HOUR_OF_DAY);
				res.minutes = cal.get(Calendar.MINUTE);
				res.secs = cal.get(Calendar.SECOND);

				// Weekday, counted from Monday as 0
				switch (cal.get(Calendar.DAY_OF_WEEK)) {
						// Calendar numbers days from SUNDAY = 1 to SATURDAY = 7, so Monday (2)
						// maps to 0 and Sunday (1) maps to 6.
						case Calendar.MONDAY:
								res.wday = 0;
								break;
						case Calendar.TUESDAY:
								res.wday = 1;
								break;
						case Calendar.WEDNESDAY:
								res.wday = 2;
								break;
						case Calendar.THURSDAY:
								res.wday = 3;
								break;
						case Calendar.FRIDAY:
								res.wday = 4;
								break;
						case Calendar.SATURDAY:
								res.wday = 5;
								break;
						case Calendar.SUNDAY:
								res.wday = 6;
								break;
				}

				return res;
		}

		public static long currentTimeMillis () {
				// Returns plain UTC milliseconds; the account's zone is not applied here.
				return UTC_now_ms();
		}

//endregion


}
