/*
 * Keeps fragment_history's untagged-by-id views in step with a HistoryViewModel. It covers the
 * swipe-refresh state and listener, the visibility of a text view and of a button, and the
 * button's click handler. The model sits in observable slot 0, and field-change callbacks set bits
 * 0x2–0x8 in mDirtyFlags. 0x1 means a new model and 0x10 a full refresh. executeBindings snapshots
 * and clears the flags, reads only the properties whose masks match, and applies them. The layout
 * has no includes, so there is no child binding to forward to.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.history.HistoryViewModel;

/**
 * Binds fragment_history to a HistoryViewModel.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts here, unlike the screens that embed view_toolbar.
    sIncludes = null;
    // Only the tab bar and the recycler view are found by id, in slots 4 and 5. Slots 0–3 are the
    // views this class binds itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_filter, 4);
    sViewsWithIds.put(R.id.history_fragment_recycler_view, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.Button mboundView3;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the LinearLayout root, 1 the SwipeRefreshLayout, 2 a TextView and 3 a
    // Button, followed by the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.google.android.material.tabs.TabLayout) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Sets 0x10 so the first pass applies every binding even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no included binding, there is nothing to invalidate besides this one.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Only this binding's own flags decide; there is no child to consult.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((HistoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HistoryViewModel ViewModel) {
    // Slot 0 must match onFieldChange's case 0. The 0x1 bit then refreshes all five bindings,
    // since every mask includes it.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((HistoryViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(HistoryViewModel ViewModel, int fieldId) {
    // Field id 0 sets 0x1, and the other three set 0x2, 0x4 and 0x8, which executeBindings reads
    // as isLoadingData, viewMoreTransactionsVisibility and viewMonthlyStatementsVisibility.
    // Anything else returns false and schedules nothing.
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
    else if (fieldId == 210) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 209) {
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
    // Cleared under the lock, so a change arriving during this pass is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingData = false;
    int viewModelViewMoreTransactionsVisibility = 0;
    int viewModelViewMonthlyStatementsVisibility = 0;
    HistoryViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x13L) != 0) {
        // Reads the public isLoadingData field directly rather than through a getter.
        if (viewModel != null) {
          // read viewModel.isLoadingData
          viewModelIsLoadingData = viewModel.isLoadingData;
        }
      }
      // Example: only the transactions visibility changed, so dirtyFlags is 0x4. 0x4 & 0x15 is
      // non-zero and the value is read, while the 0x13 and 0x19 branches are skipped.
      if ((dirtyFlags & 0x15L) != 0) {
        if (viewModel != null) {
          // read viewModel.viewMoreTransactionsVisibility
          viewModelViewMoreTransactionsVisibility = viewModel.getViewMoreTransactionsVisibility();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.viewMonthlyStatementsVisibility
          viewModelViewMonthlyStatementsVisibility = viewModel.getViewMonthlyStatementsVisibility();
        }
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The view model object itself is the refresh listener, so HistoryViewModel must implement
      // SwipeRefreshLayout.OnRefreshListener. A null model clears the listener.
      this.mboundView1.setOnRefreshListener(viewModel);
    }
    if ((dirtyFlags & 0x13L) != 0) {
      // With a null model the default false stops the refresh spinner.
      this.mboundView1.setRefreshing(viewModelIsLoadingData);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      // The int goes straight to setVisibility, so the model must return a View visibility
      // constant. With a null model the default 0 equals View.VISIBLE, so the view shows.
      this.mboundView2.setVisibility(viewModelViewMoreTransactionsVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      this.mboundView3.setVisibility(viewModelViewMonthlyStatementsVisibility);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // Binds onMonthlyStatementsClicked through a method reference captured from the current
      // model. It is rebuilt only on 0x1 or 0x10, when the model itself changes.
      this.mboundView3.setOnClickListener(viewModel == null ? null : (android.view.View.OnClickListener) viewModel::onMonthlyStatementsClicked);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.isLoadingData
      flag 2 (0x4L): viewModel.viewMoreTransactionsVisibility
      flag 3 (0x8L): viewModel.viewMonthlyStatementsVisibility
      flag 4 (0x10L): null
    flag mapping end*/
}
