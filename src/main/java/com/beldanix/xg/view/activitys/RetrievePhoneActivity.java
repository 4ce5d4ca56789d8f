/*
 * Lets the signed-in user replace their phone number, using an SMS code sent to the current
 * number. onCreate reads the current number once, wires the two buttons, and creates a 60-second
 * countdown that starts only after the server accepts the SMS request. Submitting runs
 * checkAllInput, which both validates the input and fills mPhone and mSmsCode; the upload request
 * is built from those fields right after. On success the new number is written to MMKV and the
 * screen closes. onDestroy cancels the countdown and nulls it, and the SMS callback checks for
 * that null.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mmkv.MMKV;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.request.SmsCodeRequest;
import com.beldanix.xg.bean.request.UploadPhoneRequest;
import com.beldanix.xg.bean.response.BaseResponse;
import com.beldanix.xg.databinding.ActivityRetrievePhoneBinding;
import com.beldanix.xg.interfaces.NoDoubleClickListener;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.RegexUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.VerificationTimer;

public class RetrievePhoneActivity extends BaseActivity implements View.OnFocusChangeListener {

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RetrievePhoneActivity.class);
        context.startActivity(intent);
    }
    /**
     * Read once in onCreate and used for the label and both requests; it is not refreshed while
     * the screen is open.
     */
    private String mOldPhone;
    /**
     * mPhone and mSmsCode hold the trimmed input from the last checkAllInput call, and are only
     * meaningful once it has returned true.
     */
    private String mPhone;
    private String mSmsCode;
    private VerificationTimer mVerificationTimer;
    private ActivityRetrievePhoneBinding mViewBinding;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_phone);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setTvBack("更改手机号").setNavigationView(mViewBinding.llRoot).builder();

        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);

        mOldPhone = AccountManager.getInstance().getUserPhone();
        mViewBinding.tvOldPhone.setText("当前手机号 "+mOldPhone);

        // 60 * 1000 = 60000 ms in total with a 1000 ms tick, so 60 ticks, driving btnVerification.
        mVerificationTimer = new VerificationTimer(60*1000,1000,mViewBinding.btnVerification);
        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // the verification code goes to the current (old) phone number
                SmsCodeRequest request = new SmsCodeRequest();
                request.setPhone(mOldPhone);
                // Purpose tag sent with the SMS request; the password screen sends
                // UPDATE_USER_PASSWD instead.
                request.setDescription("UPDATE_USER_PHONE");
                NetWorkManager.getInstance().sendSmsCode(request, new RxObserver<BaseResponse>() {
                    @Override
                    protected void onRequestSuccess(BaseResponse bean) {
                        // The screen may have been closed before the code was sent.
                        if (mVerificationTimer != null) {
                            // The countdown starts here rather than on click, so a rejected or
                            // failed request never begins one.
                            mVerificationTimer.start();
                        }
                        AppUtils.getInstance().hideIMM(RetrievePhoneActivity.this);
                    }

                    @Override
                    protected void onRequestError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
            }
        });

        mViewBinding.btnSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // checkAllInput must run first, because it assigns mPhone and mSmsCode, which the
                // request reads on the next lines.
                if (checkAllInput()){
                    UploadPhoneRequest reques = new UploadPhoneRequest();
                    reques.setOldPhone(mOldPhone);
                    reques.setNewPhone(mPhone);
                    reques.setCode(mSmsCode);

                    NetWorkManager.getInstance().uploadPhone(reques, new RxObserver<BaseResponse>() {
                        @Override
                        protected void onRequestSuccess(BaseResponse bean) {
                            // Stores the new number in the default MMKV instance under this key
                            // before the screen closes.
                            MMKV.defaultMMKV().encode("key_mmkv_user_phone",mPhone);
                            ToastUtils.showShortToast("修改成功");
                            finish();
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel first so no tick fires after destroy, then null the timer so an SMS callback
        // still in flight skips starting it; this relies on onCreate having created the timer.
        mVerificationTimer.cancel();
        mVerificationTimer = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is not checked, so a field losing focus also sets the index; here the phone
        // field maps to 2 and the code field to 1.
        switch (v.getId()) {
            case R.id.etPhone:
                mViewBinding.setIndex(2);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(1);
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first failure with one toast. Input is trimmed
     * first, so a phone field holding only spaces becomes empty and fails the first test.
     */
    private boolean checkAllInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)){
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }

        mSmsCode = mViewBinding.etVerification.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)){
            ToastUtils.showShortToast("请输入短信验证码");
            return false;
        }

        return true;
    }
    /**
     * Applies the same phone rule as the first step of checkAllInput, without reading the SMS code
     * field.
     */
    private boolean checkPhoneInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)){
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
