/*
 * Assigns SmsOnReceived's three injected collaborators; each method's name and parameter differ
 * from the field it sets, e.g. injectEventSender fills navigationPolicyEngine.
 */
package com.zenroza.qustodioapp.social.sms;

import app.policy.PolicyEvaluator;
import provider.SocialPrinoMexReporter;
import smsmonitor.SmsPayloadBuilder;

public final class SmsOnReceivedMembersInjector {
  public static void injectEventSender(SmsOnReceived instance, PolicyEvaluator navigationPolicyEngine) {
    instance.navigationPolicyEngine = navigationPolicyEngine;
  }

  public static void injectContactStore(SmsOnReceived instance, SocialPrinoMexReporter smsCallReporter) {
    instance.smsCallReporter = smsCallReporter;
  }

  /**
   * injectParser stores the SmsPayloadBuilder in the smsManager field.
   */
  public static void injectParser(SmsOnReceived instance, SmsPayloadBuilder smsManager) {
    instance.smsManager = smsManager;
  }
}
