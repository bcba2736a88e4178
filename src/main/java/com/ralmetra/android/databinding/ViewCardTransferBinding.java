/*
 * Declares the data-binding base for the card-transfer layout, holding four non-null child views
 * and a bindable TransferListViewModel reference. A concrete subclass must supply setViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with this layout, and both bind
 * overloads end in ViewDataBinding.bind. The short forms fill in DataBindingUtil's default
 * component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.TransferListViewModel;

public abstract class ViewCardTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEntryEdittext;

  @NonNull
  public final LinearLayout destinationPickerButton;

  @NonNull
  public final TextView transferBalanceTextView;

  @NonNull
  public final TextView transferDateTextView;

  /**
   * Protected so that the subclass's setViewModel can store the model. It stays null until a model
   * is stored in it.
   */
  @Bindable
  protected TransferListViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The four views
   * arrive already resolved and are only stored.
   */
  protected ViewCardTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEntryEdittext, LinearLayout destinationPickerButton,
      TextView transferBalanceTextView, TextView transferDateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEntryEdittext = amountEntryEdittext;
    this.destinationPickerButton = destinationPickerButton;
    this.transferBalanceTextView = transferBalanceTextView;
    this.transferDateTextView = transferDateTextView;
  }

  public abstract void setViewModel(@Nullable TransferListViewModel viewModel);

  @Nullable
  public TransferListViewModel getViewModel() {
    // Reads the field directly, so the result is null until a model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ViewCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component, so callers do not need
    // the deprecated signature.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is forwarded to inflateInternal rather than handled here by a separate
    // addView.
    return ViewDataBinding.<ViewCardTransferBinding>inflateInternal(inflater, R.layout.view_card_transfer, parent, attachToParent, component);
  }

  @NonNull
  public static ViewCardTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root stays detached and the caller places getRoot
    // itself.
    return ViewDataBinding.<ViewCardTransferBinding>inflateInternal(inflater, R.layout.view_card_transfer, null, false, component);
  }

  @NonNull
  public static ViewCardTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding for this layout, and the result is cast
    // to this type.
    return (ViewCardTransferBinding)bind(component, view, R.layout.view_card_transfer);
  }
}
