/*
 * Shows one level of a nested phone directory built from a Bundle that holds a group path label,
 * sub-organizations and people. Tapping an organization opens another instance for that level,
 * with the organization's name added to the path. Tapping a person asks for call permission and
 * opens the dialer. Search collects people whose names contain the query from this level and from
 * every organization nested below it, and hides the organization list while results are shown. An
 * empty query restores both lists.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.response.TelephoneResponse;
import com.beldanix.xg.databinding.ActivityTelephoneDetailBinding;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.UniversalAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TelephoneDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityTelephoneDetailBinding mViewBinding;
    private UniversalAdapter mOrganizationAdapter;
    private UniversalAdapter mPeoplesAdapter;

    /**
     * Sub-organizations and people passed in the Bundle; either may be null when the sender left
     * that list out.
     */
    private List<TelephoneResponse.OrganizationsBean> mOrganizationsBean;
    private List<TelephoneResponse.PeoplesBean> mPeoplesBean;
    /**
     * Reused result list: created on the first non-empty search and cleared on each later one.
     */
    private List<TelephoneResponse.PeoplesBean> searchPhones;
    /**
     * Last query, read by findPhones during its recursion.
     */
    private String searchName;

    /**
     * The Bundle is wrapped under the key onCreate reads. onCreate reads the group label from it
     * without a null check, so callers must always pass one.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, TelephoneDetailActivity.class);
        intent.putExtra("key_intent_telephone", bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_telephone_detail);

        ImmersionBar.with(this)
                .titleBar(R.id.action_bar).statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("通讯录")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();

        mViewBinding.includeSearch.ivSearch.setOnClickListener(this);

        Bundle bundleExtra = getIntent().getBundleExtra("key_intent_telephone");
        String groupName = bundleExtra.getString("key_intent_group");
        mViewBinding.tvOrgan.setText(groupName);

        // A null list leaves the organization list hidden, and no item click handler is set on it.
        mOrganizationsBean = (List<TelephoneResponse.OrganizationsBean>) bundleExtra.getSerializable("key_intent_organization");
        mOrganizationAdapter = new UniversalAdapter(R.layout.item_telephone_section, BR.organizaEntity);
        mViewBinding.rvTelephoneOrgan.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvTelephoneOrgan.setNestedScrollingEnabled(false);
        mViewBinding.rvTelephoneOrgan.setAdapter(mOrganizationAdapter);
        if (null != mOrganizationsBean) {
            mOrganizationAdapter.putOrNotifyItemDatas(mOrganizationsBean);
            mOrganizationAdapter.setOnItemClickListener((view, position, data) -> {
                TelephoneResponse.OrganizationsBean bean = (TelephoneResponse.OrganizationsBean) data;
                // "&&" binds tighter than "||", so a tap is refused when the bean is null or when
                // it has neither sub-organizations nor people.
                if (null == bean || (null == bean.getOrganizations() || bean.getOrganizations().size() == 0) && (null == bean.getPeoples() || bean.getPeoples().size() == 0)) {
                    ToastUtils.showShortToast("该部门未添加详细联系人");
                    return;
                }
                // The Bundle is created only when a non-empty list needs it. After the guard above
                // at least one list is non-empty, so a Bundle always exists by the null check
                // below.
                Bundle bundle = null;
                if (null != bean.getOrganizations() && bean.getOrganizations().size() > 0) {
                    if (null == bundle) {
                        bundle = new Bundle();
                    }
                    bundle.putSerializable("key_intent_organization", (Serializable) bean.getOrganizations());
                }
                if (null != bean.getPeoples() && bean.getPeoples().size() > 0) {
                    if (null == bundle) {
                        bundle = new Bundle();
                    }
                    bundle.putSerializable("key_intent_persons", (Serializable) bean.getPeoples());
                }
                if (null != bundle) {
                    String group = mViewBinding.tvOrgan.getText().toString();
                    // Builds the path shown at the next level: "A" plus tapped "B" gives "A>B".
                    // With an empty label, no group is passed on.
                    if (!TextUtils.isEmpty(group)) {
                        bundle.putString("key_intent_group", group + ">" + bean.getName());
                    }
                    TelephoneDetailActivity.startActivity(this, bundle);
                }
            });
        } else {
            mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
        }

        mPeoplesBean = (List<TelephoneResponse.PeoplesBean>) bundleExtra.getSerializable("key_intent_persons");
        mPeoplesAdapter = new UniversalAdapter(R.layout.item_telephone_person, BR.personEntity);
        mViewBinding.rvTelephonePeople.setLayoutManager(new LinearLayoutManager(this));
        mViewBinding.rvTelephonePeople.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mViewBinding.rvTelephonePeople.setNestedScrollingEnabled(false);
        mViewBinding.rvTelephonePeople.setAdapter(mPeoplesAdapter);
        if (null != mPeoplesBean) {
            mPeoplesAdapter.putOrNotifyItemDatas(mPeoplesBean);
        }
        // Registered for every level: search results from the levels below are tapped here too.
        mPeoplesAdapter.setOnItemClickListener((view, position, data) -> {
            TelephoneResponse.PeoplesBean bean = (TelephoneResponse.PeoplesBean) data;
            new RxPermissions(this)
                    .request(Constants.CALLPHONEPERMS)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            ToastUtils.showShortToast("请在设置中开启打电话权限");
                        } else {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
        });
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before the query is read, whichever branch follows.
        AppUtils.getInstance().hideIMM(v);
        this.searchName = mViewBinding.includeSearch.etName.getText().toString();
        // An empty query shows the full lists again. The organization list reappears only if this
        // level has organizations.
        if (TextUtils.isEmpty(this.searchName)) {
            if (mOrganizationsBean != null) {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.VISIBLE);
                mOrganizationAdapter.putOrNotifyItemDatas(mOrganizationsBean);
            } else {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
            }
            mPeoplesAdapter.putOrNotifyItemDatas(mPeoplesBean);
            return;
        }
        if (null == searchPhones) {
            searchPhones = new ArrayList<TelephoneResponse.PeoplesBean>();
        } else {
            searchPhones.clear();
        }
        // Nested organizations are searched first, so their matches come before matches among this
        // level's own people.
        if (null != mOrganizationsBean) {
            findPhones(mOrganizationsBean);
        }

        if (null != mPeoplesBean && mPeoplesBean.size() > 0) {
            for (TelephoneResponse.PeoplesBean peoplesBean : mPeoplesBean) {
                // contains is a case-sensitive substring match, so "Li" matches "Lily" but not
                // "lily".
                if (peoplesBean.getName().contains(this.searchName)) {
                    searchPhones.add(peoplesBean);
                }
            }
        }

        // The organization list is hidden so only matching people show; the shared person click
        // handler dials them.
        mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
        mPeoplesAdapter.putOrNotifyItemDatas(searchPhones);
    }

    /**
     * Depth-first: each organization's own people are checked before its sub-organizations are
     * searched. A null or empty list ends that branch. A person listed under several organizations
     * is added once for each.
     */
    private void findPhones(List<TelephoneResponse.OrganizationsBean> organizations) {
        if (null != organizations && organizations.size() > 0) {
            for (TelephoneResponse.OrganizationsBean organizationsBean : organizations) {
                List<TelephoneResponse.PeoplesBean> peoples = organizationsBean.getPeoples();
                if (null != peoples && peoples.size() > 0) {
                    for (TelephoneResponse.PeoplesBean peoplesBean : peoples) {
                        if (peoplesBean.getName().contains(searchName)) {
                            searchPhones.add(peoplesBean);
                        }
                    }
                }
                findPhones(organizationsBean.getOrganizations());
            }
        }
    }
}
