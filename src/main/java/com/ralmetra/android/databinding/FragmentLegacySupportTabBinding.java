/*
 * Holds direct references to every identified view of the support tab layout, plus a slot for a
 * LegacySupportTabViewModel. It also offers static entry points that inflate or wrap that layout.
 * Each inflate and bind overload funnels into ViewDataBinding with the fragment_legacy_support_tab
 * resource. FragmentLegacySupportTabBindingImpl maps the views and passes them to the protected
 * constructor. The fields are final and assigned once there, so callers can keep the references
 * for the life of the binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.support.LegacySupportTabViewModel;

public abstract class FragmentLegacySupportTabBinding extends ViewDataBinding {
    /**
     * Filled from slot 7 of the subclass's mapped views; each field below likewise comes from one
     * fixed slot, from 1 to 26, in the subclass constructor.
     */
    @NonNull
    public final android.widget.ImageButton createNewSupportTicketButton;
    @NonNull
    public final LinearLayout createNewSupportTicketLayout;
    /**
     * layoutCallUs and layoutMessageUs come from slots 9 and 5, so field order here does not
     * follow slot order.
     */
    @NonNull
    public final LinearLayout layoutCallUs;
    @NonNull
    public final LinearLayout layoutMessageUs;
    @NonNull
    public final LinearLayout messageHistoryTitleBar;
    /**
     * The cancel button comes from slot 26, the highest slot, and supportCallLayout from slot 19.
     */
    @NonNull
    public final android.widget.Button supportCallCancelButton;
    @NonNull
    public final LinearLayout supportCallLayout;
    /**
     * supportEmptyMessageHistoryText and supportNoConnectionMessageHistoryText come from slots 16
     * and 17. Nothing in this binding sets their text or visibility.
     */
    @NonNull
    public final TextView supportEmptyMessageHistoryText;
    @NonNull
    public final LinearLayout supportMessageHistoryLayout;
    /**
     * The refresh layout, scroll view and history list come from slots 13, 14 and 15.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout supportMessageHistoryRefresh;
    @NonNull
    public final ScrollView supportMessageHistoryScroll;
    @NonNull
    public final TextView supportMessageUsText;
    @NonNull
    public final TextView supportNoConnectionMessageHistoryText;
    @NonNull
    public final LinearLayout supportParentLayout;
    /**
     * Each phone row has a container, a title and a number view. Row 2 occupies the lower slots,
     * 20 to 22, while row 1 occupies 23 to 25, so the two rows must not be matched to slots by
     * their numbering.
     */
    @NonNull
    public final LinearLayout supportPhoneNumber1;
    @NonNull
    public final TextView supportPhoneNumber1Number;
    @NonNull
    public final TextView supportPhoneNumber1Title;
    @NonNull
    public final LinearLayout supportPhoneNumber2;
    @NonNull
    public final TextView supportPhoneNumber2Number;
    @NonNull
    public final TextView supportPhoneNumber2Title;
    /**
     * supportTabContent, supportTabContentContainer and supportTabLoading come from slots 4, 3 and
     * 2. The subclass binds no expressions to them, so nothing in this binding changes their
     * state.
     */
    @NonNull
    public final LinearLayout supportTabContent;
    @NonNull
    public final LinearLayout supportTabContentContainer;
    @NonNull
    public final LinearLayout supportTabLoading;
    /**
     * The retry button comes from slot 18; the phone button and its layout come from slots 11 and
     * 10.
     */
    @NonNull
    public final android.widget.Button supportTabRetryConnection;
    @NonNull
    public final android.widget.ImageButton viewSupportPhoneButton;
    @NonNull
    public final LinearLayout viewSupportPhoneLayout;
    /**
     * Stored by the subclass's setViewModel and read back only through getViewModel.
     */
    @Bindable
    protected LegacySupportTabViewModel mViewModel;

    /**
     * Parameters follow field order, not slot order, and the subclass must pass its casts in
     * exactly this sequence. Several LinearLayout and TextView parameters sit next to each other,
     * so swapping two of them in that call would still compile and attach the wrong views.
     */
    protected FragmentLegacySupportTabBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount,
                                              android.widget.ImageButton createNewSupportTicketButton,
                                              LinearLayout createNewSupportTicketLayout,
                                              LinearLayout layoutCallUs, LinearLayout layoutMessageUs,
                                              LinearLayout messageHistoryTitleBar,
                                              android.widget.Button supportCallCancelButton,
                                              LinearLayout supportCallLayout,
                                              TextView supportEmptyMessageHistoryText,
                                              LinearLayout supportMessageHistoryLayout,
                                              androidx.swiperefreshlayout.widget.SwipeRefreshLayout supportMessageHistoryRefresh,
                                              ScrollView supportMessageHistoryScroll,
                                              TextView supportMessageUsText,
                                              TextView supportNoConnectionMessageHistoryText,
                                              LinearLayout supportParentLayout,
                                              LinearLayout supportPhoneNumber1,
                                              TextView supportPhoneNumber1Number,
                                              TextView supportPhoneNumber1Title,
                                              LinearLayout supportPhoneNumber2,
                                              TextView supportPhoneNumber2Number,
                                              TextView supportPhoneNumber2Title,
                                              LinearLayout supportTabContent,
                                              LinearLayout supportTabContentContainer,
                                              LinearLayout supportTabLoading,
                                              android.widget.Button supportTabRetryConnection,
                                              android.widget.ImageButton viewSupportPhoneButton,
                                              LinearLayout viewSupportPhoneLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createNewSupportTicketButton = createNewSupportTicketButton;
        this.createNewSupportTicketLayout = createNewSupportTicketLayout;
        this.layoutCallUs = layoutCallUs;
        this.layoutMessageUs = layoutMessageUs;
        this.messageHistoryTitleBar = messageHistoryTitleBar;
        this.supportCallCancelButton = supportCallCancelButton;
        this.supportCallLayout = supportCallLayout;
        this.supportEmptyMessageHistoryText = supportEmptyMessageHistoryText;
        this.supportMessageHistoryLayout = supportMessageHistoryLayout;
        this.supportMessageHistoryRefresh = supportMessageHistoryRefresh;
        this.supportMessageHistoryScroll = supportMessageHistoryScroll;
        this.supportMessageUsText = supportMessageUsText;
        this.supportNoConnectionMessageHistoryText = supportNoConnectionMessageHistoryText;
        this.supportParentLayout = supportParentLayout;
        this.supportPhoneNumber1 = supportPhoneNumber1;
        this.supportPhoneNumber1Number = supportPhoneNumber1Number;
        this.supportPhoneNumber1Title = supportPhoneNumber1Title;
        this.supportPhoneNumber2 = supportPhoneNumber2;
        this.supportPhoneNumber2Number = supportPhoneNumber2Number;
        this.supportPhoneNumber2Title = supportPhoneNumber2Title;
        this.supportTabContent = supportTabContent;
        this.supportTabContentContainer = supportTabContentContainer;
        this.supportTabLoading = supportTabLoading;
        this.supportTabRetryConnection = supportTabRetryConnection;
        this.viewSupportPhoneButton = viewSupportPhoneButton;
        this.viewSupportPhoneLayout = viewSupportPhoneLayout;
    }

    /**
     * The subclass implements this as a plain store into mViewModel.
     */
    public abstract void setViewModel(@Nullable LegacySupportTabViewModel viewModel);

    /**
     * Null until setViewModel is called with a model.
     */
    @Nullable
    public LegacySupportTabViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with the default binding component; attachToRoot decides whether the inflated
     * layout is added to root or whether root only supplies layout parameters.
     */
    @NonNull
    public static FragmentLegacySupportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every three-argument call ends here; it inflates fragment_legacy_support_tab and returns its
     * binding.
     */
    @NonNull
    @Deprecated
    public static FragmentLegacySupportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentLegacySupportTabBinding>inflateInternal(inflater, R.layout.fragment_legacy_support_tab, root, attachToRoot, component);
    }

    /**
     * Uses no parent and attachToRoot false, so the returned root view is not attached anywhere.
     */
    @NonNull
    public static FragmentLegacySupportTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLegacySupportTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentLegacySupportTabBinding>inflateInternal(inflater, R.layout.fragment_legacy_support_tab, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default binding component.
     */
    public static FragmentLegacySupportTabBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the base class's result to this type.
     */
    @Deprecated
    public static FragmentLegacySupportTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLegacySupportTabBinding)bind(component, view, R.layout.fragment_legacy_support_tab);
    }
}
