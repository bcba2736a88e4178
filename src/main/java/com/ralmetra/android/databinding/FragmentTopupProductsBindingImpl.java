/*
 * Connects a TopUpProductViewModel to the product top-up views in one direction only. It observes
 * the view model, marks changed properties as bits in mDirtyFlags, and on each binding pass
 * applies loading and transaction-loading visibility and a description built from the phone
 * number. There are no click callbacks or inverse bindings. The included toolbar layout keeps its
 * own binding, which is invalidated and executed alongside this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentTopupProductsBindingImpl extends FragmentTopupProductsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten slots; the app bar in slot 1 holds the view_toolbar include, and that include's binding
    // goes to slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(1, 
            new String[] {"view_toolbar"},
            new int[] {6},
            new int[] {R.layout.view_toolbar});
    // Views with ids but no expressions: content container in slot 7, constraint layout in slot 8,
    // divider in slot 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_content, 7);
    sViewsWithIds.put(R.id.constraintLayout, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }
  // views
  @NonNull
  private final FrameLayout mboundView4;
  /**
   * mboundView5 (slot 5) follows loading; mboundView4 above (slot 4) follows loadingTransaction.
   */
  @NonNull
  private final FrameLayout mboundView5;
  @NonNull
  private final ViewToolbarBinding mboundView1;
  /**
   * Bits: 0x1 is the view model instance, 0x2 phone, 0x4 loading, 0x8 loadingTransaction and 0x10
   * setup. Starting with all bits set makes the first pass run every block.
   */
  private long mDirtyFlags = -1L;

  public FragmentTopupProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentTopupProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 0 root, 1 app bar, 2 description text, 3 product list, 4 and 5 the two frames, 6
    // toolbar binding, 7 to 9 the id-only views.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.appbar.setTag(null);
    this.mboundView1 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[6];
    setContainedBinding(this.mboundView1);
    this.mboundView4 = (android.widget.FrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.FrameLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.rvProducts.setTag(null);
    this.transferParentLayout.setTag(null);
    this.tvDesc.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the setup bit; every block mask includes 0x10, so one pass still rereads all
        // properties.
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
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only id 208, the view model; other ids return false.
    boolean variableSet = true;
    // 208: viewModel
    if (208 == variableId) {
      setViewModel((com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel ViewModel) {
    // Registers this binding as the observer of the new view model under local field 0, replacing
    // any earlier registration, so its property changes reach onFieldChange.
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
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps property ids to bits: 0 to 0x1, 136 to 0x2, 105 to 0x4 and 109 to 0x8. Unknown ids return
   * false and schedule nothing.
   */
  private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel ViewModel, int fieldId) {
    // 0: whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // phone
    else if (fieldId == 136) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // loading
    else if (fieldId == 105) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // loadingTransaction
    else if (fieldId == 109) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during this pass set new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoading = false;
    java.lang.String viewModelPhone = null;
    com.ralmetra.android.ui.transfer.topup.TopUpProductViewModel viewModel = mViewModel;
    boolean viewModelLoadingViewGONE = false;
    boolean viewModelLoadingTransaction = false;

    if ((dirtyFlags & 0x1fL) != 0) {


        // 0x15 is 0x10 | 0x4 | 0x1. Example: a loadingTransaction change alone gives 0x8, which
        // skips this block and the description block but matches 0x19.
        if ((dirtyFlags & 0x15L) != 0) {
            // read viewModel.loading
            viewModelLoading = false;
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // read viewModel
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLoading = viewModel.getLoading();
            }


            // the product list is shown only while not loading
            viewModelLoadingViewGONE = !viewModelLoading;
        }
        if ((dirtyFlags & 0x13L) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }


                // With or without a view model, the phone value, which may be null, becomes the
                // format argument of topup_product_desc; the same variable then holds the
                // formatted text.
                android.content.res.Resources resourcesJavaLangString0 = tvDesc.getResources();

                // read resourcesJavaLangString0.getString(R.string.topup_product_desc, viewModel.phone)
                viewModelPhone = resourcesJavaLangString0.getString(R.string.topup_product_desc, viewModelPhone);
        }

        if ((dirtyFlags & 0x19L) != 0) {

                // Without a view model, loadingTransaction stays false.
                if (viewModel != null) {
                    // read viewModel.loadingTransaction
                    viewModelLoadingTransaction = viewModel.getLoadingTransaction();
                }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The transaction frame is driven on its own, apart from the general loading flag.
        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView4, viewModelLoadingTransaction);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.mboundView5, viewModelLoading);
        // mboundView5 receives loading, while the list receives its negation.
        com.ralmetra.android.binding.DataBindingAdapters.showOrCollapse(this.rvProducts, viewModelLoadingViewGONE);
    }
    if ((dirtyFlags & 0x13L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelPhone);
    }
    // Also flushes the included toolbar's pending bindings.
    executeBindingsOn(mboundView1);
  }
}
