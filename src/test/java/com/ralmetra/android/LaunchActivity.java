/*
 * Opens one activity of the app under Robolectric and follows the chain of the app's own
 * activities that it starts. It then prints the last screen's view tree and saves a PNG of it.
 * servers() brings up the backends once, before the application exists. launch() launches one
 * scenario per hop, idles the main looper for the configured time and takes the next started
 * intent. show() renders the decor view into a bitmap, and dump() walks the tree recursively.
 * Every scenario opened is kept in a list, so all of them are closed at the end, even when a
 * launch or the screenshot throws.
 */
package com.ralmetra.android;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs any activity of the built app from the command line and saves what it shows, with the app's
 * and the SDK's backend stand-ins running on 127.0.0.1 (the app and the SDK read their servers from
 * the JVM properties "ralmetra.baseUrl" and "readyremit.server", set by {@link Servers} before the
 * application starts; the Android key store's stand-in is installed for its encrypted preferences):
 *   mvn -o test -Dtest=LaunchActivity -Dlaunch.activity=com.ralmetra.android.ui.splash.SplashActivity
 * Each screen runs for -Dlaunch.idle seconds (default 3); a screen of the app that it starts in that
 * time is opened next (the splash opens the login), and the last one is shown: its view tree is
 * printed and target/screenshots/<Activity>.png written (real pixels: native graphics).
 * Skipped in a plain `mvn test` (no launch.activity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivity {
    @BeforeClass
    public static void servers() throws Exception {
        Servers.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity");
        assumeTrue("set -Dlaunch.activity=<activity class>", name != null && !name.isEmpty());
        // Class.forName throws ClassNotFoundException for an unknown name, which fails the test
        // before any scenario opens.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // Long.getLong returns the default 3 when the property is absent or not a number, so a
        // plain run idles 3 seconds per hop, and -Dlaunch.idle=10 gives 10.
        Duration idle = Duration.ofSeconds(Long.getLong("launch.idle", 3));
        Application application = ApplicationProvider.getApplicationContext();
        List<ActivityScenario<Activity>> scenarios = new ArrayList<>();
        try {
            Intent intent = new Intent(application, cls);
            // A one-element array lets the onActivity lambda write the activity it sees; after the
            // loop it holds the activity of the last hop.
            Activity[] shown = new Activity[1];
            // The loop allows at most five hops, so two screens that open each other cannot loop
            // forever. It also ends as soon as a hop starts nothing that the app owns.
            for (int hop = 0; intent != null && hop < 5; hop++) {
                System.out.println("=== open " + intent.getComponent().getClassName());
                ActivityScenario<Activity> scenario = ActivityScenario.launch(intent);
                scenarios.add(scenario);
                // Clears the started-activity record before idling, so getNextStartedActivity
                // below only sees intents queued from here on, not any recorded while the scenario
                // launched.
                shadowOf(application).clearNextStartedActivities();
                // Advances the paused main looper's clock by idle, running every delayed post that
                // falls due within that span.
                shadowOf(Looper.getMainLooper()).idleFor(idle);
                scenario.onActivity(activity -> shown[0] = activity);
                // Takes only the oldest intent started during the idle; any later ones are not
                // followed.
                intent = shadowOf(application).getNextStartedActivity();
                // An intent without a component, or one into another package, is printed and ends
                // the loop instead of being launched.
                if (intent != null && (intent.getComponent() == null
                        || !intent.getComponent().getPackageName().equals(application.getPackageName()))) {
                    System.out.println("=== not followed: " + intent);
                    intent = null;
                }
            }
            show(shown[0]);
        } finally {
            // Closing every scenario, earlier hops included, destroys their activities, whichever
            // way the try block ended.
            for (ActivityScenario<Activity> scenario : scenarios) scenario.close();
        }
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("=== " + activity.getClass().getName() + " view tree ===");
        dump(root, "");
        // A view not yet laid out measures 0x0, and createBitmap refuses a zero side, so each side
        // is at least 1 pixel: a 1080x0 root gives a 1080x1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // launch.out overrides the folder. The file is named by the activity's simple name, so
        // running the same activity again overwrites it.
        File out = new File(System.getProperty("launch.out", "target/screenshots"), activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("=== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + ": " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        // Only positive ids are looked up; NO_ID (-1) and other non-positive ids print no name.
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? safeName(v) : "";
        // Buttons and edit fields extend TextView, so they also show their text in quotes.
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of depth adds two spaces, so a child of the decor view prints with two
            // spaces and its child with four.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // getResourceEntryName throws for an id that no resource defines, such as one from
        // View.generateViewId; the view is then printed without a name.
        try { return " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return ""; }
    }
}
