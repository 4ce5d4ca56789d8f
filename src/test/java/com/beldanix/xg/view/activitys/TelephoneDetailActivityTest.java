/*
 * Walks the address book's department levels: a sub-level screen shows its breadcrumb, its
 * departments and its people; a department with nobody under it gives a toast instead of a screen;
 * and tapping a person starts a dial intent with that number. The name search on a level lists
 * people from the departments below it, and an empty search restores the level. openDepartment
 * chains the screens, so each level is opened by tapping a row of the screen above it, starting
 * from the address book of TelephoneFragmentTest.
 */
package com.beldanix.xg.view.activitys;

import static com.beldanix.xg.view.fragments.TelephoneFragmentTest.clickRow;
import static com.beldanix.xg.view.fragments.TelephoneFragmentTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.view.fragments.TelephoneFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelephoneDetailActivityTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    /** Taps department row {@code position} of the screen and shows the sub-level it opens. */
    private static Activity openDepartment(Activity screen, int position) {
        // clickRow and rowText come from TelephoneFragmentTest; the tap lands on row position of
        // this screen's department list.
        clickRow(screen.findViewById(R.id.rvTelephoneOrgan), position);
        // Builds the activity from the intent the tap started, so the returned screen is the one
        // the row opened.
        return TestSupport.launch(TestSupport.nextStarted("sub-level"));
    }

    @Test
    public void subLevelsShowBreadcrumbOpenDialAndSearchBelowThem() {
        // Row 0 of the address book's top list opens 园区运维公司.
        Activity top = openDepartment(TelephoneFragmentTest.openAddressBook(), 0);
        assertEquals("园区运维公司", ((TextView) top.findViewById(R.id.tvOrgan)).getText().toString());
        RecyclerView orgs = top.findViewById(R.id.rvTelephoneOrgan);
        // Four departments sit under this company.
        assertEquals(4, orgs.getAdapter().getItemCount());
        // The people list's first row reads as name|number|.
        assertEquals("总值班室|01088880001|", rowText(top.findViewById(R.id.rvTelephonePeople), 0));

        // 后勤部 has nobody under it: a toast, no screen
        assertEquals("后勤部|›|", rowText(orgs, 2));
        clickRow(orgs, 2);
        assertEquals("该部门未添加详细联系人", ShadowToast.getTextOfLatestToast());
        // The tap started no activity, so the toast is its only effect.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Row 0 of the company's departments is 安保部; the breadcrumb joins the levels with '>'.
        Activity security = openDepartment(top, 0);
        assertEquals("园区运维公司>安保部", ((TextView) security.findViewById(R.id.tvOrgan)).getText().toString());
        RecyclerView people = security.findViewById(R.id.rvTelephonePeople);
        assertEquals("admin|13800000001|", rowText(people, 0));
        // CALL_PHONE is granted before the tap; the intent it starts is ACTION_DIAL with a tel:
        // URI of the row's number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickRow(people, 0);
        Intent dial = TestSupport.nextStarted("dialer");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // the search reaches people of the departments below; an empty one restores this level
        EditText name = security.findViewById(R.id.etName);
        name.setText("李");
        security.findViewById(R.id.ivSearch).performClick();
        // While a name is searched the department list is hidden and only the people list shows
        // results.
        assertEquals(View.GONE, security.findViewById(R.id.rvTelephoneOrgan).getVisibility());
        // 李 matches a single person, 李强, who belongs to a department below 安保部.
        assertEquals(1, people.getAdapter().getItemCount());
        assertEquals("李强|13800000011|", rowText(people, 0));
        name.setText("");
        security.findViewById(R.id.ivSearch).performClick();
        // Searching with an empty name brings the department list back and the people list returns
        // to this level's admin row.
        assertEquals(View.VISIBLE, security.findViewById(R.id.rvTelephoneOrgan).getVisibility());
        assertEquals("admin|13800000001|", rowText(people, 0));

        // 物业部 has only a team below it: a person found by the search dials too
        Activity facilities = openDepartment(top, 3);
        ((EditText) facilities.findViewById(R.id.etName)).setText("孙");
        // 孙 matches a person of the team under 物业部; tapping the result dials that number.
        facilities.findViewById(R.id.ivSearch).performClick();
        clickRow(facilities.findViewById(R.id.rvTelephonePeople), 0);
        assertEquals("tel:13800000031", TestSupport.nextStarted("dialer").getDataString());
    }
}
