/*
 * Exposes the views of the ticket-creation layout together with the
 * LegacyCreateSupportTicketViewModel that drives them, leaving all binding logic to
 * FragmentLegacySupportCreateTicketBindingImpl. Callers get an instance through one of the static
 * inflate or bind methods, each of which resolves the same fragment_legacy_support_create_ticket
 * resource through ViewDataBinding. They then hand in the model through setViewModel, which the
 * subclass implements by registering the model and scheduling executeBindings. The view fields are
 * final and set once in the constructor, so they stay valid for the life of the binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel;

public abstract class FragmentLegacySupportCreateTicketBinding extends ViewDataBinding {
    /**
     * The subclass supplies these five references from its array of mapped views, so this class
     * never looks views up by itself.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout idAppbar;
    @NonNull
    public final GridView supportCategoryGridview;
    @NonNull
    public final LinearLayout supportCreateTicketContent;
    @NonNull
    public final RelativeLayout supportCreateTicketLoading;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout transferParentLayout;
    /**
     * Only the subclass's setViewModel writes this field; getViewModel reads it back.
     */
    @Bindable
    protected LegacyCreateSupportTicketViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
     * 1, which matches its single registration slot for the view model.
     */
    protected FragmentLegacySupportCreateTicketBinding(Object _bindingComponent, View _root,
                                                       int _localFieldCount,
                                                       com.google.android.material.appbar.AppBarLayout idAppbar,
                                                       GridView supportCategoryGridview,
                                                       LinearLayout supportCreateTicketContent,
                                                       RelativeLayout supportCreateTicketLoading,
                                                       androidx.coordinatorlayout.widget.CoordinatorLayout transferParentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idAppbar = idAppbar;
        this.supportCategoryGridview = supportCategoryGridview;
        this.supportCreateTicketContent = supportCreateTicketContent;
        this.supportCreateTicketLoading = supportCreateTicketLoading;
        this.transferParentLayout = transferParentLayout;
    }

    /**
     * Abstract so that the concrete class can register the model for change callbacks and mark its
     * dirty bits when storing it.
     */
    public abstract void setViewModel(@Nullable LegacyCreateSupportTicketViewModel viewModel);

    /**
     * Returns whatever was last passed to setViewModel, or null before the first call.
     */
    @Nullable
    public LegacyCreateSupportTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates to the four-argument form with the default binding component; when attachToRoot is
     * true the inflated layout is added to root, and otherwise root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentLegacySupportCreateTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLegacySupportCreateTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLegacySupportCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_legacy_support_create_ticket, root, attachToRoot, component);
    }

    /**
     * Passes a null parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static FragmentLegacySupportCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLegacySupportCreateTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLegacySupportCreateTicketBinding>inflateInternal(inflater, R.layout.fragment_legacy_support_create_ticket, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one,
     * using the default binding component.
     */
    public static FragmentLegacySupportCreateTicketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLegacySupportCreateTicketBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLegacySupportCreateTicketBinding)bind(component, view, R.layout.fragment_legacy_support_create_ticket);
    }
}
