/*
 * Keeps the destination picker screen's views and a DestinationPickerViewModel in step in both
 * directions. setViewModel registers the model for change events. onFieldChange and
 * onChangeViewModel turn each reported change into a bit in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the properties
 * whose bits are set, and pushes them into the views. Four inverse listeners carry user edits from
 * the EditTexts back to the model's setters, and the included toolbar binding is invalidated,
 * bound and given the lifecycle owner along with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel;

/**
 * The superclass constructor receives the view model field and the seven named widgets; this class
 * adds the unnamed views, the toolbar include and the binding logic.
 */
public class ActivityDestinationPickerBindingImpl extends ActivityDestinationPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots hold every bound view of the layout. Slot 10 is the toolbar binding,
        // inflated from view_toolbar and included inside the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {10},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        // No view is found by id alone, so every slot is filled from binding tags and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final ViewToolbarBinding mboundView01;
    // listeners
    private OnClickListenerImpl mViewModelOnAddPressedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountNameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes accountNameEdittext.text back to viewModel.name
            String textValue = TextViewBindingAdapter.getTextString(accountNameEdittext);
            DestinationPickerViewModel viewModel = mViewModel;
            // An edit made while no view model is set is dropped, not stored for later.
            if (viewModel != null) {
                viewModel.setName(textValue);
            }
        }
    };
    private InverseBindingListener accountNumberEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes accountNumberEdittext.text back to viewModel.cardNumber
            String textValue = TextViewBindingAdapter.getTextString(accountNumberEdittext);
            DestinationPickerViewModel viewModel = mViewModel;
            // As with the name field, the raw text goes to the setter unchanged, with no format
            // check here.
            if (viewModel != null) {
                viewModel.setCardNumber(textValue);
            }
        }
    };
    private InverseBindingListener expirationMonthEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes expirationMonthEdittext.text back to viewModel.expirationMonth
            String textValue = TextViewBindingAdapter.getTextString(expirationMonthEdittext);
            DestinationPickerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setExpirationMonth(textValue);
            }
        }
    };
    private InverseBindingListener expirationYearEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes expirationYearEdittext.text back to viewModel.expirationYear
            String textValue = TextViewBindingAdapter.getTextString(expirationYearEdittext);
            DestinationPickerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setExpirationYear(textValue);
            }
        }
    };

    public ActivityDestinationPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eleven-slot array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDestinationPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observed fields, and slot 0, the view model, is the only
        // one registered, in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // mapBindings only needed these tags to find each view, so they are cleared once each view
        // is held in a field.
        this.accountNameEdittext.setTag(null);
        this.accountNumberEdittext.setTag(null);
        this.accountNumberErrortext.setTag(null);
        this.addAccountBtn.setTag(null);
        this.expirationMonthEdittext.setTag(null);
        this.expirationYearEdittext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ViewToolbarBinding) bindings[10];
        // Marks the toolbar binding as a child of this one; executeBindings runs it at the end of
        // each pass.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.savedAccountsListView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Queues the first full pass. The field's all-ones initial value is replaced here by the
        // invalidate-all bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every mask in executeBindings
                // includes 0x200, so this bit alone selects every block, the text-watcher setup
                // included.
                mDirtyFlags = 0x200L;
        }
        // Cascades so the included toolbar is also fully rebound.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending if either this binding has unprocessed bits or the
            // toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208: viewModel
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel ViewModel) {
        // Moves observation in slot 0 to the new object, so events from an old model stop reaching
        // onFieldChange; null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reaches every block except the text-watcher one, which needs 0x200. A new
            // model rereads every property, but the watchers are not installed again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own properties that the viewModel variable changed.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner for any LiveData it observes.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registration, made in setViewModel, so any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is marked like a new model. Each other
        // known id sets one property bit from the flag mapping below. An unknown id returns false,
        // so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a change that arrives during this
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: null text, visibility 0 (View.VISIBLE), a
        // disabled button, no listeners and no refresh spinner.
        java.lang.String viewModelExpirationYear = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelCardNumberErrorText = null;
        int viewModelSavedAccountsVisibility = 0;
        java.lang.String viewModelExpirationMonth = null;
        boolean viewModelAddAccountEnabled = false;
        java.lang.String viewModelCardNumber = null;
        com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnAddPressedAndroidViewViewOnClickListener = null;
        boolean viewModelIsLoadingData = false;

        // 0x3ff covers all ten flag bits, so property reads happen only when at least one bit is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x200. Example: if only
            // cardNumberErrorText changed, dirtyFlags is 0x8; 0x8 & 0x209 is nonzero, so the error
            // text is read, while 0x8 & 0x205 is 0, so visibility is skipped.
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.cardNumberErrorText
                        viewModelCardNumberErrorText = viewModel.getCardNumberErrorText();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.savedAccountsVisibility
                        viewModelSavedAccountsVisibility = viewModel.getSavedAccountsVisibility();
                    }
            }
            // 0x301 is the addAccountEnabled bit 0x100 plus 0x201.
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.addAccountEnabled
                        viewModelAddAccountEnabled = viewModel.getAddAccountEnabled();
                    }
            }
            if (((dirtyFlags & 0x201L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel::onAddPressed
                        viewModelOnAddPressedAndroidViewViewOnClickListener = (((mViewModelOnAddPressedAndroidViewViewOnClickListener == null) ? (mViewModelOnAddPressedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnAddPressedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.expirationYear
                        viewModelExpirationYear = viewModel.getExpirationYear();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
            }
            // 0x203 combines the isLoadingData bit 0x2 with 0x201.
            if (((dirtyFlags & 0x203L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isLoadingData
                        viewModelIsLoadingData = viewModel.getIsLoadingData();
                    }
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.expirationMonth
                        viewModelExpirationMonth = viewModel.getExpirationMonth();
                    }
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The library's setText skips the update when the field already holds the same
            // content. Writing back a value the user just typed therefore does not reset the field
            // or fire its watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNameEdittext, viewModelName);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Watchers are installed only on a full invalidate, so each EditText gets its inverse
            // listener once, not on every property change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNameEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNameEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountNumberEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountNumberEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expirationMonthEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expirationMonthEdittextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expirationYearEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expirationYearEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberEdittext, viewModelCardNumber);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // The project adapter receives null when no model is set or no error text is present.
            com.ralmetra.android.binding.DataBindingAdapters.setErrorMessage(this.accountNumberErrortext, viewModelCardNumberErrorText);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.addAccountBtn.setEnabled(viewModelAddAccountEnabled);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.addAccountBtn.setOnClickListener(viewModelOnAddPressedAndroidViewViewOnClickListener);
            // The view model object itself is cast to the refresh listener, so pull-to-refresh
            // calls straight into it. A null model clears the listener.
            this.mboundView1.setOnRefreshListener(((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) viewModel));
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationMonthEdittext, viewModelExpirationMonth);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationYearEdittext, viewModelExpirationYear);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            // The swipe spinner follows isLoadingData and is off when there is no model.
            this.mboundView1.setRefreshing(viewModelIsLoadingData);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            // The header text and the list share one visibility value, so they show and hide
            // together.
            this.mboundView2.setVisibility(viewModelSavedAccountsVisibility);
            this.savedAccountsListView.setVisibility(viewModelSavedAccountsVisibility);
        }
        // The toolbar include binds last, after this layout's own views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isLoadingData
        flag 2 (0x4L): viewModel.savedAccountsVisibility
        flag 3 (0x8L): viewModel.cardNumberErrorText
        flag 4 (0x10L): viewModel.cardNumber
        flag 5 (0x20L): viewModel.expirationMonth
        flag 6 (0x40L): viewModel.expirationYear
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.addAccountEnabled
        flag 9 (0x200L): invalidate all
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Click target, replaced on each pass whose flags include 0x1 or 0x200.
         */
        private com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel value;
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.destination.DestinationPickerViewModel value) {
            this.value = value;
            // Returning null for a null model clears the button's listener, so no listener is left
            // calling a missing target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onAddPressed(view);
        }
    }
}
