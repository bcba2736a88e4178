/*
 * Binds the provider options layout to a ProviderOptionsViewModel and toggles one unnamed text
 * view by the model's multiple-providers flag. setViewModel registers the model in observer slot
 * 0, marks bit 0x1 and requests a rebind. Later change callbacks set bit 0x1 or 0x2.
 * executeBindings then snapshots and clears the flags, reads getMultipleProviders once and passes
 * the unboxed result to DataBindingAdapters.setVisibility. The included toolbar binding is
 * invalidated, checked, given a lifecycle owner and executed along with this one.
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

public class FragmentCashPickupProviderOptionsBindingImpl extends FragmentCashPickupProviderOptionsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 root, 1 app bar, 2 the unnamed text view, 3 the toolbar include inside slot
    // 1, and 4 to 6 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    // Id-to-slot table; the indices must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.provider_options_subtitle, 4);
    sViewsWithIds.put(R.id.providers_scroll, 5);
    sViewsWithIds.put(R.id.disclaimers_textview, 6);
  }
  @NonNull
  private final com.ralmetra.android.databinding.ViewToolbarBinding viewToolbarBinding;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentCashPickupProviderOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCashPickupProviderOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the observer slot count, the slot setViewModel fills with the model.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[6]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    this.idAppbar.setTag(null);
    this.viewToolbarBinding = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[3];
    // Makes the toolbar binding a child, so its rebinds run within this binding's pass.
    setContainedBinding(this.viewToolbarBinding);
    // This text view has no id, so this field, filled from slot 2, is the only handle to it.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // Clears the marker tag mapBindings used to locate the view.
    this.mboundView2.setTag(null);
    this.transferParentLayout.setTag(null);
    setRootTag(root);
    // Starts the first pass so the text view gets its initial visibility even before a model is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x4, which still falls inside the 0x7 mask, so a full invalidate re-runs
        // the visibility binding.
        mDirtyFlags = 0x4L;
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
    // A toolbar include with pending work also counts as pending for this screen.
    if (viewToolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 208 is the only variable here; other ids return false.
    if (208 == variableId) {
      setViewModel((com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel ViewModel) {
    // Moves observer slot 0 to the new model, so the previous model stops reporting to this
    // binding; a null model leaves the slot empty.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 lies inside the 0x7 mask, so swapping the model always re-reads
      // getMultipleProviders.
      mDirtyFlags |= 0x1L;
    }
    // Tells this binding's own listeners that property 208 changed, then schedules a rebind.
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the toolbar include observes with this screen's lifecycle.
    viewToolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only slot 0 exists; callbacks from it are routed to onChangeViewModel.
            return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel ViewModel, int fieldId) {
    // A whole-object change (fieldId 0) sets 0x1 and field 116 sets 0x2; both return true so the
    // base class schedules a rebind, and other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 116) {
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
      // Snapshots and clears in one locked step, so bits set during the pass survive for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the field once keeps the null check and the getter on the same model even if
    // setViewModel runs meanwhile.
    com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel viewModel = mViewModel;
    java.lang.Boolean multipleProvidersGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnbox = false;

    // Any of the three bits (model swap, field 116 change, invalidate) is enough to recompute the
    // value.
    if ((dirtyFlags & 0x7L) != 0) {

                // With no model, multipleProvidersGet stays null and safeUnbox turns null into
                // false; getMultipleProviders returning TRUE passes true, returning null passes
                // false.
                if (viewModel != null) {
                    // read viewModel.getMultipleProviders()
                    multipleProvidersGet = viewModel.getMultipleProviders();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getMultipleProviders())
                androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(multipleProvidersGet);
    }
    // Same mask as above, so the adapter is called exactly when the value was recomputed.
    if ((dirtyFlags & 0x7L) != 0) {
      com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.mboundView2, androidxDatabindingViewDataBindingSafeUnbox);
    }
    // The toolbar include runs last, after this layout's own view is updated.
    executeBindingsOn(viewToolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.multipleProviders
      flag 2 (0x4L): null
    flag mapping end*/
}
