/*
 * Checks the reset-password screen against the local backend: the code request, the order in which
 * the form checks its fields, a code the server rejects, and a login with the new password. A
 * second test closes the screen while the code request is still running and checks that the late
 * reply raises no error through RxJava.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class RetrievePwdActivityTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    private RetrievePwdActivity screen;

    /** J8: code and matching passwords are checked, the server checks the code, then the new password logs in. */
    @Test
    public void passwordChangeIsCheckedAndTheNewPasswordLogsIn() throws Exception {
        // No login is needed, since the screen works from the phone number typed into it.
        screen = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
        type(R.id.etPhone, "13800000002");
        click(R.id.btnVerification);
        TestSupport.waitUntil("sms code", () -> backend.server.smsCode("13800000002", "UPDATE_USER_PASSWD") != null);
        String code = backend.server.smsCode("13800000002", "UPDATE_USER_PASSWD");

        type(R.id.etPassword, "newpass1");
        type(R.id.etAffirmPassword, "newpass2");
        click(R.id.btnSure);
        // The missing code is reported before the mismatched passwords, so fixing one field at a
        // time shows each check in turn.
        assertEquals("请输入短信验证码", ShadowToast.getTextOfLatestToast());
        type(R.id.etVerification, code);
        click(R.id.btnSure);
        assertEquals("二次密码不一致,请仔细检查", ShadowToast.getTextOfLatestToast());

        type(R.id.etAffirmPassword, "newpass1");
        // Appending a digit gives a code the server rejects; its toast only arrives after the
        // request returns, hence the wait.
        type(R.id.etVerification, code + "0");
        click(R.id.btnSure);
        TestSupport.waitUntil("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.etVerification, code);
        click(R.id.btnSure);
        TestSupport.waitUntil("changed", () -> screen.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // login returns the intent it started; a launcher target means the new password was
        // accepted.
        assertEquals(LauncherActivity.class.getName(), TestSupport.login("patrol", "newpass1").getComponent().getClassName());
    }

    @Test
    public void aCodeThatArrivesAfterTheScreenClosedIsIgnored() throws Exception {
        ActivityController<RetrievePwdActivity> controller = Robolectric.buildActivity(RetrievePwdActivity.class).setup();
        screen = controller.get();
        type(R.id.etPhone, "13800000002");
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver, such as one raised after the screen is gone, go into
        // this list instead of to the default handler.
        RxJavaPlugins.setErrorHandler(crashes::add);
        click(R.id.btnVerification);
        // Destroys the screen right after the request is sent, before the reply can arrive.
        controller.pause().stop().destroy();
        TestSupport.waitUntil("sms code", () -> backend.server.smsCode("13800000002", "UPDATE_USER_PASSWD") != null);
        // Gives the reply time to arrive once the server has issued the code, then runs the main
        // looper so any callback queued for the closed screen executes.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Resets the global handler, so later tests get RxJava's default behaviour.
        RxJavaPlugins.setErrorHandler(null);
        // An empty list prints as "[]", meaning no error reached the handler.
        assertEquals("[]", crashes.toString());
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
