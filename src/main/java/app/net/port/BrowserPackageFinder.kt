/*
 * Lists the package names of installed apps that have an activity able to open an http web link,
 * found by resolving a VIEW intent through the package manager.
 */
package app.net.port

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class BrowserPackageFinder (private val context: Context) {

    fun getBrowserPackages(): Set<String> {
        val browserPackages = mutableSetOf<String>()
        val packageManager = context.packageManager
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://www.google.com")
        // MATCH_ALL asks for every matching activity, not only default ones; the set keeps one
        // entry per package.
        val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_ALL)
        for (info in list) {
            browserPackages.add(info.activityInfo.packageName)
        }
        return browserPackages
    }
}
