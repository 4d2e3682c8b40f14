// A stand-in for one type of the rule engine library of the app's maker, which no registry
// serves, written from its callers (app.policy.PolicyEvaluator, app.blocker.CallSmsBlocker).
// The set of application policies built from the rules; empty until the evaluator fills it.
package com.zenroza;

import java.util.LinkedHashSet;
import java.util.Set;

public class PolicyEngine$AppPolicyList {

    // Insertion order is kept: application policies come before browser policies.
    public final Set<PolicyEngine$AppPolicy> policies = new LinkedHashSet<>();
}
