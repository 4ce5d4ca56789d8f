/*
 * Walks the app screen by screen. start() starts a stub server on a free port, puts its URL in the
 * xg.server system property, and builds the activity named by the package's launch intent. After
 * each screen is set up, the main looper runs until the app starts another activity or 5 s of
 * Android time pass. show() then prints the screen's visible texts and saves its drawing as a PNG.
 * The newly started intent becomes the next screen, for at most ten screens, and the server is
 * stopped in finally even when a screen throws.
 */
package com.beldanix.xg;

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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The start: runs the app under Robolectric (its host here) from the manifest's launcher activity, with the
 * backend stand-in, and follows every screen it opens. Each screen's visible texts are printed and its picture
 * is saved to target/screens/. Not a test: run it with
 * {@code mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // The property is set before the first activity is built, so it is already in place when
        // the launcher screen starts.
        System.setProperty("xg.server", server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // The loop ends when a screen starts nothing within its wait (next stays null) or
            // after the tenth screen, so screens that keep opening each other cannot run forever.
            for (int screen = 1; next != null && screen <= 10; screen++) {
                Activity activity = Robolectric.buildActivity(classOf(next), next).setup().get();
                // Each round moves the Android clock 100 ms and sleeps 20 ms of real time so
                // background threads can answer: 50 rounds give up to 5 s of Android time, about 1
                // s real. The assignment in the condition takes the started intent off the queue,
                // and the outer loop launches it.
                for (int i = 0; i < 50 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                show(screen, activity);
            }
        } finally {
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; ClassNotFoundException propagates if
        // that class is not on the test classpath.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("Screen " + screen + ": " + activity.getClass().getSimpleName() + texts);
        // A view that was never laid out has zero size, and Bitmap.createBitmap rejects zero
        // dimensions, so such a screen gets its texts printed but no picture.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            // The name starts with the screen number, so pictures sort in visiting order; a rerun
            // overwrites files with the same name.
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + png.getPath());
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // INVISIBLE and GONE views are skipped together with their whole subtree, since their
        // children are never visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint: a field with text prints it in brackets, and an empty field
            // prints its hint in parentheses instead.
            if (text != null && text.length() > 0) {
                texts.append("\n  [").append(text).append(']');
            } else if (hint != null && hint.length() > 0) {
                texts.append("\n  (").append(hint).append(')');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
