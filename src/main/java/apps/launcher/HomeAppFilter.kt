/*
 * Decides whether a package should be blocked: only a non-empty name that lacks the system prefix,
 * is not in the ignored list, is not this app, and is not resolved as a home-screen activity
 * returns true.
 */
package apps.launcher

import android.content.Context
import android.content.Intent

class HomeAppFilter(private val context: Context) {

  /**
   * Matches every activity that answers the home intent against packageName. A settings package
   * listed as home never counts, so it stays blockable.
   */
  private fun isLauncher(packageName: String): Boolean {
    val homeIntent = Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME) }
    val resolveInfoList = context.packageManager.queryIntentActivities(homeIntent, 0)
    return resolveInfoList
        .filter { resolveInfo ->
          settingsPackages.contains(resolveInfo.activityInfo.packageName).not() &&
              packageName == resolveInfo.activityInfo.packageName
        }
        .any()
  }

  companion object {
    private val settingsPackages = listOf("com.android.settings")
    // Packages that are never blocked even though they may be listed as home apps
    private val ignoredPackages =
        listOf(
            "com.sec.android.daemonapp",
            "org.chromium.arc.applauncher"
        )
  }

  /**
   * The checks short-circuit left to right, so the package manager query runs only after the
   * cheaper string checks pass.
   */
  fun shouldBlock(packageName: String): Boolean =
      packageName.isNotEmpty() &&
          packageName.contains(other = "com.android.system").not() &&
          ignoredPackages.contains(packageName).not() &&
          packageName != context.packageName &&
          isLauncher(packageName).not()
}
