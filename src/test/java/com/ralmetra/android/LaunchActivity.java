package com.ralmetra.android;

import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ActivityScenario;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import stubs.server.app.AppBackend;
import stubs.server.sdk.SdkBackend;

/**
 * Runs any activity of the built app from the command line and saves what it shows, with the app's
 * and the SDK's backend stand-ins running on 127.0.0.1 (the app reads its base URL from the JVM
 * property "ralmetra.baseUrl", set here before the application starts):
 *   mvn -o test -Dtest=LaunchActivity -Dlaunch.activity=com.ralmetra.android.ui.splash.SplashActivity
 * prints the view tree and writes target/screenshots/ComposeActivity.png (real pixels: native graphics).
 * Skipped in a plain `mvn test` (no launch.activity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchActivity {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        String name = System.getProperty("launch.activity");
        assumeTrue("set -Dlaunch.activity=<activity class>", name != null && !name.isEmpty());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        AppBackend app = AppBackend.start();
        SdkBackend sdk = SdkBackend.start();
        System.setProperty("ralmetra.baseUrl", app.baseUrl());
        try (ActivityScenario<? extends Activity> scenario = ActivityScenario.launch(cls)) {
            ShadowLooper.idleMainLooper();
            scenario.onActivity(activity -> {
                View root = activity.getWindow().getDecorView();
                System.out.println("=== " + name + " view tree ===");
                dump(root, "");
                try {
                    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                    root.draw(new Canvas(bitmap));
                    File out = new File(System.getProperty("launch.out", "target/screenshots"), cls.getSimpleName() + ".png");
                    out.getParentFile().mkdirs();
                    try (FileOutputStream fos = new FileOutputStream(out)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    }
                    System.out.println("=== screenshot " + bitmap.getWidth() + "x" + bitmap.getHeight() + ": " + out.getAbsolutePath());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            });
        } finally {
            sdk.stop();
            app.stop();
        }
    }

    private static void dump(View v, String indent) {
        String id = v.getId() != View.NO_ID && v.getId() > 0 ? safeName(v) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        try { return " #" + v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return ""; }
    }
}
