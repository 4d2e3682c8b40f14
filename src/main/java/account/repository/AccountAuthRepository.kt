/*
 * Signs a user in or up against the remote account API and keeps a local copy of the account so a
 * later login can be checked without the network. Each private request helper turns a
 * callback-based API call into a suspend call that returns a RequestResult. login and signUp chain
 * these helpers in a fixed order: get a token, then create or fetch the account, then save it.
 * saveAccount hands the account to Setup, stores the token in the session credentials, and writes
 * a salted password hash into the local store through storeAccount. isStoredLogin reads that hash
 * back when login falls back to offline checking.
 */
package account.repository

import android.os.Build
import retrofit2.Response as Response2
import app.account2.Account
import app.account2.ApiException as SignUpError
import app.account3.LocaleResolver
import app.api.auth.ZenrozaApiClient
import app.config.QInitManager
import app.device.DeviceControl
import app.device.PackageQuery
import app.device.Setup
import app.device.check.BuildFlags
import app.device.check.ChromeOsCheck
import app.factory.RequestResult
import app.storage.LocalDataStore
import storage.PreferencesStore
import com.zenroza.qustodioapp.utils.CryptoUtils
import com.zenroza.qustodioapp.utils.TrustedTime
import zenroza.qustodioapp.api.network.model.AccountCreatePost
import zenroza.qustodioapp.api.network.model.AccountMe
import zenroza.qustodioapp.api.network.model.TokenKey
import zenroza.qustodioapp.api.network.requests.AccessTokenRequest
import zenroza.qustodioapp.api.network.requests.ZenrozaRequestCallback
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class AccountAuthRepository(
    private val apiClient: ZenrozaApiClient,
    private val setup: Setup,
    private val applicationInfo: PackageQuery,
    private val service: DeviceControl,
    private val qInitLoader: QInitManager,
    sharedPreferencesRepository: PreferencesStore
) {
    /**
     * Holds the persisted Account under a fixed key. It is the only state shared by login,
     * isStoredLogin, storeAccount, getAccount and clearAccount.
     */
    private val accountStore =
        LocalDataStore(sharedPreferencesRepository, ACCOUNT_AUTHENTICATION_STORE, Account::class.java)

    /**
     * True only when the device is neither a tablet nor ChromeOS. It uses isChromeOs, whereas
     * isChromeOrTablet below uses isChromeBuild.
     */
    val isAndroidPhone = !BuildFlags.isTablet() && !ChromeOsCheck.isChromeOs()

    val isChromeOrTablet = BuildFlags.isTablet() || BuildFlags.isChromeBuild()

    /**
     * Posts a new account request using a client token. Every failure path resumes with a
     * SignUpError, which is what lets signUp cast the failure value.
     */
    private suspend fun createAccount(
        key: TokenKey,
        name: String,
        email: String,
        pass: String
    ): RequestResult<AccountMe> {
        return suspendCoroutine { continuation ->
            val createObj = AccountCreatePost().apply {
                this.name = name
                surname = ""
                this.email = email
                password = pass
                timezone = TimeZone.getDefault().id
                val locale = Locale.getDefault()
                this.locale = LocaleResolver.resolveLocale(locale).toString()
                // The license is the web config's default campaign, or an empty string when the
                // config returns null.
                license = (qInitLoader.webConfig.getAsString("", "default_campaign", "") ?: "")
                details = AccountCreatePost.Details().apply {
                    source_os_version = Build.VERSION.RELEASE
                    source_platform = if (ChromeOsCheck.isChromeOs()) "Chromebook" else "Android"
                    source_details = applicationInfo.getVersionName()
                    source_touchpoint = "Kid Device"
                }
            }

            apiClient.postAccountCreate(key, createObj, object : ZenrozaRequestCallback<AccountMe> {
                override fun onSuccess(me: Response2<AccountMe>?) {
                    // A response that arrives but has no body counts as a failure, just like a
                    // transport error.
                    if (me != null && me.body() != null) {
                        continuation.resume(RequestResult.Success(me.body()!!))
                    } else {
                        continuation.resume(RequestResult.Failure(SignUpError()))
                    }
                }

                override fun onError(e: Throwable?) {
                    continuation.resume(RequestResult.Failure(SignUpError()))
                }

                override fun onFailure(statusCode: Int) {
                    // Only this path passes the HTTP status code on in the SignUpError.
                    continuation.resume(RequestResult.Failure(SignUpError(statusCode)))
                }
            })
        }
    }

    /**
     * Requests a password-grant token. Its failure values differ on purpose: a null body yields
     * Unit, a thrown error yields ERROR_SERVICE, and a status failure yields INVALID_CREDENTIALS.
     * login branches on these values.
     */
    private suspend fun requestToken(
        username: String,
        password: String
    ): RequestResult<TokenKey> {
        return suspendCoroutine { continuation ->
            apiClient.requestPasswordToken(
                AccessTokenRequest.GrantType.PASSWORD,
                username,
                password,
                object : ZenrozaRequestCallback<TokenKey> {
                    override fun onSuccess(response: Response2<TokenKey>) {
                        if (response.body() != null) {
                            continuation.resume(RequestResult.Success(response.body()!!))
                        } else {
                            continuation.resume(RequestResult.Failure(Unit))
                        }
                    }

                    override fun onError(t: Throwable) {
                        continuation.resume(RequestResult.Failure(LoginResult.ERROR_SERVICE))
                    }

                    override fun onFailure(statusCode: Int) {
                        continuation.resume(RequestResult.Failure(LoginResult.INVALID_CREDENTIALS))
                    }
                })
        }
    }

    /**
     * Requests a client-credentials token, which signUp needs before an account exists. Every
     * failure resumes with Unit.
     */
    private suspend fun requestClientToken(): RequestResult<TokenKey> {
        return suspendCoroutine { continuation ->
            apiClient.requestGrantToken(
                AccessTokenRequest.GrantType.CLIENT_CREDENTIALS,
                object : ZenrozaRequestCallback<TokenKey> {
                    override fun onSuccess(response: Response2<TokenKey>) {
                        if (response.body() != null) {
                            continuation.resume(RequestResult.Success(response.body()!!))
                        } else {
                            continuation.resume(RequestResult.Failure(Unit))
                        }
                    }

                    override fun onError(t: Throwable) {
                        continuation.resume(RequestResult.Failure(Unit))
                    }

                    override fun onFailure(statusCode: Int) {
                        continuation.resume(RequestResult.Failure(Unit))
                    }
                })
        }
    }

    /**
     * Fetches the account that belongs to a token. Every failure resumes with Unit, so login
     * cannot tell the causes apart.
     */
    private suspend fun fetchAccountMe(key: TokenKey): RequestResult<AccountMe> {
        return suspendCoroutine { continuation ->
            apiClient.getAccountMe(key, object : ZenrozaRequestCallback<AccountMe> {
                override fun onSuccess(account: Response2<AccountMe>?) {
                    if (account != null && account.body() != null) {
                        continuation.resume(RequestResult.Success(account.body()!!))
                    } else {
                        continuation.resume(RequestResult.Failure(Unit))
                    }
                }

                override fun onError(e: Throwable?) {
                    continuation.resume(RequestResult.Failure(Unit))
                }

                override fun onFailure(statusCode: Int) {
                    continuation.resume(RequestResult.Failure(Unit))
                }
            })
        }
    }

    /**
     * Offline check. It matches only when a stored email and hash both exist and the username
     * equals the stored email exactly. For example, if the stored email is "a@b" and the username
     * is "A@b", it returns false without verifying the hash.
     */
    private fun isStoredLogin(username: String, password: String): Boolean {
        val email = accountStore.get().accountEmail
        val storedHash = accountStore.get().passwordHash
        if (email.isNotEmpty() && storedHash.isNotEmpty() && username == email) {
            return CryptoUtils.verifyPassword(password, storedHash)
        }
        return false
    }

    /**
     * Order matters here. Setup and the session credentials get the account and token before the
     * hash is persisted, and the hash written here is what isStoredLogin later verifies.
     */
    private fun saveAccount(password: String, key: TokenKey, account: Account) {
        setup.initAccount(account)
        apiClient.getSessionCredentials().saveTokenKey(key)

        val salt = CryptoUtils.generateSalt(7)
        val hashedPassword = CryptoUtils.hashPassword(password, salt)
        storeAccount(hashedPassword, account)
    }

    /**
     * Wipes both the persisted account and the session token, so a later offline login always
     * fails until the next online login.
     */
    fun clearAccount() {
        accountStore.clear()
        apiClient.getSessionCredentials().clear()
    }

    /**
     * The password is trimmed before it is used online, hashed or compared offline, so surrounding
     * spaces never count.
     */
    suspend fun login(username: String, password: String, rememberCreds: Boolean = false): LoginResult {
        val pass = password.trim()

        if (service.isNetworkConnected()) {
            val tokenKey = requestToken(username, pass)
            // If the token succeeds but fetching the account fails, none of these returns run.
            // Control reaches the when below, which gives the offline check or
            // NETWORK_UNAVAILABLE.
            if (tokenKey is RequestResult.Success) {
                val accountMe = fetchAccountMe(tokenKey.value)
                if (accountMe is RequestResult.Success) {
                    val account = Account(accountMe.value, TrustedTime.getTimeMillis())
                    // Rejects a login only when a stored uid exists and differs. When nothing is
                    // stored yet, the stored uid is null, differsFrom returns false, and the
                    // account is saved.
                    return if (account.effectiveUid.differsFrom(accountStore.get().effectiveUid)) {
                        LoginResult.INVALID_USER
                    } else {
                        saveAccount(pass, tokenKey.value, account)
                        LoginResult.VALID_CREDENTIALS
                    }
                }
            } else if (tokenKey is RequestResult.Failure) {
                // Only a status failure from requestToken maps to INVALID_CREDENTIALS. An error or
                // a null body returns ERROR_SERVICE unless rememberCreds lets the code fall
                // through to the offline check.
                if (tokenKey.value == LoginResult.INVALID_CREDENTIALS) {
                    return LoginResult.INVALID_CREDENTIALS
                } else if (!rememberCreds) {
                    return LoginResult.ERROR_SERVICE
                }
            }
        }

        // This is reached when there is no network or when an online step fell through. Only
        // rememberCreds allows a success based on the stored hash.
        return when {
            rememberCreds -> {
                if (isStoredLogin(username, pass)) {
                    LoginResult.VALID_CREDENTIALS
                } else {
                    LoginResult.INVALID_CREDENTIALS
                }
            }
            else -> LoginResult.NETWORK_UNAVAILABLE
        }
    }

    /**
     * Chains three steps: client token, account creation, then a password token for the new email.
     * Any failure other than the creation failure becomes a generic SignUpError.
     */
    suspend fun signUp(name: String, email: String, password: String): RequestResult<Unit> {
        val pass = password.trim()

        // Request client token
        val clientToken = requestClientToken()
        if (clientToken is RequestResult.Success) {
            // Create account
            val accountMe = createAccount(clientToken.value, name, email, pass)
            if (accountMe is RequestResult.Failure) {
                // The cast holds because createAccount only ever fails with a SignUpError.
                return RequestResult.Failure(accountMe.value as SignUpError)
            }

            if (accountMe is RequestResult.Success) {
                // Request login token
                val tokenKey = requestToken(email, pass)
                // If the token request fails at this point, the account already exists on the
                // server but nothing is saved locally, and the generic failure below is returned.
                if (tokenKey is RequestResult.Success) {
                    // Login account
                    val account = Account(accountMe.value, TrustedTime.getTimeMillis())
                    saveAccount(pass, tokenKey.value, account)

                    return RequestResult.Success(Unit)
                }
            }
        }

        return RequestResult.Failure(SignUpError())
    }

    /**
     * Returns true only when other is non-null and differs. For example, "x".differsFrom(null) is
     * false, while "x".differsFrom("y") is true.
     */
    private fun String?.differsFrom(other: String?): Boolean {
        return other != null && other != this
    }

    /**
     * Copies each account field plus the given hash onto the stored object. The commit at the end
     * persists them together.
     */
    fun storeAccount(hashedPassword: String, account: Account) {
        accountStore.get().accountId = account.accountId
        accountStore.get().uid = account.uid
        accountStore.get().masterAccountId = account.masterAccountId
        accountStore.get().masterUid = account.masterUid
        accountStore.get().accountName = account.accountName
        accountStore.get().accountEmail = account.accountEmail
        accountStore.get().passwordHash = hashedPassword
        accountStore.get().created = account.created
        accountStore.get().locale = account.locale
        accountStore.get().timezone = account.timezone
        accountStore.get().tokenKey = account.tokenKey
        accountStore.get().tokenInitVector = account.tokenInitVector
        accountStore.get().authTimestamp = account.authTimestamp

        accountStore.commit()
    }

    /**
     * Returns the stored object. Its fields are empty when nothing was saved or after
     * clearAccount.
     */
    fun getAccount(): Account = accountStore.get()

    companion object {
        private const val ACCOUNT_AUTHENTICATION_STORE = "ACCOUNT_AUTHENTICATION_STORE"
    }
}
