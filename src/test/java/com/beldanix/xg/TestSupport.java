package com.beldanix.xg;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;

import com.beldanix.xg.services.HandlerService;
import com.beldanix.xg.view.activitys.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** What the job tests share: the backend stand-in, waiting for the app, and a real login. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts a fresh backend stand-in on a free port and points the app at it. External storage is
     * mounted first, as on a device, so the app's file paths (Constants) lie under it. HandlerService's
     * thread and EventBus's default bus outlive a test: the work earlier tests queued on the thread (the
     * 60 s poll) is dropped, and a new bus forgets the screens they left registered.
     */
    public static StubServer startServer() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        HandlerService.getHandler().removeCallbacksAndMessages(null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        StubServer server = StubServer.start(0);
        System.setProperty("xg.server", server.url());
        return server;
    }

    /** The backend stand-in of each test: {@code @Rule public final TestSupport.Backend backend = new TestSupport.Backend();} */
    public static final class Backend extends ExternalResource {
        public StubServer server;

        @Override
        protected void before() throws IOException {
            server = startServer();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /**
     * Runs the main looper (and lets network and service threads answer) until the condition holds:
     * at most 1000 rounds, about 10 s of real time. The Android clock moves 50 ms each round, so
     * delayed work runs too.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        for (int round = 0; round < 1000 && !condition.getAsBoolean(); round++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The next activity the app started, waiting for it; returns its intent. */
    public static Intent nextStarted(String what) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        waitUntil(what, () -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Logs in through the login screen as the given user and returns the intent it starts. */
    public static Intent login(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etPassward)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        Intent next = nextStarted("login");
        assertNotNull(next);
        return next;
    }

    /** Builds and shows the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a JSON body to the backend stand-in (path under its root, e.g. "tsscjk/...") and returns its answer. */
    public static String post(StubServer server, String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.url() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = http.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
