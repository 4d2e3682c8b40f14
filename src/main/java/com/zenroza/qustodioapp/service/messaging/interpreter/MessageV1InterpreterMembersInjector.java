/*
 * Static setters that assign MessageV1Interpreter's injected fields one at a time; several
 * parameter names differ from the fields they fill.
 */
package com.zenroza.qustodioapp.service.messaging.interpreter;

import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.AppPreferences;

import dagger.Lazy;

import app.account3.DeviceSettingsSync;
import app.location.LocationTracker;
import app.policy.PolicyRepository;

public final class MessageV1InterpreterMembersInjector {
  public static void injectApp(MessageV1Interpreter instance, ZenrozaApp app) {
    instance.application = app;
  }

  /**
   * The tracker stays behind a Dagger Lazy, so it is created only when the interpreter calls get()
   * on it.
   */
  public static void injectCallbackProvider(
      MessageV1Interpreter instance, Lazy<LocationTracker> callbackProvider) {
    instance.locationTracker = callbackProvider;
  }

  /**
   * The networkListener argument is stored in the policyRepository field.
   */
  public static void injectNetworkListener(
      MessageV1Interpreter instance, PolicyRepository networkListener) {
    instance.policyRepository = networkListener;
  }

  public static void injectPreferences(MessageV1Interpreter instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectDeviceSettings(
          MessageV1Interpreter instance, DeviceSettingsSync syncDeviceSettings) {
    instance.syncDeviceSettings = syncDeviceSettings;
  }
}
