package accessibility;

import app.ui.AppScreenNavigation;
import app.ui.ExternalScreenNavigation;
import app.permissions.SetupPermissions;
import blocker.BlockerHelper;
import browser.BrowserWebEventHandler;
import com.zenroza.qustodioapp.accessibility.AccessibilityService;
import com.zenroza.qustodioapp.model.ZenrozaStatus;
import com.zenroza.qustodioapp.ixdelia.IxdeLia;
import googleapp.GoogleAppNavigationProcessor;
import vpn.VpnSetupManager;

/**
 * Static setters that write straight into the service's fields, so those fields must stay visible
 * from this package. Each call overwrites its field with no null check. Nothing here enforces an
 * order among the calls, so the service must not read a field before its setter runs.
 */
public final class AccessibilityServiceSetters {
  public static void setAppScreenNavigation(AccessibilityService instance, AppScreenNavigation appScreenNavigation) {
    instance.appScreenNavigation = appScreenNavigation;
  }

  public static void setBlockerHelper(AccessibilityService instance, BlockerHelper blockerHelper) {
    instance.blockerHelper = blockerHelper;
  }

  public static void setBrowserNavigationProcessor(AccessibilityService instance,
      BrowserWebEventHandler browserNavigationProcessor) {
    instance.browserNavigationProcessor = browserNavigationProcessor;
  }

  public static void setExternalScreenNavigation(AccessibilityService instance,
      ExternalScreenNavigation externalScreenNavigation) {
    instance.externalScreenNavigation = externalScreenNavigation;
  }

  public static void setGoogleAppNavigationProcessor(AccessibilityService instance,
      GoogleAppNavigationProcessor googleAppNavigationProcessor) {
    instance.googleAppNavigationProcessor = googleAppNavigationProcessor;
  }

  public static void setIxdeLia(AccessibilityService instance, IxdeLia ixdeLia) {
    instance.ixdeLia = ixdeLia;
  }

  public static void setSetupPermissions(AccessibilityService instance,
      SetupPermissions setupPermissions) {
    instance.setupPermissions = setupPermissions;
  }

  public static void setStatus(AccessibilityService instance, ZenrozaStatus status) {
    instance.status = status;
  }

  public static void setVpnSetup(AccessibilityService instance, VpnSetupManager vpnSetup) {
    instance.vpnSetup = vpnSetup;
  }
}
