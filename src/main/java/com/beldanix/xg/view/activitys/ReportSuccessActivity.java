/*
 * Confirmation screen shown after an event report, with a title bar and two buttons. The home
 * button opens LauncherActivity and closes this screen; the event button closes this screen and
 * opens RecordEventActivity.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.view.widget.CommonNavigationBar;

/**
 * 上报事件成功界面
 */
public class ReportSuccessActivity extends BaseActivity implements View.OnClickListener {

    public static void startActivity(Context context) {
        // Starts the screen with a plain intent and no extras, from any Context.
        Intent intent = new Intent(context, ReportSuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_success);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(ReportSuccessActivity.this)
                .setNavigationView(findViewById(R.id.llRoot)).setTvBack("事件上报").setTvRightOne("一键求助").builder();
        findViewById(R.id.btnGoHome).setOnClickListener(this);
        findViewById(R.id.btnGoEvent).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnGoHome:
                LauncherActivity.startActivity(this);
                finish();
                break;
            case R.id.btnGoEvent:
                // close后，重新打开事件界面
                finish();
                RecordEventActivity.startActivity(this);
                break;
            default:
                break;
        }
    }
}
