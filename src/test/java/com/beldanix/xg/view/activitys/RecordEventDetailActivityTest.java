/*
 * Tests RecordEventDetailActivity with patrol's own events, fetched from the backend through the
 * app's network client. Each event is opened directly by intent, and the status line is checked
 * for the pending, processing and handled events. The handled event is also given its first audio
 * URL as its video. This checks the title, the picture count, audio that downloads and plays on a
 * tap, and a video that downloads on open and starts the player with its local path.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.request.EventHistoryRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.luck.picture.lib.PictureVideoPlayActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordEventDetailActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @Before
    public void setUp() throws IOException {
        // Logs in so that the event request and the detail screen act as patrol.
        TestSupport.login("patrol", "patrol123");
    }

    @Test
    public void showsTheEventWithItsPicturesAudioAndVideo() {
        // patrol's last 30 days: 1 (pending), 2 (processing), 3 (handled, a picture and a clip)
        List<EventListResponse.ListBean> events = myEvents();
        assertEquals("待处理", statusText(open(events.get(0))));
        assertEquals("处理中", statusText(open(events.get(1))));
        EventListResponse.ListBean handled = events.get(2);
        // Remarks hold the audio URLs separated by AUDIO_SPLIT; the first one is reused as the
        // video URL so that the page has a video to download.
        String clipUrl = handled.getRemarks().split(Constants.AUDIO_SPLIT)[0];
        handled.setVideos(clipUrl);
        RecordEventDetailActivity activity = open(handled);
        assertEquals("已联系物业清理完毕。", statusText(activity));
        assertEquals("消防通道堆放杂物", ((TextView) activity.findViewById(R.id.etTaskTitle)).getText().toString());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvPicture)).getAdapter().getItemCount());

        // the clip is downloaded on a tap and played
        new File(Constants.FILE_AUDIO_PATH + "file_id_2.wav").delete();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives every data source a 1000 ms media info so that the shadow player accepts any clip
        // path.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Collects each created player's shadow so the test can see its state.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        RecyclerView clips = activity.findViewById(R.id.rvAudio);
        assertEquals(1, clips.getAdapter().getItemCount());
        clips.getChildAt(0).findViewById(R.id.rlAudio).performClick();
        TestSupport.waitUntil("playing", () -> !players.isEmpty()
                && players.get(0).getState() == ShadowMediaPlayer.State.STARTED);
        assertTrue(new File(Constants.FILE_AUDIO_PATH + "file_id_2.wav").exists());

        // the video is downloaded when the page opens and played on a tap
        View play = activity.findViewById(R.id.ivPlayVideo);
        TestSupport.waitUntil("video", () -> play.getVisibility() == View.VISIBLE);
        play.performClick();
        Intent player = TestSupport.nextStarted("player");
        assertEquals(PictureVideoPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the local path of the downloaded video, not the URL.
        assertEquals(Constants.FILE_VIDEO_PATH + "file_id_2.mp4", player.getStringExtra("videoPath"));
    }

    private static RecordEventDetailActivity open(EventListResponse.ListBean event) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordEventDetailActivity.class)
                .putExtra(Constants.KEY_INTENT_EVENT, event);
        RecordEventDetailActivity activity = Robolectric.buildActivity(RecordEventDetailActivity.class, intent).setup().get();
        // Runs work posted during setup, such as adapter updates, before the caller reads views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The line under the status name: the handling text, or the fixed text of the status. */
    private static String statusText(RecordEventDetailActivity activity) {
        ViewGroup root = activity.findViewById(R.id.llRoot);
        // Reaches the status line by child positions in the layout, so reordering those views
        // breaks this lookup.
        ViewGroup header = (ViewGroup) ((ViewGroup) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getChildAt(0);
        return ((TextView) header.getChildAt(1)).getText().toString();
    }

    private static List<EventListResponse.ListBean> myEvents() {
        EventHistoryRequest request = new EventHistoryRequest();
        request.setReportDates("2");
        request.setReportperson("patrol");
        request.setStatus("");
        List<EventListResponse.ListBean> events = new ArrayList<>();
        // Errors are ignored, so a failed request shows up only as the wait below timing out.
        NetWorkManager.getInstance().getEventList(request, new RxObserver<EventListResponse>() {
            @Override
            protected void onRequestSuccess(EventListResponse response) {
                events.addAll(response.getList());
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
        // Waits for exactly three events; the indices used by the test assume this order from the
        // server.
        TestSupport.waitUntil("events", () -> events.size() == 3);
        return events;
    }
}
