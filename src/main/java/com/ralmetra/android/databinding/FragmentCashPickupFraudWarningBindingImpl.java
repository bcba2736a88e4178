/*
 * Concrete binding for the fraud warning layout. It maps the inflated tree into an 8-slot array,
 * passes the named views to the superclass and keeps the included toolbar binding. It invalidates
 * the toolbar, checks it, gives it the lifecycle owner and executes it together with itself. Dirty
 * flags use a two-bit scheme, but executeBindings writes no values of its own: it only clears the
 * flags and runs the toolbar. The stored view model is therefore read back through getViewModel
 * and is not written into views.
 */
package com.ralmetra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel;

public class FragmentCashPickupFraudWarningBindingImpl extends FragmentCashPickupFraudWarningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 receives the toolbar included under the app bar at slot 1; the array size of 8
        // must match the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Views with ids and no expressions occupy slots 3 to 7 and are passed straight to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.next_button_content, 3);
        sViewsWithIds.put(R.id.cash_pickup_fraud_warning_next_button, 4);
        sViewsWithIds.put(R.id.fraud_scroll, 5);
        sViewsWithIds.put(R.id.fraud_webview, 6);
        sViewsWithIds.put(R.id.contact_support_text, 7);
    }
    // views
    @NonNull
    private final com.ralmetra.android.databinding.ViewToolbarBinding toolbarBinding;
    // State
    private long mDirtyFlags = -1L;


    public FragmentCashPickupFraudWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCashPickupFraudWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must agree with the static tables; a mismatch would cast the wrong
        // view and throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.idAppbar.setTag(null);
        this.toolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.transferParentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the toolbar binds before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; executeBindings tests no bits, so any nonzero value
            // means only that a pass is pending.
            mDirtyFlags = 0x2L;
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
        // Id 208 is the only accepted variable; setViewModel then only stores it, so no rebind
        // follows from this call.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FraudWarningViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.FraudWarningViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FraudWarningViewModel ViewModel, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing all bits marks this binding as settled; the toolbar then applies its own
        // pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
