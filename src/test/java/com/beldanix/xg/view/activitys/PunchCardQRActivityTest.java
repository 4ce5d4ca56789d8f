/*
 * Drives the whole punch flow against the test backend: home screen, task screen, QR scanner,
 * punch form with pictures and a video, then commit. One test punches out of range while the
 * server is reachable and confirms the abnormal-punch dialog. The other points xg.server at an
 * unreachable port, so both punches are kept in the local database, and then relaunches the home
 * screen online so it sends them. setUp clears the kept punches and tearDown restores xg.server,
 * so each test starts from an empty store and a working server address. The helpers share the
 * location, picker and file steps, and point() reads the result back from the server.
 */
package com.beldanix.xg.view.activitys;

import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.home;
import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.moveTo;
import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.openTodayTask;
import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.taskRow;
import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.serverData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.request.ClockCardRequest;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.view.dialog.DouBtnDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** J19a (punch a point by QR code) and J19b (offline punch, sent later from the home screen), on task 1001's point 102. */
@RunWith(RobolectricTestRunner.class)
public class PunchCardQRActivityTest {
    /**
     * The rule's server URL is also the value tearDown writes back into xg.server.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    /**
     * Holds offline punch records; it is emptied before each test so the size checks start from
     * zero.
     */
    private CacheEntityDao dao;

    @Before
    public void setUp() throws Exception {
        // Grants location, camera, audio and storage up front so the screens can locate, record
        // and pick files without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        dao = SQLDatabase.getInstance(RuntimeEnvironment.getApplication()).getCacheEntityDao();
        // Removes punches kept by an earlier test; otherwise the offline test would count more
        // than one record.
        dao.deleteClockCardAllEntity();
    }

    @After
    public void tearDown() {
        // The offline test leaves xg.server pointing at an unreachable port, so it is restored
        // before the server stops.
        System.setProperty("xg.server", backend.server.url());
        backend.server.stop();
    }

    @Test
    public void punchByQrCode() throws IOException {
        Activity home = home();
        TaskExecuteActivity task = TestSupport.launch(openTodayTask(home, "1001"));
        PunchCardQRActivity form = openForm(task, 39.9180, 116.4050);   // about 220 m from point 102 (range 50 m)

        // A commit with no picture is refused with a toast and sends nothing.
        form.findViewById(R.id.btnCommit).performClick();
        assertEquals("至少选择一张图片", ShadowToast.getTextOfLatestToast());
        pickPicture(form, "photo.png");
        form.findViewById(R.id.ivVideo).performClick();   // the recorder answers with a video file
        Intent recorder = shadowOf(form).getNextStartedActivityForResult().intent;
        File video = tempFile("clip.mp4");
        // The recorder's answer carries the file path under key_intent_video_path, the same way a
        // real recording would come back.
        shadowOf(form).receiveResult(recorder, Activity.RESULT_OK, new Intent().putExtra("key_intent_video_path", video.getPath()));

        form.findViewById(R.id.btnCommit).performClick();
        // Being out of range brings up a two-button dialog instead of sending right away; the wait
        // covers the asynchronous location and upload work.
        TestSupport.waitUntil("abnormal punch dialog", () -> ShadowDialog.getLatestDialog() instanceof DouBtnDialog);
        DouBtnDialog dialog = (DouBtnDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前在打卡范围外打卡", dialog.mMessage.getText().toString());
        // Confirming sends the punch, and the form finishes once the server accepts it.
        dialog.mSure.performClick();
        TestSupport.waitUntil("punch sent", form::isFinishing);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // The local video is deleted once it has been uploaded.
        assertFalse(video.exists());

        RecyclerView points = task.findViewById(R.id.rvPunchCard);   // 1911: the task screen reloads its points
        // Row 1 is point 102; its punch button is hidden once the point counts as punched.
        TestSupport.waitUntil("point 102 punched", () -> points.getChildAt(1).findViewById(R.id.llPunchCard).getVisibility() == View.GONE);
        RecyclerView today = home.findViewById(R.id.rvInspectionTask);   // 546: the home screen reloads today's tasks
        TestSupport.waitUntil("task in progress on home", () -> "未完成".equals(((TextView) taskRow(today, "1001").findViewById(R.id.tvTaskStatus)).getText().toString()));
        JsonObject punched = point("1001", "102");
        // Both media fields must hold URLs served by the test backend, which proves the files were
        // uploaded rather than sent as local paths.
        assertTrue(punched.get("images").getAsString().startsWith(backend.server.url()));
        assertTrue(punched.get("videos").getAsString().startsWith(backend.server.url()));
    }

    @Test
    public void offlinePunchesAreKeptAndEachIsSentWithItsOwnPicture() throws IOException, InterruptedException {
        TaskExecuteActivity task = TestSupport.launch(openTodayTask(home(), "1001"));
        // The offline path reloads points from the copy cached under the task id, so the test
        // waits for that cache before the server is cut off.
        TestSupport.waitUntil("points cached by home", () -> com.tencent.mmkv.MMKV.defaultMMKV().decodeString("1001") != null);
        PunchCardQRActivity form = openForm(task, 39.9160, 116.4050);
        String picture = pickPicture(form, "a.png");

        System.setProperty("xg.server", "http://127.0.0.1:1/");   // the server can't be reached
        form.findViewById(R.id.btnCommit).performClick();
        TestSupport.waitUntil("offline punch", form::isFinishing);
        assertTrue(ShadowToast.showedToast("离线打卡成功"));
        List<ClockCardRequest> kept = dao.getAllClockCards();
        assertEquals(1, kept.size());
        // A kept punch is marked with clockinWay offlineclock and flag "2", and its images field
        // ends with a comma after each path (for example "/cache/a.png,").
        assertEquals("offlineclock", kept.get(0).getClockinWay());
        assertEquals("2", kept.get(0).getFlag());
        assertEquals(picture + ",", kept.get(0).getImages());
        RecyclerView points = task.findViewById(R.id.rvPunchCard);   // reloaded from the local copy
        // After reloading from the local copy, the punched row shows this offline mark in its
        // description and hides its punch button.
        TestSupport.waitUntil("offline mark", () -> "| #离线打卡".equals(((TextView) points.getChildAt(1).findViewById(R.id.tvDescribe)).getText().toString()));
        assertEquals(View.GONE, points.getChildAt(1).findViewById(R.id.llPunchCard).getVisibility());

        moveTo(39.9170, 116.4035, 10);   // at point 103: its distance punch fails and opens the offline form
        // Waits until the map holds the new longitude so that the tap below uses point 103's
        // position.
        TestSupport.waitUntil("new position", () -> TaskExecuteActivityTest.map(task).getLocationData().longitude == 116.4035);
        // Row 2 is point 103.
        points.getChildAt(2).findViewById(R.id.llPunchCard).performClick();
        PunchCardQRActivity second = TestSupport.launch(TestSupport.nextStarted("offline punch form"));
        Thread.sleep(800);   // the picker ignores an open within 800 ms of the last one, on the wall clock
        pickPicture(second, "b.png");
        second.findViewById(R.id.ivVideo).performClick();   // and a video, deleted once it is sent
        File video = tempFile("b.mp4");
        shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("key_intent_video_path", video.getPath()));
        second.findViewById(R.id.btnCommit).performClick();
        // The second punch is kept as well, which gives two records for the home screen to send.
        TestSupport.waitUntil("second offline punch", () -> dao.getAllClockCards().size() == 2);

        System.setProperty("xg.server", backend.server.url());   // online again: the home screen sends both
        // Launching the launcher (home) screen is what sends the kept punches; the store empties
        // as each one is accepted.
        TestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        TestSupport.waitUntil("kept punches sent", () -> dao.getAllClockCards().isEmpty());
        // Each point must have received its own picture, and each picture's bytes are its file
        // name.
        String[][] sent = {{"102", "a.png"}, {"103", "b.png"}};
        for (String[] p : sent) {
            JsonObject punched = point("1001", p[0]);
            assertEquals("offlineclock", punched.get("clockin_way").getAsString());
            String images = punched.get("images").getAsString();
            // Exactly one image per point shows that the two punches' pictures were not merged.
            assertEquals(1, images.split(",").length);
            // Downloads the uploaded picture from the backend and compares its bytes with the
            // expected name written by tempFile.
            try (InputStream in = new URL(images.split(",")[0]).openStream()) {
                assertEquals(p[1], new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        // Only the second punch had a video, so only point 103 is checked for one.
        assertTrue(point("1001", "103").get("videos").getAsString().startsWith(backend.server.url()));
        assertFalse(video.exists());
    }

    /** At this position, taps the QR point 102 on the task screen, scans a wrong and then the right code; returns the punch form. */
    private static PunchCardQRActivity openForm(TaskExecuteActivity task, double latitude, double longitude) {
        RecyclerView points = task.findViewById(R.id.rvPunchCard);
        // The task has three point rows; waiting for them ensures that row indices 1 and 2 exist.
        TestSupport.waitUntil("points", () -> points.getChildCount() == 3);
        moveTo(latitude, longitude, 10);
        // The punch uses the current position, so the tap waits until the map has one.
        TestSupport.waitUntil("a position", () -> TaskExecuteActivityTest.map(task).getLocationData() != null);
        points.getChildAt(1).findViewById(R.id.llPunchCard).performClick();
        ScanQRCordActivity scanner = TestSupport.launch(TestSupport.nextStarted("scanner"));
        ZBarView camera = scanner.findViewById(R.id.zbarView);
        // A code for another point only shows a mismatch toast and leaves the scanner open. The
        // matching code finishes the scanner and starts the punch form.
        camera.onScanResult("id=101");
        assertEquals("该二维码不匹配当前点位，请确认后再试", ShadowToast.getTextOfLatestToast());
        camera.onScanResult("id=102");
        assertTrue(scanner.isFinishing());
        return TestSupport.launch(TestSupport.nextStarted("punch form"));
    }

    /** Taps the grid's add cell and answers the picker with one picture, whose bytes are its name; returns its path. */
    private static String pickPicture(PunchCardQRActivity form, String name) throws IOException {
        RecyclerView grid = form.findViewById(R.id.rvPicture);
        // An empty grid holds only the add cell, so a count of one means the form is ready and no
        // picture is chosen yet.
        TestSupport.waitUntil("add cell", () -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        // Takes the picker intent off the queue so that later nextStarted calls see only the
        // intents that follow.
        TestSupport.nextStarted("picker");
        LocalMedia picked = new LocalMedia();
        picked.setPath(tempFile(name).getPath());
        List<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // Delivers the choice through the picker's static result listener, just as the picker
        // screen would.
        PictureSelectionConfig.listener.onResult(result);
        return picked.getPath();
    }

    /**
     * Writes the name's UTF-8 bytes into a cache file, replacing any earlier one, so the file's
     * content can later identify which picture was uploaded.
     */
    private static File tempFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static JsonObject point(String taskId, String pointId) throws IOException {
        // Asks the backend for the task's point records and scans pointMapByRouteList for the
        // matching id; an absent point fails the test with an AssertionError.
        for (JsonElement p : serverData("sPatrolPointRecord/findPage", "{\"taskId\":\"" + taskId + "\"}").getAsJsonArray("pointMapByRouteList")) {
            if (pointId.equals(p.getAsJsonObject().get("id").getAsString())) return p.getAsJsonObject();
        }
        throw new AssertionError("no point " + pointId);
    }
}
