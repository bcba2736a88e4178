/*
 * Declares the typed view handles and bindable variables for the direct-pay bank account row, and
 * the static factories that inflate or bind its layout through the AndroidX data-binding library.
 * Subclasses supply the four setters, which must store into the protected fields that the getters
 * here return. Every inflate and bind path ends at the item_bank_account_direct_pay layout, and
 * the overloads without a component pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.Allocation;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.Card;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Only four views are exposed as public fields; the row's other bound views stay private to the
 * subclass.
 */
public abstract class ItemBankAccountDirectPayBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText allocationPercentage;

  @NonNull
  public final LinearLayout containerMoreInfo;

  @NonNull
  public final ImageView iconAccountStatus;

  @NonNull
  public final TextView textAccountStatus;

  /**
   * The getters return these fields directly, so they reflect only what the subclass setter last
   * stored, with null until one is called.
   */
  @Bindable
  protected BankAccount mAccount;

  @Bindable
  protected Card mCard;

  @Bindable
  protected String mFeeText;

  @Bindable
  protected Allocation mAllocation;

  /**
   * The subclass passes in views it has already mapped from the layout; _localFieldCount is the
   * number of observable fields the base class should track.
   */
  protected ItemBankAccountDirectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText allocationPercentage, LinearLayout containerMoreInfo, ImageView iconAccountStatus,
      TextView textAccountStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allocationPercentage = allocationPercentage;
    this.containerMoreInfo = containerMoreInfo;
    this.iconAccountStatus = iconAccountStatus;
    this.textAccountStatus = textAccountStatus;
  }

  /**
   * An implementation is expected to store into mAllocation and schedule a rebind, so the
   * allocation-dependent views refresh.
   */
  public abstract void setAllocation(@Nullable Allocation allocation);

  @Nullable
  public Allocation getAllocation() {
    return mAllocation;
  }

  public abstract void setAccount(@Nullable BankAccount account);

  @Nullable
  public BankAccount getAccount() {
    return mAccount;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setFeeText(@Nullable String feeText);

  @Nullable
  public String getFeeText() {
    return mFeeText;
  }

  @NonNull
  public static ItemBankAccountDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAccountDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component; the non-deprecated parent-aware overload
    // delegates here.
    return ViewDataBinding.<ItemBankAccountDirectPayBinding>inflateInternal(inflater, R.layout.item_bank_account_direct_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankAccountDirectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankAccountDirectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemBankAccountDirectPayBinding>inflateInternal(inflater, R.layout.item_bank_account_direct_pay, null, false, component);
  }

  @NonNull
  public static ItemBankAccountDirectPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankAccountDirectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_bank_account_direct_pay.
    return (ItemBankAccountDirectPayBinding)bind(component, view, R.layout.item_bank_account_direct_pay);
  }
}
