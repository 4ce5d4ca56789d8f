/*
 * Binds a TaskEntity into the task row: the name as it is, a type label chosen from taskSource,
 * and an inspector line built from a fixed prefix plus staffName. Five more views, found by id
 * into slots 4 to 8, are passed to the parent constructor but not written here. A dirty-bit word
 * drives updates. setTaskEntity or invalidateAll sets bits under the object lock and requests a
 * rebind. executeBindings then snapshots and clears them, and it rewrites all three texts whenever
 * 0x1 or 0x2 was set.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ItemTaskLayoutBindingImpl extends ItemTaskLayoutBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 3 the bound texts. Slots 4 to 8 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskStatus, 4);
        sViewsWithIds.put(R.id.llTime, 5);
        sViewsWithIds.put(R.id.ivClock, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvPunchCodeStatus, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the three bound TextViews at 1 to 3, and the five id-mapped
        // views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so a change
        // to either one means updating these indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only on the root and the three data-bound views. The id-mapped
        // views keep their tags.
        this.tvInspector.setTag(null);
        this.tvTaskName.setTag(null);
        this.tvTaskType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.taskEntity == variableId) {
            setTaskEntity((com.beldanix.xg.bean.entity.TaskEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskEntity(@Nullable com.beldanix.xg.bean.entity.TaskEntity TaskEntity) {
        // The entity is held by reference, and onFieldChange observes nothing. Edits to its fields
        // therefore show only after this setter or invalidateAll runs again.
        this.mTaskEntity = TaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskEntityName = null;
        int taskEntityTaskSource = 0;
        boolean taskEntityTaskSourceInt1 = false;
        java.lang.String taskEntityTaskSourceInt1TvTaskTypeText = null;
        java.lang.String taskEntityStaffName = null;
        boolean taskEntityStaffNameJavaLangObjectNull = false;
        java.lang.String tvInspectorText = null;
        // These defaults model a null entity: taskSource 0 and staffName null, which give the
        // second type label and the prefix with nothing after it.
        com.beldanix.xg.bean.entity.TaskEntity taskEntity = mTaskEntity;

        // Computed only when the entity changed or everything was invalidated. Otherwise the
        // locals keep their defaults and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taskEntity != null) {
                    // read taskEntity.taskSource
                    taskEntityTaskSource = taskEntity.getTaskSource();
                    // read taskEntity.name
                    taskEntityName = taskEntity.getName();
                    // read taskEntity.staffName
                    taskEntityStaffName = taskEntity.getStaffName();
                }

                // read taskEntity.taskSource == 1
                taskEntityTaskSourceInt1 = (taskEntityTaskSource) == (1);
            // Bits 0x8 and 0x4 record the true and false branch of the taskSource test in the
            // local copy, matching the flag mapping. Bits 0x20 and 0x10 below do the same for the
            // staffName test.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityTaskSourceInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read taskEntity.staffName != null
                taskEntityStaffNameJavaLangObjectNull = (taskEntityStaffName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(taskEntityStaffNameJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read taskEntity.taskSource == 1 ? "固定任务" : "临时任务"
                taskEntityTaskSourceInt1TvTaskTypeText = ((taskEntityTaskSourceInt1) ? ("固定任务") : ("临时任务"));
                // read "巡查人：" + (taskEntity.staffName ?? "")
                tvInspectorText = ("巡查人：") + (((taskEntityStaffNameJavaLangObjectNull) ? (taskEntityStaffName) : ("")));
        }
        // Example: taskSource 1 with staffName set shows the first label and the prefix followed
        // by the name. taskSource 2 with staffName null shows the second label and the bare
        // prefix. Any value other than 1 takes the second label.
        if ((dirtyFlags & 0x3L) != 0) {
            // TaskAdapter sets the time, the status text and every colour; the layout binds only
            // the name, the task type and the inspector line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspector, tvInspectorText);
            // A null name passes null, which leaves the title empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskName, taskEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskType, taskEntityTaskSourceInt1TvTaskTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): taskEntity.taskSource == 1 ? "固定任务" : "临时任务"
        flag 3 (0x8L): taskEntity.taskSource == 1 ? "固定任务" : "临时任务"
        flag 4 (0x10L): taskEntity.staffName != null ? taskEntity.staffName : ""
        flag 5 (0x20L): taskEntity.staffName != null ? taskEntity.staffName : ""
    flag mapping end*/
}
