/*
 * Writes a supplied AppStateManager into a Version7 instance's appStateRepository field, replacing
 * any value it held before.
 */
package com.zenroza.qustodioapp.upgrade.version;

import app.state.AppStateManager;

public final class Version7_MembersInjector {
  public static void injectAppStateRepository(Version7 instance,
      AppStateManager appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }
}
