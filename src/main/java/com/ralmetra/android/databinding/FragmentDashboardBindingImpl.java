/*
 * Binds the dashboard layout to a DashboardViewModel. Each property change the view model reports
 * sets one bit in mDirtyFlags, and executeBindings re-reads only the properties whose masks match
 * those bits before pushing them into the balance, loading, error and refresh views. The three
 * survey click listeners share one listener class and are told apart by source id in
 * _internalCallbackOnClick, which forwards each click to the current view model. With no view
 * model set, every view gets a default: null text, zero visibility or false.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements com.ralmetra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slots 11-18 in the bindings array,
        // after the tagged views in slots 0-10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 11);
        sViewsWithIds.put(R.id.send_money_button, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.dashboard_fragment_recycler_view, 14);
        sViewsWithIds.put(R.id.satisfaction_survey_container, 15);
        sViewsWithIds.put(R.id.satisfaction_survey_content, 16);
        sViewsWithIds.put(R.id.satisfaction_survey_title, 17);
        sViewsWithIds.put(R.id.satisfaction_survey_message, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageButton mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * These listeners are created once in the constructor with source ids 1-3 and read mViewModel
     * only at click time, so replacing the view model never requires reattaching them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Locates all 19 views (slots 0-10 through layout tags, 11-18 through sViewsWithIds) before
     * handing the array to the private constructor.
     */
    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, slot 0, which setViewModel
        // uses for the view model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // Each tagged view has its tag reset to null now that it is held in a field.
        this.currentBalanceTextView.setTag(null);
        this.dashboardParentLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swiperefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ralmetra.android.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.ralmetra.android.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.ralmetra.android.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind finds every field and listener already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask in executeBindings, so it forces every value to
                // be re-read and is the only bit that attaches the click listeners; the all-ones
                // initial value is overwritten here.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any property change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.ralmetra.android.BR.viewModel == variableId) {
            setViewModel((com.ralmetra.android.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.dashboard.DashboardViewModel ViewModel) {
        // Registering in slot 0 makes later property changes of this view model arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model refreshes all bound views, while the
            // click listeners under 0x100 stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.dashboard.DashboardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.dashboard.DashboardViewModel ViewModel, int fieldId) {
        // Each property id maps to one bit: 0 (the whole object) to 0x1, 54 to 0x2, 52 to 0x4, 111
        // to 0x8, 109 to 0x10, 98 to 0x20, 95 to 0x40 and 108 to 0x80; an unknown id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values applied when viewModel is null: null text, 0 for the visibility
        // ints (View.VISIBLE) and false for the flags.
        java.lang.String viewModelCurrentBalance = null;
        int viewModelIsNotLoadingVisibility = 0;
        int viewModelCurrentBalanceVisibility = 0;
        int viewModelIsLoadingVisibility = 0;
        boolean viewModelIsLoadingData = false;
        boolean viewModelHasBalanceError = false;
        boolean viewModelHasNetworkError = false;
        boolean viewModelHasNetworkErrorNot = false;
        int viewModelHasNetworkErrorViewVISIBLEViewGONE = 0;
        int balanceErrorViewVISIBLEViewGONE = 0;
        com.ralmetra.android.ui.dashboard.DashboardViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0x1 through 0x100, that is any view model change or a full
        // invalidation.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x109 is 0x100 | 0x8 | 0x1, so this value is re-read on full invalidation, on a
            // new view model or on a change to property 111.
            if ((dirtyFlags & 0x109L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isNotLoadingVisibility
                    viewModelIsNotLoadingVisibility = viewModel.getIsNotLoadingVisibility();
                }
            }
            // Mask 0x161 also includes properties 98 (0x20) and 95 (0x40), because the balance
            // error view depends on both the balance error and the network error.
            if ((dirtyFlags & 0x161L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasBalanceError
                    viewModelHasBalanceError = viewModel.isHasBalanceError();
                }

                // Bit 0x1000 marks the balance-error case, so the block after this one reads the
                // network error for it.
                if ((dirtyFlags & 0x161L) != 0) {
                    if(viewModelHasBalanceError) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // Mask 0x121 follows property 98: a network error sets mboundView5 to View.VISIBLE,
            // and no network error sets it to View.GONE.
            if ((dirtyFlags & 0x121L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasNetworkError
                    viewModelHasNetworkError = viewModel.isHasNetworkError();
                }

                if ((dirtyFlags & 0x121L) != 0) {
                    if(viewModelHasNetworkError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.hasNetworkError ? View.VISIBLE : View.GONE
                viewModelHasNetworkErrorViewVISIBLEViewGONE = ((viewModelHasNetworkError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x103 means property 54 drives the visibility of mboundView1.
            if ((dirtyFlags & 0x103L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentBalanceVisibility
                    viewModelCurrentBalanceVisibility = viewModel.getCurrentBalanceVisibility();
                }
            }
            // Mask 0x105 means property 52 supplies the balance text.
            if ((dirtyFlags & 0x105L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentBalance
                    viewModelCurrentBalance = viewModel.getCurrentBalance();
                }
            }
            // Mask 0x111 means property 109 drives the progress bar mboundView4.
            if ((dirtyFlags & 0x111L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingVisibility
                    viewModelIsLoadingVisibility = viewModel.getIsLoadingVisibility();
                }
            }
            // Mask 0x181 means property 108 drives the swipe-refresh spinner; the field is read
            // directly rather than through a getter.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoadingData
                    viewModelIsLoadingData = viewModel.isLoadingData;
                }
            }
        }
        // the network error state is only read here when a balance error is present
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                // read viewModel.hasNetworkError
                viewModelHasNetworkError = viewModel.isHasNetworkError();
            }

            if ((dirtyFlags & 0x121L) != 0) {
                if(viewModelHasNetworkError) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read !viewModel.hasNetworkError
            viewModelHasNetworkErrorNot = !viewModelHasNetworkError;
        }
        // Hiding the network error still leaves the balance error to decide. With hasBalanceError
        // true and hasNetworkError false, balanceErrorVisible is true and mboundView6 becomes
        // VISIBLE; a network error hides it. Without a balance error it is GONE either way, so the
        // unset negation never matters.
        if ((dirtyFlags & 0x161L) != 0) {
            // read viewModel.hasBalanceError ? !viewModel.hasNetworkError : false
            boolean balanceErrorVisible = ((viewModelHasBalanceError) ? (viewModelHasNetworkErrorNot) : (false));

            if ((dirtyFlags & 0x161L) != 0) {
                if(balanceErrorVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            balanceErrorViewVISIBLEViewGONE = ((balanceErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each mask below applies only the values recomputed above for the same bits, so views
        // whose inputs did not change are left alone.
        if ((0x105L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentBalanceTextView, viewModelCurrentBalance);
        }
        if ((0x109L & dirtyFlags) != 0) {

            // The balance text view and mboundView3 share one visibility value.
            this.currentBalanceTextView.setVisibility(viewModelIsNotLoadingVisibility);
            this.mboundView3.setVisibility(viewModelIsNotLoadingVisibility);
        }
        if ((0x103L & dirtyFlags) != 0) {

            this.mboundView1.setVisibility(viewModelCurrentBalanceVisibility);
        }
        // Listeners are attached only on a full invalidation; mboundView8 gets id 1, mboundView9
        // id 2 and mboundView10 id 3.
        if ((0x100L & dirtyFlags) != 0) {

            this.mboundView10.setOnClickListener(mCallback12);
            this.mboundView8.setOnClickListener(mCallback10);
            this.mboundView9.setOnClickListener(mCallback11);
        }
        if ((0x111L & dirtyFlags) != 0) {

            this.mboundView4.setVisibility(viewModelIsLoadingVisibility);
        }
        if ((0x121L & dirtyFlags) != 0) {

            this.mboundView5.setVisibility(viewModelHasNetworkErrorViewVISIBLEViewGONE);
        }
        if ((0x161L & dirtyFlags) != 0) {

            this.mboundView6.setVisibility(balanceErrorViewVISIBLEViewGONE);
        }
        if ((0x101L & dirtyFlags) != 0) {

            // The view model itself serves as the refresh listener, so a new view model (bit 0x1)
            // rewires it; a null view model is passed as null.
            this.swiperefresh.setOnRefreshListener(viewModel);
        }
        if ((0x181L & dirtyFlags) != 0) {

            // The spinner follows the view model's loading flag, so it stops once that flag reads
            // false.
            this.swiperefresh.setRefreshing(viewModelIsLoadingData);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ralmetra.android.ui.dashboard.DashboardViewModel viewModel = mViewModel;

        // Clicks made while no view model is set fall through without any call.
        switch(sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.onUnsatisfiedClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onSatisfiedClicked();
                }
                break;
            }
            case 1: {
                if (viewModel != null) {
                    viewModel.onDismissSurveyClicked();
                }
                break;
            }
        }
    }
}
