/*
 * Binds the documents screen layout to a DocumentsViewModel. It wires the swipe-to-refresh
 * container, shows or hides a no-connectivity image and text, and drives an included toolbar
 * binding. A change on the observed view model sets bits in mDirtyFlags and a rebind is requested;
 * executeBindings later reads and clears those bits and updates only the affected views. The
 * included toolbar binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed alongside this one.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.document.DocumentsViewModel;

public class ActivityDocumentsBindingImpl extends ActivityDocumentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six binding slots. The root and its first three tagged children take slots 0 to 3,
    // the included view_toolbar layout under the root takes slot 4, and the list, found by id,
    // takes slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {4},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.other_settings_list, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView0;

  /**
   * Bit 0x1 is the view model itself, 0x2 its loading flag, 0x4 its no-connectivity visibility and
   * 0x8 a full rebind. Every bit starts set, and the constructor's invalidateAll then narrows the
   * value to 0x8.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityDocumentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one local field slot, which the view model's change registration uses.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    this.mboundView0 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[4];
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x8 is enough, because each mask tested in executeBindings includes that
        // bit.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((com.ralmetra.android.ui.settings.document.DocumentsViewModel) variable);
    }
    else {
      // Unknown ids return false, so the caller knows the variable does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DocumentsViewModel ViewModel) {
    // Registering in slot 0 routes this object's change notifications to onFieldChange with
    // localFieldId 0 and replaces any earlier registration.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.ralmetra.android.ui.settings.document.DocumentsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DocumentsViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // isLoadingData
    else if (fieldId == 117) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // noConnectivityVisibility
    else if (fieldId == 147) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock. A change that arrives while the views are
      // updating then sets fresh bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    int viewModelNoConnectivityVisibility = 0;
    boolean viewModelIsLoadingData = false;
    com.ralmetra.android.ui.settings.document.DocumentsViewModel viewModel = mViewModel;

    // With a null view model the defaults stay in effect: refreshing is false and the visibility
    // is 0, which is View.VISIBLE.
    if ((dirtyFlags & 0xfL) != 0) {


      if (((dirtyFlags & 0xdL) != 0)) {
        if (viewModel != null) {
          // read viewModel.noConnectivityVisibility
          viewModelNoConnectivityVisibility = viewModel.getNoConnectivityVisibility();
        }
      }
      if (((dirtyFlags & 0xbL) != 0)) {
        if (viewModel != null) {
          // read viewModel.isLoadingData
          viewModelIsLoadingData = viewModel.isLoadingData;
        }
      }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // The view model itself serves as the refresh listener. It is reset only when the view model
      // is replaced or on a full rebind.
      this.mboundView1.setOnRefreshListener(viewModel);
    }
    // Example: a loading change sets 0x2. Since 0x2 & 0xb is nonzero, refreshing is updated, while
    // 0x2 & 0xd and 0x2 & 0x9 are zero, so the visibility and the listener are left alone.
    if ((dirtyFlags & 0xbL) != 0) {
      this.mboundView1.setRefreshing(viewModelIsLoadingData);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mboundView2.setVisibility(viewModelNoConnectivityVisibility);
      this.mboundView3.setVisibility(viewModelNoConnectivityVisibility);
    }
    // The included toolbar is bound after this layout's own views.
    executeBindingsOn(mboundView0);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.isLoadingData
      flag 2 (0x4L): viewModel.noConnectivityVisibility
      flag 3 (0x8L): null
    flag mapping end*/
}
