package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.app.Dialog;
import android.app.AppOpsManager;
import android.app.admin.DeviceAdminReceiver;
import android.app.admin.DevicePolicyManager;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import app.database.DatabaseManager;
import java.io.File;
import java.security.cert.CertificateFactory;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Starts the program as Android would, with Robolectric as the device: Robolectric loads the manifest's
 * Application and runs its onCreate, this starts the launcher activity and then acts as the user through the
 * steps of -Dsteps (see the README, "## Start"). After the start and after each step it prints what the screen
 * shows and saves a PNG of it to target/screens. Not part of `mvn test`: run with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    /** The application of the app's process: a new one after the process ended. */
    private Application app = RuntimeEnvironment.getApplication();
    /** The activities shown, the top one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screen;
    /** The time the wait steps have let pass. */
    private long waited;
    /** The services running, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int serviceStarts;
    /** The last screen started outside the program (a system settings screen), which grant and return leave. */
    private Intent outside;
    /** The last permission request answered, so each request gets one answer. */
    private ShadowActivity.PermissionsRequest answered;
    /** The accessibility service, connected once the user turns it on. */
    private android.accessibilityservice.AccessibilityService accessibility;
    /** The times the app cleared its data so far, each of which ended its process. */
    private long clears;
    /** While the process has ended: the manifest's receivers, which the next process registers again. */
    private List<org.robolectric.shadows.ShadowApplication.Wrapper> declaredReceivers;

    @Test
    public void start() throws Exception {
        System.out.println("app: " + app.getClass().getName() + " (" + app.getPackageName() + ")");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        start(launch);
        settle("start");
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.isBlank()) continue;
            act(step.trim());
            settle(step.trim());
        }
    }

    private void act(String step) throws Exception {
        System.out.println("> " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        if (declaredReceivers != null && !verb.equals("wait") && !verb.equals("sleep")) newProcess();
        switch (verb) {
            case "type": {
                int eq = arg.indexOf('=');
                View view = find(arg.substring(0, eq));
                if (!(view instanceof TextView)) throw new IllegalStateException("cannot type into " + view);
                view.requestFocus();
                ((TextView) view).setText(arg.substring(eq + 1));
                break;
            }
            case "click": {
                View view = find(arg);
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (!view.performClick() && !(view instanceof android.widget.Checkable)) throw new IllegalStateException("nothing handles a click on " + arg);
                break;
            }
            case "link": {
                android.text.style.ClickableSpan span = findLink(window(), arg);
                if (span == null) throw new IllegalStateException("no link " + arg + " on the screen");
                span.onClick(window());
                break;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) dialog.onBackPressed(); else top().onBackPressed();
                break;
            }
            case "intent": {
                int slash = arg.indexOf('/');
                Intent intent = new Intent(slash < 0 ? arg : arg.substring(0, slash));
                if (slash >= 0) intent.setComponent(new ComponentName(app.getPackageName(), arg.substring(slash + 1)));
                if (app.getPackageManager().resolveActivity(intent, 0) != null) {
                    app.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    app.sendBroadcast(intent);
                }
                break;
            }
            case "wait":
                // A second at a time, with a moment for the work the program does off the main thread.
                for (long left = Long.parseLong(arg); left > 0; left -= 1000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, left)));
                    waited += Math.min(1000, left);
                    fireDueAlarms();
                    sleep(20);
                }
                break;
            case "sleep":
                // As wait, with the time passing on the machine's clock too, for the timers the program runs on its own threads.
                for (long left = Long.parseLong(arg); left > 0; left -= 1000) {
                    sleep(Math.min(1000, left));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(1000, left)));
                    waited += Math.min(1000, left);
                    fireDueAlarms();
                }
                break;
            case "location": {
                // The device is at LAT,LON: Android's location providers report it to the app's listeners.
                android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                location.setLatitude(Double.parseDouble(arg.split(",")[0]));
                location.setLongitude(Double.parseDouble(arg.split(",")[1]));
                location.setTime(System.currentTimeMillis());
                shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(location);
                break;
            }
            case "headset":
                // The user presses the headset's button N times, a third of a second apart: Android hands each press and release to the app's media button receiver.
                for (int i = 0; i < Integer.parseInt(arg); i++) {
                    long now = android.os.SystemClock.uptimeMillis();
                    for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                        app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.getPackageName()).putExtra(Intent.EXTRA_KEY_EVENT,
                                new android.view.KeyEvent(now, now, action, android.view.KeyEvent.KEYCODE_HEADSETHOOK, 0)));
                    }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(333));
                }
                break;
            case "foreground":
                // The user opens another app: the system records it in the usage events.
                StandIn.INSTANCE.foreground(arg);
                break;
            case "install": {
                // The user installs an app: Android lists it with its label.
                android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
                info.packageName = arg.substring(0, arg.indexOf('='));
                info.applicationInfo = new android.content.pm.ApplicationInfo();
                info.applicationInfo.packageName = info.packageName;
                info.applicationInfo.nonLocalizedLabel = arg.substring(arg.indexOf('=') + 1);
                shadowOf(app.getPackageManager()).installPackage(info);
                break;
            }
            case "grant":
                grant(arg);
                comeBack(Activity.RESULT_OK);
                break;
            case "return":
                comeBack(Activity.RESULT_CANCELED);
                break;
            // call: the phone rings with a call from NUMBER, the user calls NUMBER, an SMS comes from NUMBER.
            case "call":
                app.sendBroadcast(new Intent(android.telephony.TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                        .putExtra(android.telephony.TelephonyManager.EXTRA_STATE, android.telephony.TelephonyManager.EXTRA_STATE_RINGING)
                        .putExtra(android.telephony.TelephonyManager.EXTRA_INCOMING_NUMBER, arg));
                break;
            case "dial":
                // Ordered, as Android sends it: the number left at the end is the one called.
                app.sendOrderedBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, arg), null,
                        new android.content.BroadcastReceiver() {
                            @Override
                            public void onReceive(android.content.Context context, Intent intent) {
                                System.out.println(getResultData() == null ? "call to " + arg + " not placed" : "call placed to " + getResultData());
                            }
                        }, null, Activity.RESULT_OK, arg, null);
                break;
            case "sms": {
                // A GSM SMS-DELIVER PDU from the number, its text in the 7-bit alphabet.
                String number = arg.substring(0, arg.indexOf('=')), text = arg.substring(arg.indexOf('=') + 1), digits = number.replace("+", "");
                java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
                pdu.write(0); pdu.write(0x04); pdu.write(digits.length()); pdu.write(number.startsWith("+") ? 0x91 : 0x81);
                for (int i = 0; i < digits.length(); i += 2) {
                    pdu.write((i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF) << 4 | (digits.charAt(i) - '0'));
                }
                pdu.write(0); pdu.write(0); pdu.writeBytes(new byte[] {0x62, 0x21, 0x61, 0x21, 0, 0, 0}); pdu.write(text.length());
                int bits = 0, septets = 0;
                for (char c : text.toCharArray()) {
                    septets |= (c & 0x7F) << bits;
                    for (bits += 7; bits >= 8; bits -= 8, septets >>>= 8) pdu.write(septets & 0xFF);
                }
                if (bits > 0) pdu.write(septets);
                app.sendOrderedBroadcast(new Intent(android.provider.Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                        .putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp"), null);
                break;
            }
            // vpn: a browser's request for a URL through the VPN (the proxy stand-in hands it to the VPN service's
            // callbacks and answers their verdict); the device joins the network named (the stand-in answers the
            // safe networks' probe as that network) and Android tells the app's network callbacks.
            case "vpn":
                System.out.println("vpn: " + arg + " -> " + StandIn.INSTANCE.vpn(arg));
                break;
            case "network": {
                StandIn.INSTANCE.state("{\"network\": \"" + arg + "\"}");
                android.net.ConnectivityManager connectivity = app.getSystemService(android.net.ConnectivityManager.class);
                for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
                    callback.onAvailable(connectivity.getActiveNetwork());
                }
                break;
            }
            case "event":
                event(arg);
                break;
            case "manufacturer":
                org.robolectric.shadows.ShadowBuild.setManufacturer(arg);
                break;
            case "push": {
                // A push data message reaches the app's messaging service: each value as a string, an object as its JSON.
                com.google.firebase.messaging.RemoteMessage.Builder message = new com.google.firebase.messaging.RemoteMessage.Builder("push");
                com.google.gson.JsonParser.parseString(arg).getAsJsonObject().entrySet().forEach(e ->
                    message.addData(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                Robolectric.setupService(com.zenroza.qustodioapp.service.messaging.FCMMessagingService.class).onMessageReceived(message.build());
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step + " (type:ID=TEXT, click:ID, click:text=TEXT, link:TEXT, back, intent:ACTION[/CLASS], wait:MS, sleep:MS, headset:N, location:LAT,LON, foreground:PACKAGE, install:PACKAGE=LABEL, grant:WHAT, return, vpn:URL, network:NAME, event:KIND/PACKAGE=NODES, manufacturer:NAME, call:NUMBER, dial:NUMBER, sms:NUMBER=TEXT, push:JSON)");
        }
    }

    /** Runs what is due, starts the activities asked for and drops the finished ones, then shows the screen. */
    private void settle(String step) throws Exception {
        for (boolean changed = true; changed; ) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                changed |= start(next);
            }
            changed |= services();
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                ActivityController<? extends Activity> done = stack.remove(i);
                boolean wasTop = i == stack.size();
                if (wasTop) done.pause();
                if (wasTop && i > 0) stack.get(i - 1).restart().resume();
                done.stop().destroy();
                changed = true;
            }
            long cleared = ((org.robolectric.shadows.ShadowApplicationPackageManager) Shadow.extract(app.getPackageManager()))
                    .getClearedApplicationUserDataPackages().stream().filter(app.getPackageName()::equals).count();
            if (cleared > clears) {
                clears = cleared;
                endProcess();
            }
        }
        show(step);
    }

    /**
     * Starts the services the program asked for, as Android would, and lists each as running until it
     * is stopped (the program asks Android which of its services run).
     */
    private boolean services() throws ClassNotFoundException {
        android.app.ActivityManager manager = app.getSystemService(android.app.ActivityManager.class);
        List<android.app.ActivityManager.RunningServiceInfo> running = new ArrayList<>(manager.getRunningServices(Integer.MAX_VALUE));
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ComponentName stopped = intent.getComponent();
            running.removeIf(info -> info.service.equals(stopped));
        }
        // A service that stopped itself is gone too, and a later start creates it anew.
        for (java.util.Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> service = it.next();
            if (!shadowOf(service.get()).isStoppedBySelf()) continue;
            running.removeIf(info -> info.service.getClassName().equals(service.get().getClass().getName()));
            service.destroy();
            it.remove();
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            changed = true;
            android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
            info.service = intent.getComponent();
            // Listed while it starts, as Android lists a service from its creation on.
            if (info.service != null && running.stream().noneMatch(it -> it.service.equals(info.service))) running.add(info);
            shadowOf(manager).setServices(new ArrayList<>(running));
            startService(intent);
            if (info.service != null && !services.containsKey(info.service.getClassName())) running.removeIf(it -> it.service.equals(info.service));
        }
        shadowOf(manager).setServices(running);
        return changed;
    }

    private boolean start(Intent intent) throws ClassNotFoundException {
        // An intent naming neither a component nor an action is a system dialog's (the VPN consent's
        // under Robolectric), which Robolectric would resolve to the app's first activity.
        boolean system = intent.getComponent() == null && intent.getAction() == null;
        ResolveInfo info = system ? null : app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("started outside the program: " + intent + (intent.getData() == null ? "" : " " + intent.getDataString())
                    + (intent.getExtras() == null ? "" : " " + intent.getExtras().keySet().stream().map(key -> key + "=" + intent.getExtras().get(key)).toList()));
            outside = intent;
            return false;
        }
        ComponentName component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) below.pause();
        stack.add(Robolectric.buildActivity(cls, new Intent(intent).setComponent(component)).setup());
        if (below != null) below.stop();
        return true;
    }

    /**
     * As Android does once the app clears its data (ActivityManager.clearApplicationUserData): its process
     * ends, so none of its activities, services and receivers acts any more (what they ask for on the way out
     * goes nowhere), its alarms and work are dropped, and its preferences, databases and files are wiped. The next step
     * that reaches the app (any but wait and sleep) starts it in a new process (newProcess).
     */
    private void endProcess() throws Exception {
        while (!stack.isEmpty()) stack.remove(stack.size() - 1).close();
        for (ServiceController<? extends Service> service : services.values()) service.destroy();
        services.clear();
        if (accessibility != null) accessibility.onDestroy();
        accessibility = null;
        shadowOf(app).clearNextStartedActivities();
        shadowOf(app).clearStartedServices();
        while (shadowOf(app).getNextStoppedService() != null) { }
        shadowOf(app.getSystemService(android.app.ActivityManager.class)).setServices(new ArrayList<>());
        java.util.Set<String> declared = new java.util.HashSet<>();
        for (android.content.pm.ActivityInfo receiver : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS).receivers) {
            declared.add(receiver.name);
        }
        declaredReceivers = new ArrayList<>(shadowOf(app).getRegisteredReceivers());
        declaredReceivers.removeIf(receiver -> !declared.contains(receiver.broadcastReceiver.getClass().getName()));
        shadowOf(app).clearRegisteredReceivers();
        android.app.AlarmManager alarms = app.getSystemService(android.app.AlarmManager.class);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (alarm.operation != null) alarms.cancel(alarm.operation); else alarms.cancel(alarm.onAlarmListener);
        }
        androidx.work.WorkManager.getInstance(app).cancelAllWork();
        // Robolectric keeps the preferences in memory too: they are emptied through their editors.
        String[] prefs = new File(app.getDataDir(), "shared_prefs").list();
        for (String name : prefs == null ? new String[0] : prefs) {
            if (name.endsWith(".xml")) app.getSharedPreferences(name.substring(0, name.length() - 4), 0).edit().clear().commit();
        }
        try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(app.getDataDir().toPath())) {
            files.sorted(java.util.Comparator.reverseOrder()).filter(path -> !path.equals(app.getDataDir().toPath())).forEach(path -> path.toFile().delete());
        }
        System.out.println("process ended: the app cleared its data");
    }

    /**
     * A new process for the app, as Android starts one: a new application object on the same installed
     * package (so the same system services), attached and created as Robolectric created the first, with the
     * manifest's receivers.
     */
    private void newProcess() throws Exception {
        android.content.Context base = app.getBaseContext();
        app = app.getClass().getConstructor().newInstance();
        shadowOf(app).callAttach(base);
        org.robolectric.util.ReflectionHelpers.setField(base, "mOuterContext", app);
        org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(base, "mPackageInfo"), "mApplication", app);
        org.robolectric.util.ReflectionHelpers.setField(RuntimeEnvironment.getActivityThread(), "mInitialApplication", app);
        RuntimeEnvironment.application = app;
        for (org.robolectric.shadows.ShadowApplication.Wrapper receiver : declaredReceivers) {
            app.registerReceiver(receiver.broadcastReceiver.getClass().getConstructor().newInstance(), receiver.intentFilter);
        }
        declaredReceivers = null;
        // Nor the databases the ended process kept open on the wiped files.
        for (Class<?> holder : new Class<?>[] {DatabaseManager.class, com.zenroza.qustodioapp.database.ZenrozaRoomDatabase.class}) {
            org.robolectric.util.ReflectionHelpers.setStaticField(holder, "instance", null);
        }
        System.out.println("app: " + app.getClass().getName() + " (" + app.getPackageName() + "), a new process");
        app.onCreate();
    }

    /** Starts a service the program asked for, as Android would: created once, then each start command. */
    private void startService(Intent intent) throws ClassNotFoundException {
        ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
        if (info == null) {
            System.out.println("service started outside the program: " + intent);
            return;
        }
        String name = info.serviceInfo.name;
        if (!services.containsKey(name)) {
            Class<? extends Service> cls = Class.forName(name).asSubclass(Service.class);
            services.put(name, Robolectric.buildService(cls, intent).create());
            System.out.println("service: " + name);
        }
        services.get(name).withIntent(intent).startCommand(0, ++serviceStarts);
        // A service that stops itself is gone, as on Android: the next start creates it again.
        if (shadowOf(services.get(name).get()).isStoppedBySelf()) services.remove(name).destroy();
    }

    /**
     * As Android does when the clock reaches them: the alarms the program set go off. The program's wall
     * clock is the machine's, so a wall-clock alarm is due once the time the steps waited reaches it.
     */
    private void fireDueAlarms() {
        android.app.AlarmManager alarms = app.getSystemService(android.app.AlarmManager.class);
        for (org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            boolean wallClock = alarm.getType() == android.app.AlarmManager.RTC || alarm.getType() == android.app.AlarmManager.RTC_WAKEUP;
            if (alarm.getTriggerAtMs() <= (wallClock ? System.currentTimeMillis() + waited : android.os.SystemClock.elapsedRealtime())) {
                shadowOf(alarms).fireAlarm(alarm);
            }
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * What the user turns on in the system's screens, set as Android would record it: the
     * manifest's accessibility service, usage access, drawing over apps, the manifest's device
     * admin, notification access, the VPN consent, the CA certificate, the runtime permissions, the battery optimisation exemption.
     */
    private void grant(String what) {
        String pkg = app.getPackageName();
        switch (what) {
            case "accessibility": {
                ResolveInfo service = app.getPackageManager().queryIntentServices(
                        new Intent("android.accessibilityservice.AccessibilityService").setPackage(pkg), 0).get(0);
                Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
                Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                        new ComponentName(pkg, service.serviceInfo.name).flattenToString());
                connect(service.serviceInfo.name);
                break;
            }
            case "usage":
                shadowOf(app.getSystemService(AppOpsManager.class))
                        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), pkg, AppOpsManager.MODE_ALLOWED);
                break;
            case "overlay":
                ShadowSettings.setCanDrawOverlays(true);
                break;
            case "admin": {
                ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(
                        new Intent(DeviceAdminReceiver.ACTION_DEVICE_ADMIN_ENABLED).setPackage(pkg), 0).get(0);
                shadowOf(app.getSystemService(DevicePolicyManager.class))
                        .setActiveAdmin(new ComponentName(pkg, receiver.activityInfo.name));
                break;
            }
            case "notifications": {
                // Android lists the app's listener as package/class; the app reads the package.
                ResolveInfo listener = app.getPackageManager().queryIntentServices(
                        new Intent("android.service.notification.NotificationListenerService").setPackage(pkg), 0).get(0);
                Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                        new ComponentName(pkg, listener.serviceInfo.name).flattenToString());
                break;
            }
            case "permissions":
                try {
                    shadowOf(app).grantPermissions(app.getPackageManager()
                            .getPackageInfo(pkg, PackageManager.GET_PERMISSIONS).requestedPermissions);
                } catch (PackageManager.NameNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "vpn":
                ShadowVpnService.setPrepareResult(null);
                break;
            case "certificate":
                try (java.io.InputStream in = app.getResources().openRawResource(
                        app.getResources().getIdentifier("cacert", "raw", pkg))) {
                    TrustedCertificates.trust(CertificateFactory.getInstance("X.509").generateCertificate(in));
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                break;
            case "battery":
                shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(pkg, true);
                break;
            default:
                throw new IllegalArgumentException("unknown grant " + what
                        + " (accessibility, usage, overlay, admin, notifications, vpn, certificate, permissions, battery)");
        }
    }

    /** As Android does once the user turns the service on: it is created and connected. */
    private void connect(String name) {
        try {
            accessibility = (android.accessibilityservice.AccessibilityService) Robolectric.buildService(Class.forName(name).asSubclass(Service.class)).create().get();
            java.lang.reflect.Method connected = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(accessibility);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("accessibility service connected: " + name);
    }

    /**
     * Android tells the accessibility service of a window: KIND is state (a window came up), content (its
     * content changed), click, longclick or pip (a content change in a picture-in-picture window); NODES,
     * separated by commas, are the views under the event's source as VIEW_ID or VIEW_ID=TEXT.
     */
    private void event(String arg) {
        if (accessibility == null) throw new IllegalStateException("the accessibility service is not on (grant:accessibility)");
        int slash = arg.indexOf('/'), eq = arg.indexOf('=');
        String kind = arg.substring(0, slash), pkg = eq < 0 ? arg.substring(slash + 1) : arg.substring(slash + 1, eq);
        int type = kind.equals("state") ? android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
            : kind.equals("click") ? android.view.accessibility.AccessibilityEvent.TYPE_VIEW_CLICKED
            : kind.equals("longclick") ? android.view.accessibility.AccessibilityEvent.TYPE_VIEW_LONG_CLICKED
            : android.view.accessibility.AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;
        android.view.accessibility.AccessibilityEvent event = android.view.accessibility.AccessibilityEvent.obtain(type);
        event.setPackageName(pkg);
        event.setEventTime(android.os.SystemClock.uptimeMillis());
        android.view.accessibility.AccessibilityNodeInfo source = android.view.accessibility.AccessibilityNodeInfo.obtain();
        source.setPackageName(pkg);
        for (String node : eq < 0 ? new String[0] : arg.substring(eq + 1).split(",")) {
            android.view.accessibility.AccessibilityNodeInfo view = android.view.accessibility.AccessibilityNodeInfo.obtain();
            int is = node.indexOf('=');
            view.setViewIdResourceName(is < 0 ? node : node.substring(0, is));
            view.setClassName("android.widget.TextView");
            view.setVisibleToUser(true);
            if (is >= 0) {
                view.setText(node.substring(is + 1));
                event.getText().add(node.substring(is + 1));
            }
            shadowOf(source).addChild(view);
        }
        if (kind.equals("pip")) {
            android.view.accessibility.AccessibilityWindowInfo window = android.view.accessibility.AccessibilityWindowInfo.obtain();
            shadowOf(window).setPictureInPicture(true);
            shadowOf(source).setAccessibilityWindowInfo(window);
        }
        ((org.robolectric.shadows.ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(source);
        int before = shadowOf(accessibility).getGlobalActionsPerformed().size();
        accessibility.onAccessibilityEvent(event);
        for (int action : shadowOf(accessibility).getGlobalActionsPerformed().subList(before, shadowOf(accessibility).getGlobalActionsPerformed().size())) {
            System.out.println("accessibility service's global action: " + (action == android.accessibilityservice.AccessibilityService.GLOBAL_ACTION_BACK ? "back" : action));
        }
    }

    /**
     * The user comes back from the system screen: the top activity gets the screen's result when it
     * asked for one (or the answer to its permission request) and is resumed.
     */
    private void comeBack(int result) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        ShadowActivity shadow = shadowOf(top.get());
        ShadowActivity.IntentForResult started = null;
        for (ShadowActivity.IntentForResult next; (next = shadow.getNextStartedActivityForResult()) != null; ) {
            started = next;
        }
        if (outside != null && started != null && started.requestCode >= 0 && started.intent.filterEquals(outside)) {
            shadow.receiveResult(outside, result, null);
        }
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        if (asked != null && asked != answered) {
            int[] answers = new int[asked.requestedPermissions.length];
            for (int i = 0; i < answers.length; i++) {
                answers[i] = app.checkSelfPermission(asked.requestedPermissions[i]);
            }
            answered = asked;
            top.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        }
        outside = null;
        top.restart().resume();
    }

    private Activity top() {
        if (stack.isEmpty()) throw new IllegalStateException("no activity is shown");
        return stack.get(stack.size() - 1).get();
    }

    /** The window in front: a showing dialog, else the top activity; null when nothing is shown. */
    private View window() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return stack.isEmpty() ? null : top().getWindow().getDecorView();
    }

    private View find(String what) {
        View root = window(), found;
        if (root == null) throw new IllegalStateException("no activity is shown");
        if (what.startsWith("text=")) {
            found = findText(root, what.substring(5));
        } else {
            int id = app.getResources().getIdentifier(what, "id", app.getPackageName());
            if (id == 0) id = app.getResources().getIdentifier(what, "id", "android");
            found = id == 0 ? null : root.findViewById(id);
        }
        if (found == null || !found.isShown()) throw new IllegalStateException("no view " + what + " on the screen");
        return found;
    }

    /** The clickable span over exactly this text in a shown TextView. */
    private static android.text.style.ClickableSpan findLink(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned spanned = (android.text.Spanned) ((TextView) view).getText();
            for (android.text.style.ClickableSpan span : spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class)) {
                if (text.equals(spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString())) return span;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.text.style.ClickableSpan found = findLink(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (text.equals(textOf(view))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String textOf(View view) {
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (text == null || text.length() == 0) text = view.getContentDescription();
        if (view instanceof android.webkit.WebView) text = "page " + shadowOf((android.webkit.WebView) view).getLastLoadedUrl();
        return text == null ? null : text.toString();
    }

    private void show(String step) throws Exception {
        View root = window();
        System.out.println("screen: " + (stack.isEmpty() ? "-" : top().getClass().getName()));
        if (root == null) return;
        print(root, 1);
        // Windows the program draws over other apps.
        for (View overlay : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews()) {
            ViewGroup.LayoutParams params = overlay.getLayoutParams();
            if (!(params instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) params).type != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) continue;
            System.out.println("overlay:");
            print(overlay, 1);
        }
        File png = new File("target/screens", String.format("%02d-%s.png", screen++, step.replaceAll("[^A-Za-z0-9]+", "-")));
        png.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getAbsolutePath());
    }

    private void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "-";
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0) {
            id = "#" + Integer.toHexString(view.getId()); // generated at run time, not a resource
        } else if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "#" + Integer.toHexString(view.getId());
            }
        }
        String text = textOf(view);
        System.out.println("  ".repeat(depth) + id + " " + view.getClass().getSimpleName() + (text == null ? "" : " \"" + text + "\""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
