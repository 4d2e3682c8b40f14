package service

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import zenroza.qustodioapp.api.network.model.AccountCreatePost
import zenroza.qustodioapp.api.network.model.AccountDevicePost
import zenroza.qustodioapp.api.network.model.AccountDeviceProfile
import zenroza.qustodioapp.api.network.model.AccountDeviceSettingsPlatform
import zenroza.qustodioapp.api.network.model.AccountMe
import zenroza.qustodioapp.api.network.model.AccountProfileDevicesPost
import zenroza.qustodioapp.api.network.model.ApplicationMetadataRequest
import zenroza.qustodioapp.api.network.model.AuthorizationCode
import zenroza.qustodioapp.api.network.model.AuthorizationCodePost
import zenroza.qustodioapp.api.network.model.DeviceDetails
import zenroza.qustodioapp.api.network.model.DeviceDetailsPost
import zenroza.qustodioapp.api.network.model.DownloadAppBlockingWhitelist
import zenroza.qustodioapp.api.network.model.PanicModeStatus
import zenroza.qustodioapp.api.network.model.Profile
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.RegisterPushPost
import zenroza.qustodioapp.api.network.model.SSOToken
import zenroza.qustodioapp.api.network.model.SocialEventRequest
import zenroza.qustodioapp.api.network.model.SocialProfileMetadataRequest
import zenroza.qustodioapp.api.network.model.TokenKey
import zenroza.qustodioapp.api.network.model.UsagesInfo
import zenroza.qustodioapp.api.network.model.ZenrozaDeviceCustomKeyValueResult
import zenroza.qustodioapp.api.network.model.accountsetup.AccountDevice
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import zenroza.qustodioapp.api.network.model.ixdelia.IxdeLiaSettings
import zenroza.qustodioapp.api.network.model.ixdelia.SafeNetworkEvents
import zenroza.qustodioapp.api.network.model.response.Site
import zenroza.qustodioapp.api.network.model.rules.DeviceRules
import zenroza.qustodioapp.api.network.requests.UsageInfoResponse
import zenroza.qustodioapp.api.network.requests.UsageInfoRequest
import zenroza.qustodioapp.api.network.requests.VersionRequest

/**
 * The server API. V1 and V2 calls share this interface and differ only in the base URL the client
 * builds the service with. The "user_uid" segment is the device's user entry, always "1" here.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("oauth2/token")
    fun getAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String
    ): Call<TokenKey>

    @FormUrlEncoded
    @POST("oauth2/token")
    fun getAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String
    ): Call<TokenKey>

    @FormUrlEncoded
    @POST("oauth2/{provider}/token")
    fun getAccessTokenExternal(
        @Path("provider") provider: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("external_client_id") externalClientId: String
    ): Call<TokenKey>

    @FormUrlEncoded
    @POST("oauth2/token")
    fun refreshAccessToken(
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("grant_type") grantType: String,
        @Field("refresh_token") refreshToken: String
    ): Call<TokenKey>

    @GET("accounts/me")
    fun getAccountMe(): Call<AccountMe>

    @POST("accounts")
    fun postAccountCreate(@Body params: AccountCreatePost): Call<AccountMe>

    @GET("accounts/{account_id}/devices")
    fun getAccountDevices(@Path("account_id") accountId: String): Call<List<AccountDevice>>

    @POST("accounts/{account_id}/devices")
    fun postAccountDevice(
        @Path("account_id") accountId: String,
        @Body params: AccountDevicePost
    ): Call<AccountDevice>

    @GET("accounts/{account_id}/devices/{device_uid}")
    fun getDeviceAccount(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String
    ): Call<AccountDevice>

    @DELETE("accounts/{account_id}/devices/{device_uid}")
    fun deleteDeviceAccount(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String
    ): Call<Void>

    @GET("accounts/{account_id}/devices/{device_uid}/profiles")
    fun getAccountDeviceProfiles(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String
    ): Call<List<AccountDeviceProfile>>

    @GET("accounts/{account_id}/profiles")
    fun getAccountProfiles(@Path("account_id") accountId: String): Call<List<AccountProfile>>

    /**
     * 402 when the account has no room for another profile, 409 when the name is taken.
     */
    @POST("accounts/{account_id}/profiles")
    fun postProfileCreate(
        @Path("account_id") accountId: String,
        @Body params: ProfileCreatePost
    ): Call<Profile>

    @POST("accounts/{account_id}/profiles/{profile_id}/devices")
    fun postAccountProfileDevices(
        @Path("account_id") accountId: String,
        @Path("profile_id") profileId: String,
        @Body params: AccountProfileDevicesPost
    ): Call<List<AccountDevice>>

    @GET("accounts/{account_id}/devices/{device_uid}/settings")
    fun getDeviceAccountSettings(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String
    ): Call<AccountDeviceSettingsPlatform>

    @PUT("accounts/{account_id}/devices/{device_uid}/settings")
    fun putAccountDeviceSettings(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Body params: AccountDeviceSettingsPlatform
    ): Call<AccountDeviceSettingsPlatform>

    @POST("accounts/{account_id}/devices/{device_uid}/users/{user_uid}/custom-values")
    fun postDeviceCustomValues(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Path("user_uid") userUid: String,
        @Body params: Any
    ): Call<ZenrozaDeviceCustomKeyValueResult.List>

    @POST("accounts/{account_id}/devices/{device_uid}/details")
    fun postDeviceDetails(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Body params: DeviceDetailsPost
    ): Call<DeviceDetails>

    @POST("accounts/{account_id}/devices/{device_uid}/users/{user_uid}/push")
    fun postRegisterPush(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Path("user_uid") userUid: String,
        @Body params: RegisterPushPost
    ): Call<Void>

    @POST("accounts/{account_id}/devices/{device_uid}/version")
    fun postVersion(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Body params: VersionRequest
    ): Call<Void>

    @POST("accounts/{account_id}/devices/{device_uid}/panic-mode")
    fun postSetPanicMode(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Body params: PanicModeStatus
    ): Call<Void>

    @POST("accounts/me/sso")
    fun postSSO(): Call<SSOToken>

    @POST("oauth2/authorization-code")
    fun postAuthorizationCode(@Body params: AuthorizationCodePost): Call<AuthorizationCode>

    @GET("download-app-blocking-whitelist")
    fun getDownloadAppBlockingWhitelist(
        @QueryMap(encoded = true) options: Map<String, String>
    ): Call<DownloadAppBlockingWhitelist.List>

    @GET("sites")
    fun getSite(
        @Query("host") host: String,
        @Query("platform") platform: String
    ): Call<Site>

    /**
     * V2. 304 when the rules are unchanged since the DEVICE-POLICY-TIMESTAMP header.
     */
    @GET("accounts/{account_uid}/devices/{device_uid}/rules")
    fun getRules(
        @Path("account_uid") accountUid: String,
        @Path("device_uid") deviceUid: String
    ): Call<DeviceRules>

    /**
     * V2. 412 when safe networks are off for the account.
     */
    @GET("accounts/{account_uid}/devices/{device_uid}/safe-networks")
    fun getIxdeLiaSettings(
        @Path("account_uid") accountUid: String,
        @Path("device_uid") deviceUid: String
    ): Call<IxdeLiaSettings>

    @POST("accounts/{account_uid}/devices/{device_uid}/users/{user_uid}/safe-network-events")
    fun reportSafeNetworkEvents(
        @Path("account_uid") accountUid: String,
        @Path("device_uid") deviceUid: String,
        @Path("user_uid") userUid: String,
        @Body params: SafeNetworkEvents
    ): Call<Void>

    @POST("accounts/{account_id}/devices/{device_uid}/users/{user_uid}/applications")
    fun postApplicationMetadata(
        @Path("account_id") accountId: String?,
        @Path("device_uid") deviceUid: String?,
        @Path("user_uid") userUid: String,
        @Body params: ApplicationMetadataRequest?
    ): Call<Void>

    @POST("accounts/{account_id}/devices/{device_uid}/users/{user_uid}/social-events")
    fun postSocialEvents(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Path("user_uid") userUid: String,
        @Body params: SocialEventRequest
    ): Call<Void>

    @POST("accounts/{account_id}/devices/{device_uid}/users/{user_uid}/social-metadata")
    fun postSocialMetadata(
        @Path("account_id") accountId: String?,
        @Path("device_uid") deviceUid: String?,
        @Path("user_uid") userUid: String,
        @Body params: SocialProfileMetadataRequest?
    ): Call<Void>

    @POST("accounts/{account_id}/devices/{device_uid}/users/{user_uid}/usage")
    fun postReportUsage(
        @Path("account_id") accountId: String,
        @Path("device_uid") deviceUid: String,
        @Path("user_uid") userUid: String,
        @Body params: UsageInfoRequest
    ): Call<UsageInfoResponse>

    @GET("accounts/{account_id}/profiles/{profile_id}/usages")
    fun getPrinoMexInfo(
        @Path("account_id") accountId: String,
        @Path("profile_id") profileId: String,
        @QueryMap params: Map<String, String>
    ): Call<UsagesInfo>
}
