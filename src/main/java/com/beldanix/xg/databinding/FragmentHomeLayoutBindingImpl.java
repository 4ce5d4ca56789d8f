/*
 * Connects the home screen layout to seven statistics beans and forwards each bean to the task or
 * event include that displays it. Each setter stores its bean, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the bits under the lock, pushes only
 * the changed beans into includeTask or includeEvent, then runs all three includes. Every read and
 * write of mDirtyFlags is synchronized on this, which is how setters and binding passes share
 * state. invalidateAll, hasPendingBindings and setLifecycleOwner each also reach into the three
 * includes, because they hold their own state.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class FragmentHomeLayoutBindingImpl extends FragmentHomeLayoutBinding {

    /**
     * Describes the three included layouts: they sit inside the view at binding slot 1 and fill
     * slots 2, 3 and 4 in the order task, event, task list.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the length of the bindings array: slot 0 is the root, 1 is the includes' parent, 2
        // to 4 are the includes and 5 to 14 are the views looked up by id below. It must equal the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
                new String[] {"include_task_layout", "include_event_layout", "include_task_list_layout"},
                new int[] {2, 3, 4},
                new int[] {R.layout.include_task_layout, R.layout.include_event_layout,
                R.layout.include_task_list_layout});
        // Maps view ids to binding slots so mapBindings can place views that carry only an id; any
        // slot number here must match the cast at the same index in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_detail_container, 5);
        sViewsWithIds.put(R.id.image_view, 6);
        sViewsWithIds.put(R.id.ll_transaction, 7);
        sViewsWithIds.put(R.id.tvReportIcon, 8);
        sViewsWithIds.put(R.id.tvHelpIcon, 9);
        sViewsWithIds.put(R.id.tvInspectionIcon, 10);
        sViewsWithIds.put(R.id.tvTaskIcon, 11);
        sViewsWithIds.put(R.id.ll_notice, 12);
        sViewsWithIds.put(R.id.tv_banner, 13);
        sViewsWithIds.put(R.id.iv_alarm, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns the 15-slot array that the
     * private constructor unpacks.
     */
    public FragmentHomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids, one per include, handled as cases 0 to 2 in
        // onFieldChange. Each cast uses the slot from sViewsWithIds or sIncludes: for example
        // bindings[6] is image_view, and bindings[0] is the root, a SwipeRefreshLayout kept as
        // refresh.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (com.beldanix.xg.databinding.IncludeEventLayoutBinding) bindings[3]
            , (com.beldanix.xg.databinding.IncludeTaskLayoutBinding) bindings[2]
            , (com.beldanix.xg.databinding.IncludeTaskListLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.superluo.textbannerlibrary.TextBannerView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The layout tag on these views was only needed to find them during mapping, so it is
        // cleared once the references are held.
        this.mboundView1.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // Starts with every bean treated as changed, so the first pass forwards all seven, even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is flag 10, which every mask in executeBindings
                // contains, so this one bit forces all seven forwards and makes any earlier bits
                // redundant.
                mDirtyFlags = 0x400L;
        }
        // Each include keeps its own flags, so each is invalidated separately before the rebind is
        // requested.
        includeTask.invalidateAll();
        includeEvent.invalidateAll();
        includeTaskList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside any include counts as pending here too, since executeBindings
        // flushes all three.
        if (includeTask.hasPendingBindings()) {
            return true;
        }
        if (includeEvent.hasPendingBindings()) {
            return true;
        }
        if (includeTaskList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known id casts the value to its bean type and calls the matching setter, so a value
        // of the wrong type throws ClassCastException; null is passed through. Unknown ids return
        // false and change nothing.
        boolean variableSet = true;
        if (BR.yearsEventEntity == variableId) {
            setYearsEventEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean) variable);
        }
        else if (BR.sevendaysEventEntity == variableId) {
            setSevendaysEventEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean) variable);
        }
        else if (BR.thirtysdayTaskEntity == variableId) {
            setThirtysdayTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean) variable);
        }
        else if (BR.sevendaysTaskEntity == variableId) {
            setSevendaysTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean) variable);
        }
        else if (BR.thirtysdayEventEntity == variableId) {
            setThirtysdayEventEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean) variable);
        }
        else if (BR.todayTaskEntity == variableId) {
            setTodayTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean) variable);
        }
        else if (BR.yearsTaskEntity == variableId) {
            setYearsTaskEntity((com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYearsEventEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean YearsEventEntity) {
        // The field is written before the bit is set, and executeBindings reads the fields after
        // taking the bits, so a pass that sees bit 0x8 also sees the new bean.
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings.
        this.mYearsEventEntity = YearsEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.yearsEventEntity);
        super.requestRebind();
    }
    @Override
    public void setSevendaysEventEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean SevendaysEventEntity) {
        this.mSevendaysEventEntity = SevendaysEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.sevendaysEventEntity);
        super.requestRebind();
    }
    @Override
    public void setThirtysdayTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean ThirtysdayTaskEntity) {
        // Same pattern with bit 0x20, which only the 0x420 mask tests, so this bean reaches
        // includeTask alone.
        this.mThirtysdayTaskEntity = ThirtysdayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.thirtysdayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setSevendaysTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean SevendaysTaskEntity) {
        this.mSevendaysTaskEntity = SevendaysTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.sevendaysTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setThirtysdayEventEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean ThirtysdayEventEntity) {
        this.mThirtysdayEventEntity = ThirtysdayEventEntity;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.thirtysdayEventEntity);
        super.requestRebind();
    }
    @Override
    public void setTodayTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean TodayTaskEntity) {
        // Bit 0x100 is tested only by the 0x500 mask, which forwards this bean to includeTask.
        this.mTodayTaskEntity = TodayTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.todayTaskEntity);
        super.requestRebind();
    }
    @Override
    public void setYearsTaskEntity(@Nullable com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean YearsTaskEntity) {
        this.mYearsTaskEntity = YearsTaskEntity;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.yearsTaskEntity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes are separate bindings, so each is given the same owner as this one.
        includeTask.setLifecycleOwner(lifecycleOwner);
        includeEvent.setLifecycleOwner(lifecycleOwner);
        includeTaskList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the include's local field id and matches the flag table: 0 event, 1
        // task list, 2 task. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEvent((com.beldanix.xg.databinding.IncludeEventLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTaskList((com.beldanix.xg.databinding.IncludeTaskListLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTask((com.beldanix.xg.databinding.IncludeTaskLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEvent(com.beldanix.xg.databinding.IncludeEventLayoutBinding IncludeEvent, int fieldId) {
        // Only BR._all marks this binding dirty. Any other field id returns false and leaves
        // the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTaskList(com.beldanix.xg.databinding.IncludeTaskListLayoutBinding IncludeTaskList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTask(com.beldanix.xg.databinding.IncludeTaskLayoutBinding IncludeTask, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags are taken, which pairs with the setters writing the
        // field before setting the bit.
        com.beldanix.xg.bean.response.StatisticsResponse.MapYearssPatrolIncidentBean yearsEventEntity = mYearsEventEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapSevendayssPatrolIncidentBean sevendaysEventEntity = mSevendaysEventEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolTaskBean thirtysdayTaskEntity = mThirtysdayTaskEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapSevendaysPatrolTaskBean sevendaysTaskEntity = mSevendaysTaskEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapThirtysPatrolIncidentBean thirtysdayEventEntity = mThirtysdayEventEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapTodaysPatrolTaskBean todayTaskEntity = mTodayTaskEntity;
        com.beldanix.xg.bean.response.StatisticsResponse.MapYearsPatrolTaskBean yearsTaskEntity = mYearsTaskEntity;

        // Each mask is one bean bit plus 0x400. Example: after only setTodayTaskEntity, dirtyFlags
        // is 0x100; 0x100 & 0x500 is nonzero, so todayTaskEntity is forwarded, while 0x100 & 0x410
        // is 0, so this event bean is skipped.
        if ((dirtyFlags & 0x410L) != 0) {
            this.includeEvent.setSevendaysEventEntity(sevendaysEventEntity);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            this.includeEvent.setThirtysdayEventEntity(thirtysdayEventEntity);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.includeEvent.setYearsEventEntity(yearsEventEntity);
        }
        // Task beans go to includeTask and event beans to includeEvent; includeTaskList gets no
        // bean from this binding.
        if ((dirtyFlags & 0x440L) != 0) {
            this.includeTask.setSevendaysTaskEntity(sevendaysTaskEntity);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            this.includeTask.setThirtysdayTaskEntity(thirtysdayTaskEntity);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.includeTask.setTodayTaskEntity(todayTaskEntity);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            this.includeTask.setYearsTaskEntity(yearsTaskEntity);
        }
        // Runs after the forwards so each include binds the values just handed to it. Bits 0x1 to
        // 0x4 are not tested here; they only make hasPendingBindings report work.
        executeBindingsOn(includeTask);
        executeBindingsOn(includeEvent);
        executeBindingsOn(includeTaskList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeEvent
        flag 1 (0x2L): includeTaskList
        flag 2 (0x4L): includeTask
        flag 3 (0x8L): yearsEventEntity
        flag 4 (0x10L): sevendaysEventEntity
        flag 5 (0x20L): thirtysdayTaskEntity
        flag 6 (0x40L): sevendaysTaskEntity
        flag 7 (0x80L): thirtysdayEventEntity
        flag 8 (0x100L): todayTaskEntity
        flag 9 (0x200L): yearsTaskEntity
        flag 10 (0x400L): null
    flag mapping end*/
}
