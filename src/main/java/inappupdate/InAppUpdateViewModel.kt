package inappupdate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.UiEvent
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import javax.inject.Inject

/**
 * Asks the store about an update of this app for InAppUpdateActivity. Each answer is posted once.
 */
class InAppUpdateViewModel @Inject constructor() : ViewModel() {

    private val updateInfo = MutableLiveData<UiEvent<AppUpdateInfo>>()

    /**
     * Set once the store has answered; a failed request leaves it unset.
     */
    private var updateInfoAvailable = false

    fun getUpdateInfo(): LiveData<UiEvent<AppUpdateInfo>> = updateInfo

    /**
     * Whether the store's update information has arrived.
     */
    fun isUpdateAvailable(): Boolean = updateInfoAvailable

    fun requestAppUpdateInfo(appUpdateManager: AppUpdateManager) {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            updateInfoAvailable = true
            updateInfo.value = UiEvent(info)
        }
    }
}
