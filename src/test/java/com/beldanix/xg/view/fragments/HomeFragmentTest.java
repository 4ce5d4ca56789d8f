/*
 * Checks LauncherActivity's home tab: today's task rows with their status and the screen each kind
 * opens; the Room cache that serves the list once the server is stopped; the next-week strip of
 * seven days with one list per day, where a day without tasks stays empty; the poll that switches
 * back to today; pull to refresh; statistics shown only to admin, where each count opens a records
 * screen with index and status extras; and the alarm banner that opens its message. setUp empties
 * the cached task table, so each test starts with nothing kept offline. The helpers read rows as
 * "name status" strings, join the texts under a view, find a tab inside the tab layout, and drive
 * a refresh with synthetic touch events and manually drawn frames.
 */
package com.beldanix.xg.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.databinding.FragmentHomeLayoutBinding;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.view.activitys.LauncherActivity;
import com.beldanix.xg.view.activitys.MessageDetailActivity;
import com.beldanix.xg.view.activitys.RecordEventActivity;
import com.beldanix.xg.view.activitys.RecordTaskActivity;
import com.beldanix.xg.view.activitys.TaskExecuteActivity;
import com.beldanix.xg.view.activitys.TaskHistoryActivity;
import com.beldanix.xg.view.activitys.TempTaskConfirmActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/** The home tab: today's and next week's tasks, pull to refresh, statistics and the alarm banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Empties the Room task cache so the offline checks see only what the running test loaded.
        SQLDatabase.getInstance(app).getCacheEntityDao().deleteTaskAllEntity();
    }

    @Test
    public void todaysTasksShowTheirStatusOpenByKindAndComeFromRoomOffline() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LauncherActivity home = TestSupport.launch(TestSupport.login("admin", "admin123"));
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        String today = "[东区督查巡检 未执行, 西区早班督查 已完成, 临时检查：配电室门禁 未执行]";
        TestSupport.waitUntil("today's tasks", () -> rows(list).toString().equals(today));
        // The tab view's texts are both labels joined by spaces; the first word is today's label
        // with its count.
        assertEquals("今日任务(3)", text(home, R.id.tabTimeTask).split(" ")[0]);

        // The rows open, in order, the execute screen (not started), the history (completed) and
        // the temporary-task confirm screen.
        String[] opens = {TaskExecuteActivity.class.getName(), TaskHistoryActivity.class.getName(), TempTaskConfirmActivity.class.getName()};
        for (int i = 0; i < opens.length; i++) {
            list.getChildAt(i).performClick();
            Intent next = TestSupport.nextStarted("task screen");
            assertEquals(opens[i], next.getComponent().getClassName());
            // The two planned tasks travel under "key_intent_task_info", the temporary one under
            // "key_intent_tempoary".
            TaskEntity task = next.getParcelableExtra(i < 2 ? "key_intent_task_info" : "key_intent_tempoary");
            // The task in the extra matches its row: its name plus 已完成 for row 1, 未执行 for the
            // others.
            assertEquals(rows(list).get(i), task.getName() + " " + (i == 1 ? "已完成" : "未执行"));
        }

        // the day's list was kept in Room; without the server it is served from there
        assertEquals(3, SQLDatabase.getInstance(app).getCacheEntityDao().getAllTasks().size());
        // With the server stopped, a new launcher must take today's list from Room.
        backend.server.stop();
        LauncherActivity offline = TestSupport.launch(new Intent(app, LauncherActivity.class));
        RecyclerView cached = offline.findViewById(R.id.rvInspectionTask);
        // Compared as sets, so the cached rows may come back in any order.
        TestSupport.waitUntil("cached tasks", () -> new TreeSet<>(rows(cached)).equals(new TreeSet<>(rows(list))));
    }

    @Test
    public void nextWeekListsTheChosenDaysTasks() {
        LauncherActivity home = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        RecyclerView strip = home.findViewById(R.id.rvWeekTime);
        TestSupport.waitUntil("today's tasks", () -> rows(list).size() == 3);
        // Tab 1 is next week; it opens on tomorrow.
        tab(home, 1).performClick();
        TestSupport.waitUntil("tomorrow's tasks", () -> rows(list).toString().equals("[东区日常巡检 未执行]"));
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(7, strip.getAdapter().getItemCount());
        // first descends to the first TextView of the strip's first day, which reads 明天.
        assertEquals("明天", ((TextView) first(strip.getChildAt(0))).getText().toString());

        list.getChildAt(0).performClick();
        // A task of a future day cannot be run yet; the tap only shows this toast.
        assertEquals("暂时无法执行", ShadowToast.getTextOfLatestToast());
        // The second day of the strip loads the day after tomorrow.
        strip.getChildAt(1).performClick();
        TestSupport.waitUntil("the day after tomorrow", () -> rows(list).toString().equals("[西区早班巡检 未执行]"));
    }

    @Test
    public void anEmptyDayIsShownAndKeptAsSuch() {
        Intent login = TestSupport.login("patrol", "patrol123");
        System.setProperty("xg.server", "http://127.0.0.1:1/");   // offline with nothing kept: today is empty
        LauncherActivity offline = TestSupport.launch(login);
        // With no server and no cache, today's count is 0; both labels read as one text with
        // spaces between them.
        TestSupport.waitUntil("the tabs", () -> text(offline, R.id.tabTimeTask).matches("今日任务\\(0\\) +未来一周任务 *"));
        System.setProperty("xg.server", backend.server.url());

        // The same login intent again, now against the real backend.
        LauncherActivity home = TestSupport.launch(login);
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        TestSupport.waitUntil("today's tasks", () -> rows(list).size() == 3);
        tab(home, 1).performClick();
        TestSupport.waitUntil("tomorrow's tasks", () -> rows(list).size() == 1);
        ((RecyclerView) home.findViewById(R.id.rvWeekTime)).getChildAt(2).performClick();
        TestSupport.waitUntil("a day without tasks", () -> rows(list).isEmpty());
        tab(home, 0).performClick();
        tab(home, 1).performClick();   // that day stays empty
        // Runs the main looper's pending work so any reload of the day would land before the
        // single assertion.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", rows(list).toString());
    }

    @Test
    public void thePollsSwitchBackToTodayLeavesTheWeekMode() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LauncherActivity home = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        TestSupport.waitUntil("today's tasks", () -> rows(list).size() == 3);
        tab(home, 1).performClick();
        TestSupport.waitUntil("tomorrow's tasks", () -> rows(list).size() == 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));   // the poll finds the unseen temporary task
        // The poll brings back today's three rows, so the first row now opens the execute screen
        // instead of the future-task toast.
        TestSupport.waitUntil("today's tasks again", () -> rows(list).size() == 3);
        list.getChildAt(0).performClick();
        assertEquals(TaskExecuteActivity.class.getName(), TestSupport.nextStarted("task screen").getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReloadsTodaysTasks() throws Exception {
        LauncherActivity home = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        RecyclerView list = home.findViewById(R.id.rvInspectionTask);
        // Task 2001 starts as 未执行 on the server.
        TestSupport.waitUntil("today's tasks", () -> rows(list).toString().equals("[东区日常巡检 未执行, 西区早班巡检 未完成, 临时检查：东门消防通道 未执行]"));
        // Saving status 3 changes only the server's copy; the list shows it only after a refresh.
        TestSupport.post(backend.server, "tsscjk/cruisingcheck-api/cruisingcheck/sPatrolTask/save", "{\"id\":\"2001\",\"status\":\"3\",\"ornottosee\":\"2\"}");

        SwipeRefreshLayout refresh = home.findViewById(R.id.refresh);
        pull(refresh);
        TestSupport.waitUntil("refreshed tasks", () -> {
            // A frame is drawn on each poll because the spinner's animation must be drawn to its
            // end before the refresh starts.
            frame(refresh);
            return rows(list).get(2).equals("临时检查：东门消防通道 已完成");
        });
        // Once the new rows are in, the spinner has stopped.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void statisticsOnlyForSystemRolesAndEachCountOpensItsRecords() {
        LauncherActivity patrol = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        // patrol has no system role, so neither statistics block is visible.
        assertEquals(View.GONE, patrol.findViewById(R.id.includeTask).getVisibility());
        assertEquals(View.GONE, patrol.findViewById(R.id.includeEvent).getVisibility());

        LauncherActivity admin = TestSupport.launch(TestSupport.login("admin", "admin123"));
        assertEquals(View.VISIBLE, admin.findViewById(R.id.includeTask).getVisibility());
        // text() strips only one leading space, so while the first count's text is still empty the
        // result starts with a space; the wait ends once the count has arrived.
        TestSupport.waitUntil("statistics", () -> !text(admin, R.id.ll_today_nodealwith).startsWith(" "));
        // today (all users): 4 not started, 1 unfinished, 1 completed; events of the last 7 days: 2 pending, 1 in progress
        assertEquals("4 未执行", text(admin, R.id.ll_today_nodealwith));
        assertEquals("1 未完成", text(admin, R.id.ll_today_notunfinished));
        assertEquals("1 已完成", text(admin, R.id.ll_today_completed));
        assertEquals("2", text(admin, R.id.tv_sevendays_nodealwith1_event));
        assertEquals("1", text(admin, R.id.tv_sevendays_ingdealwith1_event));

        // Each entry is the view id, the expected "key_intent_index" and the expected
        // "key_intent_status".
        int[][] taskCounts = {{R.id.ll_today_completed, 1, 2}, {R.id.tv_thirtysday_nodealwith1, 3, 1}, {R.id.tv_years_notunfinished, 4, 3}};
        for (int[] c : taskCounts) {
            admin.findViewById(c[0]).performClick();
            Intent next = TestSupport.nextStarted("task records");
            assertEquals(RecordTaskActivity.class.getName(), next.getComponent().getClassName());
            // Joining both extras as "index/status" checks them in one assertion; a missing extra
            // reads as 0.
            assertEquals(c[1] + "/" + c[2], next.getIntExtra("key_intent_index", 0) + "/" + next.getIntExtra("key_intent_status", 0));
        }
        int[][] eventCounts = {{R.id.tv_sevendays_isdealwith1_event, 2, 3}, {R.id.tv_years_ingdealwith_event, 4, 2}};
        for (int[] c : eventCounts) {
            admin.findViewById(c[0]).performClick();
            Intent next = TestSupport.nextStarted("event records");
            assertEquals(RecordEventActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(c[1] + "/" + c[2], next.getIntExtra("key_intent_index", 0) + "/" + next.getIntExtra("key_intent_status", 0));
        }
    }

    @Test
    public void alarmBannerShowsTheOrganisationsAlarmsAndOpensTheMessage() {
        LauncherActivity home = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        // The home fragment is the first fragment of the launcher; its data binding gives the
        // banner views.
        FragmentHomeLayoutBinding binding = DataBindingUtil.getBinding(home.getSupportFragmentManager().getFragments().get(0).getView());
        TextView banner = binding.tvBanner;
        TestSupport.waitUntil("alarm banner", () -> binding.llNotice.getVisibility() == View.VISIBLE);
        assertEquals("东门岗亭设备离线告警", banner.getText().toString());
        banner.performClick();
        Intent next = TestSupport.nextStarted("message detail");
        assertEquals(MessageDetailActivity.class.getName(), next.getComponent().getClassName());
        MessageResponse message = next.getParcelableExtra("key_intent_event");
        assertEquals("东门岗亭设备离线告警", message.getName());
    }

    /** "name status" of each shown task row. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        // Before an adapter is set there are no rows, so the result is empty.
        if (list.getAdapter() == null) return rows;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tvTaskName);
            // Children without tvTaskName, such as other row types, are skipped.
            if (name != null) {
                rows.add(name.getText() + " " + ((TextView) row.findViewById(R.id.tvTaskStatus)).getText());
            }
        }
        return rows;
    }

    /** The texts under a view, joined by spaces. */
    private static String text(LauncherActivity activity, int id) {
        StringBuilder out = new StringBuilder();
        collect(activity.findViewById(id), out);
        // collect puts a space before each text, so the first character is dropped: " 4" and "
        // 未执行" become "4 未执行"; an empty result stays "" because Math.min(1, 0) is 0.
        return out.substring(Math.min(1, out.length()));
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(' ').append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View first(View view) {
        // Follows first children down until it reaches a view that is not a group, or a TextView.
        while (view instanceof ViewGroup && !(view instanceof TextView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    private static View tab(LauncherActivity activity, int position) {
        // The tab layout's first child is the strip that holds the tab views, so position 0 is
        // today and 1 is next week.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabTimeTask)).getChildAt(0)).getChildAt(position);
    }

    /**
     * Draws one frame of the layout's animating children at the app's clock, as the screen would: Robolectric
     * draws no frames itself, and the spinner's animation must end for the refresh to start.
     */
    private static void frame(ViewGroup layout) {
        try {
            // drawChild is protected in ViewGroup, so it is reached by reflection.
            Method drawChild = ViewGroup.class.getDeclaredMethod("drawChild", Canvas.class, View.class, long.class);
            drawChild.setAccessible(true);
            // The bitmap matches the layout's size, which must be laid out with a positive width
            // and height for createBitmap to succeed.
            Canvas screen = new Canvas(Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888));
            for (int i = 0; i < layout.getChildCount(); i++) {
                // Only children with an animation are drawn, at the current uptime, which moves
                // that animation forward.
                if (layout.getChildAt(i).getAnimation() != null) {
                    drawChild.invoke(layout, screen, layout.getChildAt(i), SystemClock.uptimeMillis());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags the list down by a finger, as a user pulls to refresh. */
    private static void pull(SwipeRefreshLayout refresh) {
        // One time base for all events; each move's time is t plus its y, so the pull takes 800 ms
        // before the up at 900 ms.
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Forty moves of 20 px, from y 20 to y 800, drag well past the spinner's trigger distance.
        for (int y = 20; y <= 800; y += 20) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, x, 800, 0));
    }
}
