/*
 * Holds typed handles to the revised receiver information screen and the
 * ReceiverInformationRevisedViewModel set on it. It also offers static factories that inflate that
 * layout or bind an existing view. Each inflate or bind variant funnels into a ViewDataBinding
 * helper with this layout's resource id, and the result is cast to this type. The next button, app
 * bar, instructions container, fields recycler and root coordinator are final fields. The
 * subclass's setViewModel supplies the model.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.cashpickup.ReceiverInformationRevisedViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCashPickupReceiverInformationRevisedBinding extends ViewDataBinding {
  @NonNull
  public final Button cashPickupReceiverInformationNextButton;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final LinearLayout instructionsContent;

  @NonNull
  public final RecyclerView receiverInformationFieldsRecyclerLayout;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Model stored by the subclass, returned by getViewModel, and null until one is set.
   */
  @Bindable
  protected ReceiverInformationRevisedViewModel mViewModel;

  /**
   * Views come in already looked up by the subclass; _localFieldCount sizes the base class's
   * observer slots.
   */
  protected FragmentCashPickupReceiverInformationRevisedBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Button cashPickupReceiverInformationNextButton,
      AppBarLayout idAppbar, LinearLayout instructionsContent,
      RecyclerView receiverInformationFieldsRecyclerLayout,
      CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashPickupReceiverInformationNextButton = cashPickupReceiverInformationNextButton;
    this.idAppbar = idAppbar;
    this.instructionsContent = instructionsContent;
    this.receiverInformationFieldsRecyclerLayout = receiverInformationFieldsRecyclerLayout;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * The subclass stores the model, registers it for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ReceiverInformationRevisedViewModel viewModel);

  @Nullable
  public ReceiverInformationRevisedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCashPickupReceiverInformationRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot false means the caller adds the view to
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupReceiverInformationRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Funnels into the base inflate helper with this layout's id; the other inflate overloads end
    // here or in the parentless variant.
    return ViewDataBinding.<FragmentCashPickupReceiverInformationRevisedBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_receiver_information_revised, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashPickupReceiverInformationRevisedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent; delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupReceiverInformationRevisedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view comes back without parent layout parameters.
    return ViewDataBinding.<FragmentCashPickupReceiverInformationRevisedBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_receiver_information_revised, null, false, component);
  }

  @NonNull
  public static FragmentCashPickupReceiverInformationRevisedBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupReceiverInformationRevisedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding the helper returns for this layout id.
    return (FragmentCashPickupReceiverInformationRevisedBinding)bind(component, view, R.layout.fragment_cash_pickup_receiver_information_revised);
  }
}
