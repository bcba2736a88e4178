/*
 * Shows a ForgotPINViewModel on the forgot-PIN screen: next-button enablement, description text,
 * error text and its visibility, a loading progress bar, and the included toolbar. Each of the
 * five properties owns one dirty bit, 0x2 through 0x20. Bit 0x1 means the view model itself
 * changed, and bit 0x40 is set by invalidateAll. executeBindings re-reads a property and updates
 * its view only when its own bit, 0x1 or 0x40 is set.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.changePIN.ForgotPINViewModel;

/**
 * Binds fragment_change_pin_forgot_pin to a ForgotPINViewModel.
 */
public class FragmentChangePinForgotPinBindingImpl extends FragmentChangePinForgotPinBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root CoordinatorLayout and 1 the AppBarLayout containing the toolbar
    // include at slot 8. Slot 6 (RecyclerView) and slot 7 (instructions LinearLayout) are found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {8},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.forgot_pin_fields_recycler_view, 6);
    sViewsWithIds.put(R.id.instructions_content, 7);
  }
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView8;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x40.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentChangePinForgotPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentChangePinForgotPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      );
    this.mboundView8 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[8];
    setContainedBinding(this.mboundView8);
    this.changePinForgotPinNextBtn.setTag(null);
    this.idAppbar.setTag(null);
    this.transferParentLayout.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 lies in every mask of executeBindings, so the next pass reads all five properties.
        mDirtyFlags = 0x40L;
    }
    mboundView8.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView8.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((ForgotPINViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ForgotPINViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding observes with the same owner.
    mboundView8.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ForgotPINViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a changed property's id to its bit; fieldId 0 sets 0x1, which every mask includes. An
   * unrecognised id returns false, so no rebind is flagged.
   */
  private boolean onChangeViewModel(ForgotPINViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 119) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 84) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 76) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 61) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 111) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so changes arriving mid-pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These boxed locals stay null when the view model is null or the property's bit is clear.
    // safeUnbox later turns a null Boolean into false.
    java.lang.Boolean viewModelNextButtonEnabled = null;
    java.lang.String viewModelForgotPINDescription = null;
    java.lang.String viewModelErrorText = null;
    java.lang.Boolean viewModelDisplayErrorText = null;
    java.lang.Boolean viewModelLoadingWorkflow = null;
    ForgotPINViewModel viewModel = mViewModel;

    // 0x7f covers every bit, so this block is skipped only when nothing is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x43 = 0x40 | 0x2 | 0x1. For example, a change with fieldId 84 sets only 0x4; 0x43 & 0x4
      // is 0, so the button is left alone while mask 0x45 re-reads the description.
      if ((dirtyFlags & 0x43L) != 0) {
        if (viewModel != null) {
          // read viewModel.nextButtonEnabled
          viewModelNextButtonEnabled = viewModel.getNextButtonEnabled();
        }
      }
      if ((dirtyFlags & 0x45L) != 0) {
        if (viewModel != null) {
          // read viewModel.forgotPINDescription
          viewModelForgotPINDescription = viewModel.getForgotPINDescription();
        }
      }
      if ((dirtyFlags & 0x49L) != 0) {
        if (viewModel != null) {
          // read viewModel.errorText
          viewModelErrorText = viewModel.getErrorText();
        }
      }
      if ((dirtyFlags & 0x51L) != 0) {
        if (viewModel != null) {
          // read viewModel.displayErrorText
          viewModelDisplayErrorText = viewModel.getDisplayErrorText();
        }
      }
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.loadingWorkflow
          viewModelLoadingWorkflow = viewModel.getLoadingWorkflow();
        }
      }
    }
    if ((dirtyFlags & 0x43L) != 0) {
      // A null view model or a null nextButtonEnabled disables the button through safeUnbox.
      this.changePinForgotPinNextBtn.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelNextButtonEnabled));
    }
    if ((dirtyFlags & 0x45L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelForgotPINDescription);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      // mboundView4 takes the error text here and, below, its visibility from displayErrorText,
      // each under its own bit.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelErrorText);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayErrorText));
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // mboundView5 is the progress bar, its visibility driven by loadingWorkflow.
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView5, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWorkflow));
    }
    // The toolbar binding runs after this layout's own views are updated.
    executeBindingsOn(mboundView8);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.nextButtonEnabled
      flag 2 (0x4L): viewModel.forgotPINDescription
      flag 3 (0x8L): viewModel.errorText
      flag 4 (0x10L): viewModel.displayErrorText
      flag 5 (0x20L): viewModel.loadingWorkflow
      flag 6 (0x40L): null
    flag mapping end*/
}
