/*
 * Tests the login screen against a fresh stub server; setUp builds and shows LoginActivity and
 * keeps its controller so a test can later destroy the screen. One test walks the checks in order:
 * empty account, empty password, a wrong password refused by the server, then a good login that
 * opens the launcher and stores the user's details. The other covers the SMS code button: a
 * malformed number is refused with no code recorded, and a good one gets a six-character code and
 * a 60 s countdown. A reply arriving after the screen is destroyed must raise no RxJava error.
 * Every tap waits one real second first.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.manager.AccountManager;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    private ActivityController<LoginActivity> screen;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        login = screen.get();
    }

    /** J6: empty fields are refused, a wrong password shows the server's message, a good login stores the user. */
    @Test
    public void loginChecksInputAndStoresTheUser() throws Exception {
        // Nothing is typed yet, so the account check is the first to fail.
        click(R.id.btnLogin);
        assertEquals("请输入账号名", ShadowToast.getTextOfLatestToast());
        type(R.id.etAccount, "patrol");
        click(R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        type(R.id.etPassward, "patrol12");
        click(R.id.btnLogin);
        // The refusal comes back from the server asynchronously, so the test waits for its toast.
        TestSupport.waitUntil("refusal", () -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountManager.getInstance().isLogin());

        type(R.id.etPassward, "patrol123");
        click(R.id.btnLogin);
        // Only a successful login starts the launcher and finishes the login screen.
        assertEquals(LauncherActivity.class.getName(), TestSupport.nextStarted("launcher").getComponent().getClassName());
        assertTrue(login.isFinishing());
        AccountManager account = AccountManager.getInstance();
        assertTrue(account.isLogin());
        assertEquals("U002", account.getUserCode());
        assertEquals("patrol", account.getUserAccount());
        assertEquals("13800000002", account.getUserPhone());
        assertEquals("ORG111", account.getUserTargetId());
        assertEquals("园区运维公司,安保部,东区巡逻队", account.getOrghierarchy());
        // Read straight from MMKV under its key, so this checks what the app persisted rather than
        // what AccountManager returns.
        assertEquals("东区巡逻队", MMKV.defaultMMKV().decodeString("key_mmkv_user_name"));
        assertFalse(account.isSysRoles());
    }

    /** J7: a malformed phone is refused; a good one gets a LOGIN code from the server and a 60 s countdown. */
    @Test
    public void smsCodeNeedsAMobileNumberAndStartsTheTimer() throws Exception {
        // A ten-digit number fails the format check, and the server records no code for it.
        type(R.id.etPhone, "1380000000");
        click(R.id.btnVerification);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.smsCode("1380000000", "LOGIN"));

        type(R.id.etPhone, "13800000002");
        click(R.id.btnVerification);
        Button button = login.findViewById(R.id.btnVerification);
        // The button turning unclickable is the sign the countdown has begun.
        TestSupport.waitUntil("countdown", () -> !button.isClickable());
        assertEquals(6, backend.server.smsCode("13800000002", "LOGIN").length());
        // A tick may already have passed while waiting, so both 60 s and 59 s are accepted.
        assertTrue(button.getText().toString().matches("(60|59) s"));
        // After 59 s of Android time the countdown is still running; 2 s more, 61 in all, pass the
        // 60 s and re-enable the button with the retry text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertFalse(button.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(button.isClickable());
        assertEquals(login.getString(R.string.text_repetition_verification), button.getText().toString());

        // a code asked for just before the screen closes: its reply comes to a destroyed screen
        String first = backend.server.smsCode("13800000002", "LOGIN");
        List<Throwable> crashes = new ArrayList<>();
        // Errors RxJava cannot deliver go to this handler; collecting them instead of the default
        // crash lets the test assert that none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        click(R.id.btnVerification);
        // The screen is torn down right after the click, while the code request is still out.
        screen.pause().stop().destroy();
        // A code different from the first shows the server handled the second request; the sleep
        // and idle then let its reply reach the main thread.
        TestSupport.waitUntil("second code", () -> !first.equals(backend.server.smsCode("13800000002", "LOGIN")));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Restores RxJava's default handling so later tests are not affected by this handler.
        RxJavaPlugins.setErrorHandler(null);
        assertEquals("[]", crashes.toString());
    }

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /** Clicks a second (of real time: the app's System.currentTimeMillis) after the last, past the double-click guard. */
    private void click(int id) throws InterruptedException {
        Thread.sleep(1000);
        login.findViewById(id).performClick();
    }
}
