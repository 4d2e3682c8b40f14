/*
 * Static setters that store the given policyEngine, rulesStore or status reference directly into a
 * CallSmsBlocker's package-private field, with no checks.
 */
package app.blocker;

import app.policy.PolicyEvaluator;
import app.policy.PolicyRepository;
import com.zenroza.qustodioapp.model.ZenrozaStatus;

public final class CallSmsBlockerInjector {
  public static void setPolicyEngine(CallSmsBlocker instance, PolicyEvaluator policyEngine) {
    instance.policyEngine = policyEngine;
  }

  public static void setRulesStore(CallSmsBlocker instance, PolicyRepository rulesStore) {
    instance.rulesStore = rulesStore;
  }

  public static void setStatus(CallSmsBlocker instance, ZenrozaStatus status) {
    instance.status = status;
  }
}
