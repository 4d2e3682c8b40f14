/*
 * Assigns a supplied AppPreferences object to a Version3 instance's preferencesData field, with no
 * checks on the value.
 */
package com.zenroza.qustodioapp.upgrade.version;

import com.zenroza.qustodioapp.utils.AppPreferences;

public final class Version3_MembersInjector {
  public static void injectPreferencesData(Version3 instance, AppPreferences preferencesData) {
    instance.preferencesData = preferencesData;
  }
}
