/*
 * Drives the home screen: quick-entry icons, a scrolling notice banner, statistics panels for
 * system-role accounts, and a task list with a today tab and a next-week tab that has a horizontal
 * strip of dates. onCreateView inflates the binding and builds both adapters, and
 * onActivityCreated then wires the listeners and fires the first presenter requests, so it must
 * run after onCreateView. The presenter answers through the IHomeView callbacks. The fields
 * todayTasks, weekTasks, weeks, selectWeekDate and isWeek are shared by the tab listener, the date
 * strip, pull-to-refresh and the event-bus handler to decide what to show and what to request.
 */
package com.beldanix.xg.view.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.beldanix.xg.BR;
import com.beldanix.xg.Constants;
import com.beldanix.xg.R;
import com.beldanix.xg.appbase.BaseFragment;
import com.beldanix.xg.bean.entity.EventBusEntity;
import com.beldanix.xg.bean.entity.TabEntity;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.bean.response.MessageResponse;
import com.beldanix.xg.bean.response.PhoneResponse;
import com.beldanix.xg.bean.response.StatisticsResponse;
import com.beldanix.xg.bean.response.TaskResponse;
import com.beldanix.xg.databinding.FragmentHomeLayoutBinding;
import com.beldanix.xg.interfaces.OnRvItemClickListener;
import com.beldanix.xg.manager.AccountManager;
import com.beldanix.xg.presenter.HomePresenter;
import com.beldanix.xg.presenter.iview.IHomeView;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.activitys.MessageDetailActivity;
import com.beldanix.xg.view.activitys.RecordEventActivity;
import com.beldanix.xg.view.activitys.RecordTaskActivity;
import com.beldanix.xg.view.activitys.ReportEventActivity;
import com.beldanix.xg.view.adapter.TaskAdapter;
import com.beldanix.xg.view.adapter.UniversalAdapter;
import com.beldanix.xg.view.dialog.HelpPhoneDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * description：首页Fragment
 */
public class HomeFragment extends BaseFragment<IHomeView, HomePresenter> implements IHomeView, View.OnClickListener {
    /**
     * Set in onCreateView and read by every other method, so none of them may run before it.
     */
    private FragmentHomeLayoutBinding mViewBinding;
    /**
     * Created on the first help request that returns more than one number, then reused for later
     * ones.
     */
    private HelpPhoneDialog mPhoneDialog;
    /**
     * Tab titles for tabTimeTask, rebuilt from scratch on each reply for today's list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Date of the week day whose tasks were last chosen. It stays empty until the week tab or a
     * date item sets it. Refresh uses it only while isWeek is true.
     */
    private String selectWeekDate = "";
    /**
     * Last reply for each tab, null until its first reply. Switching tabs shows these instead of
     * fetching again.
     */
    private List<TaskEntity> todayTasks, weekTasks;
    /**
     * Items of the date strip, kept from the first reply to onTaskWeekSuccess that arrives while
     * none are held.
     */
    private List<TaskResponse.FutureweeksMapBean> weeks;
    private UniversalAdapter mTimeAdapter;
    private TaskAdapter mTaskAdapter;
    /**
     * True while the week tab is selected. It decides whether a list reply is displayed and which
     * list a refresh requests.
     */
    private boolean isWeek = false;

    /**
     * Returning true opts this fragment in to the event-bus delivery handled in onEventBusMain.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected HomePresenter onCreatePresenter() {
        // Built with the host activity; every request below goes through this mPresenter.
        return new HomePresenter(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_layout, container, false);
        mViewBinding.refresh.setColorSchemeResources(R.color.bbt_color_3889ff);
        mViewBinding.tvReportIcon.setOnClickListener(this);
        mViewBinding.tvHelpIcon.setOnClickListener(this);
        mViewBinding.tvInspectionIcon.setOnClickListener(this);
        mViewBinding.tvTaskIcon.setOnClickListener(this);
        // Adapter for the date strip; each item is bound through the BR.timeEntity variable.
        mTimeAdapter = new UniversalAdapter<>(0, R.layout.item_week_layout, BR.timeEntity);
        mViewBinding.includeTaskList.rvWeekTime.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.includeTaskList.rvWeekTime.setAdapter(mTimeAdapter);
        // The task adapter starts in today mode (false); the tab listener and the event handler
        // switch it with setWeeks.
        mTaskAdapter = new TaskAdapter(R.layout.item_task_layout, BR.taskEntity, false);
        mViewBinding.includeTaskList.rvInspectionTask.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinding.includeTaskList.rvInspectionTask.setAdapter(mTaskAdapter);
        // With nested scrolling off, the task list does not take nested scroll events itself.
        mViewBinding.includeTaskList.rvInspectionTask.setNestedScrollingEnabled(false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only system roles see the task and event statistics panels, get their click handlers and
        // request statistics. For other accounts both panels are GONE and no statistics request is
        // made.
        if (AccountManager.getInstance().isSysRoles()) {
            mViewBinding.includeTask.rlTask.setVisibility(View.VISIBLE);
            mViewBinding.includeEvent.rlEvent.setVisibility(View.VISIBLE);
            // Each summary cell and its "1" twin are both routed to onClick, which sends them to
            // the same record screen.
            mViewBinding.includeTask.llTodayCompleted.setOnClickListener(this);
            mViewBinding.includeTask.llTodayNodealwith.setOnClickListener(this);
            mViewBinding.includeTask.llTodayNotunfinished.setOnClickListener(this);
            mViewBinding.includeTask.tvSevendaysCompleted.setOnClickListener(this);
            mViewBinding.includeTask.tvSevendaysCompleted1.setOnClickListener(this);
            mViewBinding.includeTask.tvSevendaysNodealwith.setOnClickListener(this);
            mViewBinding.includeTask.tvSevendaysNodealwith1.setOnClickListener(this);
            mViewBinding.includeTask.tvSevendaysNotunfinished.setOnClickListener(this);
            mViewBinding.includeTask.tvSevendaysNotunfinished1.setOnClickListener(this);
            mViewBinding.includeTask.tvThirtysdayCompleted.setOnClickListener(this);
            mViewBinding.includeTask.tvThirtysdayCompleted1.setOnClickListener(this);
            mViewBinding.includeTask.tvThirtysdayNodealwith.setOnClickListener(this);
            mViewBinding.includeTask.tvThirtysdayNodealwith1.setOnClickListener(this);
            mViewBinding.includeTask.tvThirtysdayNotunfinished.setOnClickListener(this);
            mViewBinding.includeTask.tvThirtysdayNotunfinished1.setOnClickListener(this);
            mViewBinding.includeTask.tvYearsCompleted.setOnClickListener(this);
            mViewBinding.includeTask.tvYearsCompleted1.setOnClickListener(this);
            mViewBinding.includeTask.tvYearsNodealwith.setOnClickListener(this);
            mViewBinding.includeTask.tvYearsNodealwith1.setOnClickListener(this);
            mViewBinding.includeTask.tvYearsNotunfinished.setOnClickListener(this);
            mViewBinding.includeTask.tvYearsNotunfinished1.setOnClickListener(this);

            mViewBinding.includeEvent.tvSevendaysNodealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvSevendaysNodealwith1Event.setOnClickListener(this);
            mViewBinding.includeEvent.tvSevendaysIsdealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvSevendaysIsdealwith1Event.setOnClickListener(this);
            mViewBinding.includeEvent.tvSevendaysIngdealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvSevendaysIngdealwith1Event.setOnClickListener(this);

            mViewBinding.includeEvent.tvThirtysdayNodealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvThirtysdayNodealwith1Event.setOnClickListener(this);
            mViewBinding.includeEvent.tvThirtysdayIsdealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvThirtysdayIsdealwith1Event.setOnClickListener(this);
            mViewBinding.includeEvent.tvThirtysdayIngdealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvThirtysdayIngdealwith1Event.setOnClickListener(this);

            mViewBinding.includeEvent.tvYearsNodealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvYearsNodealwith1Event.setOnClickListener(this);
            mViewBinding.includeEvent.tvYearsIsdealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvYearsIsdealwith1Event.setOnClickListener(this);
            mViewBinding.includeEvent.tvYearsIngdealwithEvent.setOnClickListener(this);
            mViewBinding.includeEvent.tvYearsIngdealwith1Event.setOnClickListener(this);
            mPresenter.getStatisticsInfo();
        } else {
            mViewBinding.includeTask.rlTask.setVisibility(View.GONE);
            mViewBinding.includeEvent.rlEvent.setVisibility(View.GONE);
        }
        mViewBinding.includeTaskList.tabTimeTask.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Enlarges the selected title to 17 and sets every other title to 16, so exactly
                // one title stands out.
                for (int i = 0; i < mViewBinding.includeTaskList.tabTimeTask.getTabCount(); i++) {
                    if (i == position) {
                        mViewBinding.includeTaskList.tabTimeTask.getTitleView(position).setTextSize(17);
                    } else {
                        mViewBinding.includeTaskList.tabTimeTask.getTitleView(i).setTextSize(16);
                    }
                }
                // Today tab: hides the date strip and shows the cached today list, fetching it
                // with the "4" key only when nothing is cached yet.
                if (position == 0) {
                    mViewBinding.includeTaskList.rvWeekTime.setVisibility(View.GONE);
                    mTaskAdapter.setWeeks(false);
                    isWeek = false;
                    if (todayTasks != null) {
                        refreshTask(todayTasks);
                    } else {
                        mPresenter.getTaskList("4");
                    }
                } else if (position == 1) {
                    // Week tab: shows the date strip and switches the adapter to week mode before
                    // any list is displayed.
                    mViewBinding.includeTaskList.rvWeekTime.setVisibility(View.VISIBLE);
                    mTaskAdapter.setWeeks(true);
                    isWeek = true;
                    // On first entry the first strip date becomes the selection. If weeks has not
                    // arrived yet, selectWeekDate stays empty and that empty string is what gets
                    // requested.
                    if (TextUtils.isEmpty(selectWeekDate) && weeks != null && weeks.size() > 0) {
                        selectWeekDate = weeks.get(0).getDatetime();
                    }
                    // weekTasks is the reply for the date requested last, so it matches the
                    // current selection.
                    if (weekTasks != null) {
                        refreshTask(weekTasks);
                    } else {
                        mPresenter.getTaskList(selectWeekDate);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Tapping a date fetches its tasks only when it differs from the current selection;
        // tapping the selected date again does nothing.
        mTimeAdapter.setOnItemClickListener((OnRvItemClickListener<TaskResponse.FutureweeksMapBean>) (view, position, data) -> {
            if (!selectWeekDate.equals(data.getDatetime())) {
                selectWeekDate = data.getDatetime();
                mPresenter.getTaskList(selectWeekDate);
            }
        });
        // Pull-to-refresh re-sends cached punch data, refreshes statistics for system roles, then
        // re-requests the list of the visible tab. For example, on the week tab with a chosen date
        // it fetches that date, and otherwise it fetches "4". The spinner is stopped in
        // onTaskListSuccess.
        mViewBinding.refresh.setOnRefreshListener(() -> {
            mPresenter.uploadCachePushCardInfo();
            if (AccountManager.getInstance().isSysRoles()) {
                mPresenter.getStatisticsInfo();
            }
            if (isWeek && !TextUtils.isEmpty(selectWeekDate)) {
                mPresenter.getTaskList(selectWeekDate);
            } else {
                mPresenter.getTaskList("4");
            }
        });
        // Initial load: re-send cached data, then fetch today's list and the notice messages. The
        // week list is first requested when the week tab is opened.
        showDialog();
        mPresenter.uploadCachePushCardInfo();
        mPresenter.getTaskList("4");
        mPresenter.getMessages();
    }

    @Override
    public void onTaskListSuccess(List<TaskEntity> tasks, String date) {
        // A failed request has no date and leaves both caches as they are.
        if (date != null) {
            if ("4".equals(date)) {
                todayTasks = tasks;
                mTabEntities.clear();
                // The string "4" is the key this fragment uses for today's list; any other value
                // is taken as a week date. Every reply, an empty one too, replaces the cached list.
                mTabEntities.add(new TabEntity("今日任务("+(tasks == null ? 0 : tasks.size())+")"));
                mTabEntities.add(new TabEntity("未来一周任务"));
                // The tab titles are rebuilt from every today list, so the count stays current
                // and the week tab is there even when today has no tasks.
                mViewBinding.includeTaskList.tabTimeTask.setTabData(mTabEntities);
            } else {
                // weekTasks holds one list only, the one fetched for the week date requested
                // last.
                weekTasks = tasks;
            }
        }
        // Closes the loading dialog opened in onActivityCreated; the empty view and refresh
        // spinner are updated even when the list is null or empty. A reply for the tab that is
        // not shown is only cached; a failed request is shown on either tab.
        dissmiss();
        // Example: on the today tab (isWeek false) a "4" reply gives true != false, so it is
        // shown. A week-date reply gives false != false, so it is only cached. On the week tab
        // these results are reversed.
        if (date == null || "4".equals(date) != isWeek) {
            refreshTask(tasks);
        }
        // The spinner stops after every reply, whether or not the list was displayed.
        mViewBinding.refresh.setRefreshing(false);
    }

    @Override
    public void onTaskWeekSuccess(List<TaskResponse.FutureweeksMapBean> weeks) {
        // Only the first non-empty strip is kept, so the selection flag and label set below
        // survive later replies.
        if (this.weeks != null && this.weeks.size() > 0) return;
        this.weeks = weeks;
        // Expects a non-empty list, because element 0 is read unchecked. That first day is
        // pre-selected and relabelled "tomorrow" (明天) before the adapter receives the list.
        weeks.get(0).setSelect(true);
        weeks.get(0).setDate("明天");
        mTimeAdapter.putOrNotifyItemDatas(weeks);
    }

    private void refreshTask(List<TaskEntity> tasks) {
        // A null or empty list switches on the empty-state layout; otherwise the empty view is
        // disabled. The list, including null, is always handed to the adapter.
        if (tasks == null || tasks.size() == 0) {
            mViewBinding.includeTaskList.rvInspectionTask.setEmptyView(R.layout.view_empty_layout);
        } else {
            mViewBinding.includeTaskList.rvInspectionTask.setEmptyViewEnabled(false);
        }
        mTaskAdapter.setNewData(tasks);
    }

    @Override
    public void onStatisticsSuccess(StatisticsResponse infos) {
        // Each of the seven statistics lists binds only its first element. A null or empty list
        // leaves that panel's earlier binding in place.
        if (infos.getMapTodaysPatrolTask() != null && infos.getMapTodaysPatrolTask().size() > 0) {
            mViewBinding.setTodayTaskEntity(infos.getMapTodaysPatrolTask().get(0));
        }
        if (infos.getMapSevendaysPatrolTask() != null && infos.getMapSevendaysPatrolTask().size() > 0) {
            mViewBinding.setSevendaysTaskEntity(infos.getMapSevendaysPatrolTask().get(0));
        }
        if (infos.getMapThirtysPatrolTask() != null && infos.getMapThirtysPatrolTask().size() > 0) {
            mViewBinding.setThirtysdayTaskEntity(infos.getMapThirtysPatrolTask().get(0));
        }
        if (infos.getMapYearsPatrolTask() != null && infos.getMapYearsPatrolTask().size() > 0) {
            mViewBinding.setYearsTaskEntity(infos.getMapYearsPatrolTask().get(0));
        }
        if (infos.getMapSevendaysPatrolIncident() != null && infos.getMapSevendaysPatrolIncident().size() > 0) {
            mViewBinding.setSevendaysEventEntity(infos.getMapSevendaysPatrolIncident().get(0));
        }
        if (infos.getMapThirtysPatrolIncident() != null && infos.getMapThirtysPatrolIncident().size() > 0) {
            mViewBinding.setThirtysdayEventEntity(infos.getMapThirtysPatrolIncident().get(0));
        }
        if (infos.getMapYearssPatrolIncident() != null && infos.getMapYearssPatrolIncident().size() > 0) {
            mViewBinding.setYearsEventEntity(infos.getMapYearssPatrolIncident().get(0));
        }
    }

    @Override
    public void getMessageSuccess(List<MessageResponse> responses) {
        // The notice row and alarm icon become visible on every reply, including an empty one.
        mViewBinding.llNotice.setVisibility(View.VISIBLE);
        mViewBinding.ivAlarm.setVisibility(View.VISIBLE);
        List<String> names = new ArrayList<>();
        // Names are collected in response order, so a banner position indexes straight back into
        // responses.
        for (MessageResponse response : responses) {
            names.add(response.getName());
        }
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_fire);
        mViewBinding.tvBanner.setDatasWithDrawableIcon(names, drawable, 16, 3);
        // The click handler captures this reply's list; a later reply installs a new handler with
        // its own list.
        mViewBinding.tvBanner.setItemOnClickListener((data, position) -> MessageDetailActivity.startActivity(getContext(), responses.get(position)));
    }

    @Override
    public void getPhoneSuccess(List<PhoneResponse> responses) {
        // A null or empty reply only shows a toast; nothing is dialled.
        if (responses != null && responses.size() > 0) {
            callPhone(responses);
        } else {
            ToastUtils.showShortToast("暂未获取到求助电话,请联系管理人员");
        }
    }

    /**
     * 拨打求助电话，多个号码时弹窗选择
     */
    private void callPhone(List<PhoneResponse> responses) {
        // One number opens the dialer prefilled with it (ACTION_DIAL does not place the call). An
        // empty number makes the method return silently.
        if (responses.size() == 1) {
            if (TextUtils.isEmpty(responses.get(0).getPhone())) return;
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + responses.get(0).getPhone()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (responses.size() > 1) {
            // Several numbers go to the shared dialog. It is shown before setDatas, so an already
            // open dialog just gets the new list.
            if (mPhoneDialog == null)
                mPhoneDialog = new HelpPhoneDialog(getActivity());
            if (!mPhoneDialog.isShowing())
                mPhoneDialog.show();
            mPhoneDialog.setDatas(responses);
        } else {
            // Reached from onClick when the cached Constants.sHelpPhone list is non-null but
            // empty.
            ToastUtils.showShortToast("暂无求助电话，请联系管理人员");
        }
    }

    @Override
    public void onEventBusMain(EventBusEntity event) {
        super.onEventBusMain(event);
        // For these two event codes, and only once a presenter exists, the screen is reset to the
        // today tab.
        if ((event.getCode() == 546 || event.getCode() == 2184) && mPresenter != null) {
            // The following lines repeat the state that onTabSelect sets for position 0. Today's
            // list is then refetched even if cached, so todayTasks and the tab count are replaced.
            mViewBinding.includeTaskList.tabTimeTask.setCurrentTab(0);
            mViewBinding.includeTaskList.rvWeekTime.setVisibility(View.GONE);
            mTaskAdapter.setWeeks(false);
            isWeek = false;
            mPresenter.getTaskList("4");
            if (AccountManager.getInstance().isSysRoles()) {
                mPresenter.getStatisticsInfo();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view re-sends cached punch data and restarts the banner animation.
        // Hiding stops the animation while the fragment is not shown.
        if (!hidden) {
            mPresenter.uploadCachePushCardInfo();
            mViewBinding.tvBanner.startViewAnimator();
        } else {
            mViewBinding.tvBanner.stopViewAnimator();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvReportIcon://事件上报
                ReportEventActivity.startActivity(getActivity());
                break;
            case R.id.tvHelpIcon:
                // The help icon first asks for Constants.CALLPHONEPERMS; a refusal only shows a
                // toast. A non-null cached number list is used directly. Otherwise the presenter
                // fetches one, and the result arrives in getPhoneSuccess, which does not store it
                // in Constants.
                new RxPermissions(this).request(Constants.CALLPHONEPERMS).subscribe(aBoolean -> {
                    if (!aBoolean) {
                        ToastUtils.showShortToast("请在设置中开启打电话权限");
                        return;
                    }
                    if (Constants.sHelpPhone != null) {
                        callPhone(Constants.sHelpPhone);
                        return;
                    }
                    mPresenter.getPhones();
                });
                break;
            // RecordTaskActivity gets two ints. The first is shared by all cells of one period
            // (today 1, seven days 2, thirty days 3, years 4). The second is shared by one status
            // (completed 2, nodealwith 1, notunfinished 3).
            case R.id.ll_today_completed:
                RecordTaskActivity.startActivity(getActivity(), 1, 2);
                break;
            case R.id.tv_sevendays_completed:
            case R.id.tv_sevendays_completed1:
                RecordTaskActivity.startActivity(getActivity(), 2, 2);
                break;
            case R.id.tv_thirtysday_completed:
            case R.id.tv_thirtysday_completed1:
                RecordTaskActivity.startActivity(getActivity(), 3, 2);
                break;
            case R.id.tv_years_completed:
            case R.id.tv_years_completed1:
                RecordTaskActivity.startActivity(getActivity(), 4, 2);
                break;
            case R.id.ll_today_nodealwith:
                RecordTaskActivity.startActivity(getActivity(), 1, 1);
                break;
            case R.id.tv_sevendays_nodealwith:
            case R.id.tv_sevendays_nodealwith1:
                RecordTaskActivity.startActivity(getActivity(), 2, 1);
                break;
            case R.id.tv_thirtysday_nodealwith:
            case R.id.tv_thirtysday_nodealwith1:
                RecordTaskActivity.startActivity(getActivity(), 3, 1);
                break;
            case R.id.tv_years_nodealwith:
            case R.id.tv_years_nodealwith1:
                RecordTaskActivity.startActivity(getActivity(), 4, 1);
                break;
            case R.id.ll_today_notunfinished:
                RecordTaskActivity.startActivity(getActivity(), 1, 3);
                break;
            case R.id.tv_sevendays_notunfinished:
            case R.id.tv_sevendays_notunfinished1:
                RecordTaskActivity.startActivity(getActivity(), 2, 3);
                break;
            case R.id.tv_thirtysday_notunfinished:
            case R.id.tv_thirtysday_notunfinished1:
                RecordTaskActivity.startActivity(getActivity(), 3, 3);
                break;
            case R.id.tv_years_notunfinished:
            case R.id.tv_years_notunfinished1:
                RecordTaskActivity.startActivity(getActivity(), 4, 3);
                break;
            // These shortcut icons open a record screen without filter arguments: tvTaskIcon opens
            // RecordEventActivity and tvInspectionIcon opens RecordTaskActivity.
            case R.id.tvTaskIcon:
                RecordEventActivity.startActivity(getActivity());
                break;
            case R.id.tvInspectionIcon:
                RecordTaskActivity.startActivity(getActivity());
                break;
            // Event cells follow the same scheme for the period (2, 3, 4). The status is
            // nodealwith 1, ingdealwith 2 and isdealwith 3.
            case R.id.tv_sevendays_nodealwith_event:
            case R.id.tv_sevendays_nodealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 2, 1);
                break;
            case R.id.tv_sevendays_isdealwith_event:
            case R.id.tv_sevendays_isdealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 2, 3);
                break;
            case R.id.tv_sevendays_ingdealwith_event:
            case R.id.tv_sevendays_ingdealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 2, 2);
                break;

            case R.id.tv_thirtysday_nodealwith_event:
            case R.id.tv_thirtysday_nodealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 3, 1);
                break;
            case R.id.tv_thirtysday_isdealwith_event:
            case R.id.tv_thirtysday_isdealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 3, 3);
                break;
            case R.id.tv_thirtysday_ingdealwith_event:
            case R.id.tv_thirtysday_ingdealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 3, 2);
                break;

            case R.id.tv_years_nodealwith_event:
            case R.id.tv_years_nodealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 4, 1);
                break;
            case R.id.tv_years_isdealwith_event:
            case R.id.tv_years_isdealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 4, 3);
                break;
            case R.id.tv_years_ingdealwith_event:
            case R.id.tv_years_ingdealwith1_event:
                RecordEventActivity.startActivity(getActivity(), 4, 2);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, the presenter's cacheEntityDao field is set to null so the
        // presenter no longer holds it.
        if (mPresenter.cacheEntityDao != null) {
            mPresenter.cacheEntityDao = null;
        }
    }
}
