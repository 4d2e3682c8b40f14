package com.zenroza.qustodioapp.app.usagestats

import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UsageStatsProviderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private val deviceInfo = UsageProviderFactory.create(context, UsageProviderConfig(UsageProviderConfig.Type.USAGE_STATS))

    @Test
    fun noEventsGiveNoForegroundPackage() {
        assertNull(deviceInfo.getForegroundPackage())
    }

    @Test
    fun theLastAppMovedToTheForegroundIsReported() {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val now = System.currentTimeMillis()
        shadowOf(manager).addEvent("com.example.game", now - 3_000, UsageEvents.Event.MOVE_TO_FOREGROUND)
        shadowOf(manager).addEvent("com.example.game", now - 2_000, UsageEvents.Event.MOVE_TO_BACKGROUND)
        shadowOf(manager).addEvent("com.example.chat", now - 1_000, UsageEvents.Event.MOVE_TO_FOREGROUND)

        assertEquals("com.example.chat", deviceInfo.getForegroundPackage())
    }
}
