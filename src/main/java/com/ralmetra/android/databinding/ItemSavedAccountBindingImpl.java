/*
 * Fills two TextViews with the view model's name and card details, and routes clicks on the two
 * LinearLayouts to the view model's onClick and onDeleteClicked. Setting the view model, or a
 * whole-object change notice from it, marks bit 0x1 and requests a rebind. executeBindings then
 * reapplies all four bindings together under one mask. Click listeners are small reusable stub
 * objects that hold the view model seen at the last pass.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel;

public class ItemSavedAccountBindingImpl extends ItemSavedAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  @Nullable
  private OnDeleteClickListener androidViewViewOnDeleteClicked;
  @Nullable
  private OnClickListenerImpl androidViewViewOnClick;
  /**
   * 0x1 means the view model was replaced or fully changed, and 0x2 is a full invalidation. The
   * value is all ones until invalidateAll runs in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ItemSavedAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root FrameLayout, 1 and 2 are the layouts passed to the base, and 3 and
    // 4 are the name and card-details TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemSavedAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[2]
      );
    this.deleteButton.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.savedAccountView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Mask 0x3 in executeBindings contains this bit, so an invalidation reapplies every binding.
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
      // variable id of viewModel
      if (208 == variableId) {
        setViewModel((SavedAccountViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SavedAccountViewModel ViewModel) {
    // Moves slot 0's observer to the new view model before storing it, so its change notices reach
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SavedAccountViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SavedAccountViewModel ViewModel, int fieldId) {
    // Only whole-object notices (fieldId 0) mark the views dirty; a single-property notice returns
    // false and leaves the views unchanged.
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
      // Copies and clears under the lock, so notices arriving during this pass are kept for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    java.lang.String viewModelCardDetails = null;
    OnDeleteClickListener androidViewViewOnDeleteClickedAndroidViewBindingAdapterOnClickListener = null;
    com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel viewModel = mViewModel;
    OnClickListenerImpl androidViewViewOnClickAndroidViewBindingAdapterOnClickListener = null;

    // With a null view model every local stays null: both click listeners are removed and both
    // texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (viewModel != null) {
          // read viewModel::onDeleteClicked
          androidViewViewOnDeleteClickedAndroidViewBindingAdapterOnClickListener = (((androidViewViewOnDeleteClicked == null) ? (androidViewViewOnDeleteClicked = new OnDeleteClickListener()) : androidViewViewOnDeleteClicked).setValue(viewModel));
          // read viewModel.name
          viewModelName = viewModel.getName();
          // read viewModel::onClick
          androidViewViewOnClickAndroidViewBindingAdapterOnClickListener = (((androidViewViewOnClick == null) ? (androidViewViewOnClick = new OnClickListenerImpl()) : androidViewViewOnClick).setValue(viewModel));
          // read viewModel.cardDetails
          viewModelCardDetails = viewModel.getCardDetails();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // All four are set together because one mask guards them; the listeners here are the cached
      // stubs, now pointing at viewModel.
      this.deleteButton.setOnClickListener(androidViewViewOnDeleteClickedAndroidViewBindingAdapterOnClickListener);
      TextViewBindingAdapter.setText(this.mboundView3, viewModelName);
      TextViewBindingAdapter.setText(this.mboundView4, viewModelCardDetails);
      this.savedAccountView.setOnClickListener(androidViewViewOnClickAndroidViewBindingAdapterOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnDeleteClickListener implements android.view.View.OnClickListener{
    private com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel value;
    public OnDeleteClickListener setValue(com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel value) {
      this.value = value;
      // Returns null for a null model, so the caller clears the click listener instead of
      // installing a stub with no target.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the view model held since the last binding pass.
      this.value.onDeleteClicked(arg0); 
    }
}
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel value;
    public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.destination.SavedAccountViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
}
}
