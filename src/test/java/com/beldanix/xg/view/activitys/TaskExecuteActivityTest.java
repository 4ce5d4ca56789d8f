/*
 * Exercises the task execution map screen opened from the home screen's task list. It feeds GPS
 * fixes through Robolectric's location manager and advances the main looper's clock to drive the
 * periodic location updates. The track test shows fixes refused or skipped by accuracy and step
 * size, accepted points drawn and uploaded in batches, and the longer local track winning when the
 * task is reopened. The punch test punches points inside and outside their allowed range. The
 * static helpers are shared with other tests of the package, and serverData reads the backend's
 * patrol data directly over HTTP.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.view.adapter.TaskAdapter;
import com.beldanix.xg.view.dialog.DouBtnDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

/** J18 (execute a task on the map) and J19 (punch a point by distance), from the home screen's task list. */
@RunWith(RobolectricTestRunner.class)
public class TaskExecuteActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        // Grants location, camera, audio, Wi-Fi state and storage permissions, so the screen
        // starts locating without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // The track test points xg.server at an unreachable address partway through; resetting it
        // here keeps a failed run from leaving the property changed.
        System.setProperty("xg.server", backend.server.url());
        backend.server.stop();
    }

    @Test
    public void taskTrackIsFilteredUploadedAndRestored() throws IOException {
        Intent opened = openTodayTask(home(), "1002");   // in progress, in progress, 3 track points on the server
        // Opens the intent that the home screen asked to start.
        TaskExecuteActivity screen = TestSupport.launch(opened);
        BaiduMap map = map(screen);
        RecyclerView points = screen.findViewById(R.id.rvPunchCard);
        // The two task points and the restored track load asynchronously; one polyline means the
        // server's three-point track has been drawn.
        TestSupport.waitUntil("points and restored track", () -> points.getChildCount() == 2 && count(map, PolylineOptions.class) == 1);
        // One marker is drawn per task point.
        assertEquals(2, count(map, MarkerOptions.class));
        assertEquals(3, lastLine(map).getPoints().size());

        moveTo(39.9137, 116.3981, 150);   // weak signal: refused
        // An accuracy of 150 m is refused with a weak-signal toast, and the fix is not drawn.
        TestSupport.waitUntil("weak-signal toast", () -> "当前GPS信号弱，请确保网络通畅".equals(ShadowToast.getTextOfLatestToast()));
        moveTo(39.9137, 116.3981, 10);    // first point after restoring: kept as it is
        // Accepted fixes update the map's location data, so here(map) gives the screen's latest
        // accepted position.
        TestSupport.waitUntil("first point", () -> here(map) != null && here(map).latitude == 39.9137);
        moveTo(39.91371, 116.3981, 10);   // about 1 m: below the minimum step
        // One location period passes, so the screen reads the fix just set.
        tick();
        moveTo(39.9150, 116.3981, 10);    // about 145 m: above the maximum step
        tick();
        // Both the 1 m step and the 145 m step were skipped, so the position is still the first
        // point.
        assertEquals(39.9137, here(map).latitude, 0);
        // Latitude steps of 0.0001 degree are about 11 m each; after 3 restored points and 1 kept
        // point, the sixth step makes 3 + 1 + 6 = 10, the count that triggers the upload.
        for (int i = 1; i <= 7; i++) {     // steps of about 11 m; the 6th makes 10 points, which are uploaded
            moveTo(39.9137 + i * 0.0001, 116.3981, 10);
            tick();
        }
        // After the seventh step the latitude is 39.9137 + 7 × 0.0001 = 39.9144.
        assertEquals(39.9144, here(map).latitude, 1e-9);
        // Each accepted step adds one polyline to the restored one: 1 + 7 = 8.
        assertEquals(1 + 7, count(map, PolylineOptions.class));
        TestSupport.waitUntil("10 points uploaded", () -> serverTrack("1002") == 10);

        System.setProperty("xg.server", "http://127.0.0.1:1/");   // the exit upload can't reach the server
        // The back press shows the exit dialog instead of closing the screen at once.
        screen.onBackPressed();
        DouBtnDialog exit = (DouBtnDialog) ShadowDialog.getLatestDialog();
        assertEquals("任务退出提醒", exit.tvTitle.getText().toString());
        exit.mSure.performClick();
        assertTrue(screen.isFinishing());
        // The exit upload fails with the no-network toast after the screen has started finishing.
        TestSupport.waitUntil("exit upload failed", () -> "未连接到网络".equals(ShadowToast.getTextOfLatestToast()));

        System.setProperty("xg.server", backend.server.url());   // back online: the longer local track wins and is sent
        // Reopening the same intent compares the server's 10 points with the 11 kept locally (3 +
        // 1 + 7).
        BaiduMap again = map(TestSupport.launch(opened));
        TestSupport.waitUntil("local track restored", () -> count(again, PolylineOptions.class) == 1);
        assertEquals(11, lastLine(again).getPoints().size());
        TestSupport.waitUntil("local track re-sent", () -> serverTrack("1002") == 11);
    }

    @Test
    public void punchByDistance() {
        TaskExecuteActivity screen = TestSupport.launch(openTodayTask(home(), "1001"));   // points 101, 102 (QR), 103
        RecyclerView points = screen.findViewById(R.id.rvPunchCard);
        TestSupport.waitUntil("points", () -> points.getChildCount() == 3);
        TestSupport.waitUntil("first view", () -> map(screen).getMapStatus().target != null);
        // The first view is centred on the middle of all three punch points.
        assertEquals(39.9160, map(screen).getMapStatus().target.latitude, 1e-9);   // centre of all three points
        assertEquals(116.40425, map(screen).getMapStatus().target.longitude, 1e-9);
        // Point 102 is a QR point, so its button reads scan-to-punch instead of a plain punch.
        assertEquals("扫码打卡", ((TextView) points.getChildAt(1).findViewById(R.id.tvSure)).getText().toString());

        points.getChildAt(0).findViewById(R.id.llPunchCard).performClick();   // no position yet
        // With no accepted fix, a punch attempt only shows a toast.
        assertEquals("信号较弱，努力获取位置中", ShadowToast.getTextOfLatestToast());

        moveTo(39.9170, 116.4040, 10);   // about 220 m from point 101 (range 50 m)
        TestSupport.waitUntil("a position", () -> here(map(screen)) != null);
        points.getChildAt(0).findViewById(R.id.llPunchCard).performClick();
        // A punch beyond the point's range first shows a confirmation dialog.
        TestSupport.waitUntil("abnormal punch dialog", () -> ShadowDialog.getLatestDialog() instanceof DouBtnDialog);
        DouBtnDialog dialog = (DouBtnDialog) ShadowDialog.getLatestDialog();
        assertEquals("异常打卡提示", dialog.tvTitle.getText().toString());
        assertEquals("当前在打卡范围外打卡", dialog.mMessage.getText().toString());
        dialog.mSure.performClick();     // confirmed: sent again with flag "2"
        // A punched point hides its punch button.
        TestSupport.waitUntil("point 101 punched", () -> points.getChildAt(0).findViewById(R.id.llPunchCard).getVisibility() == View.GONE);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // The row's description marks the punch as out of range.
        assertEquals("| #范围外", ((TextView) points.getChildAt(0).findViewById(R.id.tvDescribe)).getText().toString());

        // Clears the recorded toasts, so the next success toast must come from the second punch.
        ShadowToast.reset();
        moveTo(39.9170, 116.4035, 10);   // at point 103: a normal punch
        // Waits for the new longitude, so the punch below uses the position at point 103.
        TestSupport.waitUntil("new position", () -> here(map(screen)).longitude == 116.4035);
        points.getChildAt(2).findViewById(R.id.llPunchCard).performClick();
        TestSupport.waitUntil("point 103 punched", () -> points.getChildAt(2).findViewById(R.id.llPunchCard).getVisibility() == View.GONE);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // A normal punch leaves the description empty.
        assertEquals("", ((TextView) points.getChildAt(2).findViewById(R.id.tvDescribe)).getText().toString());
    }

    // ---- shared with the other job tests of this package ----

    /** Logs in as patrol; returns the home screen. */
    static Activity home() {
        // login returns the intent it started, which is launched here as the home screen.
        return TestSupport.launch(TestSupport.login("patrol", "patrol123"));
    }

    /** Taps today's task with this id on the home screen; returns the intent it starts. */
    static Intent openTodayTask(Activity home, String taskId) {
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        // A one-element array lets the lambda pass the found row out of the wait.
        View[] row = new View[1];
        // Tries again until the task list has loaded and the row has been bound.
        TestSupport.waitUntil("task " + taskId, () -> (row[0] = taskRow(list, taskId)) != null);
        row[0].performClick();
        return TestSupport.nextStarted("task " + taskId);
    }

    /** The row of the task with this id in a task list (scrolled into view), or null. */
    static View taskRow(RecyclerView list, String taskId) {
        // Before the task list loads, the adapter may be missing or of another type, which counts
        // as not found yet.
        if (!(list.getAdapter() instanceof TaskAdapter)) return null;
        List<?> tasks = ((TaskAdapter) list.getAdapter()).getData();
        for (int i = 0; i < tasks.size(); i++) {
            if (taskId.equals(((TaskEntity) tasks.get(i)).getId())) {
                // Scrolls to the row and runs the main looper so its view holder is bound; if the
                // holder is still missing, null is returned so the caller's wait tries again.
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** The device's position as the location stand-in reads it. */
    static void moveTo(double latitude, double longitude, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        // Each fix is stamped with the current wall-clock time, so every new fix is later than the
        // one before.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** One period of the continuous location (2 s). */
    private static void tick() {
        // Advances the main looper's virtual clock by 2000 ms, running any updates scheduled
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
    }

    static BaiduMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.bmapView)).getMap();
    }

    private static MyLocationData here(BaiduMap map) {
        return map.getLocationData();
    }

    /**
     * Counts the overlays of the given options class, for example PolylineOptions for track
     * segments or MarkerOptions for points.
     */
    static int count(BaiduMap map, Class<? extends OverlayOptions> type) {
        int n = 0;
        for (OverlayOptions o : map.getOverlays()) {
            if (type.isInstance(o)) n++;
        }
        return n;
    }

    /**
     * Returns the last polyline in overlay order and fails if there is none.
     */
    private static PolylineOptions lastLine(BaiduMap map) {
        PolylineOptions last = null;
        for (OverlayOptions o : map.getOverlays()) {
            if (o instanceof PolylineOptions) last = (PolylineOptions) o;
        }
        assertNotNull(last);
        return last;
    }

    /** The data of a patrol endpoint of the backend stand-in, asked directly. */
    static JsonObject serverData(String endpoint, String body) throws IOException {
        // The base url comes from the xg.server property and must end with a slash, because the
        // endpoint path is appended directly.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("xg.server")
                + "tsscjk/cruisingcheck-api/cruisingcheck/" + endpoint).openConnection();
        // Sending a request body makes HttpURLConnection use POST.
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            // Only the response's "data" object is returned.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
        }
    }

    private int serverTrack(String taskId) {
        try {
            // The task's route points are stored as a JSON array string in
            // sPatrolTask.clockintaskroutepoi; the array's length is the number of stored track
            // points.
            String track = serverData("sPatrolPointRecord/findPage", "{\"taskId\":\"" + taskId + "\"}")
                    .getAsJsonObject("sPatrolTask").get("clockintaskroutepoi").getAsString();
            return JsonParser.parseString(track).getAsJsonArray().size();
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so serverTrack can be called inside a wait's
            // condition lambda.
            throw new AssertionError(e);
        }
    }
}
