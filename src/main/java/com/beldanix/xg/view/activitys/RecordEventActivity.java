/*
 * Shows the events reported by one person (the signed-in account unless a name is typed) as a
 * paged list, filtered by a date range, a status tab and that name, with a fifth tab listing
 * events kept in the local cache database and not yet sent. onCreate reads the optional date and
 * status passed by startActivity, wires the calendar popup, the quick-date buttons, the search box
 * and the status tabs, then starts the first fetch. Every filter change goes through getEventList,
 * which fills one shared request from selectDate, selectStatus and the name box. Its callback
 * either replaces or appends adapter rows and rebuilds the tab counts. Tapping a row opens the
 * detail screen for server events or the report screen for cached ones.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.TabEntity;
import com.beldanix.xg.bean.request.EventHistoryRequest;
import com.beldanix.xg.bean.request.SaveEventRequest;
import com.beldanix.xg.bean.response.EventListResponse;
import com.beldanix.xg.databinding.ActivityRecordTaskEventListBinding;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.sql.CacheEntityDao;
import com.beldanix.xg.sql.SQLDatabase;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.NetWorkUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.adapter.EventAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.calendar.CalendarPopwindow;

import java.util.ArrayList;
import java.util.List;

/**
 * @description：上报事件记录
 */

public class RecordEventActivity<T> extends BaseActivity implements View.OnClickListener {

    private ActivityRecordTaskEventListBinding mViewBinding;

    //  任务上报任务记录列表Adapter
    private EventAdapter mRecordTaskAdapter;
    //tab标题
    private ArrayList<CustomTabEntity> mTabTask = new ArrayList<>();

    //日历控件
    protected CalendarPopwindow mCalendarPopwindow;

    //选择的日期
    private String selectDate = "1";
    /**
     * Status value sent to the server, where empty means all; "3" marks the unsent tab and is sent
     * as "2".
     */
    private String selectStatus = "";
    //根据那个人员查询
    private String personName = "";
    //分页请求第几页
    private int mPage = 1;
    //是否可以分页加载
    private boolean mUnLoadMore = true;
    //首次加载时按传入的状态切换tab
    private boolean isFirst = true;

    /**
     * Tab position passed in the intent, or -1; it sets selectStatus and, after the first tab
     * build, selects that tab.
     */
    private int mStatus;
    private CacheEntityDao reportEntityDao;
    /**
     * Rows read from the local DAO, cast to the class type parameter so the adapter can show them;
     * their count also labels the unsent tab.
     */
    private List<T> cacheData = null;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecordEventActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param event_date 获取事件周期
     */
    public static void startActivity(Context context, int event_date, int status) {
        // event_date is a quick-date button index from 2 to 4 and status a tab position; onCreate
        // uses either only when both are passed.
        Intent intent = new Intent(context, RecordEventActivity.class);
        intent.putExtra("key_intent_index", event_date);
        intent.putExtra("key_intent_status", status);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_task_event_list);
        ImmersionBar.with(this)
                .titleBar(R.id.action_bar)
                .statusBarDarkFont(true)
                .init();
        CommonNavigationBar.with(this)
                .setNavigationView(mViewBinding.llRoot)
                .setTvBack("我的上报事件")
                .setTvRightTwo("一键求助")
                .setTvRightOne("事件上报")
                .builder();
        reportEntityDao = SQLDatabase.getInstance(this).getCacheEntityDao();
        if (AccountManager.getInstance().isSysRoles()) {
            mViewBinding.includeSrarch.rlSearch.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.includeSrarch.rlSearch.setVisibility(View.VISIBLE);
        }
        //初始化日历控件
        mCalendarPopwindow = new CalendarPopwindow(this, text -> {
            selectDate = text;
            // Index 0 is none of the 2 to 4 values the quick-date buttons set, and selectTab false
            // makes the refresh rebuild the tab counts for the new date.
            mViewBinding.setIndex(0);
            getEventList(false, false);
        });
        mCalendarPopwindow.setArrowImageView(mViewBinding.ivCalenderStatus);
        mViewBinding.includeSrarch.ivSearch.setOnClickListener(this);
        mViewBinding.ivCalender.setOnClickListener(this);
        mViewBinding.ivCalenderStatus.setOnClickListener(this);
        // The first quick-date button is hidden, so index 2, set next, is the default and matches
        // the initial selectDate "1".
        mViewBinding.tvTaskTime1.setVisibility(View.GONE);
        mViewBinding.tvTaskTime2.setOnClickListener(this);
        mViewBinding.tvTaskTime3.setOnClickListener(this);
        mViewBinding.tvTaskTime4.setOnClickListener(this);
        mViewBinding.setIndex(2);

        // Without both extras the defaults stay: date "1" on button 2 and status "" for all.
        int event_date = getIntent().getIntExtra("key_intent_index", -1);
        mStatus = getIntent().getIntExtra("key_intent_status", -1);
        if (event_date != -1 && mStatus != -1) {
            // Button index n maps to date code n-1, the same pairs onClick uses; for example 3
            // gives "2".
            switch (event_date) {
                case 2:
                    selectDate = "1";
                    break;
                case 3:
                    selectDate = "2";
                    break;
                case 4:
                    selectDate = "3";
                    break;
            }
            mViewBinding.setIndex(event_date);
            //传入的tab序号换算成接口的状态值
            switch (mStatus) {
                // Tab 1 gives "0", 2 gives "2" and 3 gives "1", the same as onTabSelect; any other
                // value, such as 0 or 4, leaves selectStatus empty.
                case 1:
                    selectStatus = "0";
                    break;
                case 2:
                    selectStatus = "2";
                    break;
                case 3:
                    selectStatus = "1";
                    break;
            }

        }
        mViewBinding.tabTaskStatus.setTextSelectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
        mViewBinding.tabTaskStatus.setTextUnselectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
        mViewBinding.tabTaskStatus.setIndicatorColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
        mViewBinding.tabTaskStatus.setIndicatorHeight(ScreenUtils.dip2px(1));
        mViewBinding.tabTaskStatus.setIndicatorWidth(ScreenUtils.dip2px(1));
        mViewBinding.tabTaskStatus.setIndicatorCornerRadius(ScreenUtils.dip2px(2));
        mViewBinding.tabTaskStatus.setTextBold(2);
        // Tab positions map to server status values; position 4 and above shows only the local
        // cache and makes no network call.
        mViewBinding.tabTaskStatus.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {//全部
                    selectStatus = "";
                } else if (position == 1) {//待处理
                    selectStatus = "0";
                } else if (position == 2) {//处理中
                    selectStatus = "2";
                } else if (position == 3) {//已处理
                    selectStatus = "1";
                } else {//未上报
                    selectStatus = "3";
                    getCacheEventList();
                    return;
                }
                showDialog();
                // selectTab true keeps the current tab titles and counts instead of rebuilding
                // them from this response.
                getEventList(true, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        showDialog();
        getEventList(false, false);
        mRecordTaskAdapter = new EventAdapter(R.layout.item_record_enent, BR.eventEntity);
        mViewBinding.recyclerView.setAdapter(mRecordTaskAdapter);

        // The adapter can hold both server rows and cached SaveEventRequest rows; the size check
        // guards against a position beyond the current data.
        mViewBinding.recyclerView.setOnItemClickListener((adapterView, position) -> {
            if (mRecordTaskAdapter.getData() != null && mRecordTaskAdapter.getData().size() > position) {
                if (mRecordTaskAdapter.getData().get(position) instanceof EventListResponse.ListBean) {
                    RecordEventDetailActivity.startActivity(this, (EventListResponse.ListBean) mRecordTaskAdapter.getData().get(position));
                } else if (mRecordTaskAdapter.getData().get(position) instanceof SaveEventRequest) {
                    // A cached event reopens in the report screen, and the tap stops here when
                    // there is no network.
                    if(!NetWorkUtils.isConnected()){
                        ToastUtils.showShortToastSafe("请检查网络是否可用");
                        return;
                    }
                    // Copies the cached request's fields into a ListBean, the type
                    // ReportEventActivity takes; ids becomes the bean id.
                    EventListResponse.ListBean listBean=new EventListResponse.ListBean();
                    SaveEventRequest request=((SaveEventRequest) mRecordTaskAdapter.getData().get(position));
                    listBean.setAddress1(request.getIncidentAddress());
                    listBean.setAddress2(request.getDetailsaddress());
                    listBean.setImages(request.getImages());
                    listBean.setAudios(request.getAudios());
                    listBean.setRemarks(request.getRemarks());
                    listBean.setVideos(request.getVideos());
                    listBean.setName(request.getName());
                    listBean.setIncidentDescription(request.getIncidentDescription());
                    listBean.setLatitude(request.getLatitude());
                    listBean.setLongitude(request.getLongitude());
                    listBean.setId(request.getIds());
                    ReportEventActivity.startActivity(this,listBean);
                }
            }
        });
        mViewBinding.recyclerView.setOnLoadMoreListener(() -> {
            // When the last response was short or failed, paging is closed and only the footer is
            // reset.
            if (!mUnLoadMore) {
                mViewBinding.recyclerView.loadMoreComplete();
                return;
            }
            // The page counter moves on before the request, and getEventList keeps it because
            // loadMore is true.
            mPage++;
            //加载下一页
            getEventList(true, true);
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCalender:
            case R.id.ivCalenderStatus:
                // Both calendar icons toggle the same popup, which always drops down under
                // ivCalender.
                if (mCalendarPopwindow.isShowing()) {
                    mCalendarPopwindow.dismiss();
                } else {
                    mCalendarPopwindow.showAsDropDown(mViewBinding.ivCalender);
                }
                break;
            // Search refreshes page 1; getEventList reads the typed name from the box itself.
            case R.id.ivSearch:
                getEventList(false, false);
                AppUtils.getInstance().hideIMM(this);
                break;
            case R.id.tvTaskTime2:
                // Each quick-date button reloads only when it is not already selected, so repeated
                // taps send no request.
                if (mViewBinding.getIndex() != 2) {
                    selectDate = "1";
                    mViewBinding.setIndex(2);
                    getEventList(false, false);
                }
                break;
            case R.id.tvTaskTime3:
                if (mViewBinding.getIndex() != 3) {
                    selectDate = "2";
                    mViewBinding.setIndex(3);
                    getEventList(false, false);
                }
                break;
            case R.id.tvTaskTime4:
                if (mViewBinding.getIndex() != 4) {
                    selectDate = "3";
                    mViewBinding.setIndex(4);
                    getEventList(false, false);
                }
                break;
        }
    }

    /**
     * Reused by every getEventList call; each call overwrites page, dates, person and status
     * before sending.
     */
    private EventHistoryRequest request;

    /**
     * selectTab true skips rebuilding the tab titles; loadMore true appends the next page instead
     * of resetting to page 1 and replacing the list.
     */
    private void getEventList(boolean selectTab, boolean loadMore) {
        if (request == null) request = new EventHistoryRequest();
        if (!loadMore) {
            mPage = 1;
        }

        // An empty name box falls back to the signed-in account, so by default the query returns
        // that account's own events.
        if (!TextUtils.isEmpty(mViewBinding.includeSrarch.etName.getText().toString())) {
            personName = mViewBinding.includeSrarch.etName.getText().toString();
        } else {
            personName = AccountManager.getInstance().getUserAccount();
        }
        request.setPage(mPage);
        request.setReportDates(selectDate);
        request.setReportperson(personName);
        // The unsent tab's "3" is local only: the server gets "2", and on refresh the cached list
        // below replaces those rows.
        if ("3".equals(selectStatus)) {
            request.setStatus("2");
        } else {
            request.setStatus(selectStatus);
        }
        NetWorkManager.getInstance().getEventList(request, new RxObserver<EventListResponse>() {
            @Override
            protected void onRequestSuccess(EventListResponse bean) {
                if (loadMore) {//加载更多
                    if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                        mRecordTaskAdapter.addData(bean.getList());
                        // A full page means more may follow: with a page size of 10, ten rows keep
                        // paging open and seven rows close it.
                        mUnLoadMore = bean.getList().size() == request.getSize();
                    } else {
                        mUnLoadMore = false;
                    }
                } else {//刷新操作
                    // The cache is read on every refresh, so the unsent tab count stays current
                    // while another tab is shown.
                    cacheData = (List<T>) reportEntityDao.getAllEvevnts();
                    // On the unsent tab the server rows are ignored and the cached list is shown.
                    if ("3".equals(selectStatus)) {
                        cacheData = (List<T>) reportEntityDao.getAllEvevnts();
                        if (cacheData != null && cacheData.size() > 0) {
                            mRecordTaskAdapter.setNewData(cacheData);
                            mUnLoadMore = false;
                            mViewBinding.recyclerView.setEmptyViewEnabled(false);
                        } else {
                            mUnLoadMore = false;
                            mRecordTaskAdapter.setNewData(null);
                            mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                        }
                    } else {
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            mRecordTaskAdapter.setNewData(bean.getList());
                            mUnLoadMore = bean.getList().size() == request.getSize();
                            mViewBinding.recyclerView.setEmptyViewEnabled(false);

                        } else {
                            mUnLoadMore = false;
                            mRecordTaskAdapter.setNewData(null);
                            mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                        }
                    }
                    // The counts come from the first mapstatus entry, and the fifth title counts
                    // cached rows; for example, three cached events label it with 3.
                    if (!selectTab && bean != null && bean.getMapstatus() != null && bean.getMapstatus().size() > 0) {
                        mTabTask.clear();
                        EventListResponse.MapstatusBean mapstatusBean = bean.getMapstatus().get(0);
                        mTabTask.add(new TabEntity("全部(" + mapstatusBean.getSumCount() + ")"));
                        mTabTask.add(new TabEntity("待处理(" + mapstatusBean.getNodealwith() + ")"));
                        mTabTask.add(new TabEntity("处理中(" + mapstatusBean.getIngdealwith() + ")"));
                        mTabTask.add(new TabEntity("已处理(" + mapstatusBean.getIsdealwith() + ")"));
                        mTabTask.add(new TabEntity("未上报(" + (cacheData != null ? cacheData.size() : 0) + ")"));
                        mViewBinding.tabTaskStatus.setTabData(mTabTask);
                        mViewBinding.tabTaskStatus.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
                        // Selects the intent's tab once, on the first tab build after a launch
                        // that passed a status; with -1, isFirst stays true and no tab is
                        // selected.
                        if (isFirst) {
                            if (mStatus != -1) {
                                isFirst = false;
                                mViewBinding.tabTaskStatus.setCurrentTab(mStatus);
                            }
                        }
                    }
                }
                // Runs after both refresh and load-more, so the loading dialog and the footer are
                // cleared on either path.
                dissmiss();
                mViewBinding.recyclerView.loadMoreComplete();
            }

            @Override
            protected void onRequestError(Throwable e) {
                // Errors disable paging. A failed load-more keeps the rows already shown; only a
                // failed refresh clears the list and shows the empty view.
                dissmiss();
                mUnLoadMore = false;
                mViewBinding.recyclerView.loadMoreComplete();
                if(!loadMore){
                    mRecordTaskAdapter.setNewData(null);
                    mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                }
            }
        });
    }

    /**
     * 本地数据库缓存列表
     */
    private void getCacheEventList() {
        // Shows only the local rows and closes paging, since the cached events come as one list.
        cacheData = (List<T>) reportEntityDao.getAllEvevnts();
        if (cacheData != null && cacheData.size() > 0) {
            mRecordTaskAdapter.setNewData(cacheData);
            mUnLoadMore = false;
            mViewBinding.recyclerView.setEmptyViewEnabled(false);
        } else {
            mUnLoadMore = false;
            mRecordTaskAdapter.setNewData(null);
            mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
        }
    }

    @Override
    public void onEventBusMain(EventBusEntity eventEntity) {
        super.onEventBusMain(eventEntity);
        // An event with code 273 reloads page 1 and rebuilds the tab counts.
        if (eventEntity.getCode() == 273) {
            getEventList(false, false);
        }
    }
}
