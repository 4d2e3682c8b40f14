/*
 * Static helpers that write each collaborator PanicModeManager needs into its non-private fields
 * by direct assignment. A method that reads a field before it is set sees null, for example
 * rulesSource in getTrustedContacts or status in startPanicMode.
 */
package app.panicmode;

import app.displaynotifications.DisplayNotifications;
import app.location.LocationTracker;
import app.policy.PolicyRepository;

import com.zenroza.qustodioapp.model.ZenrozaStatus;

import panicmode.PanicModeNotifier;

public final class PanicModeManagerInjector {
    public static void injectNotifier(PanicModeManager instance, DisplayNotifications panicNotifier) {
        instance.panicNotifier = panicNotifier;
    }

    /**
     * The Lazy itself is stored, so the LocationTracker is not created until location reporting
     * uses it.
     */
    public static void injectLocationReporter(PanicModeManager instance,
                                              dagger.Lazy<LocationTracker> locationReporter) {
        instance.locationReporterProvider = locationReporter;
    }

    public static void injectSettings(PanicModeManager instance, PanicModeNotifier panicSettings) {
        instance.panicSettings = panicSettings;
    }

    public static void injectRulesSource(PanicModeManager instance,
                                         PolicyRepository rulesSource) {
        instance.rulesSource = rulesSource;
    }

    public static void injectStatus(PanicModeManager instance, ZenrozaStatus status) {
        instance.status = status;
    }
}
