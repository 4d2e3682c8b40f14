package com.zenroza.qustodioapp.ui.splash

import android.os.Looper
import com.zenroza.qustodioapp.ZenrozaApp
import com.zenroza.qustodioapp.ui.onboarding.steps.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun aNewDeviceStartsOnTheOnboarding() {
        assertNotNull(ZenrozaApp.getInstance())

        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup()
    }
}
