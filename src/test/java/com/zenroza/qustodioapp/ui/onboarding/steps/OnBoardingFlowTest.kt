package com.zenroza.qustodioapp.ui.onboarding.steps

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.navigation.Navigation
import app.account2.AccountSetup
import app.storage.LocalDataStore
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.ui.onboarding.activatepermissions.accessibility.generic.ActivateAccessibilityGenericActivity
import com.zenroza.qustodioapp.ui.onboarding.chromeextension.ChromeExtensionActivity
import com.zenroza.qustodioapp.ui.onboarding.deviceprotected.DeviceProtectedActivity
import org.junit.Assert.assertEquals
import zenroza.qustodioapp.api.network.model.ProfileCreatePost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import storage.PreferencesStore
import start.StandIn.onServer
import start.StandIn.state
import start.StandIn.until

/** The onboarding screens as a user goes through them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingFlowTest {

    private val app get() = ZenrozaApp.getInstance()
    private val auth get() = app.eventRepositoryProvider.get()
    private val setup get() = app.profileProvider.get()
    private val activity by lazy { Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get() }

    private fun screens(): List<View> = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun shown(id: Int) = screens().any { it.findViewById<View>(id)?.isShown == true }

    private fun shows(text: String) = screens().flatMap(::all).any { it.isShown && (it as? TextView)?.text?.toString() == text }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun type(id: Int, text: String) = idle().also { activity.findViewById<TextView>(id).setText(text) }

    private fun click(id: Int) = screens().firstNotNullOf { it.findViewById<View>(id) }.performClick().also { idle() }

    private fun clickText(text: String) = screens().flatMap(::all).first { it.isShown && (it as? TextView)?.text?.toString() == text }.performClick().also { idle() }

    private fun open(destination: Int) = Navigation.findNavController(activity, R.id.nav_host_fragment_container).navigate(destination).also { idle() }

    private fun signedUp(): String {
        val email = "parent${System.nanoTime()}@example.com"
        onServer { auth.signUp("Ana", email, "secret123") }
        return email
    }

    private fun account(email: String) = state().getJSONObject("accounts").let { a -> a.keys().asSequence().map(a::getJSONObject).first { it.getString("email") == email } }

    private fun devicesOf(email: String) = state().getJSONObject("devices").let { d -> d.keys().asSequence().map(d::getJSONObject).filter { it.get("account").toString() == account(email).get("id").toString() }.toList() }

    @Test
    fun aParentLogsInFromTheWelcomeScreenAndAWrongPasswordIsTurnedAway() {
        click(R.id.loginText)
        until("the sign-up link") { shown(R.id.login_fragment_view5) }
        type(R.id.loginEmail, "parent@example.com")
        type(R.id.loginPassword, "wrong")
        click(R.id.login_fragment_view4)
        until("the login error") { shows(activity.getString(R.string.error_login)) }

        type(R.id.loginPassword, "secret123")
        click(R.id.login_fragment_view4)
        until("the device step") { shown(R.id.device_setup_fragment_view1) }
    }

    @Test
    fun theSignUpFormChecksItsFieldsAndThenCreatesTheAccount() {
        val email = "parent${System.nanoTime()}@example.com"
        click(R.id.signupButton)
        type(R.id.signupName, "Sam")
        type(R.id.signupEmail, "sam@example")
        type(R.id.signupPassword, "secret123")
        click(R.id.signup_fragment_view6)
        until("the terms reminder") { shows(activity.getString(R.string.signup_must_accept_terms_privacy_policy)) }
        click(R.id.signup_fragment_view4)
        click(R.id.signup_fragment_view6)
        until("the email error") { shows(activity.getString(R.string.enter_valid_email)) }

        type(R.id.signupEmail, email)
        click(R.id.signup_fragment_view6)
        until("the device step") { shown(R.id.device_setup_fragment_view1) }
        assertEquals("Sam", account(email).getString("name"))
    }

    @Test
    fun forgotPasswordOpensTheLinkAndTheLegalTextsShowTheirPages() {
        click(R.id.loginText)
        click(R.id.login_fragment_view3)
        assertEquals(app.settings.sso.getForgotPasswordLink(), shadowOf(app).nextStartedActivity.dataString)

        open(R.id.termsConditionsFragment)
        until("the terms page") { all(activity.window.decorView).any { it is WebView && shadowOf(it).lastLoadedUrl?.endsWith("/terms") == true } }
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletTheParentChoosesWhoseDeviceItIsOrGetsTheParentsApp() {
        onServer { auth.login("parent@example.com", "secret123") }
        open(R.id.parentKidSelectorFragment)
        click(R.id.tryParentsTitle)
        clickText(activity.getString(R.string.download_parents_app_button))
        assertEquals(app.settings.commonConfig.getAdjustTrackRedirect(), shadowOf(app).nextStartedActivity.dataString)

        activity.onBackPressedDispatcher.onBackPressed()
        until("the selector") { shown(R.id.kidsButton) }
        click(R.id.kidsButton)
        until("the device step") { shown(R.id.device_setup_fragment_view1) }
    }

    @Test
    fun aDeviceNameInUseIsReplacedAndPastTheLimitTheParentIsTold() {
        val email = signedUp()
        onServer { setup.registerDevice("Kid phone") }
        open(R.id.deviceSetupFragment)
        type(R.id.deviceName, "Kid phone")
        click(R.id.device_setup_fragment_view2)
        until("the replace dialog") { shows(activity.getString(R.string.error_replace_device_title)) }
        val old = devicesOf(email).single().getString("uid")
        clickText(activity.getString(R.string.replace))
        until("the new kid form") { shown(R.id.new_kid_fragment_view1) }
        assertTrue(devicesOf(email).single().getString("uid") != old)
        // The new device is kept where the next start reads it.
        val stored = LocalDataStore(PreferencesStore(app), "NEW_ACCOUNT_SETUP_STORE", AccountSetup::class.java).get()
        assertEquals(devicesOf(email).single().getString("uid"), stored.device?.uid)

        state("""{"accounts": {"${account(email).get("id")}": {"max_devices": 1}}}""")
        activity.onBackPressedDispatcher.onBackPressed()
        until("the device step") { shown(R.id.device_setup_fragment_view1) }
        type(R.id.deviceName, "Kid tablet")
        click(R.id.device_setup_fragment_view2)
        until("the device limit dialog") { shows(activity.getString(R.string.error_too_many_device_registered_title)) }
    }

    @Test
    fun theDeviceIsLinkedToAnExistingKid() {
        signedUp()
        onServer { setup.registerDevice("Kid phone") }
        onServer { setup.createProfile(ProfileCreatePost().apply { name = "Kim" }) }
        open(R.id.selectProfileFragment)
        until("the profiles") { shown(R.id.idProfile1) }
        click(R.id.idProfile1)
        until("the permissions step") { shows(activity.getString(R.string.start_activate_permissions_button)) }
        val linked = state().getJSONObject("devices").getJSONObject(setup.savedAccount.device!!.uid).getJSONObject("profiles")
        assertTrue(linked.keys().asSequence().any { linked.get(it).toString() == setup.savedAccount.profile?.id.toString() })
    }

    /** The new kid form with this name, then this avatar and on. */
    private fun newKid(name: String, avatar: Int) {
        type(R.id.kidName, name)
        click(R.id.new_kid_fragment_view2)
        until("the avatars") { shown(avatar) }
        click(avatar)
        click(R.id.choose_avatar_fragment_view8)
    }

    @Test
    fun aNewKidGetsAProfileUnlessTheNameExistsOrTheLimitIsReached() {
        val email = signedUp()
        onServer { setup.registerDevice("Kid phone") }
        open(R.id.newKidFragment)
        click(R.id.new_kid_fragment_view2)
        until("the name error") { shows(activity.getString(R.string.error_field_required)) }
        newKid("Kim", R.id.choose_avatar_fragment_view3)
        until("the permissions step") { shows(activity.getString(R.string.start_activate_permissions_button)) }

        open(R.id.newKidFragment)
        newKid("Kim", R.id.choose_avatar_fragment_view1)
        until("the name-exists error") { shows(activity.getString(R.string.error_name_exist)) }

        state("""{"accounts": {"${account(email).get("id")}": {"max_profiles": 1}}}""")
        open(R.id.newKidFragment)
        newKid("Lou", R.id.choose_avatar_fragment_view2)
        until("the too-many-children dialog") { shows(activity.getString(R.string.error_too_many_children_registered_title)) }
    }

    @Test
    fun startingThePermissionSetupLeavesTheOnboarding() {
        open(R.id.startActivatePermissionsFragment)
        clickText(activity.getString(R.string.start_activate_permissions_button))
        assertEquals(ActivateAccessibilityGenericActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun theFinishScreenSaysTheDeviceIsProtectedAndCloses() {
        val done = Robolectric.buildActivity(DeviceProtectedActivity::class.java).setup().get()
        assertTrue(all(done.window.decorView).any { (it as? TextView)?.text == done.getString(R.string.device_protected_title) })
        done.findViewById<View>(R.id.deviceProtectedButton).performClick()
        assertTrue(done.isFinishing)
    }

    @Test
    fun theChromebookExtensionOpensTheStoreWithTheDeviceAndAnAuthorizationCode() {
        signedUp()
        onServer { setup.registerDevice("Chromebook") }
        val chrome = Robolectric.buildActivity(ChromeExtensionActivity::class.java).setup().get()
        all(chrome.window.decorView).first { (it as? TextView)?.text == chrome.getString(R.string.chrome_extension_get_button) }.performClick()
        var opened: Intent? = null
        until("the store") { shadowOf(app).nextStartedActivity?.also { opened = it } != null }
        val payload = String(android.util.Base64.decode(opened!!.data!!.getQueryParameter("d"), 0))
        assertTrue(payload.contains(setup.savedAccount.device!!.uid) && payload.contains("\"t\""))
    }
}
