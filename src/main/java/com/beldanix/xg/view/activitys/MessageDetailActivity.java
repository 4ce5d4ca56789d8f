/*
 * Shows one message passed in as a parcelable MessageResponse under key_intent_event, rendering
 * its HTML content as styled text and reusing its title for the navigation bar.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.databinding.ActivityMessageDatailBinding;
import com.beldanix.xg.view.widget.CommonNavigationBar;

public class MessageDetailActivity extends BaseActivity{

    private ActivityMessageDatailBinding mViewBinding;

    public static void startActivity(Context context, MessageResponse detail){
        Intent intent = new Intent(context,MessageDetailActivity.class);
        intent.putExtra("key_intent_event",detail);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_datail);
        ImmersionBar.with(this).titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();

        // With no message the method returns early, so the layout stays unbound and the navigation
        // bar is never built.
        MessageResponse detail = getIntent().getParcelableExtra("key_intent_event");
        if(detail == null){
            return;
        }
        // Null or empty content leaves tvContent as the layout set it.
        if(!TextUtils.isEmpty(detail.getContent())){
            mViewBinding.tvContent.setText(Html.fromHtml(detail.getContent()));
        }
        mViewBinding.setMessage(detail);
        // Forces the binding to apply now, so tvMessageTitle already holds the message's text when
        // the navigation bar reads it below.
        mViewBinding.executePendingBindings();

        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)//必须传入父容器view
                .setTvBack(mViewBinding.tvMessageTitle.getText().toString())
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();
    }

}
