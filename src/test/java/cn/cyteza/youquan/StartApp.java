package cn.cyteza.youquan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.cyteza.youquan.ui.R;
import server.StandInServer;

/**
 * The start command (README "Start"), not a test:
 * {@code mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * It starts the server stand-in, then under Robolectric does what Android does on a tap on the app
 * icon: the Application named in the manifest is created, the manifest's launcher activity is
 * started, and the main looper runs (its clock moved on, so the splash animation and countdowns
 * play out). Every activity the app opens is started in turn. For each one it prints the name and
 * the texts on screen and saves a screenshot PNG under {@code <build.dir>/start/}.
 * The first run stops at the first-run guide, where it taps 男生, an age group and the start button
 * as a user would; a second launch of the same install follows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * How long (on the app's clock) a screen is run before it is taken as settled: about 6 s of
     * real time, which the splash's launch-picture countdown (a thread ticking in real seconds) needs.
     */
    private static final long SETTLE_MS = 12000;

    private int shot;
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private final Set<Activity> stopped = new HashSet<>();

    @Test
    public void start() throws Exception {
        // The server is started before anything of the app runs, so the app's first requests find
        // it.
        int port = StandInServer.start();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("== server stand-in on 127.0.0.1:" + port + " (http proxy of this JVM)");
        System.out.println("== Application: " + app.getClass().getName());

        System.out.println("== first run");
        Activity last = run(app);
        // Only the first-run guide has boylayout. Otherwise the first run ends on the screen it
        // reached.
        if (last.findViewById(R.id.boylayout) != null) {
            System.out.println("-- tap 男生, 25-30岁, 开启有券");
            last.findViewById(R.id.boylayout).performClick();
            // The taps follow a user's order: gender, then age group, then the start button.
            last.findViewById(R.id.tx03).performClick();
            last.findViewById(R.id.commit).performClick();
            follow(last);
        }

        System.out.println("== the app is closed; second run");
        // Closing the app: each live activity is paused and stopped unless follow already stopped
        // it, then destroyed.
        for (ActivityController<? extends Activity> c : running) {
            if (!c.get().isDestroyed()) {
                if (!stopped.contains(c.get())) {
                    c.pause().stop();
                }
                c.destroy();
            }
        }
        // The same Application is kept, so the second run is a later launch of the same install.
        running.clear();
        run(app);
    }

    /** Launches the app from its launcher intent and follows it to the screen it stays on. */
    private Activity run(Application app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launch));
    }

    private Activity start(Intent intent) throws Exception {
        // The class comes from the intent's component, which is why follow skips intents without
        // one.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        running.add(controller);
        return controller.get();
    }

    /**
     * Runs the main looper until the activity starts another one (which is then started and
     * followed) or SETTLE_MS have passed on it; prints and shoots the screen it stays on.
     */
    private Activity follow(Activity activity) throws Exception {
        long elapsed = 0;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The activity's own starts are checked first, then those made through the
            // application.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // Intents without a component are not followed.
            if (next != null && next.getComponent() != null) {
                // The screen being left is shown as it was before the switch.
                show(activity);
                Activity previous = activity;
                activity = start(next);
                // Android stops the screen that was left and destroys it when it finished itself.
                for (ActivityController<? extends Activity> c : running) {
                    // The isDestroyed check keeps an activity from being stopped or destroyed
                    // twice.
                    if (c.get() == previous && !previous.isDestroyed()) {
                        c.pause().stop();
                        stopped.add(previous);
                        if (previous.isFinishing()) {
                            c.destroy();
                        }
                    }
                }
                // Each new screen gets its own full SETTLE_MS.
                elapsed = 0;
                continue;
            }
            if (elapsed >= SETTLE_MS) {
                show(activity);
                return activity;
            }
            // Real time for the request thread and the stand-in, app time for animations and timers.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Only app time is counted: 120 rounds give 12000 ms of app time and about 6 s of real
            // sleep.
            elapsed += 100;
        }
    }

    private void show(Activity activity) {
        System.out.println("-> " + activity.getClass().getName() + (activity.isFinishing() ? " (finished)" : ""));
        // LinkedHashSet keeps screen order and drops repeated texts.
        Set<String> texts = new LinkedHashSet<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("   texts: " + String.join(" | ", texts));
        screenshot(activity);
    }

    private static void collect(View view, Set<String> texts) {
        // Skips hidden views and views outside the window, along with their subtrees.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            // Newlines become spaces so each text stays on one output line.
            String t = ((TextView) view).getText().toString().trim().replace('\n', ' ');
            if (!t.isEmpty()) {
                texts.add(t);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private void screenshot(Activity activity) {
        try {
            View root = activity.getWindow().getDecorView();
            // A zero width or height makes createBitmap throw. That, like any other error here,
            // only skips the screenshot.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Saved under the build.dir property, or target when it is unset.
            File dir = new File(System.getProperty("build.dir", "target"), "start");
            dir.mkdirs();
            // The counter orders the files across the run: the third shot of an activity Main is
            // 3-Main.png.
            File file = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("   (no screenshot: " + e + ")");
        }
    }
}
