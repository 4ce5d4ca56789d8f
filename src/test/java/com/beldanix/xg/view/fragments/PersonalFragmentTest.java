/*
 * Robolectric test of the personal tab and of logout. It logs in, clicks the fourth
 * bottom-navigation child and reads the profile TextViews. It then clicks logout, picks the
 * confirmation dialog out of the dialogs Robolectric recorded as shown, and confirms it. Order
 * matters here: isLogin must be true before the confirm click and false after it, and the MMKV
 * user keys are read only after confirmation, when each must decode to an empty string. The test
 * ends by checking that LoginActivity is the next started activity and that the launcher is
 * finishing.
 */
package com.beldanix.xg.view.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldanix.xg.R;
import com.beldanix.xg.TestSupport;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.view.activitys.LauncherActivity;
import com.beldanix.xg.view.activitys.LoginActivity;
import com.beldanix.xg.view.dialog.DouBtnDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

    @Rule
    public final TestSupport.Backend backend = new TestSupport.Backend();

    /** J10 and J11: the personal tab shows name, masked phone and organisation path; logout asks, clears the user and returns to login. */
    @Test
    public void showsTheUserAndLogsOut() {
        LauncherActivity launcher = TestSupport.launch(TestSupport.login("patrol", "patrol123"));
        ((ViewGroup) launcher.findViewById(R.id.bottom_navigation_bar)).getChildAt(3).performClick();
        assertEquals("patrol", text(launcher, R.id.tvPersonName));
        // The phone number is shown with its middle four digits replaced by asterisks.
        assertEquals("138****0002", text(launcher, R.id.tvPersonPhone));
        assertEquals("园区运维公司>安保部", text(launcher, R.id.tvPosition));
        assertEquals("东区巡逻队", text(launcher, R.id.tvPrincipal));
        assertEquals(View.VISIBLE, launcher.findViewById(R.id.tvPrincipal).getVisibility());

        launcher.findViewById(R.id.rlLogOut).performClick();
        DouBtnDialog ask = null;
        // Goes through every dialog recorded as shown and keeps the last DouBtnDialog that is
        // still showing, so a dialog already dismissed is not picked.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof DouBtnDialog && d.isShowing()) {
                ask = (DouBtnDialog) d;
            }
        }
        assertEquals("是否退出当前账户", ask.mMessage.getText().toString());
        assertTrue(AccountManager.getInstance().isLogin());
        ask.mSure.performClick();
        assertFalse(AccountManager.getInstance().isLogin());
        // User fields are stored under "key_mmkv_user_" plus each of these nine names. After
        // logout all nine must read empty, and the key itself is the failure message, so a failure
        // shows which field survived.
        for (String key : new String[]{"id", "code", "account", "phone", "sysroles", "token", "orghierarchy", "tager_id", "name"}) {
            assertEquals(key, "", MMKV.defaultMMKV().decodeString("key_mmkv_user_" + key));
        }
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted("login").getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertFalse(ask.isShowing());
    }

    /**
     * Reads the text of the view with this id; an id that is not a TextView throws
     * ClassCastException.
     */
    private static String text(LauncherActivity launcher, int id) {
        return ((TextView) launcher.findViewById(id)).getText().toString();
    }
}
