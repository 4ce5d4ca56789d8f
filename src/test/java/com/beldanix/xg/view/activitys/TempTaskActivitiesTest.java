/*
 * Checks the three screens of temporary task 2001 for user patrol: the confirm screen with the
 * task's fields and a map centred on its place, where execute needs the camera and recording
 * permissions; the report screen, which needs a picture, uploads the picture and a video, survives
 * a failing save and then completes the task; and, for a completed task, the detail screen with
 * its report and downloaded video. openFromHome logs in and taps the third row of today's list, so
 * which screen it opens follows the task's state on the backend: the confirm screen by default,
 * the detail screen once the task is saved as completed. The last test checks the saved task by
 * querying the backend directly.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.view.dialog.TaskComplateDialog;
import com.luck.picture.lib.PictureVideoPlayActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

/** A temporary task: its confirm screen, its report (completing it) and, once completed, its detail. */
@RunWith(RobolectricTestRunner.class)
public class TempTaskActivitiesTest {
    /**
     * Name of task 2001 as the confirm and detail screens show it.
     */
    private static final String NAME = "临时检查：东门消防通道";
    /**
     * Application used to grant permissions and to read the activities started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @Test
    public void confirmShowsTheTaskOnTheMapAndExecuteOpensTheReport() {
        Robolectric.buildActivity(TempTaskConfirmActivity.class).setup();   // without a task it still opens
        Activity confirm = TestSupport.launch(openFromHome());
        assertEquals(NAME, text(confirm, R.id.tvTaskName));
        assertEquals("patrol", text(confirm, R.id.tvTaskPerson));
        assertEquals("东门消防通道", text(confirm, R.id.tvTaskAddress));
        assertEquals("请检查东门消防通道是否畅通，并拍照上报。", text(confirm, R.id.tvTaskDescribe));
        BaiduMap map = ((MapView) confirm.findViewById(R.id.bmapView)).getMap();
        // The map is centred on the task's coordinates, within 1e-9.
        assertEquals(39.9152, map.getMapStatus().target.latitude, 1e-9);
        assertEquals(116.4043, map.getMapStatus().target.longitude, 1e-9);
        // The location layer is placed on the task's latitude as well.
        assertEquals(39.9152, map.getLocationData().latitude, 1e-9);

        confirm.findViewById(R.id.btnExecute).performClick();
        // Without Constants.MEDIAPERMS the tap only shows this toast and starts no activity.
        assertEquals("部分权限被拒绝，影响该功能使用，请在设置中开启相机和录音权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        // The same tap after granting starts the report screen, with the task parcel under
        // "key_intent_tempoary".
        confirm.findViewById(R.id.btnExecute).performClick();
        Intent report = TestSupport.nextStarted("report screen");
        assertEquals(TempTaskReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("2001", ((TaskEntity) report.getParcelableExtra("key_intent_tempoary")).getId());
    }

    @Test
    public void reportNeedsAPictureThenUploadsAndCompletesTheTask() throws Exception {
        Intent confirm = openFromHome();
        // putExtras(confirm) copies the extras of the intent the home row started, so the report
        // gets task 2001 without the confirm screen.
        Activity report = TestSupport.launch(new Intent(app, TempTaskReportActivity.class).putExtras(confirm));
        ((TextView) report.findViewById(R.id.etDescribe)).setText("通道畅通");
        report.findViewById(R.id.btnCommit).performClick();
        // The description is filled but no picture is chosen, so the commit is refused with this
        // toast.
        assertEquals("至少选择一张图片", ShadowToast.getTextOfLatestToast());

        // the picker opens from the add tile; its result comes back to the app's callback
        ((RecyclerView) report.findViewById(R.id.rvPicture)).getChildAt(0).performClick();
        // The picker's intent is only consumed; the chosen picture goes back through the static
        // PictureSelectionConfig.listener and not as an activity result.
        TestSupport.nextStarted("picture picker");
        LocalMedia picture = new LocalMedia();
        // file writes a small file, since the picture and the video only need to exist on disk.
        picture.setPath(file("door.jpg").getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picture));
        report.findViewById(R.id.ivVideo).performClick();
        Intent recorder = TestSupport.nextStarted("video recorder");
        // The recorder's result carries the video path under "key_intent_video_path"; after it the
        // play icon becomes visible.
        shadowOf(report).receiveResult(recorder, Activity.RESULT_OK,
                new Intent().putExtra("key_intent_video_path", file("clip.mp4").getPath()));
        assertEquals(View.VISIBLE, report.findViewById(R.id.ivPlayVideo).getVisibility());

        // the picture is uploaded, then the server is gone: the task is not saved and the screen stays
        report.findViewById(R.id.btnCommit).performClick();
        // The one-second sleep leaves time for the picture upload to reach the backend before
        // xg.server points at port 1, where the save that follows fails.
        Thread.sleep(1000);
        System.setProperty("xg.server", "http://127.0.0.1:1/");
        // The wait ends when the latest dialog is no longer showing, that is, once the failed save
        // has closed it.
        TestSupport.waitUntil("failed save", () -> !ShadowDialog.getLatestDialog().isShowing());
        // With the real server address back, the second commit saves the task and shows the
        // completion dialog.
        System.setProperty("xg.server", backend.server.url());
        report.findViewById(R.id.btnCommit).performClick();
        TestSupport.waitUntil("completion dialog", () -> ShadowDialog.getLatestDialog() instanceof TaskComplateDialog);
        Dialog done = ShadowDialog.getLatestDialog();
        // The completion time follows the label as yyyy-MM-dd HH:mm:ss.
        assertTrue(text(done.findViewById(R.id.tvCompleteTime)).matches("完成时间： \\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        String tasks = TestSupport.post(backend.server, "tsscjk/cruisingcheck-api/cruisingcheck/sPatrolTask/findTaskIndexList",
                "{\"ucode\":\"U002\",\"reportDates\":\"4\"}");
        // Cuts the answer from task 2001's id up to the first '}', so the checks below see only
        // that task's fields.
        String task = tasks.substring(tasks.indexOf("\"id\":\"2001\""));
        task = task.substring(0, task.indexOf('}'));
        // The saved task has status 3 and the description typed above.
        assertTrue(task, task.matches(".*\"status\":3.*") && task.contains("\"describes\":\"通道畅通\""));
        // images holds one file URL ending in file_id_N/ followed by a comma, and videos one such
        // URL with no comma.
        assertTrue(task, task.matches(".*\"images\":\"http[^\",]*file_id_\\d+/,\".*\"videos\":\"http[^\"]*file_id_\\d+/\".*"));

        // Back on the dialog starts LauncherActivity and finishes the report screen.
        done.findViewById(R.id.tvBack).performClick();
        assertEquals(LauncherActivity.class.getName(), TestSupport.nextStarted("launcher").getComponent().getClassName());
        assertTrue(report.isFinishing());
    }

    @Test
    public void completedTaskShowsItsReportAndPlaysItsDownloadedVideo() throws Exception {
        // URL of stored file file_id_1 on the backend.
        String file = backend.server.url() + "tsscjk/common-api/common/file/file_id_1/";
        // Saves task 2001 as completed with a description wrapped in <p>, two images in a comma
        // list with a trailing comma, and one video.
        TestSupport.post(backend.server, "tsscjk/cruisingcheck-api/cruisingcheck/sPatrolTask/save", "{\"id\":\"2001\",\"status\":\"3\","
                + "\"describes\":\"<p>通道畅通</p>\",\"images\":\"" + file + "," + file + ",\",\"videos\":\"" + file + "\"}");
        Intent open = openFromHome();
        // With the task completed, the home row opens the detail screen instead of the confirm
        // screen.
        assertEquals(TempTaskDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = TestSupport.launch(open);
        assertEquals(NAME, text(detail, R.id.tvTaskName));
        assertEquals("请检查东门消防通道是否畅通，并拍照上报。", text(detail, R.id.tvTaskDescribe));
        // The description shows without its <p> tags.
        assertEquals("通道畅通", text(detail, R.id.etDescribe));
        // The two image URLs give two items; the trailing comma adds none.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rvPicture)).getAdapter().getItemCount());

        // The play icon appears only after the video has been downloaded.
        TestSupport.waitUntil("video downloaded", () -> detail.findViewById(R.id.ivPlayVideo).getVisibility() == View.VISIBLE);
        // The download lands in Constants.FILE_VIDEO_PATH, named by the file id plus .mp4.
        File video = new File(Constants.FILE_VIDEO_PATH + "file_id_1.mp4");
        assertTrue(video.length() > 0);
        detail.findViewById(R.id.ivPlayVideo).performClick();
        Intent play = TestSupport.nextStarted("video player");
        assertEquals(PictureVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // The player receives the local file's path under "videoPath", not the server URL.
        assertEquals(video.getPath(), play.getStringExtra("videoPath"));
    }

    /** Logs in as patrol and taps the temporary task in today's list on the home tab; returns what it opens. */
    private Intent openFromHome() {
        LauncherActivity home = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        // Today's list for patrol has three rows; the temporary task is the third.
        TestSupport.waitUntil("today's tasks", () -> list.getChildCount() == 3);
        list.getChildAt(2).performClick();
        return TestSupport.nextStarted("temporary task screen");
    }

    private File file(String name) throws Exception {
        File file = new File(app.getExternalCacheDir(), name);
        // Four bytes are enough: the tests only need a file to exist.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        return file;
    }

    private static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    private static String text(View view) {
        // Trims, so padding around a view's text does not affect the comparisons.
        return ((TextView) view).getText().toString().trim();
    }
}
