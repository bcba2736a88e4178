/*
 * Renders one transaction row from a TransactionItemViewModel: row click, icon, description,
 * amount with its color, status text and a trailing icon whose visibility the model decides. The
 * model is observed: setViewModel registers it in local field slot 0, so a change notification
 * from it reaches onFieldChange, which sets dirty bit 0x1 and lets the base class schedule a
 * rebind. executeBindings then snapshots and clears the bits and rewrites every view when bit 0x1
 * or the full-refresh bit 0x2 is set.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transactions.TransactionItemViewModel;

/**
 * Binds item_transaction to a TransactionItemViewModel.
 */
public class ItemTransactionBindingImpl extends ItemTransactionBinding {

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
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ImageView mboundView5;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, icon and description at 0 to 2, then the amount, status and trailing
    // icon at 3 to 5, which have no public field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, matching the single registration slot used for the view model.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.transactionIcon.setTag(null);
    this.description.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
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
      setViewModel((TransactionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransactionItemViewModel ViewModel) {
    // Moves the slot 0 observer from the previous model to this one, so a model dropped from a
    // recycled row no longer triggers rebinds; null leaves nothing observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TransactionItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TransactionItemViewModel ViewModel, int fieldId) {
    // Only fieldId 0, the id data binding uses for a change of all properties, marks the row
    // dirty; a notification for any single property returns false and leaves the views untouched.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a change that arrives during this pass from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransactionItemViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null model removes the click listener, so a cleared row does not act on an old item.
      this.mboundView0.setOnClickListener(viewModel != null ? viewModel.onClick() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The icon and the amount color are set only when a model is present, so with null they keep
      // what the view last showed.
      if (viewModel != null) { com.ralmetra.android.binding.DataBindingAdapters.setImageViewResource(this.transactionIcon, viewModel.getIcon()); }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModel != null ? viewModel.getDescription() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.getAmount() : null); if (viewModel != null) { com.ralmetra.android.binding.DataBindingAdapters.setTextColor(this.mboundView3, viewModel.getAmountColor()); }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel != null ? viewModel.getStatus() : null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Passes false when there is no model.
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView5, viewModel != null && viewModel.getNextIconVisibility());
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
