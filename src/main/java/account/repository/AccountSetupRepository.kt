package account.repository

import app.account2.Account
import app.account2.AccountSetup
import app.account2.KidProfileFormData
import app.api.auth.ZenrozaApiClient
import com.zenroza.qustodioapp.utils.AppPreferences
import app.storage.LocalDataStore
import app.device.Setup
import app.device.check.ChromeOsCheck
import app.factory.RequestResult
import storage.PreferencesStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import java.lang.Void
import java.util.TimeZone
import zenroza.qustodioapp.api.network.model.AccountDeviceProfile
import zenroza.qustodioapp.api.network.model.AccountDevicePost
import zenroza.qustodioapp.api.network.model.AccountProfileDevicesPost
import zenroza.qustodioapp.api.network.model.Profile
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import retrofit2.Response
import vpn.VpnSetupManager

/**
 * Turns the callback-based API client into suspend functions that return RequestResult, and keeps
 * the account's device and selected profile in a persisted AccountSetup. Every request needs the
 * current account's effectiveId. Device-scoped calls (fetchDeviceProfile, fetchProfileDevices,
 * requestDeviceDetails) also need the saved device uid, so registerDevice must succeed before
 * them. If an id is missing, they resume with an error at once and send no request.
 */
class AccountSetupRepository(
    private val preferences: AppPreferences,
    private val apiClient: ZenrozaApiClient,
    private val accountAuthenticationRepository: AccountAuthRepository,
    private val setup: Setup,
    private val vpnSetup: VpnSetupManager,
    sharedPreferencesRepository: PreferencesStore,
) {

    /**
     * Holds the AccountSetup under this fixed key. Every change to savedAccount here is followed
     * by save(), so the change is written to the preferences store.
     */
    private val accountSetupStore = LocalDataStore(
        sharedPreferencesRepository,
        "NEW_ACCOUNT_SETUP_STORE",
        AccountSetup::class.java
    )

    /**
     * Starts as an empty KidProfileFormData and can be reassigned only inside this class.
     */
    var pendingSetup = KidProfileFormData()
        private set

    /**
     * Re-reads the store on every access. profileName is null until a profile has been stored by
     * selectProfile or DeviceProfileCallback.
     */
    val savedAccount get() = accountSetupStore.get()
    val profileName get() = savedAccount.profile?.name

    /**
     * Asked of the auth repository on each use, so effectiveId always reflects the account that is
     * current at call time.
     */
    private val authentication: Account get() = accountAuthenticationRepository.getAccount()

    /**
     * Suspends until ProfileCreateCallback resumes. With no effectiveId it resumes at once with
     * ProfileCreateError.UNKNOWN, so every error this function returns carries a
     * ProfileCreateError.
     */
    suspend fun createProfile(post: ProfileCreatePost): RequestResult<Profile> = suspendCoroutine { cont ->
        val uid = authentication.effectiveId
        if (uid != null) {
            apiClient.postProfileCreate(uid, post, ProfileCreateCallback(cont))
        } else {
            cont.resume(RequestResult.Error(ProfileCreateError.UNKNOWN))
        }
    }

    /**
     * Deletes the device passed in, using its own uid, not the saved device's.
     */
    suspend fun deleteDevice(device: AccountDevice): RequestResult<Unit> = suspendCoroutine { cont ->
        val uid = authentication.effectiveId
        if (uid != null) {
            apiClient.deleteDeviceAccount(uid, device.uid, DeviceDeleteCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * The Success value is empty. The useful result is the side effect in DeviceProfileCallback,
     * which stores the device's first profile.
     */
    suspend fun fetchDeviceProfile(): RequestResult<Unit> = suspendCoroutine { cont ->
        val uid = authentication.effectiveId
        val deviceUid = savedAccount.device?.uid
        if (uid != null && deviceUid != null) {
            apiClient.getAccountDeviceProfiles(uid, deviceUid, DeviceProfileCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Lists all devices of the current account. Error(Unit) covers both a missing account id and
     * any failed or empty response.
     */
    suspend fun fetchDevices(): RequestResult<List<AccountDevice>> = suspendCoroutine { cont ->
        val uid = authentication.effectiveId
        if (uid != null) {
            apiClient.getAccountDevices(uid, DeviceListCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Lists all profiles of the current account, with the same error handling as fetchDevices.
     */
    suspend fun fetchProfiles(): RequestResult<List<AccountProfile>> = suspendCoroutine { cont ->
        val uid = authentication.effectiveId
        if (uid != null) {
            apiClient.getAccountProfiles(uid, ProfileListCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Not suspending. The profile is stored and the account is marked configured even when
     * setupDevice is then skipped for lack of ids. VPN eligibility is only ever set to true here,
     * and only when VPN is available.
     */
    fun selectProfile(accountProfile: AccountProfile) {
        savedAccount.profile = accountProfile
        accountSetupStore.save()

        preferences.setAccountConfigured(true)
        if (vpnSetup.isVpnAvailable()) {
            vpnSetup.setVpnEligible(true)
        }
        val deviceUid = savedAccount.device?.uid
        val authId = authentication.effectiveId
        if (authId != null && deviceUid != null) {
            setup.setupDevice(authId, deviceUid)
        }
    }

    /**
     * Sends the saved device uid as mid. The profile id is converted to a string for the request.
     * Results come back through ProfileDevicesCallback unchanged.
     */
    suspend fun fetchProfileDevices(profile: AccountProfile): RequestResult<List<AccountDevice>> = suspendCoroutine { cont ->
        val uid = authentication.effectiveId
        val deviceUid = savedAccount.device?.uid
        if (uid != null && deviceUid != null) {
            val post = AccountProfileDevicesPost()
            post.mid = deviceUid
            apiClient.postAccountProfileDevices(uid, profile.id.toString(), post, ProfileDevicesCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * On success it stores the returned device, which isDeviceRegistered and the device-scoped
     * calls then read. A null body, a transport error or any other failure ends the call.
     */
    inner class DeviceRegisterCallback(private val cont: Continuation<RequestResult<Unit>>) : ZenrozaRequestCallback<AccountDevice> {

        override fun onSuccess(response: Response<AccountDevice>?) {
            val deviceResponse = response?.body()
            if (deviceResponse != null) {
                savedAccount.device = deviceResponse
                accountSetupStore.save()
                cont.resume(RequestResult.Success(Unit))
            } else {
                cont.resume(RequestResult.Error(Unit))
            }
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(Unit))
        }

        /**
         * Maps HTTP codes: 402 gives MAX_DEVICES, 409 gives DEVICE_ALREADY_REGISTERED, and any
         * other code, e.g. 500, gives UNKNOWN. Only this path carries a DeviceRegisterError.
         * onError and a null body carry Unit.
         */
        override fun onFailure(code: Int) {
            cont.resume(
                RequestResult.Error(
                    when (code) {
                        402 -> DeviceRegisterError.MAX_DEVICES
                        409 -> DeviceRegisterError.DEVICE_ALREADY_REGISTERED
                        else -> DeviceRegisterError.UNKNOWN
                    }
                )
            )
        }
    }

    /**
     * Every error path resumes with a ProfileCreateError. A null body or a transport error gives
     * UNKNOWN.
     */
    inner class ProfileCreateCallback(private val cont: Continuation<RequestResult<Profile>>) : ZenrozaRequestCallback<Profile> {

        override fun onSuccess(response: Response<Profile>?) {
            val request = response?.body()
            if (request != null) {
                cont.resume(RequestResult.Success(request))
            } else {
                cont.resume(RequestResult.Error(ProfileCreateError.UNKNOWN))
            }
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(ProfileCreateError.UNKNOWN))
        }

        /**
         * 402 gives MAX_PROFILES, 409 gives NAME_EXIST, and any other code gives UNKNOWN.
         */
        override fun onFailure(code: Int) {
            cont.resume(
                RequestResult.Error(
                    when (code) {
                        402 -> ProfileCreateError.MAX_PROFILES
                        409 -> ProfileCreateError.NAME_EXIST
                        else -> ProfileCreateError.UNKNOWN
                    }
                )
            )
        }
    }

    /**
     * Success does not inspect the response, since a Void body has no content. Any failure gives
     * Error(Unit).
     */
    inner class DeviceDeleteCallback(private val cont: Continuation<RequestResult<Unit>>) : ZenrozaRequestCallback<Void> {
        override fun onSuccess(response: Response<Void>?) {
            cont.resume(RequestResult.Success(Unit))
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(Unit))
        }

        override fun onFailure(code: Int) {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * An empty but non-null list still counts as Success and leaves the stored profile as it was.
     * Only a null body is an error.
     */
    inner class DeviceProfileCallback(private val cont: Continuation<RequestResult<Unit>>) : ZenrozaRequestCallback<List<AccountDeviceProfile>> {

        override fun onSuccess(response: Response<List<AccountDeviceProfile>>?) {
            val profile = response?.body()
            if (profile != null) {
                if (profile.isNotEmpty()) {
                    // The first profile assigned to the device becomes the selected one
                    savedAccount.profile = profile[0].getProfile()
                    accountSetupStore.save()
                }
                cont.resume(RequestResult.Success(Unit))
            } else {
                cont.resume(RequestResult.Error(Unit))
            }
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(Unit))
        }

        override fun onFailure(code: Int) {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Passes the device back without storing it. fetchDevice does the storing.
     */
    inner class FetchDeviceCallback(private val cont: Continuation<RequestResult<AccountDevice>>) : ZenrozaRequestCallback<AccountDevice> {
        override fun onSuccess(response: Response<AccountDevice>?) {
            val device = response?.body()
            if (device != null) {
                cont.resume(RequestResult.Success(device))
            } else {
                cont.resume(RequestResult.Error(Unit))
            }
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(Unit))
        }

        override fun onFailure(code: Int) {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Used by fetchDevices. A null body is turned into Error(Unit) rather than an empty list.
     */
    inner class DeviceListCallback(private val cont: Continuation<RequestResult<List<AccountDevice>>>) : ZenrozaRequestCallback<List<AccountDevice>> {
        override fun onSuccess(response: Response<List<AccountDevice>>?) {
            val devices = response?.body()
            if (devices != null) {
                cont.resume(RequestResult.Success(devices))
            } else {
                cont.resume(RequestResult.Error(Unit))
            }
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(Unit))
        }

        override fun onFailure(code: Int) {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Used by fetchProfiles. It returns the body list as received, and a null body becomes
     * Error(Unit).
     */
    inner class ProfileListCallback(private val cont: Continuation<RequestResult<List<AccountProfile>>>) : ZenrozaRequestCallback<List<AccountProfile>> {
        override fun onSuccess(response: Response<List<AccountProfile>>) {
            val profiles = response.body()
            if (profiles != null) {
                cont.resume(RequestResult.Success(profiles))
            } else {
                cont.resume(RequestResult.Error(Unit))
            }
        }

        override fun onError(t: Throwable) {
            cont.resume(RequestResult.Error(Unit))
        }

        override fun onFailure(code: Int) {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Used by fetchProfileDevices. It passes the device list on as received, without touching the
     * store.
     */
    inner class ProfileDevicesCallback(private val cont: Continuation<RequestResult<List<AccountDevice>>>) : ZenrozaRequestCallback<List<AccountDevice>> {

        override fun onSuccess(response: Response<List<AccountDevice>>?) {
            val profiles = response?.body()
            if (profiles != null) {
                cont.resume(RequestResult.Success(profiles))
            } else {
                cont.resume(RequestResult.Error(Unit))
            }
        }

        override fun onError(t: Throwable?) {
            cont.resume(RequestResult.Error(Unit))
        }

        override fun onFailure(code: Int) {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Error values for createProfile, chosen by ProfileCreateCallback from the HTTP status.
     */
    enum class ProfileCreateError {
        MAX_PROFILES,
        UNKNOWN,
        NAME_EXIST
    }

    /**
     * Error values for registerDevice failures, chosen by DeviceRegisterCallback.onFailure.
     */
    enum class DeviceRegisterError {
        MAX_DEVICES,
        UNKNOWN,
        DEVICE_ALREADY_REGISTERED
    }

    /**
     * False when no device is saved or its id is null. It is also false for the value -1, so a
     * device with id -1 counts as unregistered, while id 7 counts as registered.
     */
    val isDeviceRegistered: Boolean
        get() {
            val id = savedAccount.device?.id
            return id != null && id != -1
        }

    /**
     * Refreshes the stored device from the server. Any error is dropped and the stored device
     * stays unchanged, and the function returns nothing, so callers cannot tell whether the
     * refresh succeeded.
     */
    suspend fun fetchDevice() {
        val res = requestDeviceDetails()
        if (res is RequestResult.Success) {
            accountSetupStore.get().device = res.value
            accountSetupStore.save()
        }
    }

    /**
     * Needs both the account id and an already saved device uid, so it only works after
     * registerDevice has stored a device.
     */
    private suspend fun requestDeviceDetails(): RequestResult<AccountDevice> = suspendCoroutine { cont ->
        val accountUid = authentication.effectiveId
        val deviceUid = savedAccount.device?.uid
        if (accountUid != null && deviceUid != null) {
            apiClient.getDeviceAccount(accountUid, deviceUid, FetchDeviceCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Builds the registration request and suspends until DeviceRegisterCallback stores the device
     * or reports an error. With no account id it fails at once without a request.
     */
    suspend fun registerDevice(deviceName: String): RequestResult<Unit> = suspendCoroutine { cont ->
        val accountUid = authentication.effectiveId
        if (accountUid != null) {
            // The request always carries a user list with exactly this one entry.
            val child = AccountDevicePost.User("user", "1")
            val users = AccountDevicePost.User.List()
            users.add(child)

            // The device type depends on the runtime check: the Chromebook type on ChromeOS,
            // otherwise the mobile type.
            val type = if (ChromeOsCheck.isChromeOs()) AccountDevicePost.getChromebookType() else AccountDevicePost.getMobileType()
            // Sends the JVM default zone id, such as "Europe/Madrid", so the value follows the
            // device's current setting at the moment of registration.
            val timeZone = TimeZone.getDefault().id
            val post = AccountDevicePost(deviceName, 2, users, timeZone, type, "180.65.1.2-professional")
            apiClient.postAccountDevice(accountUid, post, DeviceRegisterCallback(cont))
        } else {
            cont.resume(RequestResult.Error(Unit))
        }
    }

    /**
     * Replaces the whole stored AccountSetup, including any device and profile, and then writes it
     * with save().
     */
    fun saveAccount(account: AccountSetup) {
        accountSetupStore.put(account)
        accountSetupStore.save()
    }

    companion object
}
