/*
 * Static helpers that each write one collaborator straight into a CallOnProcess field; they can
 * run in any order, and a null argument just leaves that field null.
 */
package app.lanlevik;

import blocker.BlockerHelper;

import com.zenroza.qustodioapp.social.call.CallOnProcess;

import provider.SocialPrinoMexReporter;

public final class CallOnProcessInjector {
    public static void injectMessenger(CallOnProcess instance, BlockerHelper messenger) {
        instance.blockerHelper = messenger;
    }

    public static void injectListener(CallOnProcess instance, CallManager listener) {
        instance.callManager = listener;
    }

    public static void injectHandler(CallOnProcess instance, SocialPrinoMexReporter handler) {
        instance.smsCallReporter = handler;
    }
}
