/*
 * Tests RecordTaskActivity for an admin who reaches it from the home screen's inspection icon and
 * sees a search bar. The counts in the tab titles and the task ids in the list are checked across
 * the default day, the 7-day and 30-day buttons, a calendar range, a status tab and a name search.
 * Two pages of 10 and 2 are loaded, and no further request is made after the short page, checked
 * by pointing xg.server at an unreachable port and counting toasts. A temporary task row then
 * opens its confirm screen. tearDown restores xg.server before stopping the backend.
 */
package com.beldanix.xg.view.activitys;

import static com.beldanix.xg.view.activitys.TaskExecuteActivityTest.taskRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.view.adapter.TaskAdapter;
import com.flyco.tablayout.CommonTabLayout;
import com.haibin.calendarview.CalendarView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** J28: the inspection records of a user with system roles: periods, calendar range, status tabs, name search, paging, rows. */
@RunWith(RobolectricTestRunner.class)
public class RecordTaskActivityTest {
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @After
    public void tearDown() {
        // Restores the server address that the paging check redirects.
        System.setProperty("xg.server", backend.server.url());
        backend.server.stop();
    }

    @Test
    public void recordsByPeriodStatusNameAndPage() throws InterruptedException {
        // The login returns the home intent, which is launched here.
        Activity home = TestSupport.launch(TestSupport.login("admin", "admin123"));
        home.findViewById(R.id.tvInspectionIcon).performClick();
        RecordTaskActivity records = TestSupport.launch(TestSupport.nextStarted("records"));
        CommonTabLayout tabs = records.findViewById(R.id.tabTaskStatus);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, records.findViewById(R.id.includeSrarch).getVisibility());

        TestSupport.waitUntil("today", () -> "全部(3)".equals(title(tabs, 0)));   // admin's 1003, 1004, 2002
        assertEquals("未执行(2) 已完成(1) 未完成(0)", title(tabs, 1) + " " + title(tabs, 2) + " " + title(tabs, 3));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();   // 已完成
        TestSupport.waitUntil("completed today", () -> ids(list).equals("[1004]"));
        assertEquals("全部(3)", title(tabs, 0));

        records.findViewById(R.id.tvTaskTime2).performClick();   // last 7 days, still completed only
        TestSupport.waitUntil("7 days", () -> "全部(4)".equals(title(tabs, 0)) && ids(list).equals("[1004, 1025]"));
        assertEquals("已完成(2)", title(tabs, 2));

        records.findViewById(R.id.ivCalender).performClick();   // a range picked on the calendar
        // The calendar opens as a popup window, found through the application shadow.
        PopupWindow calendar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        CalendarView days = calendar.getContentView().findViewById(R.id.calendarView);
        // The range runs from 7 days ago to 6 days ago, which holds only task 1025.
        LocalDate from = LocalDate.now().minusDays(7);
        LocalDate to = LocalDate.now().minusDays(6);
        days.selectDate(from.getYear(), from.getMonthValue(), from.getDayOfMonth());
        days.selectDate(to.getYear(), to.getMonthValue(), to.getDayOfMonth());
        calendar.getContentView().findViewById(R.id.btnSure).performClick();
        TestSupport.waitUntil("calendar range", () -> "全部(1)".equals(title(tabs, 0)) && ids(list).equals("[1025]"));

        records.findViewById(R.id.tvTaskTime3).performClick();   // last 30 days, still completed only
        TestSupport.waitUntil("30 days", () -> "全部(4)".equals(title(tabs, 0)) && ids(list).equals("[1004, 1025]"));
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();   // 全部
        TestSupport.waitUntil("all of 30 days", () -> data(list).size() == 4);   // each reply is in before the search
        ((EditText) records.findViewById(R.id.etName)).setText("a");   // admin and patrol: 12 tasks
        records.findViewById(R.id.ivSearch).performClick();
        // 12 matches with a page size of 10 give 10 rows on the first page.
        TestSupport.waitUntil("first page", () -> "全部(12)".equals(title(tabs, 0)) && data(list).size() == 10);
        assertEquals("未执行(5) 已完成(5) 未完成(2)", title(tabs, 1) + " " + title(tabs, 2) + " " + title(tabs, 3));
        list.scrollBy(0, 100000);
        TestSupport.waitUntil("second page", () -> data(list).size() == 12);

        // Resets the toast count so that only toasts caused by the next scroll are counted.
        ShadowToast.reset();
        System.setProperty("xg.server", "http://127.0.0.1:1/");   // a further request would fail with a toast
        list.scrollBy(0, 100000);
        // Gives a request time to fail, then idles the main looper so that any error toast is
        // shown; zero toasts means no request followed the short page.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        assertEquals(12, data(list).size());

        // Finds the row by task id using the helper from TaskExecuteActivityTest.
        taskRow(list, "2002").performClick();   // a temporary task not yet done opens its confirm screen
        assertEquals(TempTaskConfirmActivity.class.getName(), TestSupport.nextStarted("temporary task").getComponent().getClassName());
    }

    private static String title(CommonTabLayout tabs, int i) {
        // Returns an empty string while the tab does not exist, so polling before the tabs are
        // built does not throw.
        return tabs.getTabCount() > i ? tabs.getTitleView(i).getText().toString() : "";
    }

    private static List<?> data(RecyclerView list) {
        // Returns an empty list until the adapter is a TaskAdapter.
        return list.getAdapter() instanceof TaskAdapter ? ((TaskAdapter) list.getAdapter()).getData() : new ArrayList<>();
    }

    private static String ids(RecyclerView list) {
        // Collects the ids in adapter order; ArrayList.toString gives a form like "[1004, 1025]".
        List<String> ids = new ArrayList<>();
        for (Object task : data(list)) {
            ids.add(((TaskEntity) task).getId());
        }
        return ids.toString();
    }
}
