package start;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenroza.qustodioapp.service.messaging.FCMMessagingService;

import java.lang.reflect.Field;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
        try {
            Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafe.setAccessible(true);
            Object allocator = unsafe.get(null);
            FirebaseMessaging messaging = (FirebaseMessaging) allocator.getClass().getMethod("allocateInstance", Class.class)
                    .invoke(allocator, FirebaseMessaging.class);
            // Robolectric's own start of an instance: it gets this shadow.
            java.lang.reflect.Method shadowed = FirebaseMessaging.class.getDeclaredMethod("$$robo$init");
            shadowed.setAccessible(true);
            shadowed.invoke(messaging);
            return messaging;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
