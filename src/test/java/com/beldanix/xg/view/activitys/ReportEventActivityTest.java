/*
 * Drives the event report form under Robolectric against a local backend, from the empty-field
 * checks through pictures, audio clips, a video, a picked place, event types and an offline save.
 * Each test then reads the stored event back from the server to check what was sent. Every test
 * starts from a logged-in patrol account with the local cache of unsent events emptied, the static
 * event-type list cleared and the microphone fed by a fixed source. Chosen media reach the form
 * either through the picker's result listener or through another screen's result intent handed
 * back by hand, so each of these steps must follow the click that opens that picker or screen. The
 * "xg.server" system property chooses the backend, and pointing it at an unreachable address makes
 * the app's requests fail.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.request.EventHistoryRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.function.videorecorde.RecordVideoActivity;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.flyco.tablayout.CommonTabLayout;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ReportEventActivityTest {
    /**
     * The rule supplies the local backend whose url the tests put into the xg.server property and
     * whose stored events newestEvent reads back.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    private Application app;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // Grants the media permissions up front, so no permission request stands between a click
        // and the screen it opens.
        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        TestSupport.login("patrol", "patrol123");
        // Empties the local table of unsent events, so the offline test's count of one row starts
        // from zero.
        SQLDatabase.getInstance(app).getCacheEntityDao().deleteEventAllEntity();
        // Clears the static event-type list, so a test can wait for it to become non-null as the
        // sign that the types were fetched again.
        Constants.sTaskType = null;
        // the microphone gives a quiet tone, 0.1 s per read
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Each read fills the requested range with a repeating small-value pattern and
                // then blocks, so the 300 ms press in recordClip yields about three reads of
                // sound.
                for (int i = offset; i < offset + size; i++) data[i] = (byte) (i % 7);
                sleep(100);
                return size;
            }
        });
    }

    @After
    public void tearDown() {
        // Removes the microphone source, so it does not carry over into tests of other classes.
        ShadowAudioRecord.clearSource();
        backend.server.stop();
    }

    @Test
    public void reportsAnEventWithPicturesAudioAndVideo() throws Exception {
        // setup() runs create, start and resume, so the form is visible and its views can be
        // clicked.
        ReportEventActivity activity = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
        View commit = activity.findViewById(R.id.btnCommit);
        // each missing field is named
        commit.performClick();
        // The checks run in a fixed order (site, then detailed address, then name), so each click
        // reports only the first field still missing; no event type is demanded on this first
        // submission.
        assertEquals("请选择事件发生地址", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.etIncidentSite, "东门岗亭");
        commit.performClick();
        assertEquals("请输入事件发生的详细地址", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.etDetailedAddress, "东门外侧");
        commit.performClick();
        assertEquals("请输入事件名称", ShadowToast.getTextOfLatestToast());
        text(activity, R.id.etTaskTitle, "门禁损坏");

        // nine pictures from the picker: the add cell goes
        pickPictures(activity, 9);
        // With nine pictures the grid holds nine cells and no add cell, whereas one picture gives
        // two cells (the picture plus the add cell), as the offline test shows.
        assertEquals(9, ((RecyclerView) activity.findViewById(R.id.rvPicture)).getAdapter().getItemCount());

        // two clips recorded by long press, the first deleted again
        recordClip(activity, 1);
        // The second argument of recordClip is the clip count expected afterwards, so the first
        // call waits for 1 and this one waits for 2.
        recordClip(activity, 2);
        RecyclerView audios = activity.findViewById(R.id.rvAudio);
        // Deleting position 0 removes the first clip, so only the second is uploaded, and the
        // remarks check below finds one entry.
        audios.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_audio).performClick();
        assertEquals(1, audios.getAdapter().getItemCount());

        // a video from the recorder
        activity.findViewById(R.id.ivVideo).performClick();
        // The click only asks for the recorder to start; the test takes that intent and launches
        // the recorder itself.
        Intent record = TestSupport.nextStarted("video recorder");
        assertEquals(RecordVideoActivity.class.getName(), record.getComponent().getClassName());
        RecordVideoActivity recorder = TestSupport.launch(record);
        // Calls surfaceCreated directly with the view's holder, so the recorder has a surface
        // before the record button is pressed.
        recorder.surfaceCreated(((SurfaceView) recorder.findViewById(R.id.surfaceView)).getHolder());
        // The first click starts recording and the second stops it, after which the recorder's
        // result intent carries the video path.
        recorder.findViewById(R.id.btnRecord).performClick();
        recorder.findViewById(R.id.btnRecord).performClick();
        Intent result = shadowOf(recorder).getResultIntent();
        // the camera stand-in writes no file: put the recording there
        Files.write(Paths.get(result.getStringExtra(Constants.KEY_INTENT_VIDEO_PATH)), new byte[]{1, 2, 3});
        // Hands the recorder's result code and intent back to the form as if the recorder had
        // finished; the file was written just before, so it exists when the form takes it.
        shadowOf(activity).receiveResult(record, shadowOf(recorder).getResultCode(), result);

        // With all three fields, nine pictures, one clip and a video in place, this commit uploads
        // and succeeds.
        commit.performClick();
        Intent success = TestSupport.nextStarted("success page");
        assertEquals(ReportSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The form closes itself once it has opened the success page.
        assertTrue(activity.isFinishing());

        // The event is read back from the server, not from the form, so the asserts check what was
        // actually sent.
        EventListResponse.ListBean saved = newestEvent();
        assertEquals("门禁损坏", saved.getName());
        assertEquals("东门岗亭", saved.getIncidentAddress());
        // No description was typed, so the saved description is the form's default text.
        assertEquals("暂无上报内容的详细描述", saved.getIncidentDescription());
        // Images are saved as a comma-separated list, so nine pictures give nine entries.
        assertEquals(9, saved.getImages().split(",").length);
        // Audio clips are saved in the remarks field: one entry for the one clip left after the
        // deletion.
        assertEquals(1, saved.getRemarks().split(",").length);
        assertTrue(saved.getRemarks().contains("file_id"));
        assertTrue(saved.getVideos().contains("file_id"));

        // A fresh page is launched from the same intent for each button, so each click is tested
        // from its own instance.
        ReportSuccessActivity page = TestSupport.launch(success);
        page.findViewById(R.id.btnGoHome).performClick();
        assertEquals(LauncherActivity.class.getName(), TestSupport.nextStarted("home").getComponent().getClassName());
        page = TestSupport.launch(success);
        page.findViewById(R.id.btnGoEvent).performClick();
        assertEquals(RecordEventActivity.class.getName(), TestSupport.nextStarted("list").getComponent().getClassName());
    }

    @Test
    public void picksThePlaceAmongTheNearbyPlaces() throws Exception {
        // Sets the device's last known GPS fix; its coordinates reappear below as the saved
        // event's latitude and longitude.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9151);
        fix.setLongitude(116.4042);
        fix.setTime(1);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        List<Address> places = new ArrayList<>();
        // Builds two nearby places, each with a feature name and an address line made by appending
        // a suffix to that name.
        for (String name : new String[]{"东门岗亭", "水泵房"}) {
            Address place = new Address(Locale.CHINA);
            place.setFeatureName(name);
            place.setAddressLine(0, name + "旁");
            places.add(place);
        }
        // Makes the geocoder return these two places, so the picker's list is expected to show two
        // rows.
        shadowOf(LocationClient.getGeocoder(app)).setFromLocation(places);

        ReportEventActivity activity = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
        activity.findViewById(R.id.etIncidentSite).performClick();
        Intent pick = TestSupport.nextStarted("place picker");
        LocationSelectActivity picker = TestSupport.launch(pick);
        RecyclerView list = picker.findViewById(R.id.rvLocationPoi);
        // The places load asynchronously, so the test waits for the adapter and both rows instead
        // of reading the list right after launch.
        TestSupport.waitUntil("nearby places", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Selects the second row, the pump-room place, and then confirms with the title-bar
        // button.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.findViewById(R.id.tvRightOne).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picker's result is delivered by hand; the site field then shows the chosen place's
        // feature name, not its address line.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("水泵房", ((TextView) activity.findViewById(R.id.etIncidentSite)).getText().toString());

        text(activity, R.id.etDetailedAddress, "水泵房东墙");
        text(activity, R.id.etTaskTitle, "漏水");
        activity.findViewById(R.id.btnCommit).performClick();
        TestSupport.nextStarted("success page");
        EventListResponse.ListBean saved = newestEvent();
        assertEquals("水泵房", saved.getIncidentAddress());
        // The coordinates are saved as strings equal to the fix set at the start of the test.
        assertEquals("39.9151", saved.getLatitude());
        assertEquals("116.4042", saved.getLongitude());
    }

    @Test
    public void choosesTheEventTypeFromTheCacheOrTheServer() {
        // no list (the server can't be reached)
        System.setProperty("xg.server", "http://127.0.0.1:1/");
        ReportEventActivity offline = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
        // Any toast is enough here; it only marks that the failed fetch has finished.
        TestSupport.waitUntil("failed fetch", () -> ShadowToast.getTextOfLatestToast() != null);
        offline.findViewById(R.id.etEventType).performClick();
        // With no type list loaded, tapping the type field shows a toast instead of opening the
        // dialog.
        assertEquals("未设置事件类型", ShadowToast.getTextOfLatestToast());
        // the server's list, kept in Constants.sTaskType
        System.setProperty("xg.server", backend.server.url());
        ReportEventActivity activity = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
        // Waits for the fetch started by this new form to fill the static list.
        TestSupport.waitUntil("event types", () -> Constants.sTaskType != null);
        activity.findViewById(R.id.etEventType).performClick();
        // The type dialog is the latest dialog shown, and its list holds the four types sent by
        // the server.
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rvEventType);
        assertEquals(4, types.getAdapter().getItemCount());
        // Runs pending main-thread work so the dialog's list is laid out and has view holders for
        // the click below.
        shadowOf(Looper.getMainLooper()).idle();
        types.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The field shows the type's label, while the saved event keeps its code: "fire" for this
        // first type.
        assertEquals("消防隐患", ((TextView) activity.findViewById(R.id.etEventType)).getText().toString());

        text(activity, R.id.etIncidentSite, "东门消防通道");
        text(activity, R.id.etDetailedAddress, "通道中段");
        text(activity, R.id.etTaskTitle, "通道堵塞");
        activity.findViewById(R.id.btnCommit).performClick();
        TestSupport.nextStarted("success page");
        assertEquals("fire", newestEvent().getType());
    }

    @Test
    public void keepsAnEventOfflineAndReportsItLater() throws Exception {
        // The DAO over the local table of unsent events that setUp empties.
        CacheEntityDao dao = SQLDatabase.getInstance(app).getCacheEntityDao();
        ReportEventActivity activity = Robolectric.buildActivity(ReportEventActivity.class).setup().get();
        text(activity, R.id.etIncidentSite, "西门岗亭");
        text(activity, R.id.etDetailedAddress, "西门内侧");
        text(activity, R.id.etTaskTitle, "井盖缺失");
        pickPictures(activity, 1);
        recordClip(activity, 1);
        // The server is made unreachable only after the media are in, so only the commit's upload
        // fails.
        System.setProperty("xg.server", "http://127.0.0.1:1/");
        activity.findViewById(R.id.btnCommit).performClick();
        // Even though the upload failed, the form closes after keeping the event locally.
        TestSupport.waitUntil("kept offline", activity::isFinishing);
        assertTrue(ShadowToast.showedToast("网络异常，事件已保存至未上报"));
        assertEquals(1, dao.getAllEvevnts().size());
        // The backend is restored before the list screen opens, so its tabs and counts can load.
        System.setProperty("xg.server", backend.server.url());

        // the list's "未上报" tab shows it; opening it refills the form
        ActivityController<RecordEventActivity> lists = Robolectric.buildActivity(RecordEventActivity.class).setup();
        RecordEventActivity<?> list = lists.get();
        CommonTabLayout tabs = list.findViewById(R.id.tabTaskStatus);
        // Waits until all five status tabs exist; the fifth one counts the unsent events.
        TestSupport.waitUntil("tabs", () -> tabs.getTabCount() == 5);
        // The fifth tab's title carries the number of cached events, one here.
        assertEquals("未上报(1)", tabs.getTitleView(4).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(4).performClick();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Runs queued main-thread work so the unsent list is filled after the tab switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // Tapping the cached row starts the form, refilled from that event.
        rows.getChildAt(0).performClick();
        ReportEventActivity again = TestSupport.launch(TestSupport.nextStarted("form"));
        // The list screen is destroyed before the refilled form is checked, so the form stands on
        // its own.
        lists.destroy();
        assertEquals("西门岗亭", ((TextView) again.findViewById(R.id.etIncidentSite)).getText().toString());
        assertEquals("井盖缺失", ((TextView) again.findViewById(R.id.etTaskTitle)).getText().toString());
        // One picture plus the add cell gives two cells.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rvPicture)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rvAudio)).getAdapter().getItemCount());

        // a re-submission needs the type; then it is sent and the cached row goes
        again.findViewById(R.id.btnCommit).performClick();
        // Unlike the first submission, the refilled form demands an event type before sending.
        assertEquals("请选择事件类型", ShadowToast.getTextOfLatestToast());
        // Waits for the type list, without which the type dialog does not open.
        TestSupport.waitUntil("event types", () -> Constants.sTaskType != null);
        again.findViewById(R.id.etEventType).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.rvEventType);
        // Position 3 is the last of the four types, saved as "other".
        types.findViewHolderForAdapterPosition(3).itemView.performClick();
        again.findViewById(R.id.btnCommit).performClick();
        TestSupport.nextStarted("success page");
        // A successful send removes the cached row, leaving the table empty.
        assertEquals(0, dao.getAllEvevnts().size());
        EventListResponse.ListBean saved = newestEvent();
        assertEquals("井盖缺失", saved.getName());
        assertEquals("other", saved.getType());
        assertEquals(1, saved.getImages().split(",").length);
        assertTrue(saved.getRemarks().contains("file_id"));
    }

    /**
     * Asks the server's event list for the patrol reporter, with report dates "1" and an empty
     * status, and takes the first entry as the newest event.
     */
    private static EventListResponse.ListBean newestEvent() {
        EventHistoryRequest request = new EventHistoryRequest();
        request.setReportDates("1");
        request.setReportperson("patrol");
        request.setStatus("");
        // A one-element array lets the anonymous observer hand the response out, since it can only
        // capture effectively final variables.
        EventListResponse[] answer = new EventListResponse[1];
        NetWorkManager.getInstance().getEventList(request, new RxObserver<EventListResponse>() {
            @Override
            protected void onRequestSuccess(EventListResponse response) {
                answer[0] = response;
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
        // Errors are ignored, so a failed request leaves the array empty and this wait fails
        // instead.
        TestSupport.waitUntil("event list", () -> answer[0] != null);
        // Throws if the server returns no events.
        return answer[0].getList().get(0);
    }

    /** Taps the grid's add cell and answers the picker with that many pictures. */
    private static void pickPictures(Activity activity, int count) throws IOException {
        RecyclerView pictures = activity.findViewById(R.id.rvPicture);
        // On an empty grid the add cell is at position 0, so callers use this only before any
        // picture has been chosen.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNotNull(TestSupport.nextStarted("picture picker"));
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            LocalMedia media = new LocalMedia();
            // Each picture is a small real file in the cache dir, named by its index, so repeated
            // calls rewrite the same files.
            media.setPath(file("photo" + i + ".png").getPath());
            picked.add(media);
        }
        // The picked list goes straight to the picker's static result listener, which is why this
        // call follows the click that opened the picker.
        PictureSelectionConfig.listener.onResult(picked);
    }

    /** Records a clip by a long press on the audio button, released 0.3 s later. */
    private static void recordClip(Activity activity, int clips) {
        View button = activity.findViewById(R.id.btnAudio);
        RecyclerView audios = activity.findViewById(R.id.rvAudio);
        // The long press starts recording and the later up event ends it, so each clip lasts about
        // the 300 ms slept in between.
        button.performLongClick();
        sleep(300);
        // The up event is built with zero times, position and meta state; only its action is set.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // clips is the total expected in the list afterwards, not the number of clips to record.
        TestSupport.waitUntil("clip " + clips, () -> audios.getAdapter().getItemCount() == clips);
    }

    /**
     * Sets the field's text directly, without key events.
     */
    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static File file(String name) throws IOException {
        // Writes four bytes so the file exists and is non-empty.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it, so code further up can still
            // see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
