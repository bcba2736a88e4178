/*
 * Shows one Field as a label and its formatted value in the item_topup_transaction_field row.
 * setViewModel stores the field, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the bits and, when bit 0x1 or the full-refresh bit 0x2 is set, writes both
 * texts through TextViewBindingAdapter. The Field is not observed, so a changed value shows only
 * after setViewModel or invalidateAll is called again.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.dynamic.Field;

/**
 * Binds item_topup_transaction_field to a Field.
 */
public class ItemTopupTransactionFieldBindingImpl extends ItemTopupTransactionFieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * 0x1 tracks the field and 0x2 is set by invalidateAll; the constructor calls invalidateAll, so
   * the first pass always runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTopupTransactionFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root LinearLayout at 0, the label at 1 and the value at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTopupTransactionFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.fieldLabel.setTag(null);
    this.fieldValue.setTag(null);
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((Field) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Field ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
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
      // Snapshot and clear under the lock so a field set during this pass sets a bit again and
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Field viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null field clears both texts rather than leaving a recycled row's old values on screen.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldLabel, viewModel != null ? viewModel.getLabel() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldValue, viewModel != null ? viewModel.getFormattedValue() : null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
