/*
 * Shows a two-tab list of messages for the current user's target id. Tab 0 requests items of
 * inform type "notice" and tab 1 requests "alarm", and each response replaces the whole list in a
 * single binding adapter. The selected tab index is kept in mPosition, so showing the fragment
 * again after it was hidden fetches the same category again. Tapping a row opens the detail screen
 * with that row's response object.
 */
package com.beldanix.xg.view.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseFragment;
import com.beldanix.xg.bean.entity.TabEntity;
import com.beldanix.xg.bean.request.MessageRequest;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.databinding.FragmentMessageLayoutBinding;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.view.activitys.MessageDetailActivity;
import com.beldanix.xg.view.adapter.BaseBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment {

    private BaseBindingAdapter<MessageResponse> adapter;
    /**
     * Index of the last selected tab. It starts at 0, which matches the first request made in
     * onActivityCreated.
     */
    private int mPosition;
    private FragmentMessageLayoutBinding mViewBinding;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_layout, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only re-fetch when the fragment becomes visible, so the list refreshes with the tab the
        // user left selected.
        if (false == hidden) {
            getMessages(mPosition);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getMessages(0);
        // Tab order must match the type codes in getMessages: index 0 is notices and index 1 is
        // alarms.
        mTabEntities.add(new TabEntity("系统公告"));
        mTabEntities.add(new TabEntity("系统告警"));
        mViewBinding.tablayout.setTabData(mTabEntities);
        mViewBinding.rvMessage.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new BaseBindingAdapter<>(R.layout.item_message_layout, BR.message);
        mViewBinding.rvMessage.setAdapter(adapter);

        // Marks tab 0 as selected at startup by making it bold; later selections below use size 16
        // for the chosen tab and 15 for the rest.
        mViewBinding.tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        mViewBinding.tablayout.getTitleView(0).setTextSize(15.0f);

        mViewBinding.tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                // Walk every tab so that only the chosen one is bold at 16 and all others go back
                // to normal weight at 15.
                for (int i = 0; i < mViewBinding.tablayout.getTabCount(); i++) {
                    if (i == position) {
                        mViewBinding.tablayout.getTitleView(position).setTypeface(Typeface.DEFAULT_BOLD);
                        mViewBinding.tablayout.getTitleView(position).setTextSize(16.0f);
                    } else {
                        mViewBinding.tablayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                        mViewBinding.tablayout.getTitleView(i).setTextSize(15.0f);
                    }
                }

                mPosition = position;
                getMessages(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewBinding.rvMessage.setOnItemClickListener((v, position) -> {
            // The size check ignores a click index outside the current data, for example after the
            // list was replaced by a shorter response.
            if (adapter.getData() != null && adapter.getData().size() > position) {
                MessageResponse response = adapter.getData().get(position);
                MessageDetailActivity.startActivity(getContext(), response);
            }
        });
    }

    /**
     * 构建消息请求
     */
    private void getMessages(int type) {
        MessageRequest request = new MessageRequest();
        request.setCulturaCompanyCode(AccountManager.getInstance().getUserTargetId());
        // Any type other than 0 or 1 leaves the inform type unset on the request.
        if (type == 0) {
            //系统公告
            request.setInformType("notice");
        } else if (type == 1) {
            //系统告警
            request.setInformType("alarm");
        }
        NetWorkManager.getInstance().getMessages(request, new RxObserver<List<MessageResponse>>() {
            @Override
            protected void onRequestSuccess(List<MessageResponse> bean) {
                // Replaces the list wholesale; the error callback does nothing, so a failed
                // request keeps the previous list on screen.
                adapter.setNewData(bean);
            }

            @Override
            protected void onRequestError(Throwable e) {
            }
        });
    }
}
