/*
 * Fills the product row from a ProductUIItem.Model: the product's display fields become a
 * newline-joined label column and value column, each tinted by the model, and an error line shows
 * the model's insufficient-funds message. setViewModel stores the model, marks dirty bit 0x1 and
 * requests a rebind. executeBindings later snapshots and clears the bits and rewrites all three
 * views when either that bit or the full-refresh bit 0x2 is set. Nothing inside the model is
 * observed, so its changes appear only after setViewModel or invalidateAll is called again.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.topup.item.ProductUIItem.Model;

/**
 * Binds item_topup_product to a Model.
 */
public class ItemTopupProductBindingImpl extends ItemTopupProductBinding {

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
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll, so the
   * first pass always runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTopupProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root LinearLayout at 0, then the label, value and error text views at 1 to
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTopupProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because nothing is registered for observation, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.productLabel.setTag(null);
    this.productValue.setTag(null);
    this.productError.setTag(null);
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
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((Model) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable Model ViewModel) {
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
      // Reading and clearing under the lock means a setViewModel that races this pass sets a bit
      // again and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Model viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // With labels Amount and Fee the label view shows Amount\nFee, and the value view joins the
      // formatted values the same way so the columns line up row by row; a null model leaves both
      // views as they were.
      if (viewModel != null) { this.productLabel.setText(viewModel.getProduct().getDisplayFields().stream().map(f -> f.getLabel()).collect(java.util.stream.Collectors.joining("\n"))); this.productLabel.setTextColor(viewModel.getLabelColor(this.productLabel.getContext())); }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) { this.productValue.setText(viewModel.getProduct().getDisplayFields().stream().map(f -> f.getFormattedValue()).collect(java.util.stream.Collectors.joining("\n"))); this.productValue.setTextColor(viewModel.getValueColor(this.productValue.getContext())); }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Unlike label and value, the error text is cleared to null and the visibility flag is false
      // when there is no model.
      this.productError.setText(viewModel != null ? viewModel.getInsufficientFundsError() : null); com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.productError, viewModel != null && viewModel.getProduct().insufficentFunds);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
