package com.superdownloadervideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import remotesites.RemoteSites;

/**
 * Starts the app as a user does, under Robolectric, playing the host's part and no more: it starts the launcher
 * activity of the manifest, then does the steps of -Dsteps (separated by ';'), and after each one prints the visible
 * texts of the top window, the downloads the app queued and its last toast, and writes target/start/step-N.png.
 * Activities and services that the app starts are started in turn (and services it stops, stopped); when the app
 * asks for the permission to draw over other apps, the user gives it;
 * other intents are printed. The remote-sites stand-in (stubs/remotesites) answers the app's web requests meanwhile.
 * Steps:
 *   idle[:ms]            run the main looper (and let ms of time pass, also for background threads)
 *   type:ID=TEXT         type TEXT into the view with id name ID
 *   click:ID             click the view with id name ID
 *   enter:ID             press the keyboard's action key (search, go, done) in the text field with id name ID
 *   clicktext:TEXT       click the visible view showing TEXT (or choose the list item showing it)
 *   dialog:positive|negative|neutral   press that button of the dialog on top
 *   clip:TEXT            put TEXT on the clipboard
 *   file:NAME            put a small file NAME into the public Downloads folder, as if the app had saved it
 *                        (.jpg and .png: an image of a colour taken from NAME; others: a few bytes)
 *   launch:NAME          start the launcher entry of the manifest whose activity is named NAME (a second app icon)
 *   page:ID              the WebView with id name ID finished loading its page (its WebViewClient hears it)
 *   js:ID=VALUE          the page in WebView ID answers the last script run in it with VALUE (a JSON value)
 *   bridge:ID=VALUE      the page in WebView ID hands VALUE to the app's HTMLOUT script bridge
 *   stars:N              give N stars in the rating bar of the top window
 *   push:TITLE=BODY      the push service hands a message to the app's messaging service (the manifest's
 *                        MESSAGING_EVENT service)
 *   back                 press back
 * The default test run skips this class: mvn test -Dtest=StartRunner -Dsteps='...'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int step;
    private final Set<Long> reported = new HashSet<>();
    private int toasts;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int notifications;

    @BeforeClass
    public static void startRemoteSites() {
        RemoteSites.start();
    }

    @AfterClass
    public static void stopRemoteSites() {
        RemoteSites.stop();
    }

    @Test
    public void start() throws Exception {
        // Robolectric's native graphics look up the NIO buffer classes once, at their first use: here, on this thread,
        // since first uses from several image-loading threads at once can abort the JVM ("JniConstants: Class not found")
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        // The app's icon: of the manifest's launcher entries, the one of highest priority.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = null;
        for (ResolveInfo candidate : app.getPackageManager().queryIntentActivities(launch, 0)) {
            if (info == null || candidate.priority > info.priority) info = candidate;
        }
        if (info == null) {
            throw new AssertionError("The manifest names no launcher activity: there is nothing to start yet.");
        }
        launch.setClassName(app.getPackageName(), info.activityInfo.name);
        Class<?> launcher;
        try {
            launcher = Class.forName(info.activityInfo.name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("The launcher activity " + info.activityInfo.name + " does not exist yet.");
        }
        start(launcher.asSubclass(Activity.class), launch);
        report("start " + launcher.getName());
        String steps = System.getProperty("steps", "idle:3000");
        for (String s : steps.split(";")) {
            s = s.trim();
            if (s.isEmpty()) continue;
            perform(s);
            report(s);
        }
    }

    private void start(Class<? extends Activity> type, Intent intent) {
        activities.push(Robolectric.buildActivity(type, intent).setup());
    }

    private void perform(String s) throws Exception {
        int colon = s.indexOf(':');
        String verb = colon < 0 ? s : s.substring(0, colon);
        String arg = colon < 0 ? "" : s.substring(colon + 1);
        switch (verb) {
            case "idle":
                idle(arg.isEmpty() ? 0 : Long.parseLong(arg));
                return;
            case "type": {
                int eq = arg.indexOf('=');
                TextView view = (TextView) findById(arg.substring(0, eq));
                view.setText(arg.substring(eq + 1));
                break;
            }
            case "click":
                findById(arg).performClick();
                break;
            case "enter": {
                TextView field = (TextView) findById(arg);
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "clicktext": {
                View found = findByText(topWindow(), arg);
                if (found != null && found.getParent() instanceof AdapterView) {
                    // An item of a list (a list dialog's choices): its list hears the click
                    AdapterView<?> list = (AdapterView<?>) found.getParent();
                    int position = list.getPositionForView(found);
                    list.performItemClick(found, position, list.getItemIdAtPosition(position));
                } else {
                    clickable(found, arg).performClick();
                }
                break;
            }
            case "dialog": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (!(dialog instanceof AlertDialog) && !(dialog instanceof androidx.appcompat.app.AlertDialog)) {
                    throw new AssertionError("No alert dialog is showing");
                }
                int which = arg.equals("negative") ? AlertDialog.BUTTON_NEGATIVE
                        : arg.equals("neutral") ? AlertDialog.BUTTON_NEUTRAL : AlertDialog.BUTTON_POSITIVE;
                View button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which)
                        : ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
                button.performClick();
                break;
            }
            case "launch": {
                followStartedActivities();
                Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
                for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(main, 0)) {
                    if (entry.activityInfo.name.endsWith("." + arg)) {
                        start(Class.forName(entry.activityInfo.name).asSubclass(Activity.class),
                                new Intent(main).setClassName(app, entry.activityInfo.name));
                    }
                }
                break;
            }
            case "page": {
                WebView web = webView(arg);
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
                break;
            }
            case "js": {
                int eq = arg.indexOf('=');
                shadowOf(webView(arg.substring(0, eq))).getLastEvaluatedJavascriptCallback().onReceiveValue(arg.substring(eq + 1));
                break;
            }
            case "bridge": {
                int eq = arg.indexOf('=');
                WebView web = webView(arg.substring(0, eq));
                Object out = shadowOf(web).getJavascriptInterface("HTMLOUT");
                out.getClass().getMethod("showHTML", String.class, String.class).invoke(out, shadowOf(web).getLastLoadedUrl(), arg.substring(eq + 1));
                break;
            }
            case "stars": {
                RatingBar bar = ratingBar(topWindow());
                if (bar == null) throw new AssertionError("No rating bar in the top window");
                bar.setRating(Float.parseFloat(arg));
                break;
            }
            case "push": {
                int eq = arg.indexOf('=');
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                String name = app.getPackageManager().resolveService(event, 0).serviceInfo.name;
                FirebaseMessagingService messaging = (FirebaseMessagingService) Robolectric.buildService(
                        Class.forName(name).asSubclass(Service.class), event).create().get();
                messaging.onMessageReceived(new RemoteMessage.Builder(app.getPackageName())
                        .addData("gcm.notification.title", arg.substring(0, eq))
                        .addData("gcm.notification.body", arg.substring(eq + 1)).build());
                break;
            }
            case "clip":
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("link", arg));
                return;
            case "file": {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), arg);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    if (arg.endsWith(".jpg") || arg.endsWith(".png")) {
                        Bitmap image = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
                        image.eraseColor(0xFF000000 | arg.hashCode());
                        image.compress(arg.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
                    } else {
                        out.write(arg.getBytes());
                    }
                }
                return;
            }
            case "back": {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.onBackPressed();
                } else if (!activities.isEmpty()) {
                    activities.peek().get().onBackPressed();
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown step: " + s);
        }
        idle(0);
    }

    /** Runs the main looper for ms of time, letting background threads run meanwhile, and follows new activities. */
    private void idle(long ms) throws InterruptedException {
        long slice = 20;
        for (long done = 0; done < ms; done += slice) {
            Thread.sleep(slice);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
            followStartedActivities();
        }
        shadowOf(Looper.getMainLooper()).idle();
        followStartedActivities();
    }

    private void followStartedActivities() {
        while (!activities.isEmpty() && activities.peek().get().isFinishing()) {
            Activity finished = activities.pop().pause().stop().destroy().get();
            // As Android does, a screen started for a result hands it to the screen (or fragment) that asked
            if (!activities.isEmpty()) {
                try {
                    shadowOf(activities.peek().get()).receiveResult(finished.getIntent(),
                            shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                } catch (NullPointerException startedWithoutRequest) {
                    // nothing asked for its result
                }
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(next, 0);
            Class<?> type = null;
            if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                try {
                    type = Class.forName(info.activityInfo.name);
                } catch (ClassNotFoundException ignored) {
                    // printed below
                }
            }
            if (type == null) {
                System.out.println("  [intent] " + next + (next.getExtras() != null ? " " + next.getExtras() : ""));
                if (Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                    System.out.println("  (the user allows drawing over other apps)");
                    ShadowSettings.setCanDrawOverlays(true);
                }
            } else {
                System.out.println("  [start] " + type.getName());
                start(type.asSubclass(Activity.class), next);
            }
        }
        followServices();
    }

    /** Starts the services the app starts (once created, each start is another onStartCommand) and stops those it stops. */
    private void followServices() {
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            ResolveInfo info = app.getPackageManager().resolveService(service, 0);
            if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) {
                System.out.println("  [service intent] " + service);
                continue;
            }
            String name = info.serviceInfo.name;
            System.out.println("  [service] " + name);
            try {
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create());
                }
            } catch (ClassNotFoundException e) {
                throw new AssertionError("The service " + name + " does not exist", e);
            }
            services.get(name).withIntent(service).startCommand(0, services.size());
        }
        while ((service = shadowOf(app).getNextStoppedService()) != null) {
            System.out.println("  [stop service] " + service);
            ServiceController<? extends Service> running = service.getComponent() == null ? null
                    : services.remove(service.getComponent().getClassName());
            if (running != null) running.destroy();
        }
    }

    private void report(String what) throws Exception {
        View root = topWindow();
        step++;
        System.out.println("== step " + step + ": " + what + " (top: " + describe(root) + ")");
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String t : texts) System.out.println("  " + t);
        // What the app queued for saving, and its last toast, since the step before
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (long id = 0; id <= downloads.getRequestCount(); id++) {
            if (downloads.getRequest(id) != null && reported.add(id)) {
                System.out.println("  [download] " + shadowOf(downloads.getRequest(id)).getTitle() + " <- "
                        + shadowOf(downloads.getRequest(id)).getUri());
            }
        }
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (; notifications < posted.size(); notifications++) {
            System.out.println("  [notification] " + shadowOf(posted.get(notifications)).getContentTitle() + ": "
                    + shadowOf(posted.get(notifications)).getContentText());
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
        }
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "step-" + step + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private String describe(View root) {
        if (root == null) return "no window";
        Context c = root.getContext();
        return activities.isEmpty() ? String.valueOf(c) : activities.peek().get().getClass().getSimpleName()
                + (root == activities.peek().get().getWindow().getDecorView() ? "" : " + window");
    }

    /** The last window added to the window manager: the activity on top or a dialog over it. */
    @SuppressWarnings("unchecked")
    private View topWindow() throws Exception {
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        List<View> list = (List<View>) views.get(instance);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).isShown()) continue;
            // A dialog that an activity showed before its own window was added stays above that window, as on a device
            for (View dialog : list) {
                if (dialog != list.get(i) && dialog.isShown() && token(dialog) != null && token(dialog) == token(list.get(i))
                        && ((android.view.WindowManager.LayoutParams) list.get(i).getLayoutParams()).type
                        == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return dialog;
            }
            return list.get(i);
        }
        return activities.isEmpty() ? null : activities.peek().get().getWindow().getDecorView();
    }

    private static Object token(View window) {
        return ((android.view.WindowManager.LayoutParams) window.getLayoutParams()).token;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            if ((text == null || text.length() == 0) && view instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            } else if (text != null && text.length() > 0) {
                out.add(view instanceof EditText ? "[" + text + "]" : text.toString());
            }
        } else if (view.getContentDescription() != null && view.isClickable()) {
            out.add("(" + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private View findById(String name) throws Exception {
        View root = topWindow();
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        if (id == 0) id = app.getResources().getIdentifier(name, "id", "android");
        View view = id == 0 || root == null ? null : root.findViewById(id);
        if (view == null) throw new AssertionError("No view with id " + name + " in the top window");
        return view;
    }

    /** A WebView of the top activity (hidden ones too, and under a dialog). */
    private WebView webView(String name) {
        View view = activities.peek().get().findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
        if (!(view instanceof WebView)) throw new AssertionError("No WebView with id " + name);
        return (WebView) view;
    }

    private static View findByText(View view, String text) {
        if (view == null || !view.isShown()) return null;
        // Text typed into a field is not a label to tap
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) return view;
        if (text.contentEquals(String.valueOf(view.getContentDescription()))) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static RatingBar ratingBar(View view) {
        if (view instanceof RatingBar) return (RatingBar) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RatingBar found = ratingBar(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view, String text) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) return v;
        }
        if (view == null) throw new AssertionError("No visible view shows " + text);
        return view;
    }
}
