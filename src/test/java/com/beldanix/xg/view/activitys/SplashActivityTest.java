/*
 * Checks where the splash screen leads: to the login screen when nobody is logged in, and to the
 * launcher when someone is, in which case the help phones and event types are also fetched into
 * static fields.
 */
package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;

import com.beldanix.xg.Constants;
import com.beldanix.xg.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedOutStartEndsOnTheLoginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted("login screen").getComponent().getClassName());
    }

    @Test
    public void loggedInStartOpensTheLauncherAndLoadsEventTypesAndHelpPhones() throws Exception {
        // This test starts its own backend and stops it in the finally block, even if an assertion
        // fails.
        StubServer server = TestSupport.startServer();
        try {
            TestSupport.login("patrol", "patrol123");
            // Both static lists are cleared after login, so the values checked below come from
            // loads started after this point.
            Constants.sHelpPhone = null;
            Constants.sTaskType = null;
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals(LauncherActivity.class.getName(), TestSupport.nextStarted("launcher").getComponent().getClassName());
            TestSupport.waitUntil("help phones and event types", () -> Constants.sHelpPhone != null && Constants.sTaskType != null);
            assertEquals("01088880001", Constants.sHelpPhone.get(0).getPhone());
            assertEquals(2, Constants.sHelpPhone.size());
            // The first event type in the backend's list, the fire-hazard type, is checked by its
            // label.
            assertEquals("消防隐患", Constants.sTaskType.get(0).getValue());
        } finally {
            server.stop();
        }
    }
}
