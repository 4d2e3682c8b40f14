/*
 * Tracks whether the user is present at an interactive device and keeps a daily usage counter that
 * is mirrored into the app state store. Screen and user-present broadcast actions go to
 * updateUserPresentEvent, and isUserActive combines that result with the screen's interactive
 * state. The counter starts from the stored value, and every change writes the new value back, so
 * both copies hold the same number after each call.
 */
package com.zenroza.qustodioapp.model

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import com.zenroza.qustodioapp.ixdelia.IxdeLia
import app.state.AppStateManager
import java.util.concurrent.atomic.AtomicInteger

class DeviceActivityMonitor(
    private val context: Context,
    private val appStateRepository: AppStateManager,
    private val ixdeLia: IxdeLia
) {

    companion object {
        private val TAG = DeviceActivityMonitor::class.java.simpleName
    }

    /**
     * Starts true, so the user counts as present until the first action is processed.
     */
    private var isUserPresentEvent = true
    /**
     * Loaded once from the stored usage at construction; later changes to the store made elsewhere
     * are not read back.
     */
    private val dailyUsageTime: AtomicInteger = AtomicInteger(0)
        .apply {
            set(appStateRepository.deviceUsage)
        }

    fun getDailyUsageTime() = dailyUsageTime

    fun isUserActive(): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return isUserPresentEvent && powerManager.isInteractive
    }

    fun updateUserPresentEvent(action: String?) {
        // Any other action, such as screen off, leaves the state false.
        var isUserPresentState = false
        if (action == Intent.ACTION_SCREEN_ON || action == null) {
            // Without an explicit user-present action, the user only counts as present
            // when the keyguard is not locked.
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            val isDeviceLocked = keyguardManager.isKeyguardLocked
            Log.d(TAG, "Device is locked $isDeviceLocked")
            isUserPresentState = !isDeviceLocked
        } else if (action == Intent.ACTION_USER_PRESENT) {
            isUserPresentState = true
        }
        isUserPresentEvent = isUserPresentState
    }

    fun incrementDailyUsage() {
        // Each call adds one unit, and the new total is written straight to the store.
        val dailyUsage = dailyUsageTime.incrementAndGet()
        appStateRepository.deviceUsage = dailyUsage
        Log.d(TAG, "Daily usage incremented. Total usage = $dailyUsage")
    }

    fun setDailyUsageTime(dailyUsage: Int) {
        dailyUsageTime.set(dailyUsage)
        appStateRepository.deviceUsage = dailyUsage
        Log.d(TAG, "Daily usage updated. Total usage = $dailyUsage")
    }

    fun resetDailyUsage() {
        dailyUsageTime.set(0)
        appStateRepository.deviceUsage = 0
        Log.d(TAG, "Daily usage reset.")
    }

    fun canReportUsage(isUserActive: Boolean): Boolean {
        // For example, an active user gives false whatever the delegation state is.
        return !isUserActive && !ixdeLia.isProtectionDelegated()
    }

    fun isDailyUsageBelow(limitSeconds: Long): Boolean {
        // The Int total is widened to Long for the comparison; a total equal to the limit does not
        // count as below it.
        return dailyUsageTime.get() < limitSeconds
    }

}
