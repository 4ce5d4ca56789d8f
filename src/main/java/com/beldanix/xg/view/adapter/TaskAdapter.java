/*
 * Binds each TaskEntity row of a task list: it builds the time span text, picks a status label and
 * a grey or coloured palette from the status code, and sends a tap to one of four activities. Rows
 * whose item is not a TaskEntity keep only the base binding. isRecord is fixed at construction,
 * while isWeeks is read when a row is tapped, so setWeeks takes effect on rows already on screen.
 */
package com.beldanix.xg.view.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.beldanix.xg.R;
import com.beldanix.xg.XGApplication;
import com.beldanix.xg.bean.entity.TaskEntity;
import com.beldanix.xg.databinding.ItemTaskLayoutBinding;
import com.beldanix.xg.utils.DateUtils;
import com.beldanix.xg.utils.ToastUtils;
import com.beldanix.xg.view.activitys.TaskExecuteActivity;
import com.beldanix.xg.view.activitys.TaskHistoryActivity;
import com.beldanix.xg.view.activitys.TempTaskConfirmActivity;
import com.beldanix.xg.view.activitys.TempTaskDetailActivity;

public class TaskAdapter extends BaseBindingAdapter {

    // 是否是巡查历史记录
    private boolean isRecord;

    /**
     * When true, a tap only shows a toast and opens nothing.
     */
    private boolean isWeeks = false;

    public TaskAdapter(int defaultLayout, int brId, boolean isRecord) {
        super(defaultLayout, brId);
        this.isRecord = isRecord;
    }


    public void setWeeks(boolean weeks) {
        isWeeks = weeks;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The size guard and the instanceof check let an empty list, or items of other types, fall
        // through with only the base binding.
        if (getData().size() > 0 && getData().get(position) instanceof TaskEntity) {
            final TaskEntity taskEntity = (TaskEntity) getData().get(position);
            ItemTaskLayoutBinding binding = (ItemTaskLayoutBinding) holder.binding;
            // The view is only ever made visible here and never hidden again, which holds because
            // isRecord is the same for every row of one adapter.
            if (isRecord) {
                binding.tvInspector.setVisibility(View.VISIBLE);
            }
            // The day comes from startdate, and timenum and endTasktime are shown as stored:
            // timenum "08:00" and endTasktime "10:00" read as "<day> 08:00 - 10:00".
            if (taskEntity.getTaskSource() == 1) {
                //固定任务
                String yearMonth = DateUtils.millis2String(DateUtils.string2Millis(taskEntity.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                binding.tvTime.setText(yearMonth + " " + taskEntity.getTimenum() + " - " + taskEntity.getEndTasktime());
            } else {
                // Both clock times come from full timestamps: a startdate at 08:00 and an enddate
                // at 10:30 give "<day> 08:00 - 10:30"; only the start's day is printed.
                String yearMonth = DateUtils.millis2String(DateUtils.string2Millis(taskEntity.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                String startTask = DateUtils.millis2String(DateUtils.string2Millis(taskEntity.getStartdate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                String endTask = DateUtils.millis2String(DateUtils.string2Millis(taskEntity.getEnddate(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                binding.tvTime.setText(yearMonth + " " + startTask + " - " + endTask);
            }
            // Status 3 or 9 counts as finished and greys every styled view; both branches style
            // the same views, so a recycled row never keeps its previous task's colours.
            if (taskEntity.getStatus() == 3 || taskEntity.getStatus() == 9) {
                binding.tvTaskStatus.setText("已完成");
                binding.tvTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_aaaaaa_30);
                binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
                binding.tvPunchCodeStatus.setBackgroundResource(R.drawable.shape_bg_aaaaaa_30);
                binding.tvPunchCodeStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_aaaaaa));
            } else {
                // Statuses 0, 1 and 5 read as not executed; any other unfinished status reads as
                // not completed.
                if (taskEntity.getStatus() == 0 || taskEntity.getStatus() == 1 || taskEntity.getStatus() == 5) {
                    binding.tvTaskStatus.setText("未执行");
                } else {
                    binding.tvTaskStatus.setText("未完成");
                }
                binding.tvTime.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
                binding.tvTaskName.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_333333));
                binding.tvTaskStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_f8874f));
                if (taskEntity.getTaskSource() == 1) {
                    binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_primary_30);
                    binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.colorPrimary));
                } else {
                    binding.tvTaskType.setBackgroundResource(R.drawable.shape_bg_fc7330);
                    binding.tvTaskType.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fc7330));
                }
                binding.tvPunchCodeStatus.setTextColor(ContextCompat.getColor(XGApplication.getInstances(), R.color.bbt_color_fc7330));
                binding.tvPunchCodeStatus.setBackgroundResource(R.drawable.shape_bg_fc7330);
            }
            // A fresh listener is set on every bind and captures this row's entity, so a recycled
            // row never opens its previous task.
            binding.getRoot().setOnClickListener(view -> {
                if (isWeeks) {
                    ToastUtils.showShortToast("暂时无法执行");
                } else {
                    if (taskEntity.getTaskSource() == 1) {//固定任务
                        if (isRecord || taskEntity.getStatus() == 3 || taskEntity.getStatus() == 9) {
                            // The row's context is cast to FragmentActivity, so the list must be
                            // hosted in one.
                            TaskHistoryActivity.startActivity((FragmentActivity) binding.tvTime.getContext(), taskEntity);
                        } else {
                            TaskExecuteActivity.startActivity((FragmentActivity) binding.tvTime.getContext(), taskEntity);
                        }
                    } else {//临时任务
                        // Non-fixed tasks ignore isRecord and choose only by the finished
                        // statuses.
                        if (taskEntity.getStatus() == 3 || taskEntity.getStatus() == 9) {
                            TempTaskDetailActivity.startActivity(binding.tvTime.getContext(), taskEntity);
                        } else {
                            TempTaskConfirmActivity.startActivity(binding.tvTime.getContext(), taskEntity);
                        }
                    }
                }
            });
        }
    }
}
