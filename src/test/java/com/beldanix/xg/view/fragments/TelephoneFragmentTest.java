/*
 * Robolectric test of the address-book tab, plus list helpers that the other fragment tests reuse.
 * openAddressBook logs in, opens the second bottom-navigation child and waits for the people list.
 * rowText waits until the RecyclerView has laid out the row, then flattens it with texts, which
 * walks the view tree depth first and appends each TextView's text followed by "|". clickRow uses
 * the same wait before it clicks. The test covers dialling a person with and without CALL_PHONE,
 * the search box, and the jump from a department to TelephoneDetailActivity.
 */
package com.beldanix.xg.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.view.activitys.TelephoneDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelephoneFragmentTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    /** Logs in, opens the address-book tab and waits for its top level; returns the launcher. */
    public static Activity openAddressBook() {
        Activity launcher = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        ((ViewGroup) launcher.findViewById(R.id.bottom_navigation_bar)).getChildAt(1).performClick();
        RecyclerView people = launcher.findViewById(R.id.rvTelephonePeople);
        // Only the people adapter is polled; the test reads the organisation list afterwards, once
        // this has returned.
        TestSupport.waitUntil("address book", () -> people.getAdapter().getItemCount() > 0);
        return launcher;
    }

    /** Clicks row {@code position} of the list, once it is laid out. */
    public static void clickRow(RecyclerView list, int position) {
        // Called only for its wait, which makes sure the row exists as an attached child. Without
        // it, getChildAt returns null for a row that has not been laid out yet.
        rowText(list, position);
        list.getChildAt(position).performClick();
    }

    /** The texts shown in row {@code position}, joined by "|", once the row is laid out. */
    public static String rowText(RecyclerView list, int position) {
        // Both conditions are needed. A pending layout pass can leave children missing or stale,
        // and getChildCount must exceed position for the row to exist. position indexes attached
        // child views, so it matches the adapter position only while the list is unscrolled.
        TestSupport.waitUntil("row " + position, () -> !list.isLayoutRequested() && list.getChildCount() > position);
        return texts(list.getChildAt(position));
    }

    public static String texts(View view) {
        // Any TextView, including subclasses such as EditText or Button, ends the recursion and
        // contributes its text plus "|". For example, a row with a name view and a number view
        // yields "name|number|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        // A view that is neither a TextView nor a ViewGroup fails the loop test at once and gives
        // "". Children are visited in index order, so the joined text follows child order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void addressBookListsDialsSearchesAndOpensDepartments() {
        Activity launcher = openAddressBook();
        RecyclerView orgs = launcher.findViewById(R.id.rvTelephoneOrgan);
        RecyclerView people = launcher.findViewById(R.id.rvTelephonePeople);
        assertEquals(1, orgs.getAdapter().getItemCount());
        assertEquals("园区运维公司|›|", rowText(orgs, 0));
        assertEquals(1, people.getAdapter().getItemCount());
        // At the top level there is one department row and one contact row. The "›" comes from the
        // department row's second TextView.
        assertEquals("园区服务台|01088880000|", rowText(people, 0));

        // a person: no call permission only toasts, with it the dialer opens on the number
        clickRow(people, 0);
        // Without the permission grant the click only shows a toast; the null next-started
        // activity proves that no dialer intent was fired.
        TestSupport.waitUntil("refusal toast", () -> "请在设置中开启打电话权限".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Once the permission is granted on the application shadow, the same row click starts an
        // ACTION_DIAL intent whose tel: URI carries the listed number.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        clickRow(people, 0);
        Intent dial = TestSupport.nextStarted("dialer");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01088880000", dial.getDataString());

        // search looks through the whole tree; an empty search restores both lists
        EditText name = launcher.findViewById(R.id.etName);
        name.setText("王");
        launcher.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.GONE, orgs.getVisibility());
        assertEquals(1, people.getAdapter().getItemCount());
        // This single match does not come from the top level, whose people list held only the
        // service desk number, so the search reached a lower level.
        assertEquals("王磊|13800000012|", rowText(people, 0));
        name.setText("");
        launcher.findViewById(R.id.ivSearch).performClick();
        assertEquals(View.VISIBLE, orgs.getVisibility());
        assertEquals("园区服务台|01088880000|", rowText(people, 0));

        // a department with people under it opens the sub-level named after it
        clickRow(orgs, 0);
        // The sub-level gets the department name nested: a Bundle extra "key_intent_telephone"
        // holds the string "key_intent_group".
        Intent detail = TestSupport.nextStarted("sub-level");
        assertEquals(TelephoneDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("园区运维公司", detail.getBundleExtra("key_intent_telephone").getString("key_intent_group"));
    }
}
