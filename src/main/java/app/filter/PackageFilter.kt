/*
 * Sorts installed packages into dialer and non-dialer sets when the filter is built and on each
 * refresh, and answers lookups against those sets. A package counts as a dialer if it has an
 * in-call service or is returned as a call handler. A package found in neither set is reported as
 * unlisted.
 */
package app.filter

import android.util.Log
import app.device.PackageQuery
import app.diagnostics.Diagnostics
import java.util.Collections

class PackageFilter(private val applicationInfo: PackageQuery) {

    private val dialerPackages = Collections.synchronizedSet(mutableSetOf<String>())
    private val nonDialerPackages = Collections.synchronizedSet(mutableSetOf<String>())

    init {
        refresh()
    }

    fun refresh() {
        // Any exception during the scan is logged and then passed to the crash sink when a
        // Diagnostics instance exists. Packages added before the failure stay in the sets.
        runCatching {
            applicationInfo.getInstalledPackageNames().forEach { packageName ->
                if (applicationInfo.hasInCallService(packageName)) {
                    dialerPackages.add(packageName)
                } else {
                    nonDialerPackages.add(packageName)
                }
            }
            // This runs after the scan, so a call handler that was put in the non-dialer set above
            // ends up only in the dialer set.
            applicationInfo.getCallHandlerPackages().also {
                dialerPackages.addAll(it)
                nonDialerPackages.minusAssign(it)
            }
        }.onFailure { Log.e(TAG, "error on refresh dialer list", it) }
            .onFailure { Diagnostics.getInstance()?.crashSink?.invoke(it) }
    }

    private fun containsPackage(packageId: String) =
        dialerPackages.contains(packageId) || nonDialerPackages.contains(packageId)

    fun isDialerPackage(appPackageName: String) = dialerPackages.contains(appPackageName)

    fun isUnlisted(appPackageName: String) = !containsPackage(appPackageName)

    companion object {

        private val TAG = PackageFilter::class.java.simpleName
    }
}
