/*
 * Provides two independent setters that write an AccountSetupRepository and a PreferencesStore
 * into the matching fields of a Version5 instance; they can be called in either order, and each
 * assigns its argument unchanged.
 */
package com.zenroza.qustodioapp.upgrade.version;

import storage.PreferencesStore;

import account.repository.AccountSetupRepository;

public final class Version5_MembersInjector {
  public static void injectAccountSetupRepository(Version5 instance,
      AccountSetupRepository accountSetupRepository) {
    instance.accountSetupRepository = accountSetupRepository;
  }

  public static void injectSharedPreferencesRepository(Version5 instance,
      PreferencesStore sharedPreferencesRepository) {
    instance.sharedPreferencesRepository = sharedPreferencesRepository;
  }
}
