/*
 * Concrete login binding that colours the line view under each input row from the index variable.
 * setIndex or setVariable stores the value and marks bit 0x1, invalidateAll marks bit 0x2, and
 * either schedules executeBindings. That pass takes the flags under a lock, compares the unboxed
 * index with 1 to 4 and gives each line view one of two colours as its background. mDirtyFlags is
 * shared between setters and the rebind pass, so every access to it is synchronized.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.beldanix.xg.BR;
import com.beldanix.xg.R;

public class ActivityLoginLayoutBindingImpl extends ActivityLoginLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 5 to 18 are views found by id; slots 1 to 4 are the line views and slot 0 is the root,
    // which gives the total of 19 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 5);
    sViewsWithIds.put(R.id.ll_item_function, 6);
    sViewsWithIds.put(R.id.ll_account, 7);
    sViewsWithIds.put(R.id.etAccount, 8);
    sViewsWithIds.put(R.id.ll_passward, 9);
    sViewsWithIds.put(R.id.etPassward, 10);
    sViewsWithIds.put(R.id.ll_phone, 11);
    sViewsWithIds.put(R.id.etPhone, 12);
    sViewsWithIds.put(R.id.ll_verification, 13);
    sViewsWithIds.put(R.id.etVerification, 14);
    sViewsWithIds.put(R.id.btnVerification, 15);
    sViewsWithIds.put(R.id.btnLogin, 16);
    sViewsWithIds.put(R.id.tvRetrievePwd, 17);
    sViewsWithIds.put(R.id.tvlogo, 18);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityLoginLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ActivityLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.Button) bindings[16]
        , (android.widget.Button) bindings[15]
        , (android.widget.EditText) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[14]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        );
    // These four views carry expressions, so their tags are cleared after lookup; together with
    // the root they fill slots 0 to 4.
    this.lineAccount.setTag(null);
    this.linePassward.setTag(null);
    this.linePhone.setTag(null);
    this.lineVerification.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with just the full-rebind bit and schedules the first
    // pass, so the lines are coloured even if setIndex is never called.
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
    // Only BR.index is recognised; the value is cast to Integer, so an object of another type
    // throws ClassCastException, and any other id returns false.
    if (BR.index == variableId) {
      setIndex((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIndex(@Nullable java.lang.Integer Index) {
    this.mIndex = Index;
    synchronized(this) {
      // Bit 0x1 means the index changed; it is combined with OR so a pending full rebind (0x2) is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of the index property first, then queues the view update.
    notifyPropertyChanged(BR.index);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a setIndex arriving during the pass sets new bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int linePasswardViewColorLinePasswardViewColorLinePasswardViewColor = 0;
    int linePhoneViewColorLinePhoneViewColorLinePhoneViewColor = 0;
    int lineAccountViewColorLineAccountViewColorLineAccountViewColor = 0;
    int lineVerificationViewColorLineVerificationViewColorLineVerificationViewColor = 0;
    java.lang.Integer index = mIndex;

    // Mask 0x3 runs the colour logic when either the index changed or a full rebind was requested.
    if ((dirtyFlags & 0x3L) != 0) {
        // the underline of the selected input field is highlighted
        int unboxedIndex = ViewDataBinding.safeUnbox(index);
        boolean indexIsTwo = unboxedIndex == 2;
        boolean indexIsThree = unboxedIndex == 3;
        boolean indexIsOne = unboxedIndex == 1;
        boolean indexIsFour = unboxedIndex == 4;
      if((dirtyFlags & 0x3L) != 0) {
        if(indexIsTwo) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(indexIsThree) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(indexIsOne) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(indexIsFour) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        linePasswardViewColorLinePasswardViewColorLinePasswardViewColor = ((indexIsTwo) ? (0xff0095ff) : (0xffe6e6e6));
        linePhoneViewColorLinePhoneViewColorLinePhoneViewColor = ((indexIsThree) ? (0xff0095ff) : (0xffe6e6e6));
        lineAccountViewColorLineAccountViewColorLineAccountViewColor = ((indexIsOne) ? (0xff0095ff) : (0xffe6e6e6));
        lineVerificationViewColorLineVerificationViewColorLineVerificationViewColor = ((indexIsFour) ? (0xff0095ff) : (0xffe6e6e6));
    }
    // All four backgrounds are set together because changing the index can move the highlight away
    // from any one of them.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.lineAccount, Converters.convertColorToDrawable(lineAccountViewColorLineAccountViewColorLineAccountViewColor));
      ViewBindingAdapter.setBackground(this.linePassward, Converters.convertColorToDrawable(linePasswardViewColorLinePasswardViewColorLinePasswardViewColor));
      ViewBindingAdapter.setBackground(this.linePhone, Converters.convertColorToDrawable(linePhoneViewColorLinePhoneViewColorLinePhoneViewColor));
      ViewBindingAdapter.setBackground(this.lineVerification, Converters.convertColorToDrawable(lineVerificationViewColorLineVerificationViewColorLineVerificationViewColor));
    }
  }
  // 0x1L: index changed, 0x2L: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
