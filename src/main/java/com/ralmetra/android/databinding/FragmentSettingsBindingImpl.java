/*
 * Binds a settings screen layout to a SettingsViewModel. The constructor maps the inflated views.
 * setViewModel and property-change notifications set bits in a dirty mask, and executeBindings
 * later consumes that mask to copy view model state into the views. Each rebind reads visibility
 * flags and the timestamp style from the view model, and wraps its click handlers in small
 * listener objects that forward clicks back to it. The bank accounts button instead uses one
 * callback routed through _internalCallbackOnClick, which reads the current view model at click
 * time. Every access to the dirty mask synchronizes on this, so bits set from other threads are
 * not lost between a notification and the rebind pass.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

/**
 * Implementing the callback Listener lets the OnClickListener created with source id 1 call back
 * into _internalCallbackOnClick on this binding.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 14 of the bindings array is found by the version view's id. The other slots (0 to
        // 14, 15 in all) are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView timestampText;
    @NonNull
    private final android.widget.RelativeLayout otherSettingsContainer;
    @NonNull
    private final android.widget.TextView versionText;
    @NonNull
    private final android.widget.RelativeLayout directPayContainer;
    @NonNull
    private final android.widget.RelativeLayout myCardContainer;
    @NonNull
    private final android.widget.RelativeLayout securitySettingsContainer;
    @NonNull
    private final android.widget.RelativeLayout notificationsContainer;
    @NonNull
    private final android.widget.RelativeLayout timestampContainer;
    @NonNull
    private final android.view.View.OnClickListener bankAccountsCallback;
    // listeners
    private DirectPayClickListener mDirectPayClickListener;
    private LogoutClickListener mLogoutClickListener;
    private MonthlyStatementsClickListener mMonthlyStatementsClickListener;
    private MyCardClickListener mMyCardClickListener;
    private NotificationsClickListener mNotificationsClickListener;
    private OtherSettingsClickListener mOtherSettingsClickListener;
    private ProfileClickListener mProfileClickListener;
    private SecuritySettingsClickListener mSecuritySettingsClickListener;
    private TimestampClickListener mTimestampClickListener;
    private WageStatementsClickListener mWageStatementsClickListener;
    /**
     * Bit 0x1 means the view model was replaced or had all its properties changed, bit 0x2 means
     * its property 183 changed, and bit 0x4 means a full refresh was requested. The constructor's
     * invalidateAll call replaces this initial value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 15-entry array indexed by
        // binding slot. The private constructor then casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals this binding tracks: only the view model,
        // registered as local 0 in setViewModel. The casts hand slots 2, 1, 11, 8, 0, 14 and 6 to
        // the base class fields.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Clearing each bound view's tag removes the binding tag that mapBindings used to find it.
        this.bankAccountsButton.setTag(null);
        this.logoutButton.setTag(null);
        this.timestampText = (android.widget.TextView) bindings[10];
        this.timestampText.setTag(null);
        this.otherSettingsContainer = (android.widget.RelativeLayout) bindings[12];
        this.otherSettingsContainer.setTag(null);
        this.versionText = (android.widget.TextView) bindings[13];
        this.versionText.setTag(null);
        this.directPayContainer = (android.widget.RelativeLayout) bindings[3];
        this.directPayContainer.setTag(null);
        this.myCardContainer = (android.widget.RelativeLayout) bindings[4];
        this.myCardContainer.setTag(null);
        this.securitySettingsContainer = (android.widget.RelativeLayout) bindings[5];
        this.securitySettingsContainer.setTag(null);
        this.notificationsContainer = (android.widget.RelativeLayout) bindings[7];
        this.notificationsContainer.setTag(null);
        this.timestampContainer = (android.widget.RelativeLayout) bindings[9];
        this.timestampContainer.setTag(null);
        this.monthlyStatementsButton.setTag(null);
        this.profileContainer.setTag(null);
        this.settingsParentLayout.setTag(null);
        this.wageStatementsButton.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        bankAccountsCallback = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first rebind, so the views are populated even
        // before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops other pending bits, which is harmless because
                // 0x4 alone satisfies the 0x4, 0x5 and 0x7 checks in executeBindings. As a result,
                // the next pass rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. A freshly constructed
            // binding reports true because of the 0x4 bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 208 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.SettingsViewModel ViewModel) {
        // Registering under local id 0 routes the view model's property notifications into
        // onFieldChange with localFieldId 0. It also unregisters whatever was observed before, so
        // a previous view model stops triggering rebinds.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every flag and listener, not just the timestamp.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 208 changed, before the rebind is
        // queued.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local 0 is the only registered observable, so any other localFieldId is ignored
                // and reported as unhandled.
                return onChangeViewModel((com.ralmetra.android.ui.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.SettingsViewModel ViewModel, int fieldId) {
        // Field id 0 signals that all properties changed, so it is treated like a new view model
        // (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. Notifications arriving while the views
            // are updated set fresh bits and cause another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so the whole pass works from one view model even if
        // setViewModel runs concurrently.
        com.ralmetra.android.ui.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelTimestampStyle = null;
        boolean viewModelShowMonthlyStatements = false;
        boolean viewModelShowMyCardOption = false;
        boolean viewModelHideMyProfile = false;
        boolean viewModelShowWageStatements = false;
        DirectPayClickListener viewModelDirectPayClickListenerAndroidViewViewOnClickListener = null;
        TimestampClickListener viewModelTimestampClickListenerAndroidViewViewOnClickListener = null;
        ProfileClickListener viewModelProfileClickListenerAndroidViewViewOnClickListener = null;
        NotificationsClickListener viewModelNotificationsClickListenerAndroidViewViewOnClickListener = null;
        boolean viewModelShowDirectPayBoo = false;
        LogoutClickListener viewModelLogoutClickListenerAndroidViewViewOnClickListener = null;
        WageStatementsClickListener viewModelWageStatementsClickListenerAndroidViewViewOnClickListener = null;
        OtherSettingsClickListener viewModelOtherSettingsClickListenerAndroidViewViewOnClickListener = null;
        MyCardClickListener viewModelMyCardClickListenerAndroidViewViewOnClickListener = null;
        SecuritySettingsClickListener viewModelSecuritySettingsClickListenerAndroidViewViewOnClickListener = null;
        MonthlyStatementsClickListener viewModelMonthlyStatementsClickListenerAndroidViewViewOnClickListener = null;

        // 0x7 covers every bit. With no bits set, all locals keep their defaults and nothing below
        // the view updates runs.
        if ((dirtyFlags & 0x7L) != 0) {


                // The 0x5 mask covers a new view model (0x1) or a full refresh (0x4). Only these
                // cases reread the booleans and rebuild the click listeners.
                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null view model, the flags stay false and the listeners stay
                        // null, so the views below get null click listeners.
                        if (viewModel != null) {
                            // read viewModel.showMonthlyStatements
                            viewModelShowMonthlyStatements = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMonthlyStatements());
                            // read viewModel.showMyCardOption
                            viewModelShowMyCardOption = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMyCardOption());
                            // read viewModel.showDirectPay
                            viewModelShowDirectPayBoo = viewModel.showDirectPay();
                            // read viewModel.hideMyProfile
                            viewModelHideMyProfile = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hideMyProfile());
                            // read viewModel.showWageStatements
                            viewModelShowWageStatements = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showWageStatements());
                            // read viewModel::onLogoutPressed
                            viewModelLogoutClickListenerAndroidViewViewOnClickListener = (((mLogoutClickListener == null) ? (mLogoutClickListener = new LogoutClickListener()) : mLogoutClickListener).setValue(viewModel));
                            // read viewModel::onNotificationsClicked
                            viewModelNotificationsClickListenerAndroidViewViewOnClickListener = (((mNotificationsClickListener == null) ? (mNotificationsClickListener = new NotificationsClickListener()) : mNotificationsClickListener).setValue(viewModel));
                            // read viewModel::onProfileClicked
                            viewModelProfileClickListenerAndroidViewViewOnClickListener = (((mProfileClickListener == null) ? (mProfileClickListener = new ProfileClickListener()) : mProfileClickListener).setValue(viewModel));
                            // read viewModel::onSecuritySettingsClicked
                            viewModelSecuritySettingsClickListenerAndroidViewViewOnClickListener = (((mSecuritySettingsClickListener == null) ? (mSecuritySettingsClickListener = new SecuritySettingsClickListener()) : mSecuritySettingsClickListener).setValue(viewModel));
                            // read viewModel::onTimestampClicked
                            viewModelTimestampClickListenerAndroidViewViewOnClickListener = (((mTimestampClickListener == null) ? (mTimestampClickListener = new TimestampClickListener()) : mTimestampClickListener).setValue(viewModel));
                            // read viewModel::onOtherSettingsClicked
                            viewModelOtherSettingsClickListenerAndroidViewViewOnClickListener = (((mOtherSettingsClickListener == null) ? (mOtherSettingsClickListener = new OtherSettingsClickListener()) : mOtherSettingsClickListener).setValue(viewModel));
                            // read viewModel::onDirectPayClicked
                            viewModelDirectPayClickListenerAndroidViewViewOnClickListener = (((mDirectPayClickListener == null) ? (mDirectPayClickListener = new DirectPayClickListener()) : mDirectPayClickListener).setValue(viewModel));
                            // read viewModel::onMonthlyStatementsClicked
                            viewModelMonthlyStatementsClickListenerAndroidViewViewOnClickListener = (((mMonthlyStatementsClickListener == null) ? (mMonthlyStatementsClickListener = new MonthlyStatementsClickListener()) : mMonthlyStatementsClickListener).setValue(viewModel));
                            // read viewModel::onWageStatementsClicked
                            viewModelWageStatementsClickListenerAndroidViewViewOnClickListener = (((mWageStatementsClickListener == null) ? (mWageStatementsClickListener = new WageStatementsClickListener()) : mWageStatementsClickListener).setValue(viewModel));
                            // read viewModel::onMyCardClicked
                            viewModelMyCardClickListenerAndroidViewViewOnClickListener = (((mMyCardClickListener == null) ? (mMyCardClickListener = new MyCardClickListener()) : mMyCardClickListener).setValue(viewModel));
                        }


                        // read !viewModel.hideMyProfile
                        viewModelHideMyProfile = !viewModelHideMyProfile;
                }

                // Read on any dirty bit, so a property 183 notification alone still refreshes the
                // timestamp text.
                if (viewModel != null) {
                    // read viewModel.timestampStyle
                    viewModelTimestampStyle = viewModel.getTimestampStyle();
                }
        }
        // The bank accounts callback and the fixed version text never depend on the view model, so
        // they are applied only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bankAccountsButton.setOnClickListener(bankAccountsCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, "4bed76e");
        }
        // Each listener local holds either the cached wrapper bound to the current view model or
        // null. Attaching null when there is no view model removes the listener attached on an
        // earlier pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.logoutButton.setOnClickListener(viewModelLogoutClickListenerAndroidViewViewOnClickListener);
            this.otherSettingsContainer.setOnClickListener(viewModelOtherSettingsClickListenerAndroidViewViewOnClickListener);
            this.directPayContainer.setOnClickListener(viewModelDirectPayClickListenerAndroidViewViewOnClickListener);
            // DataBindingAdapters.setVisibility is given showDirectPay's value for the direct pay
            // row.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.directPayContainer, viewModelShowDirectPayBoo);
            this.myCardContainer.setOnClickListener(viewModelMyCardClickListenerAndroidViewViewOnClickListener);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.myCardContainer, viewModelShowMyCardOption);
            this.securitySettingsContainer.setOnClickListener(viewModelSecuritySettingsClickListenerAndroidViewViewOnClickListener);
            this.notificationsContainer.setOnClickListener(viewModelNotificationsClickListenerAndroidViewViewOnClickListener);
            this.timestampContainer.setOnClickListener(viewModelTimestampClickListenerAndroidViewViewOnClickListener);
            this.monthlyStatementsButton.setOnClickListener(viewModelMonthlyStatementsClickListenerAndroidViewViewOnClickListener);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.monthlyStatementsButton, viewModelShowMonthlyStatements);
            // The profile row receives the negated hideMyProfile value. For example, hideMyProfile
            // true reaches the adapter as false, and hideMyProfile false reaches it as true.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.profileContainer, viewModelHideMyProfile);
            this.profileContainer.setOnClickListener(viewModelProfileClickListenerAndroidViewViewOnClickListener);
            this.wageStatementsButton.setOnClickListener(viewModelWageStatementsClickListenerAndroidViewViewOnClickListener);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.wageStatementsButton, viewModelShowWageStatements);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null view model, the timestamp text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timestampText, viewModelTimestampStyle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmetra.android.ui.settings.SettingsViewModel viewModel = mViewModel;



        // sourceId is not checked, because id 1 is the only callback this binding creates. A click
        // while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Unlike the wrapper listeners, which call the view model captured at the last rebind,
            // this call uses whichever view model is set when the click happens.
            viewModel.onBankAccountsClicked();
        }
    }
    /**
     * Each wrapper holds one view model and forwards its onClick to a single handler on it. The
     * binding keeps one instance per wrapper type and rebinds it through setValue on each pass.
     */
    public static class DirectPayClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public DirectPayClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the binding attach no listener rather
            // than one that would call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The value set by the last setValue call receives the click, together with the
            // clicked view.
            this.value.onDirectPayClicked(view); 
        }
    }
    /**
     * Same pattern as DirectPayClickListener, forwarding clicks to onLogoutPressed.
     */
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public LogoutClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLogoutPressed(view); 
        }
    }
    /**
     * Same pattern, forwarding to onMonthlyStatementsClicked.
     */
    public static class MonthlyStatementsClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public MonthlyStatementsClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMonthlyStatementsClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onMyCardClicked.
     */
    public static class MyCardClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public MyCardClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onMyCardClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onNotificationsClicked.
     */
    public static class NotificationsClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public NotificationsClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNotificationsClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onOtherSettingsClicked.
     */
    public static class OtherSettingsClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public OtherSettingsClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOtherSettingsClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onProfileClicked.
     */
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public ProfileClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onProfileClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onSecuritySettingsClicked.
     */
    public static class SecuritySettingsClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public SecuritySettingsClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSecuritySettingsClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onTimestampClicked.
     */
    public static class TimestampClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public TimestampClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTimestampClicked(view); 
        }
    }
    /**
     * Same pattern, forwarding to onWageStatementsClicked.
     */
    public static class WageStatementsClickListener implements android.view.View.OnClickListener{
        private com.ralmetra.android.ui.settings.SettingsViewModel value;
        public WageStatementsClickListener setValue(com.ralmetra.android.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWageStatementsClicked(view); 
        }
    }
}
