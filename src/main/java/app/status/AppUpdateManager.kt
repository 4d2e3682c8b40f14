package app.status

import android.content.pm.PackageInfo
import app.di.AppComponentHolder
import app.messaging.model.DeepLinkData
import app.messaging.model.ResponseData
import app.storage2.UpdateInfoRepository
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.model.AppInfoModel
import com.zenroza.qustodioapp.model.ZenrozaStatus
import com.zenroza.qustodioapp.model.UpdateInfoModel
import javax.inject.Inject

class AppUpdateManager {

    @Inject
    lateinit var application: ZenrozaApp

    @Inject
    lateinit var zenrozaStatus: ZenrozaStatus

    /**
     * Looked up on first use, after injection in init has set application.
     */
    private val packageInfo: PackageInfo by lazy {
        application.packageManager.getPackageInfo(
            application.packageName,
            0
        )
    }

    private val appInfo: AppInfoModel by lazy {
        AppInfoModel(parseVersion())
    }

    /**
     * Created empty on first use.
     */
    private val statusList: ArrayList<ZenrozaStatus.IZenrozaStatus> by lazy {
        ArrayList<ZenrozaStatus.IZenrozaStatus>()
    }

    init {
        AppComponentHolder.component.inject(this)
    }

    // The stored update info is read but the app always reports itself as updated
    fun checkStatus(): ZenrozaStatus.ZenrozaAppStatus {

        loadUpdate()

        return ZenrozaStatus.ZenrozaAppStatus.UPDATED
    }

    /**
     * Only deep link messages lead to an update
     */
    fun onMessage(message: ResponseData) {
        if (message is DeepLinkData) {
            applyUpdate(UpdateInfoModel(message.version, landingUrl = message.landingUrl))
        }
    }

    fun applyUpdate(newUpdate: UpdateInfoModel) {
        // Saved first, then the status is recomputed, and only then are listeners told about it.
        sendUpdate(newUpdate)
        zenrozaStatus.updateStatus()
        applyStatuses()
    }

    /**
     * Make all the managers/entities get notifications of the current status of the app
     */
    private fun applyStatuses() {
        // Every listener gets the same status value, in list order.
        statusList.map { status ->
            status.onStatusChanged(zenrozaStatus.status)
        }
    }

    companion object {
        /**
         * Each call builds a new repository.
         */
        fun loadUpdate(): UpdateInfoModel {
            return UpdateInfoRepository().load()
        }

        private fun sendUpdate(updateInfo: UpdateInfoModel) {
            UpdateInfoRepository().save(updateInfo)
        }
    }

    /**
     * This function parses the version number to get the correct version name we want for all our
     * uses
     */
    private fun parseVersion(): String {
        val regex = Regex("\\d{1,3}\\.\\d{1,2}\\.\\d{1,2}")

        // Takes the first match anywhere in versionName, e.g. "4.10.2-beta (build 88)" gives
        // "4.10.2".
        val match = regex.find(packageInfo.versionName)

        // A versionName without a major.minor.patch pattern gives this fixed placeholder.
        return match?.value ?: "000.00.00"
    }
}
