/*
 * Binds the enrollment communication-preferences screen to its view model. The constructor maps
 * the inflated views, registers the included toolbar binding as a child, and marks everything
 * dirty. Property changes reported by the view model set bits in mDirtyFlags through
 * onChangeViewModel. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose inputs changed: the two loading toggles, the preference list, its selection
 * callback and the error text. The child toolbar binding is invalidated, checked and executed
 * along with this one, and one click callback sends the button press to the view model.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.generated.callback.OnClickListener;

public class FragmentEnrollmentCommunicationBindingImpl extends FragmentEnrollmentCommunicationBinding implements OnClickListener.Listener {

    /**
     * Layout slot 1, the app bar, hosts the included view_toolbar_icon layout, whose binding is
     * placed at slot 9 of the 11-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar_icon"},
            new int[] {9},
            new int[] {R.layout.view_toolbar_icon});
        // top_linear_progress carries an id but no expression, so it is only mapped to slot 10 and
        // never updated here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_linear_progress, 10);
    }
    private final com.ralmetra.android.databinding.ViewToolbarIconBinding mboundView1;
    private final android.widget.ProgressBar mboundView2;
    private final android.widget.FrameLayout mboundView5;
    private final android.widget.Button mboundView6;
    private final android.widget.TextView mboundView8;
    /**
     * Click listener with source id 1; every click on it is routed into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentEnrollmentCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills an 11-entry array indexed by the slot
        // numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollmentCommunicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only one observable is tracked: the view model, under
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then links the root back to this binding.
        this.cashPickupSummaryNextLoader.setTag(null);
        this.idAppbar.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarIconBinding) bindings[9];
        // The included toolbar binding becomes a child, so its lifecycle owner, invalidation and
        // execution follow this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvPreferences.setTag(null);
        this.scrollviewForm.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind with every input treated as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-refresh bit, and every mask in executeBindings includes it.
            // Assigning it rather than OR-ing it is enough, because it already forces every view
            // to be refreshed and the click listener to be attached.
            mDirtyFlags = 0x40L;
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
        // Pending work in the included toolbar binding also counts as pending for this one.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 208: viewModel variable id
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel) variable);
        }
        else {
            // Any id other than the viewModel id is rejected with false, so callers can tell that
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel ViewModel) {
        // Moves the property-change observer for local field 0 from the old view model to the new
        // one, so later changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes every view-model read in executeBindings run again, because it is part
            // of every mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner so its own bindings follow
        // the same lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like replacing the view model: bit 0x1 re-reads every property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isLoadingData
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // preferences
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // onItemSelected
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isLoading
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // apiError
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel viewModel = mViewModel;
        java.util.List<com.ralmetra.android.models.CommunicationPreference> viewModelPreferences = null;
        boolean viewModelIsLoading = false;
        boolean viewModelIsLoading1 = false;
        boolean viewModelIsLoadingData = false;
        boolean viewModelIsLoadingData1 = false;
        boolean viewModelApiErrorNotNull = false;
        boolean viewModelApiErrorNotEmpty = false;
        boolean viewModelApiErrorVisible = false;
        java.lang.String viewModelApiError = null;
        com.ralmetra.android.ui.base.adapter.BindableAdapter.OnItemSelectedChange<com.ralmetra.android.models.CommunicationPreference> viewModelOnItemSelected = null;

        // 0x7f covers the six stored bits plus 0x40; if none is set, the view model is not read at
        // all.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins one property bit with 0x1 and 0x40. For example, 0x49 =
            // 0x40|0x8|0x1, so onItemSelected is re-read only if it changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0x49L) != 0) {
                    // With a null view model the locals keep their defaults: a null list and
                    // callback, false flags and a null error.
                    if (viewModel != null) {
                        // read viewModel.onItemSelected
                        viewModelOnItemSelected = viewModel.getOnItemSelected();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.preferences
                        viewModelPreferences = viewModel.getPreferences();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }

                    // read !viewModel.isLoading
                    viewModelIsLoading1 = !viewModelIsLoading;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.apiError
                        viewModelApiError = viewModel.getApiError();
                    }
                    // read viewModel.apiError != null
                    viewModelApiErrorNotNull = viewModelApiError != null;
                // Records the outcome of the null test as local-only bits: 0x100 when the error is
                // non-null and 0x80 when it is null. These bits gate the isEmpty call below and
                // are never stored in mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelApiErrorNotNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoadingData
                        viewModelIsLoadingData = viewModel.isLoadingData();
                    }

                    // read !viewModel.isLoadingData
                    viewModelIsLoadingData1 = !viewModelIsLoadingData;
            }
        }
        // isEmpty runs only on the non-null branch. For example, an error of "" gives NotNull true
        // and NotEmpty false, so the text is hidden; null takes the 0x80 branch and is hidden
        // without calling isEmpty.
        if ((dirtyFlags & 0x100L) != 0) {
                // read !(viewModel.apiError != null ? viewModel.apiError.isEmpty() : false)
                viewModelApiErrorNotEmpty = !((viewModelApiError != null) ? viewModelApiError.isEmpty() : false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // the error text is shown only when it is neither null nor empty
                viewModelApiErrorVisible = viewModelApiErrorNotNull ? viewModelApiErrorNotEmpty : false;
        }
        // mCallback1 never changes, so it is attached only on a full invalidation and not on every
        // view-model change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The loader and mboundView5 receive opposite booleans from isLoading, so their
            // visibility toggles together.
            DataBindingAdapters.setVisibility(this.cashPickupSummaryNextLoader, viewModelIsLoading);
            DataBindingAdapters.setVisibility(this.mboundView5, viewModelIsLoading1);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The list and the selection callback go to the same RecyclerView under separate bits,
            // so a new list alone does not re-send the callback.
            DataBindingAdapters.setAdapterData(this.rvPreferences, viewModelPreferences);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            DataBindingAdapters.setAdapterSelectedPos(this.rvPreferences, viewModelOnItemSelected);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The progress bar and the scroll form receive opposite booleans from isLoadingData.
            DataBindingAdapters.setVisibility(this.mboundView2, viewModelIsLoadingData);
            DataBindingAdapters.setVisibility(this.scrollviewForm, viewModelIsLoadingData1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            DataBindingAdapters.setVisibility(this.mboundView8, viewModelApiErrorVisible);
            // The text is set even when it is null or empty; in those cases the visibility
            // computed above is false.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelApiError);
        }
        // Runs the child toolbar binding's pending work at the end of this pass.
        executeBindingsOn(mboundView1);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a view model set after the listener was
        // attached still gets clicks. While it is null, clicks are ignored, and sourceId is not
        // checked because there is only one callback.
        com.ralmetra.android.ui.enrollment.EnrollmentCommunicationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submitOnClickListener();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
