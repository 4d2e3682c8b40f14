package app.device;

import com.zenroza.qustodioapp.ZenrozaApp;

/**
 * Provides methods to retrieve the paths for Child activity and configuration.
 */
public class DashboardLinks {

  private static boolean childActivityPath;

  /**
   * Provides the path for Child Activity.
   *
   * @return The home link joined with the configured child activity path.
   */
  public static String getChildActivityPath() {
    String path =
        ZenrozaApp.getInstance()
            .getSettings()
            .getCommonConfig()
            .getString("dashboard", "child_activity_path", "");
    // Joined with exactly one slash, so home link "H" and path "P" give "H/P", and an empty path
    // still yields "H/".
    return getHomeLink() + "/" + path;
  }

  /**
   * Provides the path for Configuration.
   *
   * @return The home link joined with the configured configuration path.
   */
  public static String getConfigurationPath() {
    String path =
        ZenrozaApp.getInstance()
            .getSettings()
            .getCommonConfig()
            .getString("dashboard", "configuration_path", "");
    return getHomeLink() + "/" + path;
  }

  /**
   * Returns {@code true} when the given flag is set, when the static flag is set, or when the
   * temporary access has not yet expired.
   *
   * @param value flag supplied by the caller.
   * @return whether access is allowed.
   */
  public static boolean isAllowed(boolean value) {
    // The static flag grants access only when the caller passes false; a true value is returned
    // anyway on the next line.
    if (!value && childActivityPath) {
      return true;
    }
    return isTemporaryAccessActive() || value;
  }

  /**
   * Check if the temporary access is still available.
   *
   * @return 'true' if the access is active, 'false' if not.
   */
  private static boolean isTemporaryAccessActive() {
    if (ZenrozaApp.getInstance() == null) {
      return false;
    }
    long untilTime = ZenrozaApp.getInstance().getErrorLogger().getEnabledLoggingTimeout();
    // An end time of zero means there is no window at all. Otherwise access lasts while the
    // current wall-clock time in milliseconds is below the end time.
    return (0 != untilTime) && (System.currentTimeMillis() < untilTime);
  }

  /**
   * Provides the dashboard home link from the configuration.
   *
   * @return The home link as a string.
   */
  public static String getHomeLink() {
    return ZenrozaApp
        .getInstance()
        .getSettings()
        .getCommonConfig()
        .getString("dashboard", "home_link", "");
  }
}
