/*
 * Resets a forgotten password using a phone number and an SMS code. The code is sent to the number
 * typed on screen, and only after checkPhoneInput accepts it; a successful send starts a 60-second
 * countdown on the button. Submitting runs checkAllInput, which validates all four fields in order
 * and fills mPhone, mSmsCode, mPwd and mAffirmPwd for the request built right after it. Both
 * passwords are MD5-hashed before sending, and on success the screen shows a toast and closes.
 * onDestroy cancels and nulls the timer, and the SMS callback checks for that null before starting
 * it.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.request.SmsCodeRequest;
import com.beldanix.xg.bean.request.UploadPasswdRequest;
import com.beldanix.xg.bean.response.BaseResponse;
import com.beldanix.xg.databinding.ActivityRetrievePwdBinding;
import com.beldanix.xg.interfaces.NoDoubleClickListener;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.Md5Utils;
import com.beldanix.xg.utils.RegexUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.VerificationTimer;

/**
 * description: 找回密码
 */
public class RetrievePwdActivity extends BaseActivity implements View.OnFocusChangeListener {
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RetrievePwdActivity.class);
        context.startActivity(intent);
    }
    /**
     * These fields are filled from trimmed field text by checkPhoneInput or checkAllInput, and the
     * requests read them right after a true result.
     */
    private String mPhone;
    private String mSmsCode;
    private String mPwd;
    private String mAffirmPwd;

    private VerificationTimer mVerificationTimer;
    private ActivityRetrievePwdBinding mViewBinding;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_retrieve_pwd);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setTvBack("找回密码").setNavigationView(mViewBinding.llRoot).builder();

        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);
        mViewBinding.etPassword.setOnFocusChangeListener(this);
        mViewBinding.etAffirmPassword.setOnFocusChangeListener(this);


        // 60000 ms in total with 1000 ms ticks gives 60 ticks, shown on btnVerification.
        mVerificationTimer = new VerificationTimer(60*1000,1000,mViewBinding.btnVerification);
        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Validation also stores the trimmed number in mPhone, which the SMS request uses,
                // so the code goes to the typed number rather than a stored one.
                if (checkPhoneInput()){
                    SmsCodeRequest request = new SmsCodeRequest();
                    request.setPhone(mPhone);
                    // Purpose tag for the SMS request, distinct from UPDATE_USER_PHONE on the
                    // phone-change screen.
                    request.setDescription("UPDATE_USER_PASSWD");
                    NetWorkManager.getInstance().sendSmsCode(request, new RxObserver<BaseResponse>() {
                        @Override
                        protected void onRequestSuccess(BaseResponse bean) {
                            // The screen may have been closed before the code was sent.
                            if (mVerificationTimer != null) {
                                // Only a successful send starts the countdown; an error just shows
                                // its message.
                                mVerificationTimer.start();
                            }
                            AppUtils.getInstance().hideIMM(RetrievePwdActivity.this);
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });
                }
            }
        });

        mViewBinding.btnSure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // checkAllInput fills the four fields read below; without it the request would
                // carry values from an earlier call, or null ones.
                if (checkAllInput()) {
                    UploadPasswdRequest reques = new UploadPasswdRequest();
                    reques.setPhone(mPhone);
                    reques.setCode(mSmsCode);
                    // The plain passwords are not put in the request, only their digests,
                    // lower-cased so the hex letters are consistent. Because checkAllInput already
                    // required the two strings to be equal, both digests come out identical.
                    reques.setPassword(Md5Utils.md5(mPwd, "UTF-8").toLowerCase());
                    reques.setConfirmPassword(Md5Utils.md5(mAffirmPwd, "UTF-8").toLowerCase());

                    NetWorkManager.getInstance().uploadPasswd(reques, new RxObserver<BaseResponse>() {
                        @Override
                        protected void onRequestSuccess(BaseResponse bean) {
                            ToastUtils.showShortToast("修改成功");
                            // Unlike the phone-change screen, nothing is stored locally on
                            // success.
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
        // Cancelling stops further ticks, and nulling lets a pending SMS callback skip starting
        // the timer; this relies on onCreate having created it.
        mVerificationTimer.cancel();
        mVerificationTimer = null;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is ignored, so gaining and losing focus both set the index: phone 1, code 2,
        // password 3, confirmation 4.
        switch (v.getId()) {
            case R.id.etPhone:
                mViewBinding.setIndex(1);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(2);
                break;
            case R.id.etPassword:
                mViewBinding.setIndex(3);
                break;
            case R.id.etAffirmPassword:
                mViewBinding.setIndex(4);
                break;
        }
    }

    /**
     * Checks run in order: phone, code, password, confirmation, then equality. The first failure
     * shows one toast and returns false, leaving the later fields unread.
     */
    private boolean checkAllInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)|| !RegexUtils.isMobileExact(mPhone)){
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }

        mSmsCode = mViewBinding.etVerification.getText().toString().trim();
        if (TextUtils.isEmpty(mSmsCode)){
            ToastUtils.showShortToast("请输入短信验证码");
            return false;
        }

        // Passwords are trimmed, so "abc " and "abc" count as equal and hash the same.
        mPwd = mViewBinding.etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mPwd)){
            ToastUtils.showShortToast("请输入密码");
            return false;
        }

        mAffirmPwd = mViewBinding.etAffirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(mAffirmPwd)){
            ToastUtils.showShortToast("请输入确认密码");
            return false;
        }

        // The comparison is exact and case-sensitive, so "Abc" against "abc" is rejected.
        if (!mPwd.equals(mAffirmPwd)){
            ToastUtils.showShortToast("二次密码不一致,请仔细检查");
            return false;
        }

        return true;
    }
    /**
     * Runs before the SMS request so mPhone holds an accepted number; it uses the same rule as the
     * first step of checkAllInput.
     */
    private boolean checkPhoneInput() {
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mPhone)||!RegexUtils.isMobileExact(mPhone)){
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }
}
