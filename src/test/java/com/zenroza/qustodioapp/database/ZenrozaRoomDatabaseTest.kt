package com.zenroza.qustodioapp.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import blocker.BackgroundPriority
import blocker.CriticalPriority
import blocker.IdlePriority
import blocker.SecondaryCriticalPriority
import com.zenroza.qustodioapp.model.DBScreenTimeInfo
import com.zenroza.qustodioapp.reporter.data.application.ApplicationDailyUsage
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timeout.TimeoutFactory

@RunWith(RobolectricTestRunner::class)
class ZenrozaRoomDatabaseTest {

    @Test
    fun usageRowsAreStoredReplacedAndCleared() {
        val database = ZenrozaRoomDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>())
        val dao = database.getSecondDao()
        dao.insert(ApplicationDailyUsage("a.b", false, "", 30))
        dao.insert(ApplicationDailyUsage("c.d", true, "1.0", 90))
        dao.insert(ApplicationDailyUsage("a.b", true, "2.0", 120))
        val all = dao.getAll()
        assertEquals(listOf(ApplicationDailyUsage("a.b", true, "2.0", 120), ApplicationDailyUsage("c.d", true, "1.0", 90)), all)
        database.screenTimeDao().insert(DBScreenTimeInfo(1000L, 60L))
        database.clearTables()
        assertTrue(dao.getAll().isEmpty())
    }

    @Test
    fun reasonsRankByPriority() {
        assertTrue(BackgroundPriority.INSTANCE.isHigherPriorityThan(CriticalPriority.INSTANCE))
        assertFalse(IdlePriority.INSTANCE.isHigherPriorityThan(CriticalPriority.INSTANCE))
        assertTrue(SecondaryCriticalPriority.INSTANCE.isHigherPriorityThan(CriticalPriority.INSTANCE))
        assertFalse(CriticalPriority.INSTANCE.isHigherPriorityThan(CriticalPriority.INSTANCE))
    }

    @Test
    fun timeoutRunsFallbackAndGivesNull() = runBlocking {
        var timedOut = false
        val result = TimeoutFactory.withTimeoutOrFallback(block = { delay(1000); 1 }, timeoutMs = 50.0, onTimeout = { timedOut = true })
        assertNull(result)
        assertTrue(timedOut)
        assertEquals(2, TimeoutFactory.withTimeoutOrFallback(block = { 2 }, timeoutMs = 1000.0))
    }
}
