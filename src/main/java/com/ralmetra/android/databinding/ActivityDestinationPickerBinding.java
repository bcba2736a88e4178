/*
 * Declares the data-binding contract for the destination picker layout: fields for account name,
 * account number and expiry month and year, an error holder for the account number, an add button,
 * a RecyclerView of saved accounts, and a bindable DestinationPickerViewModel. The concrete
 * binding comes from the data-binding runtime for the activity_destination_picker layout, reached
 * through the inflate and bind overloads; the subclass supplies setViewModel and keeps the model
 * in mViewModel. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityDestinationPickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText accountNameEdittext;

  @NonNull
  public final EditText accountNumberEdittext;

  /**
   * Held as a TextInputLayout rather than an EditText, the type that carries error text.
   */
  @NonNull
  public final TextInputLayout accountNumberErrortext;

  @NonNull
  public final Button addAccountBtn;

  @NonNull
  public final EditText expirationMonthEdittext;

  @NonNull
  public final EditText expirationYearEdittext;

  @NonNull
  public final RecyclerView savedAccountsListView;

  /**
   * Set only by the subclass's setViewModel; stays null until then, and getViewModel reports it as
   * is.
   */
  @Bindable
  protected DestinationPickerViewModel mViewModel;

  /**
   * Takes the views already located in the inflated layout; the local field count tells the base
   * class how many observable fields the subclass tracks.
   */
  protected ActivityDestinationPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountNameEdittext, EditText accountNumberEdittext,
      TextInputLayout accountNumberErrortext, Button addAccountBtn,
      EditText expirationMonthEdittext, EditText expirationYearEdittext,
      RecyclerView savedAccountsListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNameEdittext = accountNameEdittext;
    this.accountNumberEdittext = accountNumberEdittext;
    this.accountNumberErrortext = accountNumberErrortext;
    this.addAccountBtn = addAccountBtn;
    this.expirationMonthEdittext = expirationMonthEdittext;
    this.expirationYearEdittext = expirationYearEdittext;
    this.savedAccountsListView = savedAccountsListView;
  }

  public abstract void setViewModel(@Nullable DestinationPickerViewModel viewModel);

  @Nullable
  public DestinationPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDestinationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the layout to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDestinationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDestinationPickerBinding>inflateInternal(inflater, R.layout.activity_destination_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDestinationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDestinationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root view where it needs it.
    return ViewDataBinding.<ActivityDestinationPickerBinding>inflateInternal(inflater, R.layout.activity_destination_picker, null, false, component);
  }

  @NonNull
  public static ActivityDestinationPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDestinationPickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_destination_picker.
    return (ActivityDestinationPickerBinding)bind(component, view, R.layout.activity_destination_picker);
  }
}
