/*
 * Checks the change-phone screen against the local backend. The test asks the server for a code
 * sent to the current phone, then tries a bad number, a missing code and finally the right code.
 * It then logs in again to show that the new phone number comes back from the server.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.manager.AccountManager;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RetrievePhoneActivityTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    private RetrievePhoneActivity screen;

    /** J9: the code goes to the old phone, the new phone and the code are checked, the server keeps the new phone. */
    @Test
    public void phoneChangeIsCheckedAndTheServerKeepsTheNewPhone() throws Exception {
        TestSupport.login("patrol", "patrol123");
        screen = Robolectric.buildActivity(RetrievePhoneActivity.class).setup().get();
        // The screen shows the logged-in account's current phone, which is where the code is sent.
        assertEquals("当前手机号 13800000002", ((TextView) screen.findViewById(R.id.tvOldPhone)).getText().toString());
        click(R.id.btnVerification);
        // The code is read back from the backend by phone and purpose, not from a message.
        TestSupport.waitUntil("sms code", () -> backend.server.smsCode("13800000002", "UPDATE_USER_PHONE") != null);

        // Ten digits are refused as a phone number; eleven digits pass on to the code check.
        type(R.id.etPhone, "1390000000");
        click(R.id.btnSure);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(R.id.etPhone, "13900000002");
        click(R.id.btnSure);
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.etVerification, backend.server.smsCode("13800000002", "UPDATE_USER_PHONE"));
        click(R.id.btnSure);
        TestSupport.waitUntil("changed", () -> screen.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000002", AccountManager.getInstance().getUserPhone());

        // Blanks the locally stored phone, so after the next login the value can only have come
        // from the server.
        MMKV.defaultMMKV().encode("key_mmkv_user_phone", "");
        TestSupport.login("patrol", "patrol123");
        assertEquals("13900000002", AccountManager.getInstance().getUserPhone());
    }

    private void type(int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Clicks a second (of real time: the app's System.currentTimeMillis) after the last, past the double-click guard. */
    private void click(int id) throws InterruptedException {
        Thread.sleep(1000);
        screen.findViewById(id).performClick();
    }
}
