// A stand-in for one type of the rule engine library of the app's maker, which no registry
// serves, written from its callers (app.policy.PolicyEvaluator, app.blocker.CallSmsBlocker).
// One application's policy: its action, package and daily quota in minutes per weekday (-1 for
// no quota).
package com.zenroza;

import java.util.Objects;

public class PolicyEngine$AppPolicy {

    public int action;

    public String executable;

    public int platform;

    public int monday;

    public int tuesday;

    public int wednesday;

    public int thursday;

    public int friday;

    public int saturday;

    public int sunday;

    // Policies are kept in a set, so two policies with the same values count once.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PolicyEngine$AppPolicy)) {
            return false;
        }
        PolicyEngine$AppPolicy other = (PolicyEngine$AppPolicy) o;
        return action == other.action && platform == other.platform
                && monday == other.monday && tuesday == other.tuesday
                && wednesday == other.wednesday && thursday == other.thursday
                && friday == other.friday && saturday == other.saturday
                && sunday == other.sunday && Objects.equals(executable, other.executable);
    }

    @Override
    public int hashCode() {
        return Objects.hash(action, executable, platform, monday, tuesday, wednesday, thursday,
                friday, saturday, sunday);
    }
}
