/*
 * Fills one bank-account item from a BankAccount. It sets the beneficiary name, the account name,
 * an account-ending line, the destination currency, a status label and icon from moreInfo, and the
 * visibility of the more-info container and the next arrow. It observes nothing, since its local
 * field count is 0. The views change only when setViewModel or invalidateAll is called, so editing
 * fields of the same BankAccount shows nothing until then. All nine views are located through
 * binding tags, none by ID.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class ItemBankAccountSettingsBindingImpl extends ItemBankAccountSettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Null because no view is looked up by ID; every slot in the bindings array comes from a
    // binding tag.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  // bit fields
  private long mDirtyFlags = -1L;

  public ItemBankAccountSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: root 0, the text views without ID 1 to 4, container 5, status text 6, status
    // icon 7, next icon 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemBankAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable slots, as the account is never observed; the indices here must match the slots
    // listed above.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[6]
        );
    this.containerMoreInfo.setTag(null);
    this.iconAccountStatus.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.nextIcon.setTag(null);
    this.textAccountStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone passes the 0x3 mask in executeBindings, so every view is refreshed.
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
    // 269: viewModel
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((com.ralmetra.android.models.BankAccount) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * There is no observer registration here: a new account replaces the old one, but property
   * changes on it trigger nothing.
   */
  public void setViewModel(@Nullable com.ralmetra.android.models.BankAccount ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this always returns false and never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These initial values are what the views receive when the model is null: null texts, false
    // flags and resource id 0.
    java.lang.String viewModelDestinationCurrency = null;
    boolean viewModelIsEditable = false;
    java.lang.String moreInfoLabelViewModel = null;
    java.lang.String viewModelBeneficiaryName = null;
    int iconAccountStatusAndroidDrawableIconResIdViewModelMoreInfoGetImage = 0;
    com.ralmetra.android.models.MoreInfo.Icon viewModelMoreInfoGetImage = null;
    java.lang.String accountLastDigitsViewModelAccountNumber = null;
    com.ralmetra.android.models.BankAccount.Beneficiary viewModelBeneficiary = null;
    boolean viewModelGetShowMoreInfoViewModelMoreInfo = false;
    java.lang.String viewModelName = null;
    java.lang.String viewModelAccountNumber = null;
    com.ralmetra.android.models.BankAccount viewModel = mViewModel;
    com.ralmetra.android.models.MoreInfo viewModelMoreInfo = null;
    java.lang.String accountEndingFormatMboundView3GetResourcesGetStringR_stringAccount_ending_formatAccountLastDigitsViewModelAccountNumber = null;

    // Either bit leads to the same full recompute; no single property is tracked apart from the
    // rest.
    if ((dirtyFlags & 0x3L) != 0) {



        // Fields are read directly; with a null model they keep the defaults, yet
        // getMoreInfoLabel, accountLastDigits, getIconResId and the string format below still run
        // with those nulls.
        if (viewModel != null) {
          // read viewModel.beneficiary
          viewModelBeneficiary = viewModel.beneficiary;
          // read viewModel.destinationCurrency
          viewModelDestinationCurrency = viewModel.destinationCurrency;
          // read viewModel.accountNumber
          viewModelAccountNumber = viewModel.accountNumber;
          // read viewModel.isEditable
          viewModelIsEditable = viewModel.isEditable;
          // read viewModel.name
          viewModelName = viewModel.name;
          // read viewModel.moreInfo
          viewModelMoreInfo = viewModel.moreInfo;
        }
        // read com.ralmetra.android.ui.item.BankAccountExtKt.getMoreInfoLabel(viewModel)
        moreInfoLabelViewModel = com.ralmetra.android.ui.item.BankAccountExtKt.getMoreInfoLabel(viewModel);


        // An account without a beneficiary leaves the first text null.
        if (viewModelBeneficiary != null) {
          // read viewModel.beneficiary.name
          viewModelBeneficiaryName = viewModelBeneficiary.name;
        }
        // read Formatters.accountLastDigits(viewModel.accountNumber)
        accountLastDigitsViewModelAccountNumber = com.ralmetra.android.utilities.Formatters.accountLastDigits(viewModelAccountNumber);


        // more info is shown whenever viewModel.moreInfo is present
        viewModelGetShowMoreInfoViewModelMoreInfo = viewModelMoreInfo != null;
        // The image is read only when moreInfo exists; otherwise getIconResId is called with null.
        if (viewModelMoreInfo != null) {
          // read viewModel.moreInfo.getImage()
          viewModelMoreInfoGetImage = viewModelMoreInfo.getImage();
        }
        // read com.ralmetra.android.ui.item.MoreInfoIconExtKt.getIconResId(viewModel.moreInfo.getImage())
        iconAccountStatusAndroidDrawableIconResIdViewModelMoreInfoGetImage = com.ralmetra.android.ui.item.MoreInfoIconExtKt.getIconResId(viewModelMoreInfoGetImage);


        // read mboundView3.getResources().getString(R.string.account_ending_format, accountLastDigitsViewModelAccountNumber)
        accountEndingFormatMboundView3GetResourcesGetStringR_stringAccount_ending_formatAccountLastDigitsViewModelAccountNumber = mboundView3.getResources().getString(R.string.account_ending_format, accountLastDigitsViewModelAccountNumber);
    }
    // Uses the same mask as the computation, so all values are applied together; showOrCollapse
    // gets false for the container when moreInfo is null and for the arrow when isEditable is
    // false.
    if ((dirtyFlags & 0x3L) != 0) {

      com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.containerMoreInfo, viewModelGetShowMoreInfoViewModelMoreInfo);
      com.ralmetra.android.binding.DataBindingAdapters.setImageViewResource(this.iconAccountStatus, iconAccountStatusAndroidDrawableIconResIdViewModelMoreInfoGetImage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBeneficiaryName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
      // The ending line is R.string.account_ending_format filled with accountLastDigits of the
      // account number, resolved through this text view's resources.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, accountEndingFormatMboundView3GetResourcesGetStringR_stringAccount_ending_formatAccountLastDigitsViewModelAccountNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDestinationCurrency);
      com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.nextIcon, viewModelIsEditable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAccountStatus, moreInfoLabelViewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
