package start;

import android.app.AppOpsManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.os.Process;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.segment.analytics.ProcessState;
import com.zenroza.qustodioapp.ZenrozaApp;

import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * Part of the host stand-in: the app as Android installs it. Android grants the normal
 * permissions the manifest asks for at install, and the libraries' startup provider starts
 * WorkManager before the app; Robolectric does neither, and keeps libraries' static state from
 * one start to the next. This does those steps before the app's own onCreate runs.
 * robolectric.properties names it as the application.
 */
public class InstalledApp extends ZenrozaApp {

    @Override
    public void onCreate() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                Shadows.shadowOf(this).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Usage access stays off until the user turns it on in the settings.
        Shadows.shadowOf(getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName(), AppOpsManager.MODE_DEFAULT);
        // A phone: it has telephony (and Google Play services, see PlayServices).
        Shadows.shadowOf(getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        // Online: the network is up and validated, as the work the app schedules for when it is online needs.
        android.net.ConnectivityManager connectivity = getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        TrustedCertificates.install();
        // Android names the app's process after its package when the manifest names none (WorkManager
        // runs work only in that process).
        if (getApplicationInfo().processName == null) getApplicationInfo().processName = getPackageName();
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(this, new Configuration.Builder().build());
        }
        ProcessState.clear();
        // Nor what the app keeps for the process: the device details reporter and the time until which the
        // parent unlocked Android's settings (on the clock of the start before).
        ReflectionHelpers.setStaticField(app.account3.DeviceDetailsReporter.class, "instance", null);
        ReflectionHelpers.setStaticField(app.periodic.ServiceHelper.class, "settingsUnlockedUntil", 0L);
        // The trusted time asks this machine, not a public time server.
        Settings.Global.putString(getContentResolver(), "ntp_server", "localhost");
        super.onCreate();
        Firebase.newInstall();
    }
}
