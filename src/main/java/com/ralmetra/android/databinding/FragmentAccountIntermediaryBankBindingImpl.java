/*
 * Two-way binds the intermediaryBank fields of an EditAccountIntermediaryBankViewModel's bank
 * account to five text inputs. While isLoading() is true it drives a progress bar and disables the
 * submit button; submit clicks go to submitOnClickListener(). Writes back to the model go through
 * text watchers that read the current mViewModel. Reads happen in executeBindings, driven by bits
 * in mDirtyFlags that setViewModel and property callbacks set. The included view_toolbar binding
 * is invalidated, given the lifecycle owner and executed alongside this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel;

/**
 * Binds fragment_account_intermediary_bank to a EditAccountIntermediaryBankViewModel.
 */
public class FragmentAccountIntermediaryBankBindingImpl extends FragmentAccountIntermediaryBankBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 17 slots: 0 is the root CoordinatorLayout, and 1 is the AppBarLayout holding the toolbar
    // include at slot 16. The ids below locate views at slots 2 and 10–15 by id rather than by
    // binding tag.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {16},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.account_inter_bank_layout, 2);
    sViewsWithIds.put(R.id.beneficiary_tax_id, 10);
    sViewsWithIds.put(R.id.id_number_text, 11);
    sViewsWithIds.put(R.id.instructions_body, 13);
    sViewsWithIds.put(R.id.instructions_header, 12);
    sViewsWithIds.put(R.id.reference_text, 14);
    sViewsWithIds.put(R.id.scrollview_form, 15);
  }
  @NonNull
  private final android.widget.ProgressBar mboundView3;
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView16;

  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAccountIntermediaryBankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentAccountIntermediaryBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[10]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[12]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.google.android.material.textfield.TextInputEditText) bindings[14]
      , (android.widget.ScrollView) bindings[15]
      , (com.google.android.material.textfield.TextInputEditText) bindings[7]
      , (android.widget.Button) bindings[9]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      );
    this.mboundView16 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[16];
    setContainedBinding(this.mboundView16);
    // Clears the tags used to locate these views during mapping.
    this.beneficiaryNameText.setTag(null);
    this.cityText.setTag(null);
    this.idAppbar.setTag(null);
    this.interSwiftCode.setTag(null);
    this.mainContent.setTag(null);
    this.stateText.setTag(null);
    this.submitButton.setTag(null);
    this.zipText.setTag(null);
    this.mboundView3 = (android.widget.ProgressBar) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No property owns bit 0x4, yet every mask in executeBindings includes it, and it alone
        // installs the text watchers.
        mDirtyFlags = 0x4L;
    }
    mboundView16.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView16.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((EditAccountIntermediaryBankViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable EditAccountIntermediaryBankViewModel ViewModel) {
    // Observation moves to the new view model as slot 0, and bit 0x1 re-reads every text field
    // from it.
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
    mboundView16.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((EditAccountIntermediaryBankViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets bit 0x1 and the other recognised id sets bit 0x2. Bit 0x2 only reaches the 0x7
   * masks. A loading change therefore updates the progress bar and button enablement but rewrites
   * no text field, keeping what the user typed.
   */
  private boolean onChangeViewModel(EditAccountIntermediaryBankViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 105) {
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
      // Bits are taken and cleared under the lock, so changes arriving mid-pass schedule another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoading = false;
    EditAccountIntermediaryBankViewModel viewModel = mViewModel;

    // isLoading() is read whenever any bit is set; with a null view model the flag stays false.
    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.isLoading();
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Text comes from intermediaryBank.swiftCode and is null when the view model or its
      // intermediaryBank is null. It is re-set only under bit 0x1 or 0x4: a fieldId 0 change sets
      // 0x1, and 0x1 & 0x5 is nonzero.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interSwiftCode, viewModel != null ? (viewModel.getBankAccount().intermediaryBank != null ? viewModel.getBankAccount().intermediaryBank.swiftCode : null) : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Installed only when bit 0x4 is set, that is after invalidateAll. The lambda reads
      // mViewModel on each edit, so it follows later setViewModel calls. Typed text is discarded
      // while intermediaryBank is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.interSwiftCode, null, null, null, () -> { com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel vm = mViewModel; if (vm != null) { if (vm.getBankAccount().intermediaryBank != null) vm.getBankAccount().intermediaryBank.swiftCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(interSwiftCode); } });
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Same read pattern for the name field, taken from intermediaryBank.name.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.beneficiaryNameText, viewModel != null ? (viewModel.getBankAccount().intermediaryBank != null ? viewModel.getBankAccount().intermediaryBank.name : null) : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Same watcher pattern, writing the typed text into intermediaryBank.name.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.beneficiaryNameText, null, null, null, () -> { com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel vm = mViewModel; if (vm != null) { if (vm.getBankAccount().intermediaryBank != null) vm.getBankAccount().intermediaryBank.name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(beneficiaryNameText); } });
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, viewModel != null ? (viewModel.getBankAccount().intermediaryBank != null ? viewModel.getBankAccount().intermediaryBank.city : null) : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityText, null, null, null, () -> { com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel vm = mViewModel; if (vm != null) { if (vm.getBankAccount().intermediaryBank != null) vm.getBankAccount().intermediaryBank.city = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityText); } });
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModel != null ? (viewModel.getBankAccount().intermediaryBank != null ? viewModel.getBankAccount().intermediaryBank.stateOrProvince : null) : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stateText, null, null, null, () -> { com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel vm = mViewModel; if (vm != null) { if (vm.getBankAccount().intermediaryBank != null) vm.getBankAccount().intermediaryBank.stateOrProvince = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(stateText); } });
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipText, viewModel != null ? (viewModel.getBankAccount().intermediaryBank != null ? viewModel.getBankAccount().intermediaryBank.postalCode : null) : null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipText, null, null, null, () -> { com.ralmetra.android.ui.settings.accounts.EditAccountIntermediaryBankViewModel vm = mViewModel; if (vm != null) { if (vm.getBankAccount().intermediaryBank != null) vm.getBankAccount().intermediaryBank.postalCode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipText); } });
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The loading flag reaches DataBindingAdapters.setVisibility. Mask 0x7 covers view-model
      // replacement, a loading change and invalidateAll.
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView3, viewModelLoading);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // The button is disabled exactly while the loading flag is true, and re-enabled when it
      // clears.
      this.submitButton.setEnabled(!viewModelLoading);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The listener captures this pass's local viewModel, unlike the watchers. Replacing the view
      // model sets 0x1, which rebuilds the listener; a null view model removes it.
      this.submitButton.setOnClickListener(viewModel == null ? null : v -> viewModel.submitOnClickListener());
    }
    // The toolbar binding runs after this layout's own views are set.
    executeBindingsOn(mboundView16);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.loading
      flag 2 (0x4L): null
    flag mapping end*/
}
