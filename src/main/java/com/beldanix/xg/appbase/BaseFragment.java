/*
 * Gives fragments the same presenter, EventBus and loading-dialog wiring as BaseActivity. Setup
 * runs in onActivityCreated and teardown in onDestroyView, so registrations last for the lifetime
 * of the view. The loading dialog is always built here; no hook turns it off.
 */
package com.beldanix.xg.appbase;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.view.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<V, P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    protected LoadingDialog mLoadingDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (mPresenter == null) {
            mPresenter = onCreatePresenter();
        }
        if (mPresenter != null) {
            mPresenter.attacthView(this);
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().register(this);
        }
        mLoadingDialog = new LoadingDialog.Builder(getActivity())
                .setMessage("加载中...")
                .setCancelable(false)
                .setCancelable(false)
                .create();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detacthView();
        }
        if (isRegisterEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        dissmiss();
    }

    protected void showDialog() {
        // isAdded guards the getActivity() call below, which would be null on a detached fragment.
        if (isAdded()) {
            if (mLoadingDialog != null && !mLoadingDialog.isShowing() && !getActivity().isFinishing()) {
                mLoadingDialog.show();
            }
        }
    }

    public void dissmiss() {
        // Runs even after the fragment is detached, since the dialog is only dismissed and not
        // recreated.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    protected P onCreatePresenter() {
        return null;
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMain(EventBusEntity event) {
    }
}
