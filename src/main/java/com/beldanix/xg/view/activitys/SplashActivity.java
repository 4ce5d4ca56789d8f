/*
 * Picks the first real screen by login state, using the shared HandlerService handler both for the
 * delay and for the messages.
 */
package com.beldanix.xg.view.activitys;

import android.os.Bundle;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.services.HandlerService;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        // message codes are handled by HandlerService
        if (AccountManager.getInstance().isLogin()) {
            // Logged in: after 1000 ms, open LauncherActivity, send WHAT_ONT and then WHAT_TWO,
            // and close the splash screen.
            HandlerService.getHandler().postDelayed(() -> {
                LauncherActivity.startActivity(SplashActivity.this);
                HandlerService.getHandler().sendEmptyMessage(HandlerService.WHAT_ONT);
                HandlerService.getHandler().sendEmptyMessage(HandlerService.WHAT_TWO);
                finish();
            }, 1000);
        } else {
            // Logged out: WHAT_FIVE is sent at once, and LoginActivity opens after 3000 ms.
            HandlerService.getHandler().sendEmptyMessage(HandlerService.WHAT_FIVE);
            HandlerService.getHandler().postDelayed(() -> {
                LoginActivity.startActivity(SplashActivity.this);
                finish();
            }, 3000);
        }
    }
}
