/*
 * Concrete navigation bar driven by a fluent builder. Callers start with with(context), chain
 * setters that fill a shared CommonNavigationParams, then call builder(), whose constructor hands
 * the params to applyView. applyView copies each non-empty text, non-zero icon and non-zero color
 * onto fixed child ids, and always wires three click listeners. Those listeners start with
 * defaults set in the params constructor: finish the screen, open the event report screen, or
 * request call permission and dial a help number from Constants.sHelpPhone. A listener is replaced
 * only when its setter is called. The context decides which default applies.
 */
package com.beldanix.xg.view.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.activitys.ReportEventActivity;
import com.beldanix.xg.view.activitys.ReportSuccessActivity;
import com.beldanix.xg.view.dialog.HelpPhoneDialog;

import java.util.List;

public class CommonNavigationBar extends BaseNavigationBar<CommonNavigationBar.Builder.CommonNavigationParams> {

    public CommonNavigationBar(Builder.CommonNavigationParams params) {
        super(params);
    }

    @Override
    public void applyView(Builder.CommonNavigationParams params) {
        // Empty texts and zero values skip the helper call entirely, so children without a setting
        // keep whatever the layout gave them.
        if (!TextUtils.isEmpty(params.tvTitle)) {
            setText(R.id.tvTitle, params.tvTitle, params.tvTitleColor, params.tvTitleSize);
        }
        if (!TextUtils.isEmpty(params.tvBack)) {
            setText(R.id.tvBack, params.tvBack, params.tvBackColor, params.tvBackSize);
        }
        if (!TextUtils.isEmpty(params.tvRightOne)) {
            setText(R.id.tvRightOne, params.tvRightOne, params.tvRightOneColor, params.tvRightOneSize);
        }
        if (!TextUtils.isEmpty(params.tvRightTwo)) {
            setText(R.id.tvRightTwo, params.tvRightTwo, params.tvRightTwoColor, params.tvRightTwoSize);
        }

        if (params.ivBackResource != 0) {
            setIconResource(R.id.ivBack, params.ivBackResource);
        }
        if (params.ivLeftResource != 0) {
            setIconResource(R.id.ivLeft, params.ivLeftResource);
        }
        if (params.ivRightOneResource != 0) {
            setIconResource(R.id.ivRightOne, params.ivRightOneResource);
        }
        if (params.ivRightTwoResource != 0) {
            setIconResource(R.id.ivRightTwo, params.ivRightTwoResource);
        }

        if (params.barLayoutColor != 0) {
            setBackgroundColor(R.id.action_bar, params.barLayoutColor);
        }
        if (params.backLayoutColor != 0) {
            setBackgroundColor(R.id.rlBackLayout, params.backLayoutColor);
        }
        if (params.titleLayoutColor != 0) {
            setBackgroundColor(R.id.tvTitle, params.titleLayoutColor);
        }

        // Listeners are set unconditionally. Because the params constructor preloads defaults, a
        // bar built without the listener setters still gets back, report and call behaviour.
        // Passing null to a listener setter clears that handler.
        setOnClickListener(R.id.rlBackLayout, params.mLeftClickListener);
        setOnClickListener(R.id.tvRightOne, params.mTvRightOneClickListener);
        setOnClickListener(R.id.tvRightTwo, params.mTvRightTwoClickListener);
    }

    /**
     * Typical chain: with(this).setNavigationView(bar).setTvTitle(title).builder(). The context
     * given here is also what the default click handlers inspect.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder extends BaseNavigationBar.Builder {

        /**
         * Each builder() call wraps this same params object, so bars built from one Builder share
         * it.
         */
        CommonNavigationParams P;

        public Builder(Context context) {
            P = new CommonNavigationParams(context);
        }

        @Override
        public CommonNavigationBar builder() {
            return new CommonNavigationBar(P);
        }

        /**
         * Without a navigation view, builder() still returns a bar, but nothing is applied and
         * every helper returns early.
         */
        public Builder setNavigationView(View naviagtionView) {
            P.navigationView = naviagtionView;
            return this;
        }

        public Builder setTvTitle(String title) {
            P.tvTitle = title;
            return this;
        }

        /**
         * Takes a packed color int as used by TextView.setTextColor, not a resource id; 0 keeps
         * the layout's color.
         */
        public Builder setTvTitleColor(int titleColor) {
            P.tvTitleColor = titleColor;
            return this;
        }

        /**
         * Size is read as sp; 0 keeps the layout's size.
         */
        public Builder setTvTitleSize(int titleSize) {
            P.tvTitleSize = titleSize;
            return this;
        }

        public Builder setTvBack(String back) {
            P.tvBack = back;
            return this;
        }

        public Builder setTvBackColor(int backColor) {
            P.tvBackColor = backColor;
            return this;
        }

        public Builder setTvBackSize(int backSize) {
            P.tvBackSize = backSize;
            return this;
        }

        public Builder setTvRightOne(String rightOne) {
            P.tvRightOne = rightOne;
            return this;
        }

        public Builder setTvRightOneColor(int rightOneColor) {
            P.tvRightOneColor = rightOneColor;
            return this;
        }

        public Builder setTvRightOneSize(int rightOneSize) {
            P.tvRightOneSize = rightOneSize;
            return this;
        }

        public Builder setTvRightTwo(String rightTwo) {
            P.tvRightTwo = rightTwo;
            return this;
        }

        public Builder setTvRightTwoColor(int rightTwoColor) {
            P.tvRightTwoColor = rightTwoColor;
            return this;
        }

        public Builder setTvRightTwoSize(int rightTwoSize) {
            P.tvRightTwoSize = rightTwoSize;
            return this;
        }

        /**
         * Takes a drawable resource id; 0 leaves the icon as laid out.
         */
        public Builder setIvBackResource(int ivBackResource) {
            P.ivBackResource = ivBackResource;
            return this;
        }

        public Builder setIvLeftResource(int ivLeftResource) {
            P.ivLeftResource = ivLeftResource;
            return this;
        }

        public Builder setIvRightOneResource(int ivRightOneResource) {
            P.ivRightOneResource = ivRightOneResource;
            return this;
        }

        public Builder setIvRightTwoResource(int ivRightTwoResource) {
            P.ivRightTwoResource = ivRightTwoResource;
            return this;
        }

        /**
         * Packed color int for the whole bar view; 0 leaves its background alone.
         */
        public Builder setBarLayoutColor(int barLayoutColor) {
            P.barLayoutColor = barLayoutColor;
            return this;
        }

        public Builder setTvRightOneClickListener(View.OnClickListener rightListener) {
            P.mTvRightOneClickListener = rightListener;
            return this;
        }

        public Builder setTvRightTwoClickListener(View.OnClickListener rightListener) {
            P.mTvRightTwoClickListener = rightListener;
            return this;
        }

        /**
         * Replaces the default back handler that finishes the activity. It is attached to
         * R.id.rlBackLayout, the whole back area.
         */
        public Builder setIvLeftClickListener(View.OnClickListener ivListener) {
            P.mLeftClickListener = ivListener;
            return this;
        }

        /**
         * Numeric fields default to 0 and string fields to null, and applyView reads both as
         * unset. The private fields are reached by the enclosing Builder and CommonNavigationBar
         * through nested-class access.
         */
        public static class CommonNavigationParams extends BaseNavigationParams {
            private String tvTitle;
            private int tvTitleColor;
            private int tvTitleSize;
            private String tvBack;
            private int tvBackColor;
            private int tvBackSize;
            private String tvRightOne;
            private int tvRightOneColor;
            private int tvRightOneSize;
            private String tvRightTwo;
            private int tvRightTwoColor;
            private int tvRightTwoSize;
            private int ivBackResource;
            private int ivLeftResource;
            private int ivRightOneResource;
            private int ivRightTwoResource;
            private int barLayoutColor;
            private int backLayoutColor;
            private int titleLayoutColor;
            public View.OnClickListener mLeftClickListener;
            public View.OnClickListener mTvRightOneClickListener;
            public View.OnClickListener mTvRightTwoClickListener;

            public CommonNavigationParams(Context context) {
                super(context);
                // Default back action: it finishes the activity only when the context is a
                // BaseActivity; with any other context the tap does nothing.
                this.mLeftClickListener = v -> {
                    if (this.context instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) this.context;
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                };

                this.mTvRightOneClickListener = v -> {
                    // On the two report screens this button dials for help. On any other
                    // BaseActivity it opens the event report screen instead, and with a context
                    // that is not a BaseActivity it does nothing. The context is cast to
                    // FragmentActivity, so it must be one.
                    if (this.context instanceof ReportEventActivity || this.context instanceof ReportSuccessActivity) {
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) this.context);
                        // RxPermissions emits a single true only when every permission in
                        // Constants.CALLPHONEPERMS is granted. A denial shows a toast asking the
                        // user to enable the call permission in settings.
                        rxPermissions.request(Constants.CALLPHONEPERMS)
                                .subscribe(aBoolean -> {
                                    if (!aBoolean) {
                                        ToastUtils.showShortToast("请在设置中开启打电话权限");
                                    } else {
                                        // A null list means the help numbers have not been fetched
                                        // yet, and it gets its own toast, separate from the
                                        // empty-list toast in callPhone.
                                        if (Constants.sHelpPhone != null) {
                                            callPhone(Constants.sHelpPhone);
                                        } else {
                                            ToastUtils.showShortToast("暂未获取到求助电话,请联系管理人员");
                                        }
                                    }
                                });
                    } else if (this.context instanceof BaseActivity) {
                        ReportEventActivity.startActivity((FragmentActivity) this.context);
                    }
                };
                // Second right button: the same permission-then-dial flow, but available on every
                // BaseActivity regardless of screen.
                this.mTvRightTwoClickListener = v -> {
                    if (this.context instanceof BaseActivity) {
                        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) this.context);
                        rxPermissions.request(Constants.CALLPHONEPERMS)
                                .subscribe(aBoolean -> {
                                    if (!aBoolean) {
                                        ToastUtils.showShortToast("请在设置中开启打电话权限");
                                    } else {
                                        if (Constants.sHelpPhone != null) {
                                            callPhone(Constants.sHelpPhone);
                                        } else {
                                            ToastUtils.showShortToast("暂未获取到求助电话,请联系管理人员");
                                        }
                                    }
                                });
                    }
                };
            }

            /**
             * Chooses how to reach help by list size: one entry opens the dialer, several open a
             * picker dialog, and none shows a toast. Example: a single entry with phone 12345
             * launches ACTION_DIAL with tel:12345. That only pre-fills the dialer, so the user
             * still confirms the call.
             */
            private void callPhone(List<PhoneResponse> responses) {
                if (responses.size() == 1) {
                    // A single entry with an empty number is dropped silently, with no toast.
                    if (TextUtils.isEmpty(responses.get(0).getPhone()))return;
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + responses.get(0).getPhone()));
                    // NEW_TASK lets startActivity work even when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else if (responses.size() > 1) {
                    // For several numbers the context must be an Activity to host the dialog; the
                    // list is handed to the dialog after it is shown.
                    HelpPhoneDialog helpPhoneDialog = new HelpPhoneDialog((Activity) context);
                    if(!helpPhoneDialog.isShowing()) {
                        helpPhoneDialog.show();
                    }
                    helpPhoneDialog.setDatas(responses);
                } else {
                    ToastUtils.showShortToast("暂无求助电话，请联系管理人员");
                }
            }
        }
    }
}
