/*
 * Declares the typed binding for the cash pickup sender information screen. It keeps final
 * references to views of layout fragment_cash_pickup_sender_information, among them a RecyclerView
 * for additional fields and a next button, together with the bound SenderInformationViewModel. Its
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views and implements
 * setViewModel.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Abstract so that a subclass maps the views and implements the model binding; the view fields are
 * final and set once in the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCashPickupSenderInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additionalInformationContent;

  @NonNull
  public final RecyclerView additionalInformationFieldsRecyclerLayout;

  @NonNull
  public final Button cashPickupSenderInformationNextButton;

  @NonNull
  public final LinearLayout editContentLayout;

  @NonNull
  public final AppBarLayout idAppbar;

  @NonNull
  public final TextView providerOptionsSubtitle;

  @NonNull
  public final LinearLayout senderContent;

  @NonNull
  public final CoordinatorLayout transferParentLayout;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a model is
   * bound.
   */
  @Bindable
  protected SenderInformationViewModel mViewModel;

  /**
   * Every view argument goes into the field of the same name after the base class has been set up
   * with the observable-field count.
   */
  protected FragmentCashPickupSenderInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout additionalInformationContent,
      RecyclerView additionalInformationFieldsRecyclerLayout, Button cashPickupSenderInformationNextButton,
      LinearLayout editContentLayout, AppBarLayout idAppbar, TextView providerOptionsSubtitle,
      LinearLayout senderContent, CoordinatorLayout transferParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInformationContent = additionalInformationContent;
    this.additionalInformationFieldsRecyclerLayout = additionalInformationFieldsRecyclerLayout;
    this.cashPickupSenderInformationNextButton = cashPickupSenderInformationNextButton;
    this.editContentLayout = editContentLayout;
    this.idAppbar = idAppbar;
    this.providerOptionsSubtitle = providerOptionsSubtitle;
    this.senderContent = senderContent;
    this.transferParentLayout = transferParentLayout;
  }

  /**
   * A subclass decides how setting the model is observed and when the views are rebound.
   */
  public abstract void setViewModel(@Nullable SenderInformationViewModel viewModel);

  @Nullable
  public SenderInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the new hierarchy is added to root right away; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentCashPickupSenderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the non-deprecated overloads reach it with the
   * default component.
   */
  @NonNull
  @Deprecated
  public static FragmentCashPickupSenderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashPickupSenderInformationBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_sender_information, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentCashPickupSenderInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupSenderInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false together keeps the inflated view detached.
    return ViewDataBinding.<FragmentCashPickupSenderInformationBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_sender_information, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  @NonNull
  public static FragmentCashPickupSenderInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashPickupSenderInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind having been given this layout id, so the returned binding
    // belongs to this layout.
    return (FragmentCashPickupSenderInformationBinding)bind(component, view, R.layout.fragment_cash_pickup_sender_information);
  }
}
