package start;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenroza.qustodioapp.service.messaging.FCMMessagingService;

import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Part of the host stand-in: Firebase Cloud Messaging on the device. The app ships no Firebase project
 * settings, so Firebase's own start never runs here and FirebaseMessaging.getInstance() would throw.
 * Firebase keeps one messaging token for an install: it hands it to the app's messaging service once the
 * app has started (newInstall, from InstalledApp) and answers it when the app asks for it (getToken).
 * robolectric.properties names this shadow.
 */
@Implements(FirebaseMessaging.class)
public class Firebase {

    private static String token;

    /** A new install's token, handed to the app's messaging service once the app has started. */
    static void newInstall() {
        String installed = token = "fcm-" + UUID.randomUUID();
        new Handler(Looper.getMainLooper()).post(() -> Robolectric.setupService(FCMMessagingService.class).onNewToken(installed));
    }

    /** The messaging instance, with none of the library's own set-up (getToken answers for it). */
    @Implementation
    protected static FirebaseMessaging getInstance() {
        // Allocated as the JVM does without a constructor, then Robolectric's own start of an instance: it gets this shadow.
        Object unsafe = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(Firebase.class.getClassLoader(), "sun.misc.Unsafe"), "theUnsafe");
        FirebaseMessaging messaging = ReflectionHelpers.callInstanceMethod(unsafe, "allocateInstance",
                ClassParameter.from(Class.class, FirebaseMessaging.class));
        ReflectionHelpers.callInstanceMethod(messaging, "$$robo$init");
        return messaging;
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
