package com.beldanix.xg.view.activitys;

import static org.junit.Assert.assertEquals;

import com.beldanix.xg.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void loggedOutStartEndsOnTheLoginScreen() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted("login screen").getComponent().getClassName());
    }
}
