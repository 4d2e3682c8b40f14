/*
 * Static helpers that fill five fields of a CallLogSyncObserver by direct assignment, one field
 * per method; they can run in any order and check nothing, so a null argument leaves that field
 * null.
 */
package app.lanlevik;

import android.content.Context;

import app.policy.PolicyEvaluator;

import com.zenroza.qustodioapp.utils.AppPreferences;

import provider.SocialPrinoMexReporter;

public final class PanicHostFieldInjector {

    public static void injectContext(CallLogSyncObserver instance, Context context) {
        instance.context = context;
    }

    public static void injectListener(CallLogSyncObserver instance, CallManager listener) {
        instance.callManager = listener;
    }

    /**
     * The PolicyEvaluator is stored in the navigationPolicyEngine field.
     */
    public static void injectConfig(CallLogSyncObserver instance, PolicyEvaluator config) {
        instance.navigationPolicyEngine = config;
    }

    public static void injectSettings(CallLogSyncObserver instance, AppPreferences settings) {
        instance.preferences = settings;
    }

    public static void injectCallback(CallLogSyncObserver instance, SocialPrinoMexReporter callback) {
        instance.smsCallReporter = callback;
    }
}
