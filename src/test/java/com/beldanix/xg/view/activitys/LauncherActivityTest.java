/*
 * Drives the main screen after a real login against the stub server. The tests cover tab switching
 * with the fragment and title shown, the top bar's report and help actions, and the double-Back
 * exit. They also cover the help-phone dialing rules and the update offer with its download. Each
 * test gets a fresh server from the Backend rule, and setUp clears the static help-phone list so
 * no test sees numbers left by another. Helpers check that exactly one fragment shows in the
 * content frame and that an intent dials a given number. Another finds the latest still-showing
 * dialog of a type.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.view.dialog.HelpPhoneDialog;
import com.beldanix.xg.view.fragments.HomeFragment;
import com.beldanix.xg.view.fragments.MessageFragment;
import com.beldanix.xg.view.fragments.PersonalFragment;
import com.beldanix.xg.view.fragments.TelephoneFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Constants.sHelpPhone is static and survives between tests; with it null, the first
        // test's help click waits for the server's numbers.
        Constants.sHelpPhone = null;
    }

    /** J3: the tabs switch fragment and title, the top bar opens event reporting and help, back twice within 2 s exits. */
    @Test
    public void tabsSwitchTopBarOpensTargetsBackTwiceExits() throws Exception {
        // Granted up front so the app's permission checks pass for the media and call features the
        // flow reaches.
        shadowOf(app).grantPermissions(Constants.MEDIAPERMS);
        shadowOf(app).grantPermissions(Constants.CALLPHONEPERMS);
        // login() types the credentials into the real login screen and returns the intent it
        // starts, which is then built into the launcher.
        LauncherActivity launcher = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        ViewGroup tabs = launcher.findViewById(R.id.bottom_navigation_bar);
        View bar = launcher.findViewById(R.id.rlBarLayout);
        assertShown(launcher, HomeFragment.class);
        // The home tab hides the shared top bar; the other tabs show it with their own title in
        // tvBack.
        assertEquals(View.GONE, bar.getVisibility());
        Class<?>[] fragments = {HomeFragment.class, TelephoneFragment.class, MessageFragment.class, PersonalFragment.class};
        String[] titles = {null, "通讯录", "消息", "个人中心"};
        // Visits tabs 1, 2, 3 and then 0, so switching away from home and back again are both
        // checked.
        for (int i : new int[]{1, 2, 3, 0}) {
            tabs.getChildAt(i).performClick();
            assertShown(launcher, fragments[i]);
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, bar.getVisibility());
            if (titles[i] != null) {
                assertEquals(titles[i], ((TextView) launcher.findViewById(R.id.tvBack)).getText().toString());
            }
        }

        launcher.findViewById(R.id.tvReportEvent).performClick();
        assertEquals(ReportEventActivity.class.getName(), TestSupport.nextStarted("report event").getComponent().getClassName());
        launcher.findViewById(R.id.tvkeyHelp).performClick();
        // The dialog appears only after the server's answer arrives; with two numbers the picker
        // opens instead of a direct dial.
        TestSupport.waitUntil("help phones from the server", () -> shown(HelpPhoneDialog.class) != null);
        assertEquals(2, ((RecyclerView) shown(HelpPhoneDialog.class).findViewById(R.id.rvHelpPhone)).getAdapter().getItemCount());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back is consumed (returns true) and only shows the "press again" toast.
        assertTrue(launcher.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(launcher.getString(R.string.text_back_again_exit), ShadowToast.getTextOfLatestToast());
        Thread.sleep(2100); // the app measures the 2 s in real time (System.currentTimeMillis)
        // More than 2 s after the first press, this Back counts as a new first press and the
        // screen stays; the press right after it falls within 2 s and finishes the activity.
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(launcher.isFinishing());
        launcher.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(launcher.isFinishing());
    }

    /** J34: one help number dials, several open the picker (a tap dials), none gives the toast. */
    @Test
    public void helpPhoneDialsOneListsSeveralToastsNone() throws Exception {
        shadowOf(app).grantPermissions(Constants.CALLPHONEPERMS);
        LauncherActivity launcher = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        View help = launcher.findViewById(R.id.tvkeyHelp);

        // A single number is dialed straight away with ACTION_DIAL.
        Constants.sHelpPhone = phones("[{\"name\":\"值班室\",\"phone\":\"110\"}]");
        help.performClick();
        assertDial("tel:110", TestSupport.nextStarted("dialer"));

        Constants.sHelpPhone = phones("[{\"name\":\"值班室\",\"phone\":\"110\"},{\"name\":\"保卫科\",\"phone\":\"120\"}]");
        help.performClick();
        Dialog dialog = shown(HelpPhoneDialog.class);
        RecyclerView list = dialog.findViewById(R.id.rvHelpPhone);
        // Idling lets the RecyclerView lay out its rows before child 1, the second number, is
        // clicked.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(1).performClick();
        assertDial("tel:120", TestSupport.nextStarted("dialer"));
        assertFalse(dialog.isShowing());

        // An empty list, unlike null, gives only the toast.
        Constants.sHelpPhone = phones("[]");
        help.performClick();
        assertEquals("暂无求助电话，请联系管理人员", ShadowToast.getTextOfLatestToast());
    }

    /** J4: a newer version shows the update dialog and "yes" downloads the APK and opens the installer; none shows nothing. */
    @Test
    public void newerVersionIsOfferedAndDownloadedNoneShowsNothing() throws Exception {
        shadowOf(app).grantPermissions(Constants.HOMEPERMS);
        // The app fixed its download folder (Constants) under external storage when first used; a device keeps
        // that storage in place, Robolectric moves it for each test: put it back, as the installer's FileProvider checks.
        ShadowEnvironment.setExternalStorageDirectory(new File(Constants.FILE_FILE_PATH).getParentFile().getParentFile().getParentFile().toPath());
        TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        // The update check runs by itself after the launcher starts, so the test only waits for
        // its dialog to appear.
        TestSupport.waitUntil("update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.findViewById(R.id.yes_tv).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("下拉顶部任务栏查看下载进度", ShadowToast.getTextOfLatestToast());
        // The APK file is read only after the installer intent has arrived.
        Intent install = TestSupport.nextStarted("installer");
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] apk = Files.readAllBytes(new File(Constants.FILE_FILE_PATH, Constants.INSTALL_APK_NAME).toPath());
        // An APK is a zip archive, and every zip file begins with the bytes "PK".
        assertEquals("PK", new String(apk, 0, 2, "ISO-8859-1"));

        // With no versions on the server, a new launch must show no dialog: after 40 rounds (2 s
        // of Android time, about 1 s real) the latest alert dialog is still the earlier one.
        backend.server.withdrawVersions();
        TestSupport.launch(new Intent(app, LauncherActivity.class));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(25);
        }
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static void assertShown(LauncherActivity launcher, Class<?> type) {
        int shown = 0;
        for (Fragment f : launcher.getSupportFragmentManager().getFragments()) {
            // Hidden fragments are ignored, and so are fragments outside fl_content; exactly one
            // may be visible there, and it must be of the expected type.
            if (f.getId() == R.id.fl_content && !f.isHidden()) {
                shown++;
                assertEquals(type, f.getClass());
            }
        }
        assertEquals(1, shown);
    }

    private static void assertDial(String number, Intent intent) {
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        assertEquals(number, intent.getDataString());
    }

    /** The last shown dialog of this type that is still showing, or null. */
    private static Dialog shown(Class<? extends Dialog> type) {
        Dialog found = null;
        // getShownDialogs keeps every dialog shown during the test, dismissed ones too, so
        // isShowing filters them and the loop keeps the last match.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                found = d;
            }
        }
        return found;
    }

    private static List<PhoneResponse> phones(String json) {
        // The anonymous TypeToken subclass keeps List<PhoneResponse> at runtime, so Gson builds
        // PhoneResponse items rather than maps.
        return new Gson().fromJson(json, new TypeToken<List<PhoneResponse>>() { }.getType());
    }
}
