/*
 * Keeps the ticket-creation screen in step with its view model: the model's createTicketLoading
 * value decides what is passed for the content panel and for the loading panel, and an included
 * toolbar binding is carried along. Model and property changes only set bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the object lock,
 * reads the model once and pushes both values. The toolbar binding is invalidated, queried for
 * pending work, given the lifecycle owner and executed along with this one.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;

public class FragmentLegacySupportCreateTicketBindingImpl extends FragmentLegacySupportCreateTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six view slots: 0 to 3 are tagged views of this layout, 4 holds the included
        // toolbar's binding, and 5 is the grid view, which is located by its resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The view in slot 1 includes view_toolbar, and that layout's binding object is stored in
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_category_gridview, 5);
    }
    // views
    @Nullable
    private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView1;

    public FragmentLegacySupportCreateTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLegacySupportCreateTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the view model, which setViewModel registers under id 0.
        // Slots 1, 5, 3, 2 and 0 become the app bar, the grid view, the content panel, the loading
        // panel and the root coordinator.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.GridView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.idAppbar.setTag(null);
        this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.supportCreateTicketContent.setTag(null);
        this.supportCreateTicketLoading.setTag(null);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit, so the first executeBindings applies both visibility values even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x4. The 0x7 mask
                // in executeBindings treats this bit like the other two.
                mDirtyFlags = 0x4L;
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
        // Pending work in the toolbar binding counts as pending here, because executeBindings runs
        // it too.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the state untouched and returns false, telling the caller
        // that the variable does not belong to this layout.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel ViewModel) {
        // Moves the change registration from the previous model to this one, so the new model's
        // property changes reach onFieldChange with local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own property before the rebind is scheduled.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model dirty, and field id 46 sets bit 0x2, which the flag
        // mapping ties to createTicketLoading. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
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
        // Bits are copied and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCreateTicketLoading = null;
        boolean viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse = false;
        boolean viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse1 = false;
        com.ralmetra.android.ui.support.LegacyCreateSupportTicketViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no model the Boolean stays null, and safeUnbox turns null into false. For
                // example, a null model or a null value passes true for the content panel and
                // false for the loading panel, while Boolean.TRUE gives the reverse.
                if (viewModel != null) {
                    // read viewModel.createTicketLoading
                    viewModelCreateTicketLoading = viewModel.getCreateTicketLoading();
                }


                // read ViewDataBinding.safeUnbox(viewModel.createTicketLoading)
                viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse = ViewDataBinding.safeUnbox(viewModelCreateTicketLoading);


                // read !ViewDataBinding.safeUnbox(viewModel.createTicketLoading)
                viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse1 = !viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse;
        }
        // Each of the three bits reaches this branch, so any dirty state reapplies both values
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.supportCreateTicketContent, viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse1);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.supportCreateTicketLoading, viewModelCreateTicketLoadingViewVisibleAndViewGoneFalse);
        }
        // Runs the toolbar's pending bindings after this layout's own.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.createTicketLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
