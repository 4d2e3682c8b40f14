// A stand-in for one type of the rule engine library of the app's maker, which no registry
// serves, written from its callers (app.policy.PolicyEvaluator). The outcome of checking one
// URL: the action to take, the internal code it came from, the matched categories and flags.
package com.zenroza;

public class PolicyEngine$PolicyResult {

    public int action;

    public int reason;

    public int[] categories_match = new int[0];

    public boolean is_lock_computer;

    public boolean is_recorded;

    public boolean is_alert;
}
