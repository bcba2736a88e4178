/*
 * Keeps a NotificationsViewModel in step with the notifications screen. It wires the
 * SwipeRefreshLayout's refresh listener to the view model, ties its spinner to getIsLoadingData(),
 * and drives the included toolbar binding. Setters and change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, updates just the views whose bits are set, then runs the toolbar's bindings.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.notifications.NotificationsViewModel;

/**
 * Binds activity_notifications to a NotificationsViewModel.
 */
public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: 0 is the root LinearLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView found
    // by id, and 3 the view_toolbar include placed inside slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_toolbar"},
        new int[] {3},
        new int[] {R.layout.view_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.notifications_view, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
  @Nullable
  private final com.ralmetra.android.databinding.ViewToolbarBinding mboundView3;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x4, so the first
   * pass still refreshes everything.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, which updateRegistration(0, …) uses for the view model.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView3 = (com.ralmetra.android.databinding.ViewToolbarBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags the root with this binding so DataBindingUtil can retrieve it from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // No property owns bit 0x4, and both masks in executeBindings include it, so every view is
        // rebound.
        mDirtyFlags = 0x4L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending here.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((NotificationsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationsViewModel ViewModel) {
    // Moves observation from the previous view model to this one, so its property changes reach
    // onFieldChange as slot 0.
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
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NotificationsViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 marks the whole view model changed (bit 0x1). The other recognised id sets bit 0x2,
   * which only the spinner's 0x7 mask includes, so a loading change leaves the refresh listener
   * untouched.
   */
  private boolean onChangeViewModel(NotificationsViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 96) {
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
      // Bits are taken and cleared under the lock, so changes arriving during binding schedule
      // another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingData = false;
    NotificationsViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {
      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
          // read viewModel.isLoadingData
          viewModelIsLoadingData = viewModel.getIsLoadingData();
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The view model itself serves as the refresh listener; a null view model passes null.
      this.mboundView1.setOnRefreshListener(viewModel);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView1.setRefreshing(viewModelIsLoadingData);
    }
    executeBindingsOn(mboundView3);
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.isLoadingData
      flag 2 (0x4L): null
    flag mapping end*/
}
