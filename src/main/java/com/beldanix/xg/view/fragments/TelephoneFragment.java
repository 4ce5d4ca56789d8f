/*
 * Loads the user's contact directory and shows it as two lists: top-level departments and
 * top-level people. A department tap passes its sub-departments, people and name to the detail
 * screen. A person tap asks for call permission and opens the dialer with that person's number.
 * The search icon filters people by name substring across the top-level list and every nested
 * department, through the recursive findPhones, and hides the department list while results show;
 * an empty query restores both full lists. The loaded response is kept in mOrganizationsBean and
 * mPeoplesBean, so search and reset need no new request.
 */
package com.beldanix.xg.view.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseFragment;
import com.beldanix.xg.bean.request.TelephoneRequest;
import com.beldanix.xg.bean.response.TelephoneResponse;
import com.beldanix.xg.databinding.FragmentTelephoneLayoutBinding;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.activitys.TelephoneDetailActivity;
import com.beldanix.xg.view.adapter.UniversalAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 电话
 */
public class TelephoneFragment extends BaseFragment implements View.OnClickListener {

    private FragmentTelephoneLayoutBinding mViewBinding;
    private UniversalAdapter mOrganizationAdapter;
    private UniversalAdapter mPeoplesAdapter;
    /**
     * Department tree from the last successful load. It is null until then, and search and reset
     * read from it.
     */
    private List<TelephoneResponse.OrganizationsBean> mOrganizationsBean;
    private List<TelephoneResponse.PeoplesBean> mPeoplesBean;
    private String searchName;
    /**
     * Reused result list for searches. It is cleared at the start of each non-empty search and
     * filled by onClick and findPhones.
     */
    private List<TelephoneResponse.PeoplesBean> searchPhones;
    /**
     * Stays true until a load succeeds; while it is true, showing the fragment again retries the
     * request.
     */
    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_telephone_layout, container, false);
        // 所属部门
        mOrganizationAdapter = new UniversalAdapter(R.layout.item_telephone_section, BR.organizaEntity);
        mViewBinding.rvTelephoneOrgan.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvTelephoneOrgan.setAdapter(mOrganizationAdapter);
        mViewBinding.rvTelephoneOrgan.setNestedScrollingEnabled(false);
        // 所属部门人员
        mPeoplesAdapter = new UniversalAdapter(R.layout.item_telephone_person, BR.personEntity);
        mViewBinding.rvTelephonePeople.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.rvTelephonePeople.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mViewBinding.rvTelephonePeople.setAdapter(mPeoplesAdapter);
        mViewBinding.rvTelephonePeople.setNestedScrollingEnabled(false);

        mViewBinding.includeSearch.ivSearch.setOnClickListener(this);

        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 所属部门点击
        mOrganizationAdapter.setOnItemClickListener((view, position, data) -> {
            TelephoneResponse.OrganizationsBean bean = (TelephoneResponse.OrganizationsBean) data;
            // A department with neither sub-departments nor people gets a toast instead of an
            // empty detail screen.
            if (bean == null || ((bean.getOrganizations() == null || bean.getOrganizations().size() == 0) && (bean.getPeoples() == null || bean.getPeoples().size() == 0))) {
                ToastUtils.showShortToast("该部门未添加详细联系人");
                return;
            }
            // The bundle is created lazily. The guard above ensures at least one list is
            // non-empty, so the bundle is non-null by the time the detail screen is started.
            Bundle bundle = null;
            if (bean.getOrganizations() != null && bean.getOrganizations().size() > 0) {
                if (null == bundle) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("key_intent_organization", (Serializable) bean.getOrganizations());
            }
            if (bean.getPeoples() != null && bean.getPeoples().size() > 0) {
                if (null == bundle) {
                    bundle = new Bundle();
                }
                bundle.putSerializable("key_intent_persons", (Serializable) bean.getPeoples());
            }
            if (null != bundle) {
                bundle.putString("key_intent_group", bean.getName());
                TelephoneDetailActivity.startActivity(getActivity(), bundle);
            }

        });
        // 所属部门人员点击
        mPeoplesAdapter.setOnItemClickListener((view, position, data) -> {
            TelephoneResponse.PeoplesBean bean = (TelephoneResponse.PeoplesBean) data;
            // Permission is requested on every tap; a denial only shows a toast pointing to the
            // settings.
            new RxPermissions(this).request(Constants.CALLPHONEPERMS).subscribe(aBoolean -> {
                if (!aBoolean) {
                    ToastUtils.showShortToast("请在设置中开启打电话权限");
                } else {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        });
        getPhones();
    }

    @Override
    public void onClick(View v) {
        // Hides the keyboard first; this handler is registered only on the search icon.
        AppUtils.getInstance().hideIMM(v);
        searchName = mViewBinding.includeSearch.etName.getText().toString();
        // Empty query: show the department list again if it was loaded, and restore the full
        // people list.
        if (TextUtils.isEmpty(searchName)) {
            if (null != mOrganizationsBean) {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.VISIBLE);
                mOrganizationAdapter.putOrNotifyItemDatas(mOrganizationsBean);
            } else {
                mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
            }
            mPeoplesAdapter.putOrNotifyItemDatas(mPeoplesBean);
            return;
        } else {
            if (null == searchPhones) {
                searchPhones = new ArrayList<>();
            } else {
                searchPhones.clear();
            }
        }
        // Nested departments are searched before the top-level people, so matches from nested
        // departments come first in the results.
        if (null != mOrganizationsBean) {
            findPhones(mOrganizationsBean);
        }
        if (null != mPeoplesBean && mPeoplesBean.size() > 0) {
            for (TelephoneResponse.PeoplesBean peoplesBean : mPeoplesBean) {
                // Case-sensitive substring match, e.g. the query "an" matches "Jan" but not "ANN".
                if (peoplesBean.getName().contains(searchName)) {
                    searchPhones.add(peoplesBean);
                }
            }
        }
        // Results appear only in the people list; the department list stays hidden until the query
        // is cleared.
        mViewBinding.rvTelephoneOrgan.setVisibility(View.GONE);
        mPeoplesAdapter.putOrNotifyItemDatas(searchPhones);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Once a load has succeeded, isFirst is false and showing the fragment again does not
        // reload.
        if (false == hidden && isFirst) {
            getPhones();
        }
    }

    /**
     * 请求通讯录
     */
    private void getPhones() {
        // The loading dialog is closed on both the success path and the error path.
        showDialog();
        NetWorkManager.getInstance().getTelephone(new TelephoneRequest(AccountManager.getInstance().getUserCode()), new RxObserver<TelephoneResponse>() {
            @Override
            protected void onRequestSuccess(TelephoneResponse bean) {
                dissmiss();
                isFirst = false;
                if (null != bean) {
                    // Each part is stored and shown only when present, so a missing part leaves
                    // the earlier data and list in place.
                    if (null != bean.getOrganizations()) {
                        mOrganizationsBean = bean.getOrganizations();
                        mOrganizationAdapter.putOrNotifyItemDatas(bean.getOrganizations());
                    }
                    if (null != bean.getPeoples()) {
                        mPeoplesBean = bean.getPeoples();
                        mPeoplesAdapter.putOrNotifyItemDatas(bean.getPeoples());
                    }
                }
            }

            @Override
            protected void onRequestError(Throwable e) {
                dissmiss();
            }
        });
    }

    /**
     * 递归查找人员
     */
    private void findPhones(List<TelephoneResponse.OrganizationsBean> organizations) {
        // Depth-first: each department's own people are checked before its sub-departments.
        // Recursion stops at null or empty lists. It relies on searchName and searchPhones having
        // been set by onClick.
        if (null != organizations && organizations.size() > 0) {
            for (TelephoneResponse.OrganizationsBean organizationsBean : organizations) {
                List<TelephoneResponse.PeoplesBean> peoples = organizationsBean.getPeoples();
                if (peoples != null && peoples.size() > 0) {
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
