package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the program as Android would, with Robolectric as the device: Robolectric loads the manifest's
 * Application and runs its onCreate, this starts the launcher activity and then acts as the user through the
 * steps of -Dsteps (see the README, "## Start"). After the start and after each step it prints what the screen
 * shows and saves a PNG of it to target/screens. Not part of `mvn test`: run with -Dtest=StartProgram.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The activities shown, the top one last. */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int screen;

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

    private void act(String step) {
        System.out.println("> " + step);
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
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
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(arg)));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step + " (type:ID=TEXT, click:ID, click:text=TEXT, link:TEXT, back, intent:ACTION[/CLASS], wait:MS)");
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
            services();
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                ActivityController<? extends Activity> done = stack.remove(i);
                boolean wasTop = i == stack.size();
                if (wasTop) done.pause();
                if (wasTop && i > 0) stack.get(i - 1).restart().resume();
                done.stop().destroy();
                changed = true;
            }
        }
        show(step);
    }

    /** par: as Android does, a service the program starts is listed as running until it is stopped. */
    private void services() {
        android.app.ActivityManager manager = app.getSystemService(android.app.ActivityManager.class);
        List<android.app.ActivityManager.RunningServiceInfo> running = new ArrayList<>(manager.getRunningServices(Integer.MAX_VALUE));
        Intent intent;
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ComponentName stopped = intent.getComponent();
            running.removeIf(info -> info.service.equals(stopped));
        }
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            android.app.ActivityManager.RunningServiceInfo info = new android.app.ActivityManager.RunningServiceInfo();
            info.service = intent.getComponent();
            if (info.service != null && running.stream().noneMatch(it -> it.service.equals(info.service))) running.add(info);
        }
        shadowOf(manager).setServices(running);
    }

    private boolean start(Intent intent) throws ClassNotFoundException {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("started outside the program: " + intent + (intent.getData() == null ? "" : " " + intent.getDataString()));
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
