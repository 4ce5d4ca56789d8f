/*
 * Connects the task execution screen's views to a TaskEntity, and only the task name text follows
 * the data. The constructor maps the inflated view tree into twelve slots, hands them to the
 * parent's fields and marks a full refresh. setTaskEntity stores the entity, sets bit 0x1 and asks
 * for a rebind. executeBindings later takes and clears the dirty bits under the object lock and
 * pushes the name into mboundView1. Bit 0x2 stands for a full refresh, and either bit leads to the
 * text update.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityTaskExecuteBindingImpl extends ActivityTaskExecuteBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the bound task name. Slots 2 to 11 are found by id; the
        // navigation bar include is a plain layout and takes no slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 2);
        sViewsWithIds.put(R.id.llLocation, 3);
        sViewsWithIds.put(R.id.llHistory, 4);
        sViewsWithIds.put(R.id.rlBottomSheet, 5);
        sViewsWithIds.put(R.id.llIv, 6);
        sViewsWithIds.put(R.id.bottomSheetIv, 7);
        sViewsWithIds.put(R.id.tvTaskStatus, 8);
        sViewsWithIds.put(R.id.tvTaskTime, 9);
        sViewsWithIds.put(R.id.tvName, 10);
        sViewsWithIds.put(R.id.rvPunchCard, 11);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityTaskExecuteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 12 slots: the root, the bound text and each
        // index in sViewsWithIds. The count must stay above the highest index used, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityTaskExecuteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. No observable object is watched, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.baidu.mapapi.map.MapView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The layout tags of the root and the bound text are cleared before setRootTag, so the
        // root's tag then refers to this binding.
        this.llRoot.setTag(null);
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first bind is scheduled here, so the text is set even if no entity is ever given;
        // with a null entity it is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with the single
                // refresh bit 0x2.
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
        // Only BR.taskEntity is accepted, and any other id returns false so the caller can tell it
        // was ignored. A value of another type makes the cast throw ClassCastException.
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
        this.mTaskEntity = TaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners on this binding that taskEntity changed.
        // requestRebind then schedules executeBindings rather than binding at once.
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
            // Copying and zeroing the flags in one locked step means a change made during the bind
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskEntityName = null;
        com.beldanix.xg.bean.entity.TaskEntity taskEntity = mTaskEntity;

        // 0x3 covers both the entity bit and the refresh bit. For example, flags of 0x2 after
        // invalidateAll still read the name, while 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taskEntity != null) {
                    // read taskEntity.name
                    taskEntityName = taskEntity.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The task name is the only bound text. Both activities set the time, status and
            // inspector texts themselves, so the binding never overwrites them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, taskEntityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
