/*
 * Builds today's per-app usage list by merging usage from a remote API with usage stored in the
 * local Room database, keeping only installed packages with positive time. The API call reports
 * through a callback that completes a Job, and the flow suspends on that Job before emitting the
 * shared `usages` field. When the request fails or cannot start, the flow falls back to a same-day
 * JSON copy kept in preferences. Each item gets the app's label and icon. When app control is on
 * and the rule allows the app, it also gets today's quota from the last matching application rule.
 */
package app.prinomex

import android.graphics.drawable.Drawable

import app.account.AccountRequests
import app.device.PackageQuery
import app.policy.PolicyRepository

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.zenroza.qustodioapp.database.ZenrozaRoomDatabase
import com.zenroza.qustodioapp.reporter.data.application.ApplicationDailyUsage
import com.zenroza.qustodioapp.utils.AppPreferences
import com.zenroza.qustodioapp.utils.DateUtils
import com.zenroza.qustodioapp.utils.TrustedTime

import java.util.Calendar

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import zenroza.qustodioapp.api.network.model.UsageInfo
import zenroza.qustodioapp.api.network.model.UsagesInfo
import zenroza.qustodioapp.api.network.model.rules.ApplicationRulesList
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback

import retrofit2.Response

class PrinoMexInfoPresenter(
    private val policyRepository: PolicyRepository,
    private val applicationInfo: PackageQuery,
    private val networkManager: AccountRequests,
    database: ZenrozaRoomDatabase,
    private val preferences: AppPreferences
) {

    /**
     * Holds the last API items kept by filterAppUsages; written by saveUsages or
     * loadFromPreferences and read once job.join() returns.
     */
    private var usages: List<UsageInfo> = emptyList()
    private val gson: Gson = GsonBuilder().create()

    private val appUsageDao = database.getSecondDao()

    /**
     * Volatile so that a reset made on whatever thread runs the request callback is seen by later
     * fetches.
     */
    @Volatile
    var loading = false

    /**
     * totalUsage is divided by 60 with integer division, so 150 becomes 2 minutes and 59 becomes
     * 0.
     */
    private fun buildLocalItem(isControlEnabled: Boolean, appUsage: ApplicationDailyUsage): AppUsageInfo {
        val packageName = appUsage.packageName
        val drawable = applicationInfo.getAppDrawable(packageName)

        return createItem(
            isControlEnabled = isControlEnabled,
            packageName = packageName,
            nameApp = applicationInfo.getAppLabel(packageName),
            icon = drawable,
            minutes = appUsage.totalUsage / 60
        )
    }

    /**
     * When several rules share the same exe, the last one in the list wins; with no rules or no
     * match, the item is built without timeQuota and takes AppUsageInfo's default.
     */
    private fun createItem(
        isControlEnabled: Boolean,
        packageName: String,
        nameApp: String,
        icon: Drawable?,
        minutes: Int
    ): AppUsageInfo {
        var item: AppUsageInfo? = null
        val appList = getRulesList()?.applicationList
        if (appList?.isNotEmpty() == true) {
            val tempRuleList = appList.filter { it.exe == packageName }
            if (tempRuleList.isNotEmpty()) {
                val rule = tempRuleList.last()
                val quotas = listOf(
                    rule.sunQuota, rule.monQuota, rule.tueQuota, rule.wedQuota,
                    rule.thrQuota, rule.friQuota, rule.satQuota
                )

                // Only action 1 counts as blocked; every other value is treated as allowed.
                val currentState = if (rule.action == 1) {
                    AccessState.Blocked
                } else {
                    AccessState.Allowed
                }

                // get current day
                val calendar = TrustedTime.getCalendar()
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
                // quotas; Tuesday is 3, giving index 2 and tueQuota.
                val day = calendar.get(Calendar.DAY_OF_WEEK) - 1

                val info =
                    quotas[day] ?: -1 // Default value -1 meaning there is no limit defined

                // A blocked app, or any app while control is off, reports -1 even when its rule
                // holds a quota.
                val minutesQuota =
                    if (isControlEnabled && currentState == AccessState.Allowed) info else -1

                item = AppUsageInfo(
                    packageName = packageName,
                    name = nameApp,
                    icon = icon,
                    timeSpent = minutes,
                    timeQuota = minutesQuota
                )
            }
        }

        if (item == null) {
            item = AppUsageInfo(
                packageName = packageName,
                name = nameApp,
                icon = icon,
                timeSpent = minutes
            )
        }

        return item
    }

    private fun buildApiItem(isControlEnabled: Boolean, usage: UsageInfo): AppUsageInfo {
        val packageName = usage.getNamePackage()
        val drawable = applicationInfo.getAppDrawable(packageName)
        return createItem(isControlEnabled, packageName, usage.getNameApp(), drawable, usage.getMinutes())
    }

    /**
     * Reuses the cached JSON only when its date equals today. Malformed JSON becomes null, so the
     * cache is cleared and usages emptied. Every path ends in finishLoading, which lets the
     * waiting flow resume.
     */
    private fun loadFromPreferences(job: CompletableJob) {
        // checking if the date is correct
        val date = DateUtils.currentDate("yyyy-MM-dd")
        val usagesInfo = try {
            gson.fromJson(preferences.getDailyUsagesInfo(), UsagesInfo::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }

        if (usagesInfo != null && usagesInfo.getDate() == date) {
            usages = filterAppUsages(usagesInfo)
        } else {
            // date is not the correct, cleaning
            preferences.setDailyUsagesInfo("")
            usages = emptyList()
        }

        finishLoading(job)
    }

    /**
     * Resets loading before completing the job, so a fetch started after join returns is not
     * skipped.
     */
    private fun finishLoading(job: CompletableJob) {
        loading = false
        job.complete()
    }

    /**
     * The full unfiltered response is cached; filtering is applied again whenever it is reloaded.
     */
    private fun saveUsages(job: CompletableJob, usagesInfo: UsagesInfo) {
        usages = filterAppUsages(usagesInfo)
        preferences.setDailyUsagesInfo(gson.toJson(usagesInfo))
        finishLoading(job)
    }

    /**
     * Keeps only items with platform 2 and type 301, in their original order.
     */
    private fun filterAppUsages(usagesInfo: UsagesInfo): List<UsageInfo> {
        val usageList = ArrayList<UsageInfo>()
        usagesInfo.getItems().forEach { usageInfo ->
            if (usageInfo.getPlatform() == 2 && usageInfo.getType() == 301) {
                usageList.add(usageInfo)
            }
        }
        return usageList
    }

    private fun getRulesList(): ApplicationRulesList? {
        val rules = policyRepository.rules.rule
        return rules?.appRules
    }

    /**
     * Falls back to an empty string when the policy has no user.
     */
    private fun getUserName() = policyRepository.rules.user?.rules ?: ""

    private fun fetchAppsInfoFromApi(): Flow<List<UsageInfo>> {
        return flow<List<UsageInfo>> {
            // If a fetch is already in flight, this flow completes without emitting, and
            // getPrinoMexInfo then emits nothing for that call.
            if (loading) {
                return@flow
            }

            loading = true

            // Used as a latch: each callback branch and the failed-start branch complete it
            // through finishLoading.
            val job = Job()

            // The same date is used for both bounds, so the query covers only the current day.
            val date = DateUtils.currentDate("yyyy-MM-dd")
            val queryMap = mapOf(
                "min_date" to date,
                "max_date" to date
            )

            val success = networkManager.getUsagesInfo(
                getUserName(),
                queryMap,
                object : ZenrozaRequestCallback<UsagesInfo> {

                    override fun onSuccess(response: Response<UsagesInfo>?) {
                        val body = response?.body()
                        if (body != null) {
                            saveUsages(job, body)
                        } else {
                            loadFromPreferences(job)
                        }
                    }

                    override fun onError(e: Throwable) {
                        loadFromPreferences(job)
                    }

                    override fun onFailure(responseCode: Int) {
                        loadFromPreferences(job)
                    }
                })

            // A false return means no callback will run, so the cached data must complete the job
            // here instead.
            if (!success) {
                //it is not possible to make the request
                loadFromPreferences(job)
            }

            job.join()

            emit(usages)
        }
    }

    private fun fetchAppsInfoFromLocal(): Flow<List<ApplicationDailyUsage>> {
        return flow { emit(appUsageDao.getAll()) }
    }

    fun getPrinoMexInfo(): Flow<List<AppUsageInfo>> {
        return flow {
            // Each API emission triggers one database read that emits once, so a single call
            // yields at most one result.
            fetchAppsInfoFromApi().collect { apiUsages ->
                fetchAppsInfoFromLocal().collect { localUsages ->
                    // Filtering by installed packages
                    val packageNames = applicationInfo.getInstalledPackages().map { it.packageName }
                    val apiUsagesFiltered = apiUsages.filter { it.getNamePackage() in packageNames }
                    val localUsageFiltered: List<ApplicationDailyUsage> =
                        localUsages.filter {
                            val packageName = it.packageName
                            // Checked against the unfiltered API list, so an API entry for a
                            // package that is not installed still hides its local entry.
                            val isNew = apiUsages.none { usage -> usage.getNamePackage() == packageName }
                            isNew && it.totalUsage > 0 && it.packageName in packageNames
                        }

                    // set to true only when the app control is active
                    val isControlEnabled = getRulesList()?.isApplicationList ?: false

                    val localApps = localUsageFiltered.map { buildLocalItem(isControlEnabled, it) }
                    val apiApps = apiUsagesFiltered.map { buildApiItem(isControlEnabled, it) }

                    // API items come first, and the stable sort keeps them ahead of local items
                    // with equal time. Zero-minute items are removed, including local ones whose
                    // seconds round down to 0.
                    val result = (apiApps + localApps)
                        .sortedByDescending { it.timeSpent }
                        .filter { it.timeSpent > 0 } // Removing apps with 0 usage

                    emit(result)

                }
            }
        }
    }

    /**
     * take keeps the top count apps by time spent; a count larger than the list returns
     * everything, and a negative count throws IllegalArgumentException.
     */
    fun getPreviewPrinoMexInfo(count: Int): Flow<List<AppUsageInfo>> {
        return flow {
            getPrinoMexInfo().collect { usageList ->
                emit(usageList.take(count))
            }
        }
    }

    /**
     * Codes match the rule action values that createItem compares directly.
     */
    enum class AccessState(val action: Int) {
        Blocked(1),
        Allowed(0),
    }

    companion object
}
