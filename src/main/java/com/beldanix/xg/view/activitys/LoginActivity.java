/*
 * Signs a user in with an account name and password, and can also request an SMS code for a phone
 * number. Before sending anything, each button's handler validates its fields through
 * checkAllInput or checkPhoneInput, which also copy the trimmed text into the fields the request
 * reads. A successful login stores the user, the token and the first organization in the default
 * MMKV store, opens LauncherActivity and finishes this screen. mVerificationTimer starts only
 * after the SMS request succeeds, and onDestroy cancels it and clears it to null.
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
import com.beldanix.xg.bean.request.LoginReques;
import com.beldanix.xg.bean.request.SmsCodeRequest;
import com.beldanix.xg.bean.response.BaseResponse;
import com.beldanix.xg.bean.response.LoginResponse;
import com.beldanix.xg.databinding.ActivityLoginLayoutBinding;
import com.beldanix.xg.interfaces.NoDoubleClickListener;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.Md5Utils;
import com.beldanix.xg.utils.RegexUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.widget.VerificationTimer;

/**
 * The activity is its own click listener for the retrieve-password link and its own focus listener
 * for the four input fields.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    private ActivityLoginLayoutBinding mViewBinding;
    /**
     * Counts down 60000 ms in 1000 ms steps on btnVerification, which is 60 ticks; it is null
     * after onDestroy.
     */
    private VerificationTimer mVerificationTimer;
    /**
     * These four fields are filled by checkAllInput or checkPhoneInput just before each request
     * and keep their last values in between.
     */
    private String mAccount;
    private String mPwd;
    private String mPhone;
    private String mSmsCode;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_layout);
        ImmersionBar.with(this).fullScreen(true).fitsSystemWindows(false).init();
        mViewBinding.tvRetrievePwd.setOnClickListener(this);
        mViewBinding.etAccount.setOnFocusChangeListener(this);
        mViewBinding.etPassward.setOnFocusChangeListener(this);
        mViewBinding.etPhone.setOnFocusChangeListener(this);
        mViewBinding.etVerification.setOnFocusChangeListener(this);
        mVerificationTimer = new VerificationTimer(60000,1000,mViewBinding.btnVerification);
        mViewBinding.btnVerification.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The code request is sent only after checkPhoneInput accepts the number and
                // stores it in mPhone; the request's description is set to LOGIN.
                if(checkPhoneInput()){
                    SmsCodeRequest smsCodeRequest = new SmsCodeRequest();
                    smsCodeRequest.setPhone(mPhone);
                    smsCodeRequest.setDescription("LOGIN");
                    NetWorkManager.getInstance().sendSmsCode(smsCodeRequest
                            , new RxObserver<BaseResponse>() {
                                @Override
                                protected void onRequestSuccess(BaseResponse bean) {
                                    // The screen may have been closed before the code was sent.
                                    if (mVerificationTimer != null) {
                                        mVerificationTimer.start();
                                    }
                                    AppUtils.getInstance().hideIMM(LoginActivity.this);
                                }

                                @Override
                                protected void onRequestError(Throwable e) {
                                    // On failure the timer is not started, and only the error
                                    // message is shown.
                                    ToastUtils.showShortToast(e.getMessage());
                                }
                            });
                }
            }
        });
        mViewBinding.btnLogin.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(checkAllInput()){
                    // The dialog opened here is closed by dissmiss in both the success and the
                    // error callbacks.
                    showDialog();
                    LoginReques request = new LoginReques();
                    request.setUserName(mAccount);
                    // Sends the lower-case MD5 of the trimmed password, hashed as UTF-8, rather
                    // than the text as typed.
                    request.setPassword(Md5Utils.md5(mPwd,"UTF-8").toLowerCase());
                    NetWorkManager.getInstance().login(request, new RxObserver<LoginResponse>() {
                        @Override
                        protected void onRequestSuccess(LoginResponse bean) {
                            dissmiss();
                            // A null response or one without a user counts as a failed login and
                            // leaves the screen open.
                            if(bean!=null && bean.getUser()!=null){
                                MMKV.defaultMMKV().encode("key_mmkv_user_id",bean.getUser().getId());
                                MMKV.defaultMMKV().encode("key_mmkv_user_code",bean.getUser().getCodeX());
                                MMKV.defaultMMKV().encode("key_mmkv_user_account",bean.getUser().getName());
                                MMKV.defaultMMKV().encode("key_mmkv_user_phone",bean.getUser().getPhone());
                                MMKV.defaultMMKV().encode("key_mmkv_user_sysroles",bean.getUser().getSysRoles());
                                MMKV.defaultMMKV().encode("key_mmkv_user_token",bean.getToken());
                                MMKV.defaultMMKV().encode("key_mmkv_user_orghierarchy",bean.getOrghierarchy());
                                // Only the first organization is stored. An empty or missing list
                                // writes nothing, so any tager_id and name values already in MMKV
                                // stay as they were.
                                if(bean.getOrganization()!=null && bean.getOrganization().size()>0){
                                    MMKV.defaultMMKV().encode("key_mmkv_user_tager_id",bean.getOrganization().get(0).getCodeX());
                                    MMKV.defaultMMKV().encode("key_mmkv_user_name",bean.getOrganization().get(0).getName());
                                }
                                // The next screen opens before this one finishes, so pressing back
                                // there does not return to login.
                                LauncherActivity.startActivity(LoginActivity.this);
                                LoginActivity.this.finish();
                            }else {
                                ToastUtils.showShortToast("登录失败");
                            }
                        }

                        @Override
                        protected void onRequestError(Throwable e) {
                            dissmiss();
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tvRetrievePwd){
            RetrievePwdActivity.startActivity(this);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is ignored, so both gaining and losing focus set the index: 1 for account, 2
        // for password, 3 for phone, 4 for the verification code.
        switch (v.getId()){
            case R.id.etAccount:
                mViewBinding.setIndex(1);
                break;
            case R.id.etPassward:
                mViewBinding.setIndex(2);
                break;
            case R.id.etPhone:
                mViewBinding.setIndex(3);
                break;
            case R.id.etVerification:
                mViewBinding.setIndex(4);
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the timer after cancel makes the SMS success callback skip start if the reply
        // arrives after the screen has closed.
        mVerificationTimer.cancel();
        mVerificationTimer = null;
    }

    /**
     * Trimming first means whitespace-only input counts as empty. The account is checked before
     * the password, so at most one toast shows per tap.
     */
    private boolean checkAllInput(){
        mAccount = mViewBinding.etAccount.getText().toString().trim();
        if(TextUtils.isEmpty(mAccount)){
            ToastUtils.showShortToast("请输入账号名");
            return false;
        }
        mPwd = mViewBinding.etPassward.getText().toString().trim();
        if(TextUtils.isEmpty(mPwd)){
            ToastUtils.showShortToast("请输入密码");
            return false;
        }
        return true;
    }

    private boolean checkPhoneInput(){
        mPhone = mViewBinding.etPhone.getText().toString().trim();
        // Rejects empty text and anything RegexUtils.isMobileExact refuses; even on failure,
        // mPhone keeps the trimmed text.
        if(TextUtils.isEmpty(mPhone) || !RegexUtils.isMobileExact(mPhone)){
            ToastUtils.showShortToast("请输入正确的手机号");
            return false;
        }
        return true;
    }

}
