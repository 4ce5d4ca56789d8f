/*
 * Shows a paged, filterable list of inspection records loaded from the network, with filters for a
 * date-period code, a task status and, for system-role users, a staff name. Each filter change,
 * such as a time button, calendar pick, status tab, search tap or scroll to the end, sets the
 * shared fields and then calls getTaskList. getTaskList builds a fresh request from those fields,
 * resets the page unless loading more, and either replaces or appends the adapter's rows. Unless
 * the call came from a status tab, the response also rebuilds the status tabs with per-status
 * counts.
 */
package com.beldanix.xg.view.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.appbase.BaseActivity;
import com.beldanix.xg.bean.entity.TabEntity;
import com.beldanix.xg.bean.request.TaskHistoryRequest;
import com.beldanix.xg.bean.response.TaskHistoryResponse;
import com.beldanix.xg.databinding.ActivityRecordTaskEventListBinding;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.network.NetWorkManager;
import com.beldanix.xg.network.RxObserver;
import com.beldanix.xg.utils.AppUtils;
import com.beldanix.xg.utils.ScreenUtils;
import com.beldanix.xg.view.adapter.TaskAdapter;
import com.beldanix.xg.view.widget.CommonNavigationBar;
import com.beldanix.xg.view.widget.calendar.CalendarPopwindow;

import java.util.ArrayList;

/**
 * <p>described： 巡检记录搜索
 */
public class RecordTaskActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The binding's index property marks which of the four time buttons is selected: 1 to 4, or 0
     * after a calendar pick.
     */
    private ActivityRecordTaskEventListBinding mViewBinding;
    protected CalendarPopwindow mCalendarPopwindow;
    private TaskAdapter mRecordTaskAdapter;
    private ArrayList<CustomTabEntity> mTabTask = new ArrayList<>();
    /**
     * Rebuilt on every getTaskList call; the success handler compares the returned row count with
     * this request's page size.
     */
    private TaskHistoryRequest request;
    /**
     * An empty selectStatus means no status filter, and "1" to "3" match status tabs 1 to 3;
     * personName is re-read from the search box on each request.
     */
    private String selectStatus = "", personName = "";//筛选状态
    /**
     * The default "4" is the code that tvTaskTime1 (index 1) sets.
     */
    private String selectDate = "4";//筛选时间段
    /**
     * One-based page number, reset to 1 by every request that is not a load-more.
     */
    private int mPage = 1;//页码
    /**
     * True while the last page came back full, so another page may exist.
     */
    private boolean mUnLoadMore = true;
    /**
     * Makes a preselected status tab apply only once, on the first tab rebuild.
     */
    private boolean isFirst = true;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * With no extras, both getIntExtra calls in onCreate return -1, so the default filters apply.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, RecordTaskActivity.class);
        context.startActivity(intent);
    }

    /**
     * index (1 to 4) preselects a time button and selectStatus (1 to 4) a status; onCreate uses
     * them only when both are present.
     */
    public static void startActivity(Context context, int index, int selectStatus) {
        Intent intent = new Intent(context, RecordTaskActivity.class);
        intent.putExtra("key_intent_index", index);
        intent.putExtra("key_intent_status", selectStatus);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_record_task_event_list);
        ImmersionBar.with(this).titleBar(R.id.action_bar).statusBarDarkFont(true).init();
        CommonNavigationBar.with(this).setNavigationView(mViewBinding.llRoot).setTvBack("巡检记录查询")
                .setTvRightTwo("一键求助").setTvRightOne("事件上报").builder();
        // Only system-role users get the name search box; for others the name stays empty, so
        // requests filter by their own user code.
        if (AccountManager.getInstance().isSysRoles()) {
            mViewBinding.includeSrarch.rlSearch.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.includeSrarch.rlSearch.setVisibility(View.GONE);
        }
        //日历
        mCalendarPopwindow = new CalendarPopwindow(this, date -> {
            selectDate = date;
            mViewBinding.setIndex(0);
            getTaskList(false, false);
        });
        mCalendarPopwindow.setArrowImageView(mViewBinding.ivCalenderStatus);
        mViewBinding.includeSrarch.ivSearch.setOnClickListener(this);
        mViewBinding.ivCalender.setOnClickListener(this);
        mViewBinding.ivCalenderStatus.setOnClickListener(this);
        mViewBinding.tvTaskTime1.setOnClickListener(this);
        mViewBinding.tvTaskTime2.setOnClickListener(this);
        mViewBinding.tvTaskTime3.setOnClickListener(this);
        mViewBinding.tvTaskTime4.setOnClickListener(this);
        // Index 1 matches the default selectDate "4".
        mViewBinding.setIndex(1);
        //按启动参数预选时间段和状态
        int index = getIntent().getIntExtra("key_intent_index", -1);
        int taskstatus = getIntent().getIntExtra("key_intent_status", -1);
        // Both extras must be present, with -1 meaning absent. Index 1..4 follows the same date
        // codes as tvTaskTime1..4 in onClick (1→"4", 2→"1", 3→"2", 4→"3"). Status 4 means no
        // status filter. Values outside 1..4 keep the defaults, but setIndex(index) still applies.
        if (index != -1 && taskstatus != -1) {
            switch (index) {
                case 1:
                    selectDate = "4";
                    break;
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
            mViewBinding.setIndex(index);
            // Statuses 1 to 3 become the same digit as a string, which later selects that tab
            // through Integer.parseInt; 4 clears the filter.
            switch (taskstatus) {
                case 1:
                    selectStatus = "1";
                    break;
                case 2:
                    selectStatus = "2";
                    break;
                case 3:
                    selectStatus = "3";
                    break;
                case 4:
                    selectStatus = "";
                    break;
            }
        }
        //任务状态
        mViewBinding.tabTaskStatus.setTextSelectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
        mViewBinding.tabTaskStatus.setTextUnselectColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
        mViewBinding.tabTaskStatus.setIndicatorColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
        mViewBinding.tabTaskStatus.setIndicatorHeight(ScreenUtils.dip2px(1.0F));
        mViewBinding.tabTaskStatus.setIndicatorWidth(ScreenUtils.dip2px(1.0F));
        mViewBinding.tabTaskStatus.setIndicatorCornerRadius(ScreenUtils.dip2px(2.0F));
        mViewBinding.tabTaskStatus.setTextBold(2);
        mViewBinding.tabTaskStatus.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions 0 to 3 follow the tab order built in the response handler: all, not
                // executed, completed, unfinished.
                if (position == 0) {
                    selectStatus = "";
                } else if (position == 1) {
                    selectStatus = "1";
                } else if (position == 2) {
                    selectStatus = "2";
                } else if (position == 3) {
                    selectStatus = "3";
                }
                // Passing true makes the response leave the tab titles and counts untouched.
                getTaskList(true, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The loading dialog opened here is closed by dissmiss in both the success and the error
        // callback.
        showDialog();
        getTaskList(false, false);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecordTaskAdapter = new TaskAdapter(R.layout.item_task_layout, BR.taskEntity, true);
        mViewBinding.recyclerView.setAdapter(mRecordTaskAdapter);

        mViewBinding.recyclerView.setOnLoadMoreListener(() -> {
            // When the last page was short, this only stops the load-more spinner instead of
            // requesting a page that is not there.
            if (!mUnLoadMore) {
                mViewBinding.recyclerView.loadMoreComplete();
                return;
            }
            // Advances the page before the request; passing true for isLoadMore keeps it from
            // being reset to 1, so the rows are appended.
            mPage++;
            getTaskList(true, true);
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.ivSearch://搜索
                // A search reloads from page 1 and refreshes the tab counts for the new name
                // filter.
                getTaskList(false, false);
                AppUtils.getInstance().hideIMM(this);
                break;
            case R.id.tvTaskTime1:
                // Tapping the already-selected button does nothing, which avoids a duplicate
                // reload.
                if (mViewBinding.getIndex() != 1) {
                    selectDate = "4";
                    mViewBinding.setIndex(1);
                    getTaskList(false, false);
                }
                break;
            case R.id.tvTaskTime2:
                if (mViewBinding.getIndex() != 2) {
                    selectDate = "1";
                    mViewBinding.setIndex(2);
                    getTaskList(false, false);
                }
                break;
            case R.id.tvTaskTime3:
                if (mViewBinding.getIndex() != 3) {
                    selectDate = "2";
                    mViewBinding.setIndex(3);
                    getTaskList(false, false);
                }
                break;
            case R.id.tvTaskTime4:
                if (mViewBinding.getIndex() != 4) {
                    selectDate = "3";
                    mViewBinding.setIndex(4);
                    getTaskList(false, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 任务数据接口
     */
    private void getTaskList(boolean isTabTask, boolean isLoadMore) {
        // isTabTask suppresses the tab rebuild, and isLoadMore keeps mPage and appends instead of
        // replacing.
        request = new TaskHistoryRequest();
        if (!isLoadMore) {
            mPage = 1;
        }
        // The text is not trimmed, so a box holding only spaces still counts as a name.
        if (!TextUtils.isEmpty(mViewBinding.includeSrarch.etName.getText().toString())) {
            personName = mViewBinding.includeSrarch.etName.getText().toString();
        } else {
            personName = "";
        }
        request.setPage(mPage);
        request.setReportDates(selectDate);
        request.setStatus(selectStatus);
        // The request carries either the staff name or the user's own code, never both.
        if (!TextUtils.isEmpty(personName)) {
            request.setStaffName(personName);
        } else {
            request.setCode(AccountManager.getInstance().getUserCode());
        }
        NetWorkManager.getInstance().getTaskHistoryList(request, new RxObserver<TaskHistoryResponse>() {
            @Override
            protected void onRequestSuccess(TaskHistoryResponse bean) {
                if (bean != null && bean.getList() != null) {
                    if (isLoadMore) {
                        mRecordTaskAdapter.addData(bean.getList());
                    } else {
                        // Only a full reload can show the empty view; an empty extra page simply
                        // appends nothing.
                        if (bean.getList().size() == 0) {
                            mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                        } else {
                            mViewBinding.recyclerView.setEmptyViewEnabled(false);
                        }
                        mRecordTaskAdapter.setNewData(bean.getList());
                    }
                    // With a page size of 10, 10 returned rows keep load-more on, while 7 rows
                    // turn it off.
                    mUnLoadMore = bean.getList().size() == request.getSize();
                } else {
                    // A null body or null list counts as no data: a full reload shows the empty
                    // view, and paging stops either way.
                    if (!isLoadMore)
                        mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                    mUnLoadMore = false;
                }

                // The counts come only from the first mapstatus entry, and the tabs are rebuilt in
                // the order that onTabSelect expects.
                if (!isTabTask && bean != null && bean.getMapstatus() != null && bean.getMapstatus().size() > 0) {
                    mTabTask.clear();
                    TaskHistoryResponse.MapstatusBean mapstatusBean = bean.getMapstatus().get(0);
                    mTabTask.add(new TabEntity("全部(" + mapstatusBean.getSumCount() + ")"));
                    mTabTask.add(new TabEntity("未执行(" + mapstatusBean.getNodealwith() + ")"));
                    mTabTask.add(new TabEntity("已完成(" + mapstatusBean.getCompleted() + ")"));
                    mTabTask.add(new TabEntity("未完成(" + mapstatusBean.getNotunfinished() + ")"));
                    mViewBinding.tabTaskStatus.setTabData(mTabTask);
                    // A status passed in at start, for example "2", selects tab 2 once; later
                    // rebuilds leave the selection to the user.
                    if (isFirst && !TextUtils.isEmpty(selectStatus)) {
                        isFirst = false;
                        mViewBinding.tabTaskStatus.setCurrentTab(Integer.parseInt(selectStatus));
                    }
                }
                dissmiss();
                // Ends any running load-more spinner, including when this call was a full reload.
                mViewBinding.recyclerView.loadMoreComplete();
            }

            @Override
            protected void onRequestError(Throwable e) {
                dissmiss();
                // After a failure, paging stays off until a request that is not a load-more resets
                // the page and recomputes the flag.
                mUnLoadMore = false;
                mViewBinding.recyclerView.loadMoreComplete();
                if (!isLoadMore) {
                    mViewBinding.recyclerView.setEmptyView(R.layout.view_empty_layout);
                }
            }
        });
    }
}
