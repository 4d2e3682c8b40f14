/*
 * Builds account and device requests and sends them through the injected API client, reading
 * credentials from the two component providers on every call. Access and profile tokens come from
 * the authentication component, and the device UID comes from the setup component. Nothing is
 * cached, so each request sees the providers' current state. Methods returning Boolean give false
 * when a required credential is null or empty, and otherwise return whatever the client call
 * returns. The Unit methods send nothing in that case. The authorization-code requests need no
 * token and take their client id and redirect URI from a parent-app config.
 */
package app.account

import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.utils.Converters
import app.config.QInitParentApp
import account.repository.AppComponentProvider
import account.repository.ScreenComponentProvider
import app.api.auth.ZenrozaApiClient
import app.diagnostics.Diagnostics
import zenroza.qustodioapp.api.network.model.AccountDeviceSettingsPlatform
import zenroza.qustodioapp.api.network.model.AuthorizationCode
import zenroza.qustodioapp.api.network.model.AuthorizationCodePost
import zenroza.qustodioapp.api.network.model.DeviceDetails
import zenroza.qustodioapp.api.network.model.DeviceDetailsPost
import zenroza.qustodioapp.api.network.model.DownloadAppBlockingWhitelist
import zenroza.qustodioapp.api.network.model.PanicModeStatus
import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import zenroza.qustodioapp.api.network.model.RegisterPushPost
import zenroza.qustodioapp.api.network.model.SSOToken
import zenroza.qustodioapp.api.network.model.UsagesInfo
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import zenroza.qustodioapp.api.network.requests.VersionRequest

class AccountRequests(
    private val app: ZenrozaApp,
    private val getAccountAuthentication: AppComponentProvider,
    private val getAccountSetup: ScreenComponentProvider,
    private val apiClient: ZenrozaApiClient
) {
    
    /**
     * The instance may be null, and every use goes through a null-checked call, so a missing
     * instance just drops the report.
     */
    private val errorReporter = Diagnostics.getInstance()
    
    fun getApiClient(): ZenrozaApiClient = apiClient


    fun getDeviceId(): Long {
        var deviceId: Long = 0
        val accountComponent = getAccountAuthentication.component
        deviceId = try {
            // Parses the authentication component's created value. Any exception from the
            // conversion is reported and gives 0, which postDeviceCustomKeyValues treats as having
            // no device.
            Converters.toLong(accountComponent.created)
        } catch (e: Exception) {
            errorReporter?.crashSink?.invoke(e)
            0
        }

        return deviceId
    }


    private fun getAccessToken(): String? {
        return getAccountAuthentication.component.effectiveId
    }

    private fun getProfileToken(): String? {
        return getAccountAuthentication.component.effectiveUid
    }

    private fun getDeviceUid(): String? {
        return getAccountSetup.component.device?.uid
    }

    fun requestAuthorizationCode(callback: ZenrozaRequestCallback<AuthorizationCode>?) {
        val authorizationCodePost = AuthorizationCodePost()
        // Reads the client id and redirect URI from the app-wide singleton's settings, not from
        // the injected app instance.
        authorizationCodePost.client_id = ZenrozaApp.getInstance().settings.qInitParentApp.getClientId()
        authorizationCodePost.redirect_uri = ZenrozaApp.getInstance().settings.qInitParentApp.getRedirectUri()

        apiClient.postAuthorizationCode(authorizationCodePost, callback)
    }

    fun requestAuthorizationCodeFor(qinitParentApp: QInitParentApp, callback: ZenrozaRequestCallback<AuthorizationCode>?) {
        val authorizationCodePost = AuthorizationCodePost()
        authorizationCodePost.client_id = qinitParentApp.getClientId()
        authorizationCodePost.redirect_uri = qinitParentApp.getRedirectUri()
        apiClient.postAuthorizationCode(authorizationCodePost, callback)
    }

    fun getAccountDeviceSettings(callback: ZenrozaRequestCallback<AccountDeviceSettingsPlatform>?): Boolean {
        val token = getAccessToken()
        val uid = getDeviceUid()
        // The && chain short-circuits, so the client is called only once the token is present and
        // the UID is non-null and non-empty. For example, a UID of "" yields false and no request
        // is made.
        return (null != token) && (null != uid) && (uid!!.isNotEmpty()) && apiClient.getDeviceAccountSettings(
            token,
            uid,
            callback
        )
    }

    fun getUsagesInfo(profileUID: String, params: Map<String, String>, callback: ZenrozaRequestCallback<UsagesInfo>?): Boolean {
        val token = getProfileToken()
        // Uses the profile token rather than the access token and requires a non-empty profileUID
        // from the caller; params is forwarded unchanged.
        return token != null && profileUID.isNotEmpty() && apiClient.getPrinoMexInfo(
            token,
            profileUID,
            params,
            callback
        )
    }

    fun getSsoToken(callback: ZenrozaRequestCallback<SSOToken>) {
        apiClient.postSSO(callback)
    }

    fun postDeviceCustomKeyValues(keysValues: Any, callback: ZenrozaRequestCallback<ZenrozaDeviceCustomKeyValueResult.List>?): Boolean {
        // Unlike the other device calls, this one also requires getDeviceId to be non-zero, so a
        // failed or zero conversion of the created value blocks the request.
        if (getDeviceId() != 0L) {
            val token = getAccessToken()
            if (null != token) {
                val uid = getDeviceUid()
                if ((null != uid) && (!uid.isEmpty())) {
                    return apiClient.postDeviceCustomValues(
                        token, uid, keysValues, callback
                    )
                }
            }
        }
        return false

    }

    fun getAppBlockingWhitelist(tenant: String, callback: ZenrozaRequestCallback<DownloadAppBlockingWhitelist.List>?): Boolean {
        return apiClient.getDownloadAppBlockingWhitelist(tenant, callback)
    }

    /**
     * Default arguments are evaluated on each call, so an omitted token or device id reflects the
     * providers at that moment, while callers may pass other credentials explicitly.
     */
    fun unregisterDevice(
        token: String? = getAccessToken(),
        deviceId: String? = getDeviceUid(), 
        callback: ZenrozaRequestCallback<Void>? = null
    ): Boolean {
        return token != null && deviceId != null && !deviceId.isEmpty() && apiClient.deleteDeviceAccount(
            token,
            deviceId,
            callback
        )
    }

    fun updateDeviceDetails(params: DeviceDetailsPost, callback: ZenrozaRequestCallback<DeviceDetails>?) {

        val token = getAccessToken()
        val uid = getDeviceUid()
        // Missing credentials cause a silent skip: this method never hands the callback on, so the
        // caller gets no response at all.
        if ((null != token) && (null != uid) && (!uid.isEmpty())) {

            apiClient.postDeviceDetails(
                token,
                uid,
                params,
                callback
            )
        }
    }

    fun registerPush(params: RegisterPushPost, callback: ZenrozaRequestCallback<Void>?) {

        val token = getAccessToken()
        val uid = getDeviceUid()
        if ((null != token) && (null != uid) && (!uid.isEmpty())) {

            apiClient.postRegisterPush(
                token,
                uid,
                params,
                callback
            )
        }
    }

    fun checkVersion(params: VersionRequest, callback: ZenrozaRequestCallback<Void>?) {


        val token = getAccessToken()
        val uid = getDeviceUid()
        if ((null != token) && (null != uid) && (!uid.isEmpty())) {

            apiClient.postVersion(
                token,
                uid,
                params,
                callback
            )
        }
    }

    fun updateAccountDeviceSettings(params: AccountDeviceSettingsPlatform, callback: ZenrozaRequestCallback<AccountDeviceSettingsPlatform>?): Boolean {
        val token = getAccessToken()
        val uid = getDeviceUid()
        // Uses the same guard as getAccountDeviceSettings; false covers both a missing credential
        // and a false result from the client.
        return (null != token) && (null != uid) && (uid!!.isNotEmpty()) && apiClient.updateDeviceSettings(
            token,
            uid,
            params,
            callback
        )
    }

    fun updatePanicMode(params: PanicModeStatus, callback: ZenrozaRequestCallback<Void>?) {
        val token = getAccessToken()
        val uid = getDeviceUid()
        if ((null != token) && (null != uid) && (!uid.isEmpty())) {
            apiClient.postSetPanicMode(
                token,
                uid,
                params,
                callback
            )
        }
    }
}
