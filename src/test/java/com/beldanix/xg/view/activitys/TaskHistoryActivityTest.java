/*
 * Checks through Robolectric that a finished task's history, opened from the task records list,
 * shows three read-only punch points, three markers and one recorded polyline of five points, and
 * that tapping the replay control draws the track again as polylines. A second test gives a bare
 * history screen a three-point path through onDrawPath and checks that the replay works with no
 * markers at all. The map, count and taskRow helpers come from TaskExecuteActivityTest, and line
 * picks one polyline out of the map's overlays.
 */
package com.beldanix.xg.view.activitys;

import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.count;
import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.map;
import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.taskRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** J20: a finished task's history (read-only points, markers, recorded track) and the track replay. */
@RunWith(RobolectricTestRunner.class)
public class TaskHistoryActivityTest {
    /**
     * Backend from TestSupport for each test; the records list and the history screen load their
     * data from it.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @Before
    public void setUp() throws Exception {
        // Both location permissions are granted before each test, so the map screens below start
        // with location access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void historyShowsPointsAndTrackAndReplaysIt() {
        TestSupport.login("patrol", "patrol123");
        RecordTaskActivity records = Robolectric.buildActivity(RecordTaskActivity.class).setup().get();
        assertEquals(View.GONE, records.findViewById(R.id.includeSrarch).getVisibility());   // no name search without system roles
        records.findViewById(R.id.tvTaskTime2).performClick();   // last 7 days: yesterday's finished task 1021
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // A one-element array lets the waitUntil lambda keep the row it found, since a lambda may
        // only capture effectively final locals.
        View[] row = new View[1];
        // The assignment inside the condition stores the row for task 1021 as soon as taskRow
        // finds it, so the click below uses that same view.
        TestSupport.waitUntil("task 1021", () -> (row[0] = taskRow(list, "1021")) != null);
        row[0].performClick();
        TaskHistoryActivity history = TestSupport.launch(TestSupport.nextStarted("history"));

        BaiduMap map = map(history);
        RecyclerView points = history.findViewById(R.id.rvPunchCard);
        // Waits for both loads together: three point rows and exactly one polyline for the
        // recorded track.
        TestSupport.waitUntil("points and track", () -> points.getChildCount() == 3 && count(map, PolylineOptions.class) == 1);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, points.getChildAt(i).findViewById(R.id.llPunchCard).getVisibility());
        }
        assertEquals("patrol", ((TextView) history.findViewById(R.id.tvName)).getText().toString());
        assertEquals("已完成", ((TextView) history.findViewById(R.id.tvTaskStatus)).getText().toString());
        assertEquals(3, count(map, MarkerOptions.class));
        // Index 0 is the first polyline among the overlays, the recorded track with its five
        // points.
        assertEquals(5, line(map, 0).getPoints().size());

        history.findViewById(R.id.llHistory).performClick();   // replay: the track again, one segment at a time
        // The wait ends once four polylines are on the map; the markers stay at three.
        TestSupport.waitUntil("replayed", () -> count(map, PolylineOptions.class) == 4);
        assertEquals(3, count(map, MarkerOptions.class));
        // Index 3, the fourth polyline, is a single two-point segment whose second point lies at
        // latitude 39.9170, compared with zero tolerance.
        assertEquals(2, line(map, 3).getPoints().size());
        assertEquals(39.9170, line(map, 3).getPoints().get(1).latitude, 0);
    }

    @Test
    public void aTrackWithoutPunchMarkersReplaysToo() {
        // Built with no intent, so there is no task and no punch point; the path comes only from
        // onDrawPath.
        TaskHistoryActivity history = Robolectric.buildActivity(TaskHistoryActivity.class).setup().get();
        history.onDrawPath(Arrays.asList(new LatLng(39.9160, 116.4040), new LatLng(39.9170, 116.4040), new LatLng(39.9170, 116.4050)));
        history.findViewById(R.id.llHistory).performClick();
        BaiduMap map = map(history);
        TestSupport.waitUntil("replayed", () -> count(map, PolylineOptions.class) == 2);   // two segments, no markers
        assertEquals(0, count(map, MarkerOptions.class));
    }

    /**
     * Returns the polyline at position index among the map's overlays, counting polylines only:
     * n++ runs just after the instanceof test passes, so with overlays [marker, line, marker,
     * line] index 1 gives the second line. Throws AssertionError when there are fewer polylines.
     */
    private static PolylineOptions line(BaiduMap map, int index) {
        int n = 0;
        for (OverlayOptions o : map.getOverlays()) {
            if (o instanceof PolylineOptions && n++ == index) return (PolylineOptions) o;
        }
        throw new AssertionError("no line " + index);
    }
}
