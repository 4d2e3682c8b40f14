package com.zenroza.qustodioapp.ui.passwordrequest.blocker

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.zenroza.professional.R
import com.zenroza.qustodioapp.ZenrozaApp
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.StandIn.onServer
import start.StandIn.until

/** The parent password that unlocks Android Settings, against the server stand-in and offline. */
@RunWith(RobolectricTestRunner::class)
class SettingsPasswordRequestTest {

    private fun unlock(screen: SettingsPasswordRequestActivity, password: String) {
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<TextView>(R.id.parentEmail).text = "parent@example.com"
        screen.findViewById<TextView>(R.id.parentPassword).text = password
        screen.findViewById<View>(R.id.parentPasswordButton).performClick()
    }

    private fun refused(screen: SettingsPasswordRequestActivity) =
        screen.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text == screen.getString(R.string.error_login)

    @Test
    fun onlyTheParentsPasswordUnlocksOnlineAndOffline() {
        onServer { ZenrozaApp.getInstance().eventRepositoryProvider.get().login("parent@example.com", "secret123") }
        val screen = Robolectric.buildActivity(SettingsPasswordRequestActivity::class.java).setup().get()
        unlock(screen, "wrong")
        until("the refusal") { refused(screen) }
        assertFalse(screen.isFinishing)

        shadowOf(ZenrozaApp.getInstance().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        unlock(screen, "secret123")
        until("the unlock") { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }
}
