/*
 * Assigns BaseToolbarActivity's two navigation fields: injectNavigator sets appScreenNavigation
 * and injectDispatcher sets externalScreenNavigation, each independently of the other.
 */
package com.zenroza.qustodioapp.ui;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;

public final class BaseToolbarActivityMembersInjector {
  public static void injectNavigator(BaseToolbarActivity instance, AppScreenNavigation appScreenNavigation) {
    instance.appScreenNavigation = appScreenNavigation;
  }

  public static void injectDispatcher(BaseToolbarActivity instance, ExternalScreenNavigation externalScreenNavigation) {
    instance.externalScreenNavigation = externalScreenNavigation;
  }

}
