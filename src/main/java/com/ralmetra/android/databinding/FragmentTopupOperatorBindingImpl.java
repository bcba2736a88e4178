/*
 * Binds the operator-selection screen to a TopUpOperatorViewModel: a description built from the
 * phone number, the selected operator and its error text in the option field, and a loading state
 * that swaps the field and the button for the slot 5 container. Each observed property has its own
 * bit in mDirtyFlags (0x2 for 136, 0x4 for 158, 0x8 for 205, 0x10 for 105). 0x1 covers a new view
 * model and 0x20 a full invalidation. executeBindings recomputes a value only when its mask
 * contains a set bit, and the one click callback on btnNext calls submit.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentTopupOperatorBindingImpl extends FragmentTopupOperatorBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: slot 1 (appbar) includes view_toolbar, whose binding lands in
        // slot 6, and only container_content (slot 7) is found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.container_content, 7);
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding toolbarBinding;
    /**
     * Slot 5 container, shown only while loading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentTopupOperatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTopupOperatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CoordinatorLayout, passed up as transferParentLayout, so this class
        // keeps no separate root field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.ralmetra.android.ui.core.widget.field.OptionInputField) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.appbar.setTag(null);
        this.btnNext.setTag(null);
        this.inputOperatorOption.setTag(null);
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
        setContainedBinding(this.toolbarBinding);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.transferParentLayout.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set; every mask in executeBindings (0x31, 0x23, 0x25, 0x29, 0x20)
                // contains it, so all views are written on the next pass.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 selects setViewModel here as well; other ids do not belong to this layout.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel ViewModel) {
        // Switches the observer in local field 0 to the new view model; bit 0x1 then makes every
        // value-reading block run.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel ViewModel, int fieldId) {
        // Each known property id sets one bit and returns true to request a rebind. For example,
        // id 205 sets 0x8, which only the 0x29 mask tests, so only the error text is recomputed.
        // Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a change made during this pass schedule
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        boolean viewModelLoading = false;
        boolean viewModelLoadingNot = false;
        java.lang.String tvDescAndroidStringTopupOperatorDescViewModelPhone = null;
        boolean viewModelValidOperator = false;
        java.lang.String viewModelValidOperatorErrorText = null;
        com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel viewModel = mViewModel;
        com.ralmetra.android.ui.core.widget.field.OptionInputField.Option asOptionSelectedOperator = null;

        // Loading is read for bits 0x1, 0x10 or 0x20; without a view model it stays false, so the
        // field and button show and the slot 5 container collapses.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }

                viewModelLoadingNot = !viewModelLoading;
        }
        // The phone number is formatted into topup_operator_desc even when it is null.
        if ((dirtyFlags & 0x23L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }


                // read tvDesc.getResources().getString(R.string.topup_operator_desc, viewModel.phone)
                tvDescAndroidStringTopupOperatorDescViewModelPhone = tvDesc.getResources().getString(R.string.topup_operator_desc, viewModelPhone);
        }
        // Unlike the other blocks, this one passes null into asOption when there is no view model,
        // leaving the null case to that function.
        if ((dirtyFlags & 0x25L) != 0) {



                // read TopUpExtKt.asOption(viewModel.selectedOperator)
                asOptionSelectedOperator = com.ralmetra.android.ui.model.TopUpExtKt.asOption(viewModel != null ? viewModel.getSelectedOperator() : null);
        }
        // validOperator stays false without a view model, which selects the error string.
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.validOperator
                    viewModelValidOperator = viewModel.getValidOperator();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelValidOperator) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // error text is shown only while the selected operator is invalid
                viewModelValidOperatorErrorText = viewModelValidOperator ? "" : inputOperatorOption.getResources().getString(R.string.top_up_operator_error);
        }
        // The listener is attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback2);
        }
        // Loading true collapses btnNext and the option field and shows the slot 5 container;
        // loading false does the reverse.
        if ((dirtyFlags & 0x31L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.btnNext, viewModelLoadingNot);
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.inputOperatorOption, viewModelLoadingNot);
            com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView5, viewModelLoading);
        }
        // The selected option is pushed on a change to property 158, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0x25L) != 0) {

            com.ralmetra.android.ui.core.widget.field.OptionInputFieldBindingAdapters.setSelectedOption(this.inputOperatorOption, asOptionSelectedOperator);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.ralmetra.android.ui.core.widget.field.InputFieldBindingAdapters.setErrorText(this.inputOperatorOption, viewModelValidOperatorErrorText);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, tvDescAndroidStringTopupOperatorDescViewModelPhone);
        }
        // The toolbar's bindings run last, in the same pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralmetra.android.ui.transfer.topup.TopUpOperatorViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so the null test and submit see the same object;
        // with no view model the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
