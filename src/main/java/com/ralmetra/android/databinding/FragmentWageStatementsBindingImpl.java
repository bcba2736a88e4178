/*
 * Applies a WageStatementsViewModel to the fragment_wage_statements views by recording changed
 * inputs as bits and recomputing only the affected outputs. setViewModel and the observable
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings then takes
 * and clears the bits under the object's lock, reads the getters it needs, sets visibility on the
 * error, list, empty and loading views, and sets the retry button's listener. The included toolbar
 * binding is kept in step: this class forwards invalidation, pending checks, the lifecycle owner
 * and execution to it.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWageStatementsBindingImpl extends FragmentWageStatementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots hold the root and the mapped views. Slot 1 includes view_toolbar, whose
        // binding lands in slot 7, and the view found by the wage_statements_list id fills slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {7},
            new int[] {com.ralmetra.android.R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralmetra.android.R.id.wage_statements_list, 8);
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    // variables
    private com.ralmetra.android.databinding.FragmentWageStatementsBindingImpl.OnClickListenerImpl mRetryClickListener;

    public FragmentWageStatementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array from the view tree before the private constructor
        // reads the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWageStatementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the view model, registered at index 0. The array indices select each
        // view: 5 is the error view, 1 the app bar, 0 the root, 8 the list and 4 the loading
        // container.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.errorLoadingView.setTag(null);
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[7];
        // Links the included toolbar binding to this one as its containing binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.transferParentLayout.setTag(null);
        this.wageStatementsLoading.setTag(null);
        // Associates this binding with the root view so it can later be retrieved from that view;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the bits, replacing the all-ones initial value when
                // the constructor calls this. Bit 0x10 is in every mask tested in executeBindings,
                // so the next pass recomputes every output.
                mDirtyFlags = 0x10L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports work pending in the included toolbar binding, because that binding is
        // executed inside this binding's pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208: viewModel
        if (208 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 208.
            setViewModel((com.ralmetra.android.ui.settings.document.WageStatementsViewModel) variable);
        }
        else {
            // Other ids are ignored and reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.settings.document.WageStatementsViewModel ViewModel) {
        // Registers the new model at local field 0, so its property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because every output mask in executeBindings contains it,
            // so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included toolbar binding so both bindings use the same
        // lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable: the view model.
                return onChangeViewModel((com.ralmetra.android.ui.settings.document.WageStatementsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.settings.document.WageStatementsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole model changed, so it sets the same model bit that
            // setViewModel sets.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that the change matters and a rebind is
                // needed.
                return true;
            }
            // loadingWageStatements
            case 110: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // errorLoading
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // noWageStatements
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Unrecognised property ids return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.settings.document.WageStatementsViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelRetryClickListener = null;
        boolean viewModelErrorLoading = false;
        boolean viewModelLoadingWageStatements = false;
        boolean viewModelNoWageStatements = false;
        boolean notLoadingWageStatements = false;
        boolean notErrorLoading = false;
        boolean notNoWageStatements = false;
        boolean loadedWithoutError = false;
        boolean listVisible = false;

        // Any input bit from 0x1 to 0x10 triggers reading inputs. The sub-masks select which
        // getters are needed: 0x19 for noWageStatements, 0x11 for the retry listener and 0x15 for
        // errorLoading, each also covering the model and invalidate-all bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                // read viewModel.getNoWageStatements()
                viewModelNoWageStatements = viewModel.getNoWageStatements();
            }
            if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
                // viewModel::retryLoadingStatementsPressed
                viewModelRetryClickListener = (((mRetryClickListener == null) ? (mRetryClickListener = new OnClickListenerImpl()) : mRetryClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                // read viewModel.getErrorLoading()
                viewModelErrorLoading = viewModel.getErrorLoading();
            }
            // loadingWageStatements is read whenever any input changed, because the list
            // visibility depends on it; with no model it stays false.
            if (viewModel != null) {
                // read viewModel.getLoadingWageStatements()
                viewModelLoadingWageStatements = viewModel.getLoadingWageStatements();
            }

                // read !viewModel.loadingWageStatements
                notLoadingWageStatements = !viewModelLoadingWageStatements;
                // Bits 0x40 and 0x20 go only into the local copy and decide which later reads
                // happen in this pass.
                if(notLoadingWageStatements) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // errorLoading is read here even when its own bit was not set, because the list
                // visibility needs it once loading is false.
                if (viewModel != null) {
                    // read viewModel.getErrorLoading()
                    viewModelErrorLoading = viewModel.getErrorLoading();
                }

                // read !viewModel.errorLoading
                notErrorLoading = !viewModelErrorLoading;
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // read !loadingWageStatements ? !errorLoading : false
                loadedWithoutError = ((notLoadingWageStatements) ? (notErrorLoading) : (false));
                if(loadedWithoutError) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // noWageStatements is read here only when the list could be shown, that is when
                // the model is neither loading nor in error.
                if (viewModel != null) {
                    // read viewModel.getNoWageStatements()
                    viewModelNoWageStatements = viewModel.getNoWageStatements();
                }

                // read !viewModel.noWageStatements
                notNoWageStatements = !viewModelNoWageStatements;
        }

        if ((dirtyFlags & 0x1fL) != 0) {

                // read loadedWithoutError ? !noWageStatements : false
                listVisible = ((loadedWithoutError) ? (notNoWageStatements) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {
            // Each view is updated only when one of its inputs changed. The error view depends on
            // the model, errorLoading and invalidate all (0x15).
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.errorLoadingView, viewModelErrorLoading);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // mboundView2 is tested against the full input mask because listVisible depends on
            // every input.
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView2, listVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView3, viewModelNoWageStatements);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // With no model the listener variable stays null, which clears any earlier click
            // handler on the button.
            this.mboundView6.setOnClickListener(viewModelRetryClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.wageStatementsLoading, viewModelLoadingWageStatements);
        }
        // Runs the toolbar binding's pending work as part of this pass.
        executeBindingsOn(mboundView1);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose retry handler runs on click; setValue replaces it on each rebind.
         */
        private com.ralmetra.android.ui.settings.document.WageStatementsViewModel value;
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.settings.document.WageStatementsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the click listener instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the model's retryLoadingStatementsPressed.
            this.value.retryLoadingStatementsPressed(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loadingWageStatements
        flag 2 (0x4L): viewModel.errorLoading
        flag 3 (0x8L): viewModel.noWageStatements
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): loading
        flag 6 (0x40L): not loading
        flag 7 (0x80L): loading or error
        flag 8 (0x100L): loaded without error
    flag mapping end*/
}
