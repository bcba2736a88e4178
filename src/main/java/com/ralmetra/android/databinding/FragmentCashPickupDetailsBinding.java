/*
 * Declares the abstract data-binding base for the fragment_cash_pickup_details layout. It exposes
 * the layout's named views as public final fields and keeps the CashPickupDetailsViewModel in a
 * bindable field that a concrete binding sets. All static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.history.CashPickupDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentCashPickupDetailsBinding extends ViewDataBinding {

    public final Button cashPickupDetailsBackButton;

    public final AppBarLayout idAppbar;

    public final LinearLayout pdfButtonContainer;

    public final LinearLayout totalCostContainer;

    public final CoordinatorLayout transferParentLayout;

    /**
     * Protected so the concrete binding can assign it when the view model is set.
     */
    @Bindable
    protected CashPickupDetailsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the concrete binding will
     * track.
     */
    protected FragmentCashPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cashPickupDetailsBackButton, AppBarLayout idAppbar, LinearLayout pdfButtonContainer, LinearLayout totalCostContainer, CoordinatorLayout transferParentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashPickupDetailsBackButton = cashPickupDetailsBackButton;
        this.idAppbar = idAppbar;
        this.pdfButtonContainer = pdfButtonContainer;
        this.totalCostContainer = totalCostContainer;
        this.transferParentLayout = transferParentLayout;
    }

    /**
     * Supplied by the concrete binding; getViewModel returns whatever was last stored in
     * mViewModel.
     */
    public abstract void setViewModel(CashPickupDetailsViewModel viewModel);

    public CashPickupDetailsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot has LayoutInflater's meaning: when true, the inflated root is added to the
     * given parent.
     */
    public static FragmentCashPickupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashPickupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCashPickupDetailsBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static FragmentCashPickupDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashPickupDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCashPickupDetailsBinding>inflateInternal(inflater, R.layout.fragment_cash_pickup_details, null, false, component);
    }

    /**
     * The view is expected to be inflated from fragment_cash_pickup_details, since the result is
     * cast to this binding type.
     */
    public static FragmentCashPickupDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCashPickupDetailsBinding bind(View view, Object component) {
        return (FragmentCashPickupDetailsBinding)bind(component, view, R.layout.fragment_cash_pickup_details);
    }
}
