/*
 * Concrete binding for item_no_transactions that binds nothing: it holds only the LinearLayout
 * root, accepts no variables and observes no fields. The dirty-flag steps still run so rebinds
 * scheduled by ViewDataBinding complete: invalidateAll sets bit 0x1 and requests a rebind,
 * executeBindings only clears the flags, and hasPendingBindings reports whether that has happened
 * yet.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoTransactionsBindingImpl extends ItemNoTransactionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is looked up by id; mapBindings needs only the root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  public ItemNoTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 1 covers the root alone, read as bindings[0] below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemNoTransactionsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's tag leaves it free once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Reports true for every variableId and ignores the value, since there is no variable to
    // store.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the only work, which makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
