/*
 * Binds one MessageResponse to the message detail layout. The constructor fills a seven-slot view
 * array from the layout and calls invalidateAll, which sets dirty bit 0x2 and requests a rebind.
 * setMessage stores the response, sets bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, and if either bit is set it writes the title, creator, time
 * text and type label and sets the flame icon's visibility. The mDirtyFlags lock is what keeps
 * setters on other threads consistent with the binding pass.
 */
package com.beldanix.xg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityMessageDatailBindingImpl extends ActivityMessageDatailBinding  {

    /**
     * This layout has no include tags, so there is nothing to map here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that have ids but no binding expression appear in this map; the other slots are
     * filled from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvContent goes to slot 6, which the constructor passes to the superclass as its third
        // view.
        sViewsWithIds.put(R.id.tvContent, 6);
    }
    /**
     * Created-date text, set from slot 4; it has no id, so only this binding holds it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Creator text, set from slot 5.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMessageDatailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6, to match the slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDatailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange is never expected to report a change. The
        // casts must stay in the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so the views no
        // longer carry them.
        this.ivFlames.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvMessageTitle.setTag(null);
        this.tvMessageType.setTag(null);
        // This links the root view to this binding, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces a first pass so the views are filled even before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces all earlier bits, including the all-ones starting value,
                // with the invalidate bit alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.message returns false so the caller knows it was not accepted.
        if (BR.message == variableId) {
            // The cast throws ClassCastException if the value is not a MessageResponse; null
            // passes.
            setMessage((com.beldanix.xg.bean.response.MessageResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.beldanix.xg.bean.response.MessageResponse Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message as changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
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
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during the pass sets
            // fresh bits and causes another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCreatedate = null;
        int ivFlamesAndroidStringTabNoticeEqualsMessageInformTypeViewGONEViewVISIBLE = 0;
        java.lang.String messageCreater = null;
        java.lang.String messageName = null;
        com.beldanix.xg.bean.response.MessageResponse message = mMessage;
        java.lang.String tvMessageTypeAndroidStringTabNoticeEqualsMessageInformTypeTvMessageTypeAndroidStringTvNoticeTvMessageTypeAndroidStringTvAlarm = null;
        java.lang.String messageInformType = null;
        java.lang.String mboundView4AndroidStringTvTimeMessageCreatedate = null;

        // Mask 0x3 covers both the message bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null message all four strings stay null.
                if (message != null) {
                    // read message.createdate
                    messageCreatedate = message.getCreatedate();
                    // read message.creater
                    messageCreater = message.getCreater();
                    // read message.name
                    messageName = message.getName();
                    // read message.informType
                    messageInformType = message.getInformType();
                }


                // read @string/tv_time + messageCreatedate
                mboundView4AndroidStringTvTimeMessageCreatedate = mboundView4.getResources().getString(R.string.tv_time) + messageCreatedate;
            // read @string/tab_notice.equals(messageInformType)
            boolean tvMessageTypeAndroidStringTabNoticeEqualsMessageInformType = tvMessageType.getResources().getString(R.string.tab_notice).equals(messageInformType);
            // read @string/tab_notice.equals(messageInformType)
            boolean ivFlamesAndroidStringTabNoticeEqualsMessageInformType = ivFlames.getResources().getString(R.string.tab_notice).equals(messageInformType);
            // These branch bits only change the local copy: 0x20 when the type matches tab_notice,
            // 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(tvMessageTypeAndroidStringTabNoticeEqualsMessageInformType) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // The same pattern for the icon: 0x8 when the type matches, 0x4 otherwise.
                if(ivFlamesAndroidStringTabNoticeEqualsMessageInformType) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/tv_notice : @string/tv_alarm
                tvMessageTypeAndroidStringTabNoticeEqualsMessageInformTypeTvMessageTypeAndroidStringTvNoticeTvMessageTypeAndroidStringTvAlarm = tvMessageType.getResources().getString(tvMessageTypeAndroidStringTabNoticeEqualsMessageInformType ? R.string.tv_notice : R.string.tv_alarm);
            // read @string/tab_notice.equals(messageInformType) ? View.GONE : View.VISIBLE
            ivFlamesAndroidStringTabNoticeEqualsMessageInformTypeViewGONEViewVISIBLE = ((ivFlamesAndroidStringTabNoticeEqualsMessageInformType) ? (View.GONE) : (View.VISIBLE));
        }
        // All five views are written together whenever either tracked bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivFlames.setVisibility(ivFlamesAndroidStringTabNoticeEqualsMessageInformTypeViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTvTimeMessageCreatedate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, messageCreater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageTitle, messageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageType, tvMessageTypeAndroidStringTabNoticeEqualsMessageInformTypeTvMessageTypeAndroidStringTvNoticeTvMessageTypeAndroidStringTvAlarm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
