package account.repository

import com.zenroza.qustodioapp.ZenrozaApp
import account.repository.AccountSetupRepository.DeviceRegisterError
import app.device.DeviceControl
import app.useragent.UserAgentProvider
import ixdelia.IxdeLiaRepository
import app.factory.RequestResult
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import zenroza.qustodioapp.api.network.model.accountsetup.AccountProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StandIn.onServer
import start.StandIn.state
import start.StandIn.until

/** Against the server stand-in that .ci/run starts on the port the app's config names. */
@RunWith(RobolectricTestRunner::class)
class AccountAuthRepositoryTest {

    private val auth get() = ZenrozaApp.getInstance().eventRepositoryProvider.get()

    private val setup get() = ZenrozaApp.getInstance().profileProvider.get()

    @Test
    fun aParentLogsInWithTheirPasswordAndNotWithAnother() {
        assertEquals(LoginResult.INVALID_CREDENTIALS, onServer { auth.login("parent@example.com", "wrong") })
        assertEquals(LoginResult.VALID_CREDENTIALS, onServer { auth.login("parent@example.com", "secret123") })
        assertEquals("acc-1", auth.getAccount().uid)
    }

    @Test
    fun offlineTheStoredPasswordHashDecidesALoginThatRemembersCredentials() {
        onServer { auth.login("parent@example.com", "secret123") }
        val connectivity = ZenrozaApp.getInstance().getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(connectivity).setActiveNetworkInfo(null)

        assertEquals(LoginResult.NETWORK_UNAVAILABLE, onServer { auth.login("parent@example.com", "secret123") })
        assertEquals(LoginResult.VALID_CREDENTIALS, onServer { auth.login("parent@example.com", "secret123", rememberCreds = true) })
        assertEquals(LoginResult.INVALID_CREDENTIALS, onServer { auth.login("parent@example.com", "wrong", rememberCreds = true) })
    }

    @Test
    fun aNewParentSignsUpOnceAndRegistersThisDevice() {
        val email = "parent${System.nanoTime()}@example.com"
        assertTrue(onServer { auth.signUp("Sam", email, "secret123") } is RequestResult.Success)
        assertTrue(onServer { auth.signUp("Sam", email, "secret123") } is RequestResult.Failure)

        assertTrue(onServer { setup.registerDevice("Kid tablet") } is RequestResult.Success)
        assertNotNull(setup.savedAccount.device?.uid)
        assertEquals(DeviceRegisterError.DEVICE_ALREADY_REGISTERED, (onServer { setup.registerDevice("Kid tablet") } as RequestResult.Error).value)

        // The account's device limit is the stand-in's data; past it the server answers 402.
        state("""{"accounts": {"${auth.getAccount().accountId}": {"max_devices": 1}}}""")
        assertEquals(DeviceRegisterError.MAX_DEVICES, (onServer { setup.registerDevice("Kid phone") } as RequestResult.Error).value)
    }

    @Test
    fun aDeviceLinkedToANewKidFetchesTheKidsRulesAndThenHearsTheyAreUnchanged() {
        onServer { auth.signUp("Ana", "parent${System.nanoTime()}@example.com", "secret123") }
        onServer { setup.registerDevice("Kid phone") }
        val kid = onServer { setup.createProfile(ProfileCreatePost().apply { name = "Kim" }) }
        val profile = AccountProfile((kid as RequestResult.Success).value.id, "Kim")
        assertTrue(onServer { setup.fetchProfileDevices(profile) } is RequestResult.Success)
        setup.selectProfile(profile)
        val policy = ZenrozaApp.getInstance().sessionCache.settings

        onServer { policy.fetch() }
        val timestamp = policy.rules.timestamp
        assertEquals(profile.id, policy.rules.user?.profileId)
        assertNotNull(policy.rules.rule?.web)

        onServer { policy.fetch() }
        assertEquals(timestamp, policy.rules.timestamp)
        assertNotNull(policy.rules.rule?.web)
    }

    @Test
    fun anExpiredAccessTokenIsTradedForANewPairAndTheCallGoesThrough() {
        state("""{"token_lifetime": 1}""")
        try {
            onServer { auth.signUp("Lee", "parent${System.nanoTime()}@example.com", "secret123") }
        } finally {
            state("""{"token_lifetime": 3600}""")
        }
        // The stand-in holds the access tokens it gave the new parent as run out.
        val account = auth.getAccount().accountId.toString()
        until("the tokens run out") {
            val state = state()
            val tokens = state.getJSONObject("tokens")
            tokens.keys().asSequence().filter { tokens.opt(it).toString() == account }
                .all { state.getJSONObject("token_expiry").getDouble(it) * 1000 < System.currentTimeMillis() }
        }
        assertTrue(onServer { setup.registerDevice("Kid laptop") } is RequestResult.Success)
    }

    @Test
    fun safeNetworksSwitchedOffOnTheServer412TurnTheFeatureOffOnce() {
        val app = ZenrozaApp.getInstance()
        onServer { auth.signUp("Noa", "parent${System.nanoTime()}@example.com", "secret123") }
        onServer { setup.registerDevice("Kid phone") }
        val repository = IxdeLiaRepository(app.apiClient, auth, setup, app.sessionCache.settings,
            UserAgentProvider({ auth }, { setup }), DeviceControl(app), app.tokenStore)
        val account = auth.getAccount().accountId
        var switchedOff = 0

        state("""{"accounts": {"$account": {"safe_networks": {"enabled": true, "networks": [
            {"url": "http://localhost:8080/probe", "expected_status_code": 204, "expected_content_match": {}}]}}}}""")
        onServer { repository.setupSafeNetworkSettings { switchedOff++ } }
        assertTrue(repository.isFeatureEnabled())

        state("""{"accounts": {"$account": {"safe_networks": {"enabled": false}}}}""")
        onServer { repository.setupSafeNetworkSettings { switchedOff++ } }
        onServer { repository.setupSafeNetworkSettings { switchedOff++ } }
        assertFalse(repository.isFeatureEnabled())
        assertEquals(1, switchedOff)
    }
}
