/*
 * Robolectric UI tests of the messages tab. openMessages logs in through TestSupport, clicks the
 * third bottom-navigation child and blocks until the rvMessage adapter has at least one row, so
 * callers get a launcher whose notice list is already loaded. The test reads rows through
 * TelephoneFragmentTest.rowText. It then switches to the second tab of the tab bar and waits for
 * the same list to hold the single alarm.
 */
package com.beldanix.xg.view.fragments;

import static com.beldanix.xg.view.fragments.TelephoneFragmentTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    /**
     * JUnit applies this rule around each test, so the backend it manages is in place before
     * openMessages logs in.
     */
    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    /** Logs in as patrol (org ORG111), opens the messages tab and waits for its notices; returns the launcher. */
    public static Activity openMessages() {
        Activity launcher = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        ((ViewGroup) launcher.findViewById(R.id.bottom_navigation_bar)).getChildAt(2).performClick();
        RecyclerView list = launcher.findViewById(R.id.rvMessage);
        // The list fills only after the tab is opened, so this polls the adapter count; reading
        // getItemCount straight away would race the load.
        TestSupport.waitUntil("notices", () -> list.getAdapter().getItemCount() > 0);
        return launcher;
    }

    @Test
    public void tabsListTheNoticesAndAlarmsOfTheUsersOrganisation() {
        Activity launcher = openMessages();
        RecyclerView list = launcher.findViewById(R.id.rvMessage);
        assertEquals(2, list.getAdapter().getItemCount());
        String row = rowText(list, 0);
        // rowText appends "|" after every TextView's text, so three fields read title|type|time|.
        // Only the hour of the time is fixed by the pattern, so the date digits may be anything.
        assertTrue(row, row.matches("关于加强夜间巡查的通知\\|系统公告\\|\\d{4}-\\d\\d-\\d\\d 09:00:00\\|"));
        assertTrue(rowText(list, 1).startsWith("巡检路线调整说明|系统公告|"));

        // the alarm tab (the tab bar's tabs sit in its first child)
        ViewGroup tabs = (ViewGroup) ((ViewGroup) launcher.findViewById(R.id.tablayout)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // Both tabs share the same rvMessage list, so the wait is for its count to change from the
        // two notices to one alarm.
        TestSupport.waitUntil("alarms", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(rowText(list, 0).startsWith("东门岗亭设备离线告警|系统告警|"));
    }
}
