/*
 * Keeps fragment_reset_password in step with a ResetPasswordViewModel in both directions. Model
 * values fill the password and confirm fields, their error layouts and the submit button, and
 * watchers write typed text back to the model. The model is observed in slot 0. Its field changes
 * set bits 0x2–0x8, 0x1 marks a new model and 0x10 a full refresh. executeBindings snapshots and
 * clears these bits, then touches only the views whose masks overlap. It finishes by flushing the
 * included view_toolbar binding.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.forgot.ResetPasswordViewModel;

/**
 * Binds fragment_reset_password to a ResetPasswordViewModel.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots. The AppBarLayout in slot 1 hosts the view_toolbar include, stored in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {7},
        new int[] {R.layout.view_toolbar});
    // Every bound view is found by its binding tag, so no id map is kept.
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView7;

  /**
   * Overwritten with 0x10 by the constructor's invalidateAll before the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 5, 1, 4, 2, 3, 6 to match the base constructor's parameters. Swapping 5 and 3
    // would make each text field write to the other's setter.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[3]
      , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[6]
      );
    // Set before invalidateAll, which calls mboundView7.invalidateAll(); the reverse order would
    // dereference null.
    this.mboundView7 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[7];
    setContainedBinding(this.mboundView7);
    this.confirmPasswordText.setTag(null);
    this.idAppbar.setTag(null);
    this.inputLayoutConfirmPassword.setTag(null);
    this.inputLayoutPassword.setTag(null);
    this.passwordText.setTag(null);
    this.submitButton.setTag(null);
    // The root is a CoordinatorLayout in slot 0; its tag is cleared like the others.
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x10, which is the only bit that installs the text watchers, so without this call typed
    // text would never reach the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x10 is set, but every mask below contains it, so every view updates.
        mDirtyFlags = 0x10L;
    }
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the toolbar keeps this binding reported as pending.
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for other ids. A non-ResetPasswordViewModel value throws on the cast.
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((ResetPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ResetPasswordViewModel ViewModel) {
    // Swaps the observed model in slot 0. Setting 0x1 afterwards makes every model-driven view
    // rebind, because each mask includes it.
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
    // Keeps the included toolbar on the same lifecycle owner as this screen.
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ResetPasswordViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ResetPasswordViewModel ViewModel, int fieldId) {
    // Id 0 sets 0x1, and the other three set 0x2, 0x4 and 0x8, which executeBindings reads as
    // passwordError, passwordErrorConfirm and submitEnabled. Unlisted ids return false and do not
    // trigger a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 151) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 152) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 197) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot-and-clear under the lock, so bits set while this pass runs survive for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPasswordError = null;
    java.lang.String viewModelPasswordErrorConfirm = null;
    boolean viewModelSubmitEnabled = false;
    ResetPasswordViewModel viewModel = mViewModel;

    // Example: only submitEnabled changed, so dirtyFlags is 0x8. 0x8 & 0x19 is non-zero and
    // isSubmitEnabled is read. The 0x13 and 0x15 tests give zero, so both error messages are left
    // as they are.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x13L) != 0) {
        if (viewModel != null) {
          // read viewModel.passwordError
          viewModelPasswordError = viewModel.getPasswordError();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModel != null) {
          // read viewModel.passwordErrorConfirm
          viewModelPasswordErrorConfirm = viewModel.getPasswordErrorConfirm();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.submitEnabled
          viewModelSubmitEnabled = viewModel.isSubmitEnabled();
        }
      }
    }
    // Text is pushed only for a new model or a full refresh, so an error-only change does not
    // replace what the user is typing.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordText, viewModel != null ? viewModel.getPassword() : null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Attached once, on 0x10. The lambda reads mViewModel when it fires, so it follows a later
      // setViewModel; with a null model the text is ignored.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordText, null, null, null, () -> { com.ralmetra.android.ui.forgot.ResetPasswordViewModel vm = mViewModel; if (vm != null) { vm.setPassword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordText)); } });
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Restores the confirm field from the model under the same 0x11 rule as the password field.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordText, viewModel != null ? viewModel.getConfirmPassword() : null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordText, null, null, null, () -> { com.ralmetra.android.ui.forgot.ResetPasswordViewModel vm = mViewModel; if (vm != null) { vm.setConfirmPassword(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordText)); } });
    }
    // A null error string is passed through when the model is null or reports no error.
    if ((dirtyFlags & 0x13L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutPassword, viewModelPasswordError);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutConfirmPassword, viewModelPasswordErrorConfirm);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // Loading is the inverse of submitEnabled: with a null model the default false puts the
      // button in its loading state.
      com.ralmetra.android.binding.DataBindingAdapters.setIsLoading(this.submitButton, !viewModelSubmitEnabled);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The click listener is fetched from the model when the model is replaced; a null model
      // leaves the button without one.
      this.submitButton.setOnClickListener(viewModel != null ? viewModel.submitOnClickListener() : null);
    }
    // Flushes the toolbar's bindings in the same pass, after this layout's views are updated.
    executeBindingsOn(mboundView7);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.passwordError
      flag 2 (0x4L): viewModel.passwordErrorConfirm
      flag 3 (0x8L): viewModel.submitEnabled
      flag 4 (0x10L): null
    flag mapping end*/
}
