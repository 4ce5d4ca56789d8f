/*
 * Shows the logged-in account's profile and routes to account actions. Profile text comes from
 * AccountManager. The comma-separated org hierarchy is split across the position and principal
 * views, the account name is shown as is, and the phone is masked. The phone is read again in
 * onResume. Clicks on five rows go to one switch in onClick. Logout asks for confirmation through
 * a reused two-button dialog, then clears the stored MMKV user fields, opens the login screen and
 * finishes the host activity.
 */
package com.beldanix.xg.view.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tencent.mmkv.MMKV;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseFragment;
import com.beldanix.xg.databinding.FragmentPersonalLayoutBinding;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.view.activitys.LoginActivity;
import com.beldanix.xg.view.activitys.RecordEventActivity;
import com.beldanix.xg.view.activitys.RecordTaskActivity;
import com.beldanix.xg.view.activitys.RetrievePhoneActivity;
import com.beldanix.xg.view.activitys.RetrievePwdActivity;
import com.beldanix.xg.view.dialog.DouBtnDialog;

/**
 * 个人
 */
public class PersonalFragment extends BaseFragment implements View.OnClickListener {

    private FragmentPersonalLayoutBinding mViewBinding;
    private DouBtnDialog mExitDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_layout, container, false);
        // All five rows share this fragment as their listener, and onClick tells them apart by
        // view id.
        mViewBinding.rlChangePhone.setOnClickListener(this);
        mViewBinding.rlChangePwd.setOnClickListener(this);
        mViewBinding.rlReportIncident.setOnClickListener(this);
        mViewBinding.rlInspectionTask.setOnClickListener(this);
        mViewBinding.rlLogOut.setOnClickListener(this);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //处理部门展示逻辑
        String orghierarchy = AccountManager.getInstance().getOrghierarchy();
        if (!TextUtils.isEmpty(orghierarchy)) {
            // Example: "A,B,C" shows position "A>B" and principal "C". A fourth part "D" also goes
            // into tvPrincipal1. Five or more parts set none of these views.
            String[] split = orghierarchy.split(",");
            if (split.length == 1) {
                mViewBinding.includeInfo.tvPosition.setText(split[0]);
            } else if (split.length == 2) {
                mViewBinding.includeInfo.tvPosition.setText(split[0] + ">" + split[1]);
            } else if (split.length == 3) {
                mViewBinding.includeInfo.tvPosition.setText(split[0] + ">" + split[1]);
                mViewBinding.includeInfo.tvPrincipal.setVisibility(View.VISIBLE);
                mViewBinding.includeInfo.tvPrincipal.setText(split[2]);
            } else if (split.length == 4) {
                mViewBinding.includeInfo.tvPosition.setText(split[0] + ">" + split[1]);
                mViewBinding.includeInfo.tvPrincipal.setVisibility(View.VISIBLE);
                mViewBinding.includeInfo.tvPrincipal.setText(split[2]);
                mViewBinding.includeInfo.tvPrincipal1.setText(split[3]);
            }
        }
        mViewBinding.includeInfo.tvPersonName.setText(AccountManager.getInstance().getUserAccount());
        // The regex keeps the first three and last four digits of an 11-digit run and stars the
        // middle four, e.g. "12345678901" becomes "123****8901". A string without such a run is
        // shown unchanged.
        mViewBinding.includeInfo.tvPersonPhone.setText(
                AccountManager.getInstance().getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlChangePhone:
                RetrievePhoneActivity.startActivity(getContext());
                break;
            case R.id.rlChangePwd:
                RetrievePwdActivity.startActivity(getContext());
                break;
            case R.id.rlInspectionTask:
                RecordTaskActivity.startActivity(getContext());
                break;
            case R.id.rlLogOut:
                // The dialog is created once and reused on later logout taps.
                if (null == mExitDialog) {
                    mExitDialog = new DouBtnDialog(getActivity());
                }
                mExitDialog.show();
                mExitDialog.setMessage("退出提示", "是否退出当前账户", "退出");
                // The confirm listener is set again on every tap, which replaces the previous one
                // rather than adding another.
                mExitDialog.mSure.setOnClickListener(v1 -> {
                    // Each stored user field is overwritten with an empty string rather than
                    // removed, so later reads see empty values.
                    MMKV.defaultMMKV().encode("key_mmkv_user_id", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_code", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_account", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_phone", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_sysroles", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_token", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_orghierarchy", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_tager_id", "");
                    MMKV.defaultMMKV().encode("key_mmkv_user_name", "");
                    // Login is started first, then the host activity is finished so the signed-in
                    // screens leave the back stack.
                    LoginActivity.startActivity(getContext());
                    getActivity().finish();
                    mExitDialog.dismiss();
                });
                break;
            case R.id.rlReportIncident:
                RecordEventActivity.startActivity(getContext());
                break;
        }
    }

    @Override
    public void onResume() {
        // Only the phone number is re-read on resume; the name and hierarchy stay as set in
        // onActivityCreated.
        super.onResume();
        mViewBinding.includeInfo.tvPersonPhone.setText(
                AccountManager.getInstance().getUserPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }
}
