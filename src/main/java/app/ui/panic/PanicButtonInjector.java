/*
 * Writes the given AppScreenNavigation into the activity's panicModeGuard field, replacing any
 * earlier value.
 */
package app.ui.panic;

import com.zenroza.qustodioapp.ui.panicbutton.PanicButtonActivity;

import app.ui.AppScreenNavigation;

public final class PanicButtonInjector {
    public static void injectNavigator(PanicButtonActivity panicButtonActivity,
            AppScreenNavigation navigator) {
        panicButtonActivity.panicModeGuard = navigator;
    }
}
