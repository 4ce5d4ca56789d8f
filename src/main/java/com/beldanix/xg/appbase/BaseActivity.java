/*
 * Supplies the shared lifecycle plumbing for activities. In onCreate it attaches a presenter,
 * registers with EventBus when a subclass asks for it, and builds a loading dialog; onDestroy
 * undoes each step. Subclasses override onCreatePresenter, isRegisterEventBus and isShowWaitDialog
 * to choose these features. While the activity is resumed, an EventBus code-2184 event opens one
 * TempoaryTaskDialog per task, and all of those dialogs are dismissed on destroy.
 */
package com.beldanix.xg.appbase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.view.dialog.LoadingDialog;
import com.beldanix.xg.view.dialog.TempoaryTaskDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<V, P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    /**
     * True only between onResume and onPause, so task dialogs open only on a foreground activity.
     */
    private boolean isShowIng = false;
    protected LoadingDialog mLoadingDialog;
    /**
     * Every task dialog shown is kept here, so onDestroy can dismiss any still open.
     */
    private final List<TempoaryTaskDialog> mTaskDialogs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a presenter that a subclass assigned before super.onCreate, and creates one
        // otherwise. A null result means the activity simply has no presenter.
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        if (mPresenter != null) {
            mPresenter.attacthView(this);
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (isShowWaitDialog()) {
            mLoadingDialog = new LoadingDialog.Builder(this)
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelable(false)
                    .create();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detacthView();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // cancel() closes the dialog even when dissmiss skips it because the activity is
        // finishing, which it usually is here.
        if (isShowWaitDialog()) {
            if (mLoadingDialog != null) {
                dissmiss();
                this.mLoadingDialog.cancel();
                mLoadingDialog = null;
            }
        }
        for (TempoaryTaskDialog dialog : mTaskDialogs) {
            dialog.dismiss();
        }
    }

    protected void showDialog() {
        if (isShowWaitDialog()) {
            // Skips show() once the activity is finishing, because showing a dialog on a dying
            // window can throw.
            if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                if (!isFinishing()) {

                    mLoadingDialog.show();
                }
            }
        }
    }

    public void dissmiss() {

        if (isShowWaitDialog()) {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                if (!isFinishing()) {

                    mLoadingDialog.dismiss();
                }
            }
        }

    }

    /**
     * The three hooks below default to no presenter, no EventBus registration and a loading
     * dialog.
     */
    protected P onCreatePresenter() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean isShowWaitDialog() {
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isShowIng = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isShowIng = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMain(EventBusEntity event) {
        // Only code 2184 is handled; any other code falls through and is ignored.
        switch (event.getCode()) {
            // temporary task message: show a dialog for each received task
            case 2184:
                if (event.getData() == null) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                if(!isShowIng){
                    return;
                }
                // If the payload is not a List, the cast throws. Each element is cast to
                // TaskEntity as the loop reads it.
                final List<TaskEntity> data = (List<TaskEntity>) event.getData();
                for (TaskEntity task : data
                ) {
                    TempoaryTaskDialog tempoaryTaskDialog = new TempoaryTaskDialog(BaseActivity.this, task);
                    tempoaryTaskDialog.show();
                    mTaskDialogs.add(tempoaryTaskDialog);
                }
                break;
        }
    }

}
