/*
 * Tests the event record list of RecordEventActivity against the backend while logged in as
 * patrol. The tab titles carry a count for each status. They are checked as the list is filtered
 * by period button, reporter name, status tab and a calendar range, and a row is tapped to open
 * its detail. The second test adds events through the app's own network client, posts code 273 to
 * reload, and checks that paging stops after a short page. setUp clears cached events and builds a
 * resumed activity, and tearDown destroys it. waitForTitles polls until all five titles match.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.request.SaveEventRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.bean.response.SaveEventResponse;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.sql.SQLDatabase;
import com.flyco.tablayout.CommonTabLayout;
import com.haibin.calendarview.CalendarView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class RecordEventActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    /**
     * Kept so that tearDown can destroy the activity.
     */
    private ActivityController<RecordEventActivity> controller;
    private RecordEventActivity<?> activity;
    private CommonTabLayout tabs;
    private RecyclerView rows;

    @Before
    public void setUp() throws IOException {
        TestSupport.login("patrol", "patrol123");
        // Clears locally cached events so that none are left over from an earlier test.
        SQLDatabase.getInstance(RuntimeEnvironment.getApplication()).getCacheEntityDao().deleteEventAllEntity();
        // setup() runs the activity through create, start and resume, so the first load begins at
        // once.
        controller = Robolectric.buildActivity(RecordEventActivity.class).setup();
        activity = controller.get();
        tabs = activity.findViewById(R.id.tabTaskStatus);
        rows = activity.findViewById(R.id.recyclerView);
    }

    @After
    public void tearDown() {
        controller.destroy();
        backend.server.stop();
    }

    @Test
    public void filtersByPeriodRangeStatusAndName() {
        // last 7 days (the default): patrol's events 1 (pending) and 2 (processing)
        waitForTitles("全部(2)", "待处理(1)", "处理中(1)", "已处理(0)", "未上报(0)");
        assertEquals(2, rows.getAdapter().getItemCount());
        // another reporter's name
        ((EditText) activity.findViewById(R.id.etName)).setText("admin");
        // Searching by another reporter's name replaces the default filter on the patrol user.
        activity.findViewById(R.id.ivSearch).performClick();
        waitForTitles("全部(1)", "待处理(1)", "处理中(0)", "已处理(0)", "未上报(0)");
        ((EditText) activity.findViewById(R.id.etName)).setText("");
        // last 30 days, then the handled tab (the counts stay)
        activity.findViewById(R.id.tvTaskTime3).performClick();
        waitForTitles("全部(3)", "待处理(1)", "处理中(1)", "已处理(1)", "未上报(0)");
        // Index 3 is 已处理 in the title order checked above.
        tab(3);
        TestSupport.waitUntil("handled", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("消防通道堆放杂物", rowTitle(0));
        assertEquals("全部(3)", tabs.getTitleView(0).getText().toString());
        // a calendar range of one day, 100 days ago: event 7 (handled)
        activity.findViewById(R.id.ivCalender).performClick();
        View popup = activity.mCalendarPopwindow.getContentView();
        LocalDate day = LocalDate.now().minusDays(100);
        CalendarView calendar = popup.findViewById(R.id.calendarView);
        // The first pick sets the start of the range and the second sets the end, so choosing the
        // same day twice gives a one-day range.
        calendar.selectDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        calendar.selectDate(day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        popup.findViewById(R.id.btnSure).performClick();
        waitForTitles("全部(1)", "待处理(0)", "处理中(0)", "已处理(1)", "未上报(0)");
        TestSupport.waitUntil("range", () -> "井盖松动".equals(rowTitle(0)));
        // a row opens its detail
        rows.getChildAt(0).performClick();
        Intent detail = TestSupport.nextStarted("detail");
        assertEquals(RecordEventDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the whole row as a parcelable under KEY_INTENT_EVENT.
        assertEquals("7", ((EventListResponse.ListBean) detail.getParcelableExtra(Constants.KEY_INTENT_EVENT)).getId());
    }

    @Test
    public void pagesUntilAShortPageAndReloadsOn273() {
        waitForTitles("全部(2)", "待处理(1)", "处理中(1)", "已处理(0)", "未上报(0)");
        // twelve more events reported meanwhile: 273 reloads the first page
        int[] saved = {0};
        for (int i = 1; i <= 12; i++) {
            SaveEventRequest request = new SaveEventRequest();
            request.setReportperson("patrol");
            request.setName("事件" + i);
            // Saving through the app's network client puts the new events on the backend, for 14
            // events in total.
            NetWorkManager.getInstance().saveEvent(request, new RxObserver<SaveEventResponse>() {
                @Override
                protected void onRequestSuccess(SaveEventResponse response) {
                    saved[0]++;
                }

                @Override
                protected void onRequestError(Throwable e) {
                }
            });
        }
        TestSupport.waitUntil("saved", () -> saved[0] == 12);
        EventBus.getDefault().post(new EventBusEntity<>(273));
        waitForTitles("全部(14)", "待处理(13)", "处理中(1)", "已处理(0)", "未上报(0)");
        // A page holds 10 rows, so the first page shows 10 of the 14.
        assertEquals(10, rows.getAdapter().getItemCount());
        // a full page asks for the next one
        scrollToEnd();
        // The second page brings only 4 rows, which is fewer than a full page.
        TestSupport.waitUntil("page 2", () -> rows.getAdapter().getItemCount() == 14);
        // a short page ends the paging: no further request (it would fail now and empty the list)
        System.setProperty("xg.server", "http://127.0.0.1:1/");
        scrollToEnd();
        int[] rounds = {0};
        // Lets about 30 polling rounds pass, giving a request time to happen.
        TestSupport.waitUntil("a while", () -> ++rounds[0] > 30);
        assertEquals(14, rows.getAdapter().getItemCount());
    }

    /**
     * Idles the main looper first. The small upward scroll means the large downward one moves the
     * list even when it already sits at the bottom, so the end-of-list check runs again.
     */
    private void scrollToEnd() {
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollBy(0, -10);
        rows.scrollBy(0, 100000);
    }

    /**
     * The tab layout's first child holds the tab views, so clicking its child at a position
     * selects that tab.
     */
    private void tab(int position) {
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
    }

    /**
     * Idles the main looper so that rows are laid out; returns null while the row at that position
     * does not exist yet.
     */
    private String rowTitle(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        View row = rows.getChildAt(position);
        return row == null ? null : ((TextView) row.findViewById(R.id.tvEventTitle)).getText().toString();
    }

    /**
     * Passes only when the tab count equals the number of titles given and each title matches in
     * order.
     */
    private void waitForTitles(String... titles) {
        TestSupport.waitUntil(String.join(" ", titles), () -> {
            if (tabs.getTabCount() != titles.length) {
                return false;
            }
            for (int i = 0; i < titles.length; i++) {
                if (!titles[i].equals(tabs.getTitleView(i).getText().toString())) {
                    return false;
                }
            }
            return true;
        });
    }
}
