/*
 * Exposes app-wide flags and daily usage kept in one AppStateStore, stored under a fixed key. The
 * store is created lazily, and each setter changes the loaded object and saves it at once.
 * needsDayReset compares the last reset time with trusted time, and resetDayUsage stamps a new
 * reset time.
 */
package app.state

import app.storage.LocalDataStore
import com.zenroza.qustodioapp.utils.DateUtils
import com.zenroza.qustodioapp.utils.TrustedTime
import storage.PreferencesStore

class AppStateManager(sharedPreferencesRepository: PreferencesStore) {
    /**
     * Lazy, so the preferences-backed store is built only on first use.
     */
    private val storeLazy = lazy {
        LocalDataStore(
            repository = sharedPreferencesRepository,
            key = PREFERENCES_KEY,
            clazz = AppStateStore::class.java
        )
    }

    /** Current day device usage */
    var deviceUsage: Int
        get() = store.value.deviceUsage
        set(value) {
            store.value.deviceUsage = value
            store.save()
        }

    var isBasicOnboardingCompleted: Boolean
        get() = store.value.onboarding.isBasicOnboardingCompleted
        set(value) {
            store.value.onboarding.isBasicOnboardingCompleted = value
            store.save()
        }

    var isFullOnboardingCompleted: Boolean
        get() = store.value.onboarding.isFullOnboardingCompleted
        set(value) {
            store.value.onboarding.isFullOnboardingCompleted = value
            store.save()
        }

    var isSafeNetworkProtectionDelegated: Boolean
        get() = store.value.safeNetworkProtectionDelegated
        set(value) {
            store.value.safeNetworkProtectionDelegated = value
            store.save()
        }

    /**
     * True when the stored reset time falls on a different day from now, for example after
     * midnight has passed.
     */
    val needsDayReset get() = !DateUtils.isSameDay(store.value.dayResetTimestamp, TrustedTime.getTimeMillis())

    /**
     * Stores the current trusted time as the reset point and saves; no other field changes.
     */
    fun resetDayUsage() {
        store.value.dayResetTimestamp = TrustedTime.getTimeMillis()
        store.save()
    }

    private val store get() = storeLazy.value

    companion object {
        private const val PREFERENCES_KEY = "APP_STATE_STORE"
    }
}
