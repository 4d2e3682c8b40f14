/*
 * Reads on/off flags from a rule set's time restrictions and combines them with the app-wide
 * RestrictionScheduler to rank how the device is blocked. Every flag check returns false when the
 * rules or their time restrictions are null.
 */
package app.policy;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.TrustedTime;

import zenroza.qustodioapp.api.network.model.rules.Rules;
import zenroza.qustodioapp.api.network.model.rules.TimeRestrictions;

/**
 * Evaluate specific restrictions based on Rules retrieved from Policy Repository
 */
public class RulesEvaluator {

    /**
     * Checks run in order: a masked current hour with the daily-limit flag gives 3, otherwise a
     * used-up quota gives 2, otherwise 0. The mask and quota values come from the scheduler's
     * repository, while the passed rules supply only the flags.
     */
    public int getBlockLevel(Rules rules) {
        if(isBlockedNow() && isTimeRestricted(rules)) return 3; // timecapped
        if(isBlockedByPolicy(rules)) return 2; // blocked by policy
        return 0;
    }

    public boolean isTimeRestricted(Rules rules) {
        if (rules != null) {
            TimeRestrictions restrictions = rules.getTimeRestrictions();
            if (restrictions != null) {
                return restrictions.isDailyLimit();
            }
        }

        return false;
    }

    public boolean isDayRestricted(Rules rules) {
        if (rules != null) {
            TimeRestrictions restrictions = rules.getTimeRestrictions();
            if (restrictions != null) {
                return restrictions.isLockComputer();
            }
        }

        return false;
    }

    public boolean isHourRestricted(Rules rules) {
        if (rules != null) {
            TimeRestrictions restrictions = rules.getTimeRestrictions();
            if (restrictions != null) {
                return restrictions.isLockNavigation();
            }
        }

        return false;
    }

    public boolean isWeekdayRestricted(Rules rules) {
        if (rules != null) {
            TimeRestrictions restrictions = rules.getTimeRestrictions();
            if (restrictions != null) {
                return restrictions.isWeekdaysQuota();
            }
        }

        return false;
    }

    public boolean isWeekendRestricted(Rules rules) {
        if (rules != null) {
            TimeRestrictions restrictions = rules.getTimeRestrictions();
            if (restrictions != null) {
                return restrictions.isWeekendQuota();
            }
        }

        return false;
    }

    private boolean isBlockedByPolicy(Rules rules) {
        // Goes through the app instance's shared scheduler, not one created here, so that
        // scheduler must exist before a level is asked for.
        RestrictionScheduler scheduler = ZenrozaApp.getInstance().getCacheHolder();
        return scheduler.isBlocked(rules);
    }

    private boolean isBlockedNow() {
        RestrictionScheduler scheduler = ZenrozaApp.getInstance().getCacheHolder();
        return scheduler.isHourBlocked(TrustedTime.getCalendar());
    }

}
