/*
 * Checks that tapping the first message row opens its detail screen with the right fields. It
 * opens the message list from the launcher, taps row 0 and checks that the started intent targets
 * MessageDetailActivity. It then launches that intent and reads the title, type, publish time,
 * author and content from the served message.
 */
package com.beldanix.xg.view.activitys;

import static com.beldanix.xg.view.fragments.TelephoneFragmentTest.clickRow;
import static com.beldanix.xg.view.fragments.TelephoneFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.view.fragments.MessageFragmentTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailActivityTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    @Test
    public void aRowOpensTheMessageWithItsAuthorDateTypeAndContent() {
        // The Backend rule serves the message list and detail that this flow loads.
        Activity launcher = MessageFragmentTest.openMessages();
        clickRow(launcher.findViewById(R.id.rvMessage), 0);
        Intent intent = TestSupport.nextStarted("message detail");
        assertEquals(MessageDetailActivity.class.getName(), intent.getComponent().getClassName());

        Activity detail = TestSupport.launch(intent);
        String shown = texts(detail.findViewById(R.id.llRoot));
        // The joined texts of the root layout must list title, type, publish time and author in
        // that order, separated by "|". (?s) lets .* cross line breaks, and the date is matched by
        // pattern because only the time of day is fixed.
        assertTrue(shown, shown.matches("(?s).*关于加强夜间巡查的通知\\|系统公告\\|发布时间：\\d{4}-\\d\\d-\\d\\d 09:00:00\\|admin\\|.*"));
        // The back bar doubles as the screen title and shows the message title.
        assertEquals("关于加强夜间巡查的通知", ((TextView) detail.findViewById(R.id.tvBack)).getText().toString());
        assertEquals("即日起夜间巡查频次调整为每两小时一次。",
                ((TextView) detail.findViewById(R.id.tvContent)).getText().toString().trim());
    }
}
