/*
 * Connects the success-screen layout to a PinChangedSuccessfullyViewModel and drives the included
 * view_toolbar binding. The model is registered in observable slot 0. setViewModel and field
 * changes set bits in mDirtyFlags and schedule a rebind. executeBindings then clears the flags and
 * runs the toolbar's bindings. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to the toolbar as well, so parent and child refresh together.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.changePIN.PinChangedSuccessfullyViewModel;

/**
 * Binds fragment_change_pin_pin_changed_successfully to a PinChangedSuccessfullyViewModel.
 */
public class FragmentChangePinPinChangedSuccessfullyBindingImpl extends FragmentChangePinPinChangedSuccessfullyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six binding slots in total. Slot 1, the AppBarLayout, hosts the view_toolbar include, whose
    // binding lands in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {5},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slot indices. Here the button goes to 4, description to 3 and title to 2,
    // matching the casts in the private constructor.
    sViewsWithIds.put(R.id.back_to_dashboard_button, 4);
    sViewsWithIds.put(R.id.description, 3);
    sViewsWithIds.put(R.id.title, 2);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView5;

  /**
   * Bit 0x1 marks the view model and bit 0x2 marks a full refresh. The all-ones start value is
   * replaced by 0x2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentChangePinPinChangedSuccessfullyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the six views and the included binding,
    // indexed as sIncludes and sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentChangePinPinChangedSuccessfullyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    // Must be assigned before invalidateAll at the end of the constructor, which calls
    // mboundView5.invalidateAll(). Swapping the order would hit a null field.
    this.mboundView5 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[5];
    setContainedBinding(this.mboundView5);
    // Clears the tag that the lookup relied on, so this view no longer carries a binding marker.
    this.idAppbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds the toolbar even if no view model is ever
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits rather than OR-ing them, since 0x2 already forces every
        // binding to run.
        mDirtyFlags = 0x2L;
    }
    // Marks the included toolbar dirty too; otherwise its bindings could stay stale after a full
    // refresh.
    mboundView5.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while the child still has work, even with its own flags at
    // zero.
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows this binding has no such variable. A value of
    // the wrong type throws ClassCastException on the cast.
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((PinChangedSuccessfullyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PinChangedSuccessfullyViewModel ViewModel) {
    // Slot 0 matches the localFieldCount of 1 and the case 0 in onFieldChange. A new model
    // replaces the previous listener.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR-ed in so bits already pending from earlier changes are kept until the next
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar observes on the same lifecycle as this screen.
    mboundView5.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PinChangedSuccessfullyViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PinChangedSuccessfullyViewModel ViewModel, int fieldId) {
    // Only field id 0 is handled here; returning true makes the base class schedule a rebind, and
    // other ids are ignored.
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
    // Reads and clears the flags under the same lock the setters use, so a change arriving during
    // this pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PinChangedSuccessfullyViewModel viewModel = mViewModel;

    // Runs the included toolbar's pending bindings as part of this pass.
    executeBindingsOn(mboundView5);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
