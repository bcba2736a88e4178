/*
 * Binds the revised receiver information layout to its view model. It sets three unnamed views
 * from the model's validating-fields flag: the progress bar gets the unboxed flag, and the frame
 * and relative layouts get its negation. setViewModel registers the model in observer slot 0,
 * marks bit 0x1 and requests a rebind, and change callbacks set bit 0x1 or 0x2. executeBindings
 * snapshots and clears the flags, reads getValidatingFields once, and calls
 * DataBindingAdapters.setVisibility for all three views. The toolbar include is invalidated,
 * checked, given the lifecycle owner and executed with this binding.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;

public class FragmentCashPickupReceiverInformationRevisedBindingImpl extends FragmentCashPickupReceiverInformationRevisedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots: 0 root, 1 app bar, 2 to 4 the unnamed views, 5 the toolbar include inside slot
    // 1, and 6 to 8 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {5},
        new int[] {R.layout.view_toolbar});
    // Id-to-slot table; the indices must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instructions_content, 6);
    sViewsWithIds.put(R.id.receiver_information_fields_recycler_layout, 7);
    sViewsWithIds.put(R.id.cash_pickup_receiver_information_next_button, 8);
  }
  @NonNull
  private final com.ralmetra.android.databinding.ViewToolbarBinding viewToolbarBinding;
  /**
   * Receives the validating flag itself.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView2;
  /**
   * Receives the negated validating flag, as does mboundView4.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView3;
  @NonNull
  private final android.widget.RelativeLayout mboundView4;

  public FragmentCashPickupReceiverInformationRevisedBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCashPickupReceiverInformationRevisedBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Observer slot count of 1, filled with the model by setViewModel.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    this.idAppbar.setTag(null);
    this.viewToolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
    // Makes the toolbar binding a child, so its work runs within this binding's pass.
    setContainedBinding(this.viewToolbarBinding);
    this.mboundView2 = (android.widget.ProgressBar) bindings[2];
    // Each unnamed view loses the marker tag that mapBindings used to find it; fields are its only
    // handles.
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.transferParentLayout.setTag(null);
    setRootTag(root);
    // First pass runs even with no model; the null model unboxes to false, so the progress bar
    // gets false and the other two get true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x4, inside the 0x7 mask, so invalidating re-runs all three visibility
        // calls.
        mDirtyFlags = 0x4L;
    }
    viewToolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar include also counts as pending here.
    if (viewToolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 208 is handled; other ids return false.
    if (208 == variableId) {
      setViewModel((com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(
      @Nullable
      com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel ViewModel) {
    // Moves observer slot 0 to the new model so the previous model stops triggering rebinds here.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 is inside the 0x7 mask, so a new model always re-reads getValidatingFields.
      mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's own listeners of property 208, then schedules the rebind.
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar include observes with this screen's lifecycle.
    viewToolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only slot; its callbacks go to onChangeViewModel.
            return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel ViewModel, int fieldId) {
    // A whole-object change (fieldId 0) sets 0x1 and field 207 sets 0x2; both return true so a
    // rebind is scheduled, and other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 207) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears under the lock, so callbacks during the pass set bits for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A single read keeps the null check and the getter on the same model.
    com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel viewModel = mViewModel;
    java.lang.Boolean validatingFieldsGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnbox = false;
    boolean androidxDatabindingViewDataBindingSafeUnbox1 = false;

    // Any of the three bits triggers recomputing both the flag and its negation.
    if ((dirtyFlags & 0x7L) != 0) {

                // With no model the Boolean stays null, and safeUnbox maps null to false, so the
                // negation becomes true.
                if (viewModel != null) {
                    // read viewModel.getValidatingFields()
                    validatingFieldsGet = viewModel.getValidatingFields();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidatingFields())
                androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(validatingFieldsGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getValidatingFields())
                androidxDatabindingViewDataBindingSafeUnbox1 = !androidxDatabindingViewDataBindingSafeUnbox;
    }
    // Same mask, so the three adapter calls run exactly when the values were recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnbox);
      // Example: getValidatingFields returns TRUE, so the progress bar gets true and the frame and
      // relative layouts get false; FALSE, null or no model gives the progress bar false and the
      // other two true.
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnbox1);
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnbox1);
    }
    // The toolbar include runs after this layout's own views are updated.
    executeBindingsOn(viewToolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.validatingFields
      flag 2 (0x4L): null
    flag mapping end*/
}
