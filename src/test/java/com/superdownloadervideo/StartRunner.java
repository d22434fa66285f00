package com.superdownloadervideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import remotesites.RemoteSites;

/**
 * Starts the app as a user does, under Robolectric, playing the host's part and no more: it starts the launcher
 * activity of the manifest, then does the steps of -Dsteps (separated by ';'), and after each one prints the visible
 * texts of the top window and writes target/start/step-N.png. Activities that the app starts are started in turn;
 * other intents are printed. The remote-sites stand-in (stubs/remotesites) answers the app's web requests meanwhile.
 * Steps:
 *   idle[:ms]            run the main looper (and let ms of time pass, also for background threads)
 *   type:ID=TEXT         type TEXT into the view with id name ID
 *   click:ID             click the view with id name ID
 *   clicktext:TEXT       click the visible view showing TEXT
 *   dialog:positive|negative|neutral   press that button of the dialog on top
 *   clip:TEXT            put TEXT on the clipboard
 *   back                 press back
 * The default test run skips this class: mvn test -Dtest=StartRunner -Dsteps='...'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private final Application app = RuntimeEnvironment.getApplication();
    private int step;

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
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new AssertionError("The manifest names no launcher activity: there is nothing to start yet.");
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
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
            case "clicktext":
                clickable(findByText(topWindow(), arg), arg).performClick();
                break;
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
            case "clip":
                ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("link", arg));
                return;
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
            activities.pop().pause().stop().destroy();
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
            } else {
                System.out.println("  [start] " + type.getName());
                start(type.asSubclass(Activity.class), next);
            }
        }
    }

    private void report(String what) throws Exception {
        View root = topWindow();
        step++;
        System.out.println("== step " + step + ": " + what + " (top: " + describe(root) + ")");
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String t : texts) System.out.println("  " + t);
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
            if (list.get(i).isShown()) return list.get(i);
        }
        return activities.isEmpty() ? null : activities.peek().get().getWindow().getDecorView();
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

    private static View findByText(View view, String text) {
        if (view == null || !view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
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

    private static View clickable(View view, String text) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) return v;
        }
        if (view == null) throw new AssertionError("No visible view shows " + text);
        return view;
    }
}
