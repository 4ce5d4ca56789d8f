/*
 * Main screen: it shows four bottom tabs, a top bar, a report button and a help-call button.
 * onCreate binds the layout and asks the presenter for temporary tasks and permissions. It also
 * posts a delayed handler message, builds the tabs and starts an update check that may open an
 * update dialog. Each tab switch swaps the fragment through MyFragmentManager, restyles the status
 * bar and top bar, and asks for temporary tasks again. The help button asks for call permission,
 * then dials cached help numbers or fetches them; the presenter delivers them to getPhoneSuccess,
 * which passes them to callPhone.
 */
package com.beldanix.xg.view.activitys;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.VersionResult;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.databinding.ActivityLauncherLayoutBinding;
import com.beldanix.xg.manager.MyFragmentManager;
import com.beldanix.xg.network.AutoUpdate.AutoUpdate;
import com.beldanix.xg.presenter.LauncherPresenter;
import com.beldanix.xg.presenter.iview.ILauncherView;
import com.beldanix.xg.services.HandlerService;
import com.beldanix.xg.utils.NetUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.dialog.HelpPhoneDialog;
import com.beldanix.xg.view.dialog.TempoaryTaskDialog;
import com.beldanix.xg.view.fragments.HomeFragment;
import com.beldanix.xg.view.fragments.MessageFragment;
import com.beldanix.xg.view.fragments.PersonalFragment;
import com.beldanix.xg.view.fragments.TelephoneFragment;

import java.util.List;

public class LauncherActivity extends BaseActivity<ILauncherView, LauncherPresenter> implements View.OnClickListener, ILauncherView {


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * mPresenter is used right after super.onCreate in onCreate, so the instance made here must
     * already be in place by then.
     */
    @Override
    protected LauncherPresenter onCreatePresenter() {
        return new LauncherPresenter();
    }

    /**
     * Starts this screen from any context with a plain intent and no extras.
     */
    public static void startActivity(Context mContext) {
        Intent starter = new Intent(mContext, LauncherActivity.class);
        mContext.startActivity(starter);
    }

    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    protected MyFragmentManager mMyFragmentManager;
    private ActivityLauncherLayoutBinding mViewBinding;
    /**
     * Created on first use in callPhone and reused for later multi-number results.
     */
    private HelpPhoneDialog mPhoneDialog;

    /**
     * Last non-null update result. showDialogVersion reads the app version from it when the user
     * accepts.
     */
    private VersionResult           versionResult;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the view calls below.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_launcher_layout);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // The home tab is selected first and the tab listener is not fired for it here, so the top
        // bar is hidden by hand to match tab 0.
        mViewBinding.rlBarLayout.setVisibility(View.GONE);
        mViewBinding.tvReportEvent.setOnClickListener(this);
        mViewBinding.tvkeyHelp.setOnClickListener(this);
        mPresenter.getTemporaryTask();
        mPresenter.checkPermission(this);
        // Posts WHAT_FOUR to the shared handler 60000 ms, one minute, later. Every creation of
        // this activity posts another one.
        HandlerService.getHandler().sendEmptyMessageDelayed(HandlerService.WHAT_FOUR,60000);
        initBottomView();
        AutoUpdate autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        // A null result is ignored. Only results flagged as an update go on, and any exception is
        // printed and swallowed so the screen keeps running.
        autoUpdate.StartWork(result -> {
            if (result == null){
                return ;
            }
            versionResult = result;
            if (result.isVersionUpdate()) {
                try {
                    // While a download is already running, the user only gets a toast, so no
                    // second download is started.
                    if (result.isVersionUpdate() &&
                            autoUpdate.getDownloadStatus() == autoUpdate.Downloading) {
                        Toast.makeText(this, "正在下载!", Toast.LENGTH_SHORT).show();
                    } else {
                        boolean isConnect = NetUtils.isConnected(this);
                        // With no network the update dialog is not shown at all.
                        if (!isConnect) {
                            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String apkUrl = versionResult.getUrl();
                        if (apkUrl != null) {
                            showDialogVersion(autoUpdate, apkUrl);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * The dialog cannot be closed by touching outside it, so the user must pick yes or no. The
     * custom view is set on the window after show(), and the transparent background lets the
     * layout's own shape show.
     */
    private void showDialogVersion(AutoUpdate autoUpdate, String apkUrl){

        View dialogView = View.inflate(this, R.layout.dialog_version_update,null);
        final TextView yesTv = dialogView.findViewById(R.id.yes_tv);
        final TextView noTv = dialogView.findViewById(R.id.no_tv);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setContentView(dialogView);
        // The dialog closes right away, before the permission result arrives. The download starts
        // only if every permission in HOMEPERMS is granted, with the version passed as a string.
        yesTv.setOnClickListener(view -> {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Constants.HOMEPERMS).subscribe(aBoolean -> {
                if (aBoolean){
                    autoUpdate.Update(String.valueOf(versionResult.getAppVersion()),apkUrl);
                    Toast.makeText(this, "下拉顶部任务栏查看下载进度", Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtils.showShortToast("部分权限被拒绝，影响该功能使用，请在设置中开启必要权限");
                }
            });

            dialog.dismiss();

        });
        noTv.setOnClickListener(view -> {
            dialog.dismiss();

        });
    }
    /**
     * One dialog is created and shown per task, so several tasks give stacked dialogs and an empty
     * list shows none.
     */
    @Override
    public void showTempoaryDialog(List<TaskEntity> dialogInfos) {
        for (TaskEntity response : dialogInfos) {
            TempoaryTaskDialog taskDialog = new TempoaryTaskDialog(this, response);
            taskDialog.show();
        }

    }

    /**
     * 初始化底部View
     */
    private void initBottomView() {
        // The order in which items are added sets the tab positions, 0 to 3, that the switch in
        // the tab listener relies on.
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(getResources().getString(R.string.tab_1),
                R.mipmap.ic_bottom_home);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(getResources().getString(R.string.tab_2),
                R.mipmap.ic_bottom_telephone);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(getResources().getString(R.string.tab_3),
                R.mipmap.ic_bottom_message);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(getResources().getString(R.string.tab_4),
                R.mipmap.ic_bottom_person);
        mViewBinding.bottomNavigationBar.addItem(item1);
        mViewBinding.bottomNavigationBar.addItem(item2);
        mViewBinding.bottomNavigationBar.addItem(item3);
        mViewBinding.bottomNavigationBar.addItem(item4);

        // 标题始终显示
        mViewBinding.bottomNavigationBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

        // 设置背景色
        mViewBinding.bottomNavigationBar.setDefaultBackgroundColor(ContextCompat.getColor(this,R.color.bbt_color_ffffff_100));

        // 设置选中色和未选中色
        mViewBinding.bottomNavigationBar.setAccentColor(ContextCompat.getColor(this,R.color.bbt_color_116efa));
        mViewBinding.bottomNavigationBar.setInactiveColor(ContextCompat.getColor(this,R.color.bbt_color_font_aaaaaa));
        // Makes the icons take the accent and inactive colors as well as the titles.
        mViewBinding.bottomNavigationBar.setForceTint(true);

        mMyFragmentManager = new MyFragmentManager(this);
        // The home fragment is shown directly, with no tab event, to fill the screen at start.
        mMyFragmentManager.onSwitchFragment(HomeFragment.class);
        // 添加底部tab切换事件监听
        mViewBinding.bottomNavigationBar.setOnTabSelectedListener((position, wasSelected) -> {
            // Each tab sets the status bar font (light on home, where the top bar is hidden; dark
            // elsewhere), the bar title, the fragment and the bar visibility, then refreshes
            // temporary tasks. Returning true accepts the selection; any other position returns
            // false.
            switch (position) {
                case 0:
                    ImmersionBar.with(this)
                            .statusBarDarkFont(false)
                            .init();
                    mMyFragmentManager.onSwitchFragment(HomeFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.GONE);
                    mPresenter.getTemporaryTask();
                    return true;
                case 1:
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .init();
                    mViewBinding.tvBack.setText("通讯录");
                    mMyFragmentManager.onSwitchFragment(TelephoneFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.VISIBLE);
                    mPresenter.getTemporaryTask();
                    return true;
                case 2:
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .init();
                    mViewBinding.tvBack.setText("消息");
                    mMyFragmentManager.onSwitchFragment(MessageFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.VISIBLE);
                    mPresenter.getTemporaryTask();
                    return true;
                case 3:
                    ImmersionBar.with(this)
                            .statusBarDarkFont(true)
                            .init();
                    mViewBinding.tvBack.setText("个人中心");
                    mMyFragmentManager.onSwitchFragment(PersonalFragment.class);
                    mViewBinding.rlBarLayout.setVisibility(View.VISIBLE);
                    mPresenter.getTemporaryTask();
                    return true;
            }

            return false;
        });



    }


    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the report and help views have this listener.
        switch (v.getId()) {
            case R.id.tvReportEvent:
                ReportEventActivity.startActivity(this);
                break;
            case R.id.tvkeyHelp:
                // If call permission is refused, the user is told to enable it and nothing else
                // happens.
                RxPermissions rxPermission = new RxPermissions(this);
                rxPermission.request(Constants.CALLPHONEPERMS).subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showShortToast("请在设置中开启打电话权限");
                        return;
                    }
                    // A cached list is used directly. Otherwise the presenter fetches the numbers
                    // and the answer comes back through getPhoneSuccess.
                    if (Constants.sHelpPhone != null) {
                        callPhone(Constants.sHelpPhone);
                    } else {
                        mPresenter.getPhones();
                    }
                });
                break;
        }
    }

    @Override
    public void getPhoneSuccess(List<PhoneResponse> responses) {
        // A null or empty reply only shows a toast, so callPhone always gets a non-null list from
        // here.
        if (responses != null && responses.size() > 0) {
            callPhone(responses);
        } else {
            ToastUtils.showShortToast("暂未获取到求助电话,请联系管理人员");
        }
    }

    /**
     * One number opens the dialer pre-filled, so no call is placed without the user; a blank
     * number is ignored silently. Several numbers go to the reused picker dialog. An empty list,
     * which can come from the cached list, shows a toast.
     */
    private void callPhone(List<PhoneResponse> responses) {
        if (responses.size() == 1) {
            if (TextUtils.isEmpty(responses.get(0).getPhone())) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + responses.get(0).getPhone()));
            // Starts the dialer as a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if (responses.size() > 1) {
                if (mPhoneDialog == null) {
                    mPhoneDialog = new HelpPhoneDialog(this);
                }
                if (!mPhoneDialog.isShowing()) {
                    mPhoneDialog.show();
                }
                // The data is set after show(), so a picker that is already open is refreshed with
                // the new list.
                mPhoneDialog.setDatas(responses);
            } else {
                ToastUtils.showShortToast("暂无求助电话，请联系管理人员");
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with mExitTime 0, a press at 10000 ms shows the hint and stores 10000. A
            // press at 11500 differs by 1500, which is not above 2000, so the screen finishes. A
            // press at 12500 instead differs by 2500 and shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2 * 1000) {
                ToastUtils.showShortToast(R.string.text_back_again_exit);
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is always consumed here, so the default back handling never runs.
            return true;
        }

        // All other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }


}
