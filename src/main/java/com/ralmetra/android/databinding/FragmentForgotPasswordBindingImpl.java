/*
 * Keeps fragment_forgot_password in step with a ForgotPasswordViewModel in both directions. Model
 * values are pushed into the username and email fields, their error layouts and the submit button.
 * Text typed by the user is pushed back through watchers. The model sits in observable slot 0.
 * Field-change callbacks map four ids to bits 0x1–0x8 in mDirtyFlags, and 0x10 means refresh
 * everything. executeBindings clears the flags under a lock and updates only the views whose mask
 * overlaps the set bits. It then runs the included view_toolbar binding.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.forgot.ForgotPasswordViewModel;

/**
 * Binds fragment_forgot_password to a ForgotPasswordViewModel.
 */
public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eight slots. The AppBarLayout in slot 1 hosts the view_toolbar include, whose binding is
    // stored in slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {7},
        new int[] {R.layout.view_toolbar});
    // No id map is needed; every bound view is located through its binding tag.
    sViewsWithIds = null;
  }
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView7;

  /**
   * Starts all ones, but the constructor's invalidateAll overwrites it with 0x10 before any
   * binding runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot indices fix each view's role. For example, bindings[3] is the email EditText and
    // bindings[6] the CircularProgressButton, in the order the base constructor expects.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[3]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (br.com.simplepass.loading_button_lib.customViews.CircularProgressButton) bindings[6]
      , (android.widget.EditText) bindings[5]
      );
    // Assigned and registered as a contained binding before invalidateAll, which dereferences
    // mboundView7.
    this.mboundView7 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[7];
    setContainedBinding(this.mboundView7);
    this.emailText.setTag(null);
    this.idAppbar.setTag(null);
    this.inputLayoutEmail.setTag(null);
    this.inputLayoutUsername.setTag(null);
    this.mainContent.setTag(null);
    this.submitButton.setTag(null);
    this.usernameText.setTag(null);
    setRootTag(root);
    // The 0x10 bit is what installs the text watchers, so this call is what wires the user input
    // back to the model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets only 0x10, yet every mask below includes 0x10, so all views update.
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
    // Pending work in the toolbar counts as pending for this binding.
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false. A value of the wrong class throws on the cast.
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((ForgotPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
    // Registers the new model in slot 0 so its property changes reach onFieldChange. Setting 0x1
    // then refreshes every model-driven view, since each mask includes 0x1.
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
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((ForgotPasswordViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ForgotPasswordViewModel ViewModel, int fieldId) {
    // Each recognised field id sets one bit: 0 sets 0x1 (whole model), and the next three set 0x2,
    // 0x4 and 0x8, which executeBindings reads as usernameError, emailError and
    // forgotPasswordEnabled. Unlisted ids return false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 229) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 78) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 93) {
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
    // Snapshot-and-clear under the lock, so changes that arrive mid-pass set fresh bits for the
    // next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUsernameError = null;
    java.lang.String viewModelEmailError = null;
    boolean viewModelForgotPasswordEnabled = false;
    ForgotPasswordViewModel viewModel = mViewModel;

    // Skips all model reads when none of bits 0x1–0x10 is set.
    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: only usernameError changed, so dirtyFlags is 0x2. 0x2 & 0x13 is non-zero and the
      // error is re-read. The 0x15 and 0x19 tests give zero, so email and button state are left
      // alone.
      if ((dirtyFlags & 0x13L) != 0) {
        if (viewModel != null) {
          // read viewModel.usernameError
          viewModelUsernameError = viewModel.getUsernameError();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModel != null) {
          // read viewModel.emailError
          viewModelEmailError = viewModel.getEmailError();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.forgotPasswordEnabled
          viewModelForgotPasswordEnabled = viewModel.isForgotPasswordEnabled();
        }
      }
    }
    // Text is pushed only on 0x1 or 0x10. An error-only change such as 0x2 gives 0x2 & 0x11 = 0,
    // so text the user is typing is not overwritten.
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, viewModel != null ? viewModel.getUsername() : null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      // Installed once, on 0x10. The lambda reads mViewModel when it fires, so a later
      // setViewModel needs no new watcher; with no model the typed text is dropped.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameText, null, null, null, () -> { com.ralmetra.android.ui.forgot.ForgotPasswordViewModel vm = mViewModel; if (vm != null) { vm.setUsername(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameText)); } });
    }
    if ((dirtyFlags & 0x11L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModel != null ? viewModel.getEmail() : null);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, null, null, null, () -> { com.ralmetra.android.ui.forgot.ForgotPasswordViewModel vm = mViewModel; if (vm != null) { vm.setEmail(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText)); } });
    }
    if ((dirtyFlags & 0x13L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutUsername, viewModelUsernameError);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.inputLayoutEmail, viewModelEmailError);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      // The button shows loading when the model reports not enabled. With a null model the flag
      // stays false, so the button is put in the loading state.
      com.ralmetra.android.binding.DataBindingAdapters.setIsLoading(this.submitButton, !viewModelForgotPasswordEnabled);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The listener is taken from the model each time it is replaced; a null model leaves the
      // button with no click listener.
      this.submitButton.setOnClickListener(viewModel != null ? viewModel.submitOnClickListener() : null);
    }
    // Runs last so the toolbar's bindings flush in the same frame as this layout's.
    executeBindingsOn(mboundView7);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.usernameError
      flag 2 (0x4L): viewModel.emailError
      flag 3 (0x8L): viewModel.forgotPasswordEnabled
      flag 4 (0x10L): null
    flag mapping end*/
}
