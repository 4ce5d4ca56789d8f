/*
 * Binds one MessageResponse to a message row: its name, creation date and inform type fill three
 * text views, and the type also decides whether the flame image shows. setMessage and
 * invalidateAll set bits in the shared mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the instance lock and writes the views when bit 0x1 or 0x2 is
 * set.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;
import com.beldanix.xg.bean.response.MessageResponse;

public class ItemMessageLayoutBindingImpl extends ItemMessageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final RelativeLayout mboundView0;
    private final TextView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs; bit 0x1 marks a new message and bit 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMessageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields to watch, which is why onFieldChange returns
        // false; indices 2, 1 and 3 of the five mapped views become ivFlames, tvMessageTitle and
        // tvMessageType.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.ivFlames.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvMessageType.setTag(null);
        // Ties this binding to the root view, and invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 0x2, which still falls inside the 0x3 mask
            // that executeBindings tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false and changes
        // nothing.
        if (BR.message == variableId) {
            setMessage((MessageResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMessage(@Nullable MessageResponse Message) {
        this.mMessage = Message;
        synchronized (this) {
            // The message is stored before this bit is set, so the pass it triggers reads the new
            // value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock the setters use means a setMessage racing with
            // this pass sets its bit again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ivFlamesVisibility = 0;
        java.lang.String MessageCreatedate = null;
        java.lang.String MessageName = null;
        com.beldanix.xg.bean.response.MessageResponse Message = mMessage;
        java.lang.String tvMessageTypeText = null;
        java.lang.String MessageInformType = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (Message != null) {
                // read Message.createdate
                MessageCreatedate = Message.getCreatedate();
                // read Message.name
                MessageName = Message.getName();
                // read Message.informType
                MessageInformType = Message.getInformType();
            }


            // With a null message the type stays null and equals returns false, so the row is
            // treated as an alarm.
            boolean tvMessageTypeIsNotice = tvMessageType.getResources().getString(R.string.tab_notice).equals(MessageInformType);
            boolean ivFlamesIsNotice = ivFlames.getResources().getString(R.string.tab_notice).equals(MessageInformType);
            if ((dirtyFlags & 0x3L) != 0) {
                if (tvMessageTypeIsNotice) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ivFlamesIsNotice) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // If the type equals the tab_notice string, the label shows tv_notice and the flame is
            // GONE; any other type, null included, gives tv_alarm and a VISIBLE flame.
            tvMessageTypeText = tvMessageType.getResources().getString(tvMessageTypeIsNotice ? R.string.tv_notice : R.string.tv_alarm);
            // the flame icon is hidden for notices
            ivFlamesVisibility = ivFlamesIsNotice ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFlames.setVisibility(ivFlamesVisibility);
            // With a null message the date and title are set from null too, so a previous
            // message's text does not linger.
            TextViewBindingAdapter.setText(this.mboundView4, MessageCreatedate);
            TextViewBindingAdapter.setText(this.tvMessageTitle, MessageName);
            TextViewBindingAdapter.setText(this.tvMessageType, tvMessageTypeText);
        }
    }
}
