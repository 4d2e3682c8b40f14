/*
 * Stores a supplied AccountAuthRepository in a Version4 instance's accountAuthenticationRepository
 * field, assigning the argument as given, null included.
 */
package com.zenroza.qustodioapp.upgrade.version;

import account.repository.AccountAuthRepository;

public final class Version4_MembersInjector {
  public static void injectAccountAuthenticationRepository(Version4 instance,
      AccountAuthRepository accountAuthenticationRepository) {
    instance.accountAuthenticationRepository = accountAuthenticationRepository;
  }
}
