/*
 * Ties the payout networks layout to its binding. The static tables tell mapBindings where the
 * included toolbar and the views with ids sit, and the constructor casts the resulting array into
 * fields. A set of dirty-flag bits decides what a binding pass must redo. No expression here reads
 * the view model, so a pass only clears the flags and runs the included toolbar binding.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;

public class FragmentCashPickupPayoutNetworksBindingImpl extends FragmentCashPickupPayoutNetworksBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 root, 1 app bar, 2 the toolbar include that sits inside slot 1, and 3 to 5 the
    // views found by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {2},
        new int[] {R.layout.view_toolbar});
    // Maps view ids to array slots, so mapBindings drops each view it finds into the index the
    // constructor casts from.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instructions_content, 3);
    sViewsWithIds.put(R.id.payout_network_fields_recycler_layout, 4);
    sViewsWithIds.put(R.id.cash_pickup_payout_network_next_button, 5);
  }
  @NonNull
  private final com.ralmetra.android.databinding.ViewToolbarBinding viewToolbarBinding;

  public FragmentCashPickupPayoutNetworksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentCashPickupPayoutNetworksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observer slots; onFieldChange handles slot 0, the only one.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the marker tag that mapBindings used to find this view.
    this.idAppbar.setTag(null);
    this.viewToolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[2];
    // Registers the toolbar binding as a child of this one, so its rebinds run as part of this
    // binding's pass.
    setContainedBinding(this.viewToolbarBinding);
    this.transferParentLayout.setTag(null);
    // Stores this binding on the root view so a later bind call on that view returns this object.
    setRootTag(root);
    // Schedules the first binding pass; until then neither this layout nor the toolbar include has
    // been bound.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags rather than ORing into them, leaving only bit 0x2; any non-zero
        // value makes hasPendingBindings return true until executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    viewToolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts too, so a false result means both layouts are
    // settled.
    if (viewToolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 208 is accepted; any other id returns false, telling the caller this layout
    // has no such variable.
    if (208 == variableId) {
      setViewModel((com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel ViewModel) {
    // Only stores the reference for getViewModel; it registers no observer and marks no flag, and
    // executeBindings never reads it.
    this.mViewModel = ViewModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar include gets the same owner, so anything it observes follows this screen's
    // lifecycle.
    viewToolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observer slot; callbacks from it go to onChangeViewModel, and
            // other slots report no change.
            return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.cashpickup.PayoutNetworksViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole object changed: bit 0x1 is set and true is returned so the base
    // class schedules a rebind; other ids return false.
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
    synchronized(this) {
      // Clearing under the lock means a change that arrives during this pass sets fresh bits for
      // the next one.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings now, inside this pass, instead of on their own schedule.
    executeBindingsOn(viewToolbarBinding);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
