/*
 * Decides whether a call or SMS number is blocked, and turns per-app daily minute limits into
 * seconds. The public checks reject an empty number, and return false when protection is inactive
 * or no monitoring rules are given. Otherwise evaluateCall applies the restriction schedule: while
 * restricted, only panic-mode trusted phones and emergency numbers pass. Outside restriction,
 * evaluateMonitoredCall matches the number against blocked or non-blocked contact lists. Both
 * lists are shared instance state, rebuilt from the supplied rules on every evaluation and also
 * when a rules-updated local broadcast arrives. One instance lives in a static field, created on
 * the first getInstance call.
 */
package app.blocker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.di.AppComponentHolder;
import app.di.StatusModule;
import app.panicmode.PanicModeManager;
import app.policy.PolicyEvaluator;
import app.policy.PolicyRepository;
import app.policy.RestrictionScheduler;
import com.zenroza.PolicyEngine$AppPolicy;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.utils.PhoneNumbers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import zenroza.qustodioapp.api.network.model.rules.CallSmSMonitoring;
import zenroza.qustodioapp.api.network.model.rules.ContactBlock;
import zenroza.qustodioapp.api.network.model.rules.Rules;
import zenroza.qustodioapp.api.network.model.rules.TrustedContact;

public class CallSmsBlocker {
    private static CallSmsBlocker instance = null;
    /**
     * Only updateContactLists fills these lists. Phones of contacts marked blocked go to
     * blockedContacts, and all other contact phones go to nonBlockedContacts.
     */
    private final ArrayList<String> nonBlockedContacts = new ArrayList<>();
    private final ArrayList<String> blockedContacts = new ArrayList<>();
    /**
     * Static, so it is shared across all instances. getWeekdayLimit returns a cached value for a
     * package before looking at any policy, so an entry here overrides the policy engine.
     */
    public static final HashMap<String, Integer> appLimitCache = new HashMap<>(10);
    PolicyEvaluator policyEngine;
    ZenrozaStatus status;
    PolicyRepository rulesStore;
    private Context context;

    /**
     * The component injection runs before the receiver is registered, because onReceive reads
     * rulesStore and the public checks read status and policyEngine.
     */
    private CallSmsBlocker(Context context) {
        this.context = context;
        AppComponentHolder.component.plus(new StatusModule()).inject(this);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context)
                .registerReceiver(
                        new RulesUpdateReceiver(),
                        new IntentFilter("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED"));
    }

    /**
     * Check if the call must be blocked or allowed
     */
    private boolean evaluateCall(CallSmSMonitoring callSmsMonitoring, String phoneNumber, boolean blockLists) {
        // The country code comes from the SIM and is used only to compare numbers. If the
        // telephony service is unavailable, countryISO stays null and is passed on as null.
        RestrictionScheduler restrictionSchedulerChecker = ZenrozaApp.getInstance().getCacheHolder();

        String countryISO = null;
        TelephonyManager telephonyManager = null;
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            // without the telephony service the country code stays unknown
        }
        if(telephonyManager != null) {
            countryISO = PhoneNumbers.getSimCountryCode(telephonyManager);
        }

        // While restricted, the monitoring flag and contact lists are ignored. For example, a
        // number listed in nonBlockedContacts is still blocked unless it is a trusted panic-mode
        // phone or an emergency number.
        if (restrictionSchedulerChecker.isRestricted()) {
            // While restricted, only trusted and emergency numbers are allowed
            return !matchesTrustedPhone(phoneNumber, countryISO) && !PhoneNumberUtils.isEmergencyNumber(phoneNumber);
        }

        return evaluateMonitoredCall(callSmsMonitoring, phoneNumber, blockLists);
    }

    /**
     * Check if the call must be blocked by the calls and SMS blocking settings or allowed
     */
    private boolean evaluateMonitoredCall(CallSmSMonitoring callSmsMonitoring, String phoneNumber, boolean blockLists) {
        // Returning false means allowed. The emergency check comes before the lists, so an
        // emergency number is allowed even if it appears in blockedContacts.
        if (callSmsMonitoring == null || !callSmsMonitoring.getEnabled() || PhoneNumberUtils.isEmergencyNumber(phoneNumber)) {
            return false;
        }

        // The lists are rebuilt on every evaluation so that they reflect the rules passed to this
        // call, not whatever an earlier broadcast loaded.
        updateContactLists(callSmsMonitoring.getContactBlock());

        TelephonyManager telephonyManager = null;
        try {
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } catch (Exception e) {
            // the country code lookup below handles a missing telephony service
        }
        // Unlike evaluateCall, the telephony manager is passed here without a null check.
        String countryISO = PhoneNumbers.getSimCountryCode(telephonyManager);

        // blockLists true is allow-list mode, where only non-blocked contacts get through. False
        // is block-list mode, where only blocked contacts are stopped.
        if (blockLists) {
            // Check if the phone number match with any of the non-blocked contacts
            for (String contact : nonBlockedContacts) {
                if (PhoneNumbers.isSameNumber(phoneNumber, contact, countryISO)) {
                    return false; //Don't block the call
                }
            }
        } else {
            // Check if the phone number match with any of the blocked contacts
            for (String contact : blockedContacts) {
                if (PhoneNumbers.isSameNumber(phoneNumber, contact, countryISO)) {
                    return true; //Block the call
                }
            }
        }
        // This line is reached when no listed contact matched. Example: with blockLists true and
        // an unknown number, the result is true (blocked). With blockLists false, the same number
        // gives false (allowed).
        return blockLists;
    }

    private boolean matchesTrustedPhone(String phoneNumber, String countryISO) {
        final PanicModeManager panicModeManager = ZenrozaApp.getInstance().getUiComponent().getStorage();
        // Trusted contacts count only while the panic rule is enabled. Otherwise this returns
        // false, so during a restriction every non-emergency number is blocked.
        if (panicModeManager.isPanicRuleEnabled()) {
            List<TrustedContact> trustedPhones = panicModeManager.getTrustedContacts();
            List<String> phones = new LinkedList<>();

            for (TrustedContact trustContact : trustedPhones) {
                // Only entries of type "PHONE" are compared; every other contact type is skipped.
                if ("PHONE".equals(trustContact.getType())) {
                    phones.add(trustContact.getContact());
                }
            }

            for (String contact : phones) {
                if (PhoneNumbers.isSameNumber(contact, phoneNumber, countryISO)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the daily minutes of the first policy whose executable equals the package, ignoring
     * case. It returns -1 for this app's own package, when no policy matches, or when todayWeek is
     * not a Calendar weekday constant. The own-package check comes before the cache, so this app
     * is never limited.
     */
    private int getWeekdayLimit(String app, int todayWeek) {
        if (app.equals(ZenrozaApp.getInstance().getPackageName())) {
            //Don't block this app itself
            return -1;
        }

        //PolicyEngine, min per day
        //check cache
        if (appLimitCache.containsKey(app)) {
            int cachedLimit = appLimitCache.get(app);
            return cachedLimit;
        }
        // A null policy set skips the lookup and ends at -1.
        Set<PolicyEngine$AppPolicy> policies = policyEngine.getPolicies().policies;
        if (policies != null) {
            for (PolicyEngine$AppPolicy appPolicy : policies) {
                if (appPolicy.executable.equalsIgnoreCase(app)) {
                    switch (todayWeek) {
                        case Calendar.MONDAY:
                            return appPolicy.monday;
                        case Calendar.TUESDAY:
                            return appPolicy.tuesday;
                        case Calendar.WEDNESDAY:
                            return appPolicy.wednesday;
                        case Calendar.THURSDAY:
                            return appPolicy.thursday;
                        case Calendar.FRIDAY:
                            return appPolicy.friday;
                        case Calendar.SATURDAY:
                            return appPolicy.saturday;
                        case Calendar.SUNDAY:
                            return appPolicy.sunday;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Only the application context is kept. Later calls ignore their context argument and return
     * the first instance.
     */
    public static CallSmsBlocker getInstance(Context context) {
        if (instance == null) {
            instance = new CallSmsBlocker(context.getApplicationContext());
        }
        return instance;
    }


    /**
     * Both lists are cleared before refilling. A null or empty input therefore leaves them empty:
     * in allow-list mode every non-emergency number is then blocked, and in block-list mode none
     * is.
     */
    private void updateContactLists(List<ContactBlock> contactsInfo) {
        if (!blockedContacts.isEmpty()) {
            blockedContacts.clear();
        }

        if (!nonBlockedContacts.isEmpty()) {
            nonBlockedContacts.clear();
        }

        if (contactsInfo != null && contactsInfo.size() > 0) {
            for (ContactBlock contact : contactsInfo) {
                if (contact.isBlocked()) {
                    //blocked-contact list
                    blockedContacts.add(contact.getPhone());
                } else {
                    //non-blocked-contact list
                    nonBlockedContacts.add(contact.getPhone());
                }
            }
        }
    }

    class RulesUpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.zenroza.qustodioapp.service.DEVICE_RULES_UPDATED".equals(intent.getAction())) {
                // Rules are read from rulesStore rather than from the broadcast. If the rules or
                // the monitoring section are null, the lists stay as they were.
                Rules rules = rulesStore.getRules().getRule();
                if (rules != null) {
                    CallSmSMonitoring callSmsMonitoring = rules.getCallSmsMonitoring();
                    if (callSmsMonitoring != null) {
                        refreshContactLists(CallSmsBlocker.this, callSmsMonitoring.getContactBlock());
                    }
                }
            }
        }
    }

    /**
     * Check if the call must be blocked.
     *
     * @return true if the call must be blocked or false if allowed
     */
    public boolean isCallBlocked(CallSmSMonitoring callSmsMonitoring, String phoneNumber) {
        // This check runs before the protection check, so an empty or null number throws even when
        // protection is off.
        if (TextUtils.isEmpty(phoneNumber)) {
            throw new IllegalArgumentException("The phone number must not be null");
        }

        if (!status.isProtectionActive()) return false;

        if (callSmsMonitoring == null) {
            return false;
        }

        // The incoming-calls block flag selects allow-list or block-list mode.
        return evaluateCall(callSmsMonitoring, phoneNumber, callSmsMonitoring.getIncomingCallsBlock());
    }

    /**
     * Check if the SMS must be blocked.
     *
     * @return true if the SMS must be blocked or false if allowed
     */
    public boolean isSmsBlocked(CallSmSMonitoring callSmsMonitoring, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            throw new IllegalArgumentException("The phone number must not be null");
        }

        if (!status.isProtectionActive()) return false;

        if (callSmsMonitoring == null) {
            return false;
        }

        // The SMS check passes getOutgoingCallsBlock as the mode flag.
        return evaluateCall(callSmsMonitoring, phoneNumber, callSmsMonitoring.getOutgoingCallsBlock());
    }

    /**
     * Static entry that the inner receiver uses to rebuild the given instance's lists.
     */
    static void refreshContactLists(CallSmsBlocker instance, List<ContactBlock> list) {
        instance.updateContactLists(list);
    }

    public int getLimitSeconds(String app, int todayWeek) {
        //PolicyEngine, min per day
        int limit = getWeekdayLimit(app, todayWeek);
        if (limit == -1) {
            return -1;
        }
        // Converts minutes to seconds; for example, 45 minutes becomes 2700. A -1 result is
        // returned unchanged above.
        return limit * 60;
    }
}
