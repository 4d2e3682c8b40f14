/*
 * Responds to device-admin lifecycle callbacks. Enabling and disabling only log, password changes
 * are ignored, and a disable request returns a warning only while an account is configured.
 */
package com.zenroza.qustodioapp.receiver;

import android.app.admin.DeviceAdminReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zenroza.professional.R;
import com.zenroza.qustodioapp.ZenrozaApp;
import com.zenroza.qustodioapp.utils.AppPreferences;

public class ZenrozaDeviceAdminReceiver extends DeviceAdminReceiver {
    private static final String tag = ZenrozaDeviceAdminReceiver.class.getSimpleName();

    @Override
    public void onEnabled(Context context, Intent intent) {
        Log.d(tag, "Zenroza activated as a Device Admin application.");
    }

    // Check if there's an account configured with Zenroza
    @Override
    public CharSequence onDisableRequested(Context context, Intent intent) {
        AppPreferences settings = ZenrozaApp.getInstance().getErrorLogger();
        // With no configured account the method returns null, so no warning text is shown.
        if (settings.isAccountConfigured()) {
            // Both warning strings take the brand name as their format argument.
            String adminDeactivateWarning = context.getString(R.string.device_admin_disable_warning, context.getString(R.string.brand_name));
            String adminDeactivateWarning2 = context.getString(R.string.device_admin_disable_warning2, context.getString(R.string.brand_name));
            // The second warning is appended after a blank line only when it is non-empty; for
            // example, "A" and "B" become "A\n\nB", otherwise "A" is returned alone.
            if (adminDeactivateWarning2 != null && !"".equals(adminDeactivateWarning2)) {
                adminDeactivateWarning += "\n\n" + adminDeactivateWarning2;
            }
            return adminDeactivateWarning;
        }

        return null;
    }

    @Override
    public void onDisabled(Context context, Intent intent) {
        Log.d(tag, "Zenroza deactivated as a Device Admin application.");
    }

    @Override
    public void onPasswordChanged(Context context, Intent intent) {
    }

}
