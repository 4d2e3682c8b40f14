/*
 * Answers policy questions from the rules held by the settings repository: which apps and
 * unsupported browsers are blocked, whether location and call/SMS monitoring are on, and whether a
 * URL with given category ids may be opened. Each public query re-reads
 * settings.getRules().getRule() and returns a default when it is null, so settings must be
 * non-null before any call; SettingsInjector is one way to set it. checkAccess takes the lock and
 * alert flags from the time restrictions, gets category matches from WebRuleMatcher, and runs
 * evaluate, which may defer to ActionResolver. The resulting reason code is then mapped to a
 * result action and to the alert and record flags.
 */
package app.policy;

import android.text.TextUtils;

import com.zenroza.PolicyEngine$AppPolicy;
import com.zenroza.PolicyEngine$AppPolicyList;
import com.zenroza.PolicyEngine$PolicyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.di.AppComponentHolder;
import app.di.StatusModule;

import zenroza.qustodioapp.api.network.model.rules.ApplicationRules;
import zenroza.qustodioapp.api.network.model.rules.ApplicationRulesList;
import zenroza.qustodioapp.api.network.model.rules.BrowserRules;
import zenroza.qustodioapp.api.network.model.rules.CallSmSMonitoring;
import zenroza.qustodioapp.api.network.model.rules.Location;
import zenroza.qustodioapp.api.network.model.rules.Rules;
import zenroza.qustodioapp.api.network.model.rules.TimeRestrictions;
import zenroza.qustodioapp.api.network.model.rules.UnsupportedBrowsers;
import zenroza.qustodioapp.api.network.model.rules.Web;

public class PolicyEvaluator {
    
    // Target action for blocked executables
    public static int targetAction = 1;
    
    // The policy settings repository
    public PolicyRepository settings;
    
    // Helper evaluators and matchers
    private RulesEvaluator appEvaluator;
    /**
     * Created in the constructor after the injection call. checkAccess uses webMatcher for
     * category and domain lookups, and actionResolver is used when evaluate refines an ALLOW or
     * ALERT.
     */
    private WebRuleMatcher webMatcher;
    private ActionResolver actionResolver;
    
    /**
     * Runs the component's inject on this instance before creating the helpers; WebRuleMatcher and
     * ActionResolver hold no fields, so sharing or recreating them does not change results.
     */
    public PolicyEvaluator() {
        // Inject dependencies
        AppComponentHolder.component.plus(new StatusModule()).inject(this);
        
        // Initialize helper classes
        appEvaluator = new RulesEvaluator();
        webMatcher = new WebRuleMatcher();
        actionResolver = new ActionResolver();
    }
    
    /**
     * Builds application policies from settings.
     */
    private PolicyEngine$AppPolicyList buildAppPolicies(Rules settings) {
        // Only rules whose platform is 2 become policies, and rules for other platforms are
        // skipped. A missing app-rules object, or one whose isApplicationList is false, yields an
        // empty list.
        PolicyEngine$AppPolicyList appPolicyList = new PolicyEngine$AppPolicyList();
        ApplicationRulesList appRules = settings.getAppRules();
        if (appRules != null && appRules.isApplicationList()) {
            List<ApplicationRules> applications = appRules.getApplicationList();
            if (applications.size() > 0) {
                int count = applications.size();
                for (int i = 0; i < count; i++) {
                    ApplicationRules rule = applications.get(i);
                    if (rule.getPlatform() == 2) {
                        PolicyEngine$AppPolicy policy = toAppPolicy(rule);
                        appPolicyList.policies.add(policy);
                    }
                }
            }
        }
        return appPolicyList;
    }
    
    /**
     * Converts ApplicationRules to PolicyEngine$AppPolicy.
     */
    private PolicyEngine$AppPolicy toAppPolicy(ApplicationRules appRule) {
        // Each day's quota that is null becomes -1 through toIntOrMinusOne. A null rule yields the
        // policy exactly as its default constructor made it.
        PolicyEngine$AppPolicy appPolicy = new PolicyEngine$AppPolicy();
        if (appRule != null) {
            appPolicy.action = appRule.getAction();
            appPolicy.executable = appRule.getExe();
            appPolicy.platform = appRule.getPlatform();
            appPolicy.monday = toIntOrMinusOne(appRule.getMonQuota());
            appPolicy.tuesday = toIntOrMinusOne(appRule.getTueQuota());
            appPolicy.wednesday = toIntOrMinusOne(appRule.getWedQuota());
            appPolicy.thursday = toIntOrMinusOne(appRule.getThrQuota());
            appPolicy.friday = toIntOrMinusOne(appRule.getFriQuota());
            appPolicy.saturday = toIntOrMinusOne(appRule.getSatQuota());
            appPolicy.sunday = toIntOrMinusOne(appRule.getSunQuota());
        }
        return appPolicy;
    }
    
    /**
     * Converts BrowserRules to PolicyEngine$AppPolicy.
     */
    private PolicyEngine$AppPolicy toBrowserPolicy(BrowserRules browserRule) {
        // Unsupported browsers get action 1, platform 2 (the platform value buildAppPolicies
        // keeps) and -1 for every day, the same value toAppPolicy uses for a missing quota. With
        // the default targetAction of 1, these entries are listed by getBlockedExecutables.
        PolicyEngine$AppPolicy appPolicy = new PolicyEngine$AppPolicy();
        if (browserRule != null) {
            appPolicy.action = 1;
            appPolicy.executable = browserRule.getAndroidName();
            appPolicy.platform = 2;
            appPolicy.monday = -1;
            appPolicy.tuesday = -1;
            appPolicy.wednesday = -1;
            appPolicy.thursday = -1;
            appPolicy.friday = -1;
            appPolicy.saturday = -1;
            appPolicy.sunday = -1;
        }
        return appPolicy;
    }
    
    /**
     * Evaluates the action based on block level and web rules.
     */
    private int evaluate(int[] matchedCategories, String url, int[] categories, Rules settings, boolean isLocked, boolean isAlertOn) {
        // Get application block level
        int blockLevel = appEvaluator.getBlockLevel(settings);
        // The block level comes from RulesEvaluator. Levels 2 and 3 stay unchanged while
        // navigation or the computer is locked; when unlocked, they become 8 if alerts are on and
        // 0 otherwise. Any other level is kept as it is.
        int action = blockLevel;
        
        // If block level indicates blocking
        if (isBlockingCode(blockLevel)) {
            if (!isLocked && isAlertOn) {
                action = 8; // ALERT
            } else if (!isLocked) {
                action = 0; // ALLOW
            }
        }
        
        // If action is ALLOW or ALERT, check web rules for refinement
        if (action == 0 || action == 8) {
            // Only 0 and 8 go on to the web rules, so a locked level of 2 or 3 is returned without
            // looking at domains or categories. Example: level 3, unlocked, alerts on gives 8,
            // which is then refined.
            return refineAction(matchedCategories, url, categories, settings, action);
        }
        
        return action;
    }
    
    /**
     * Refines the action based on web rules.
     */
    private int refineAction(int[] matchedCategories, String url, int[] categories, Rules settings, int currentAction) {
        Web rulesWeb = settings.getWeb();
        int domainValue = webMatcher.lookupRuleValue(url, settings);
        int refinedAction = actionResolver.resolveCode(rulesWeb, matchedCategories, categories, domainValue);
        
        // An ALERT from the time restrictions survives when the web rules would give only 0, 4 or
        // 10, and a stronger code such as 7 or 9 replaces it. Example: current 8 and domain value
        // 0 give refined 4, so 8 is returned.
        if (currentAction == 8 && (refinedAction == 0 || refinedAction == 4 || refinedAction == 10)) {
            return currentAction;
        }
        return refinedAction;
    }
    
    /**
     * Gets call and SMS monitoring settings.
     */
    public CallSmSMonitoring getCallSmsMonitoring() {
        // Returns null when no rules are loaded, and isCallSmsMonitored turns that into false.
        Rules rules = settings.getRules().getRule();
        if (rules != null) {
            return rules.getCallSmsMonitoring();
        }
        return null;
    }
    
    /**
     * Gets all policies (app and browser).
     */
    private PolicyEngine$AppPolicyList buildAllPolicies(Rules rules) {
        // App policies are added before browser policies into one Set, so whether two equal
        // policies are both kept depends on the policy type's equality.
        PolicyEngine$AppPolicyList appPolicies = new PolicyEngine$AppPolicyList();
        if (rules != null) {
            PolicyEngine$AppPolicyList appList = buildAppPolicies(rules);
            Set<PolicyEngine$AppPolicy> appPoliciesSet = appList.policies;
            appPolicies.policies.addAll(appPoliciesSet);
            
            PolicyEngine$AppPolicyList browserList = buildBrowserPolicies(rules);
            Set<PolicyEngine$AppPolicy> browserPoliciesSet = browserList.policies;
            appPolicies.policies.addAll(browserPoliciesSet);
        }
        return appPolicies;
    }
    
    /**
     * Builds browser policies from settings.
     */
    private PolicyEngine$AppPolicyList buildBrowserPolicies(Rules settings) {
        PolicyEngine$AppPolicyList appPolicyList = new PolicyEngine$AppPolicyList();
        UnsupportedBrowsers unsupportedBrowsers = settings.getUnsupportedBrowsers();
        // Browser policies are produced only when the unsupported-browsers block flag is set, and
        // each listed browser becomes one policy.
        if (unsupportedBrowsers.isBlocked()) {
            List<BrowserRules> browsers = unsupportedBrowsers.getBrowsers();
            if (browsers.size() > 0) {
                Set<PolicyEngine$AppPolicy> policies = appPolicyList.policies;
                int count = browsers.size();
                for (int i = 0; i < count; i++) {
                    BrowserRules browser = browsers.get(i);
                    PolicyEngine$AppPolicy policy = toBrowserPolicy(browser);
                    policies.add(policy);
                }
            }
        }
        return appPolicyList;
    }
    
    /**
     * Gets the application policies.
     */
    public PolicyEngine$AppPolicyList getPolicies() {
        // Re-reads the rules on every call, so results follow the repository's latest rules; with
        // no rules, an empty list is returned.
        Rules rules = settings.getRules().getRule();
        if (rules != null) {
            return buildAllPolicies(rules);
        }
        return new PolicyEngine$AppPolicyList();
    }
    
    /**
     * Extracts blocked applications from the policy.
     */
    public List<String> getBlockedExecutables() {
        List<String> blockedExecutables = new ArrayList<>();
        Rules settings = this.settings.getRules().getRule();
        
        // App rules must exist even though the list built below also holds unsupported browsers
        // from buildBrowserPolicies; with no app rules, blocked browsers are not reported either.
        if (settings != null && settings.getAppRules() != null) {
            PolicyEngine$AppPolicyList policies = getPolicies();
            Set<PolicyEngine$AppPolicy> policyList = policies.policies;
            
            for (PolicyEngine$AppPolicy policy : policyList) {
                // Compares against the public static targetAction, which all instances share, so
                // changing it changes what every evaluator reports as blocked.
                if (policy.action == targetAction) {
                    blockedExecutables.add(policy.executable);
                }
            }
        }
        return blockedExecutables;
    }
    
    /**
     * Checks if a domain or the categories it belongs to are blocked.
     */
    public PolicyEngine$PolicyResult checkAccess(int[] categories, String url) {
        // When rules or time restrictions are missing, the result is returned as freshly
        // constructed, with none of its fields set by this method.
        PolicyEngine$PolicyResult result = new PolicyEngine$PolicyResult();
        Rules rules = settings.getRules().getRule();
        
        if (rules != null) {
            TimeRestrictions timeRestrictions = rules.getTimeRestrictions();
            if (timeRestrictions != null) {
                boolean isComputerLocked = timeRestrictions.isLockComputer();
                boolean isPolicyLocked = timeRestrictions.isLockNavigation();
                boolean isAlertOn = timeRestrictions.isReportAlerts();
                
                // Determine if we're blocking
                boolean isLocked = isComputerLocked || isPolicyLocked;
                
                // Get matched category IDs
                int[] matchedCategoryIds = webMatcher.getMatchedCategoryIds(categories, rules);
                
                // Evaluate the action
                int evaluatedAction = evaluate(matchedCategoryIds, url, categories, rules, isLocked, isAlertOn);
                
                // Convert to result action
                int resultAction = toResultAction(evaluatedAction);
                
                // Build result object
                result.action = resultAction;
                // reason keeps the raw code from evaluate while action holds its coarser mapped
                // value. is_recorded and is_alert are both derived from the raw code, and is_alert
                // also depends on the mapped action.
                result.reason = evaluatedAction;
                result.categories_match = matchedCategoryIds;
                result.is_lock_computer = isComputerLocked;
                result.is_recorded = shouldRecord(evaluatedAction);
                result.is_alert = shouldAlert(isAlertOn, resultAction, evaluatedAction);
            }
        }
        return result;
    }
    
    /**
     * Checks if location is enabled in the rules.
     */
    public boolean isLocationEnabled() {
        Rules rules = settings.getRules().getRule();
        if (rules != null) {
            Location providers = rules.getLocation();
            if (providers != null) {
                // Missing rules or location settings give false.
                return providers.getEnabled();
            }
        }
        return false;
    }
    
    /**
     * Checks if an app is blocked.
     */
    public boolean isExecutableBlocked(String executable) {
        boolean blocked = false;
        List<String> blockedExecutables = getBlockedExecutables();
        
        if (blockedExecutables != null && blockedExecutables.size() > 0) {
            for (String exe : blockedExecutables) {
                // Empty entries are skipped and the comparison ignores case, so Com.Example.App
                // matches com.example.app. A null executable never matches, because
                // equalsIgnoreCase returns false for null.
                if (!TextUtils.isEmpty(exe) && exe.equalsIgnoreCase(executable)) {
                    blocked = true;
                    break;
                }
            }
        }
        return blocked;
    }
    
    /**
     * Checks if call and SMS are monitored.
     */
    public boolean isCallSmsMonitored() {
        CallSmSMonitoring monitoring = getCallSmsMonitoring();
        if (monitoring != null) {
            return monitoring.getEnabled();
        }
        return false;
    }
    
    /**
     * Checks the safe search setting of the web rules.
     */
    public boolean isWebEnabled() {
        Rules rules = settings.getRules().getRule();
        if (rules != null) {
            Web rulesWeb = rules.getWeb();
            if (rulesWeb != null) {
                // Returns the web rules' safe search flag; missing rules or web settings give
                // false.
                return rulesWeb.isSafeSearch();
            }
        }
        return false;
    }
    
    /**
     * Converts Integer to int or -1 if null.
     */
    private int toIntOrMinusOne(Integer boxedValue) {
        // A null quota becomes -1, the same value toBrowserPolicy assigns to every day.
        int value = -1;
        if (boxedValue != null) {
            value = boxedValue;
        }
        return value;
    }
    
    /**
     * Converts action code to result action.
     */
    private int toResultAction(int code) {
        // Codes 2, 3, 5, 7 and 9 map to 1, codes 6 and 8 map to 2, and code 10 maps to 3. Every
        // other code, including 0, 4 and -1, maps to 0. Example: a category BLOCK gives reason 7
        // and action 1, and an ALERT gives reason 8 and action 2.
        if (5 != code && 7 != code && 2 != code && 3 != code && 9 != code) {
            if (6 != code && 8 != code) {
                if (10 == code) {
                    return 3;
                }
                return 0;
            }
            return 2;
        }
        return 1;
    }
    
    /**
     * Determines if an alert should be shown.
     */
    private boolean shouldAlert(boolean isAlertOn, int resultAction, int reason) {
        // An alert is raised when alerts are on and the raw reason is 2 or 3. It is also raised
        // whenever the mapped action is 2 (reason 6 or 8), even if alerts are off.
        boolean result = isAlertOn && isBlockingCode(reason);
        if (resultAction == 2) {
            result = true;
        }
        return result;
    }
    
    /**
     * Determines if access should be recorded.
     */
    private boolean shouldRecord(int reason) {
        // Every reason except 1 is recorded. evaluate can return 1 only when the block level
        // itself is 1, because refined codes are never 1.
        return reason != 1;
    }
    
    /**
     * Determines if the action is a blocking action.
     */
    private boolean isBlockingCode(int blockLevel) {
        // Used both on the block level in evaluate and on the final reason in shouldAlert; only 2
        // and 3 count.
        return blockLevel == 3 || blockLevel == 2;
    }
}
