/*
 * Declares the data-binding class for the item_bank_account layout, exposing its views as final
 * fields and a bindable BankAccount slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id. When no component is supplied, it
 * uses DataBindingUtil's default component. The concrete subclass returned by the library
 * implements setViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.BankAccount;

public abstract class ItemBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierRightDecor;

  @NonNull
  public final LinearLayout containerMoreInfo;

  @NonNull
  public final ImageView iconAccountStatus;

  @NonNull
  public final ImageView imageCountryEmblem;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final TextView textAccountNumber;

  @NonNull
  public final TextView textAccountStatus;

  /**
   * Holds a BankAccount model rather than a separate view model class; getViewModel returns it
   * directly, so it reads as null before any model is set.
   */
  @Bindable
  protected BankAccount mViewModel;

  /**
   * The local field count tells the base class how many observable objects this binding may
   * register for change callbacks.
   */
  protected ItemBankAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierRightDecor, LinearLayout containerMoreInfo, ImageView iconAccountStatus,
      ImageView imageCountryEmblem, ImageView nextIcon, TextView textAccountNumber,
      TextView textAccountStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierRightDecor = barrierRightDecor;
    this.containerMoreInfo = containerMoreInfo;
    this.iconAccountStatus = iconAccountStatus;
    this.imageCountryEmblem = imageCountryEmblem;
    this.nextIcon = nextIcon;
    this.textAccountNumber = textAccountNumber;
    this.textAccountStatus = textAccountStatus;
  }

  public abstract void setViewModel(@Nullable BankAccount viewModel);

  @Nullable
  public BankAccount getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBankAccountBinding>inflateInternal(inflater, R.layout.item_bank_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBankAccountBinding>inflateInternal(inflater, R.layout.item_bank_account, null, false, component);
  }

  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a binding of this type, so view is
    // expected to be the root of an inflated item_bank_account layout.
    return (ItemBankAccountBinding)bind(component, view, R.layout.item_bank_account);
  }
}
