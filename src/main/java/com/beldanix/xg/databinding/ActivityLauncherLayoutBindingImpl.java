/*
 * Concrete binding for the launcher layout: it finds the views by id in one pass, hands them to
 * the parent constructor and keeps a dirty flag. The layout has no variables or expressions, so a
 * rebind only consumes that flag and changes no view.
 */
package com.beldanix.xg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldanix.xg.R;

public class ActivityLauncherLayoutBindingImpl extends ActivityLauncherLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array built by mapBindings; slot 0 is the root
    // container, so six ids plus the root give the size 7 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlBarLayout, 1);
    sViewsWithIds.put(R.id.tvBack, 2);
    sViewsWithIds.put(R.id.tvReportEvent, 3);
    sViewsWithIds.put(R.id.tvkeyHelp, 4);
    sViewsWithIds.put(R.id.fl_content, 5);
    sViewsWithIds.put(R.id.bottom_navigation_bar, 6);
  }

  public ActivityLauncherLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityLauncherLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.aurelhubert.ahbottomnavigation.AHBottomNavigation) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root container's tag once the view has been found, then registers this binding on
    // the root view so it can be looked up from it later.
    this.container.setTag(null);
    setRootTag(root);
    // The field initializer has set every flag bit; invalidateAll narrows that to the single
    // full-rebind bit and schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Written under the lock because executeBindings reads and clears the same field from the
        // rebind pass.
        mDirtyFlags = 0x1L;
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
    // The layout declares no variables, so no id is matched and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock lets a later invalidation set fresh bits that the next
      // pass will still see.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
