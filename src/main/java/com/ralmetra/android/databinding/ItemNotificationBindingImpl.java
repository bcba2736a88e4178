/*
 * Keeps a TextView and a SwitchCompat in step with a NotificationViewModel, one-way for the text
 * and two-way for the switch. setViewModel and property callbacks from the registered view model
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose masks match. Switch changes flow back through
 * toggleCheckedAttrChanged, which is attached once, on the first full pass.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.ui.settings.notifications.NotificationViewModel;

public class ItemNotificationBindingImpl extends ItemNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final SwitchCompat mboundView2;
  // Inverse Binding Event Handlers

  private InverseBindingListener toggleCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.isNotificationOn
      boolean isNotificationOnToggleBoolean = mboundView2.isChecked();
      // viewModel != null
      NotificationViewModel viewModelObject = mViewModel;
      // viewModel.isNotificationOn = isNotificationOnToggleBoolean
      if (viewModelObject != null) {
        viewModelObject.setIsNotificationOn(isNotificationOnToggleBoolean);
      }
    }
  };
  /**
   * Pending-work bits: 0x1 means the view model was replaced or fully changed, 0x2 and 0x4 are
   * single property changes, and 0x8 is a full invalidation. The value is all ones until the
   * constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, slot 0, which setViewModel fills with the view model.
    super(bindingComponent, root, 1
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (SwitchCompat) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Every mask in executeBindings includes 0x8, so this bit alone
      // refreshes the text, the switch state and the listener.
      mDirtyFlags = 0x8L;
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
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // variable id of viewModel
      if (208 == variableId) {
        setViewModel((NotificationViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationViewModel ViewModel) {
    // Moves slot 0's observer to the new view model before storing it, so its property callbacks
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((NotificationViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(NotificationViewModel ViewModel, int fieldId) {
    // fieldId 0 reports that any property may have changed, so it is handled like a new view
    // model.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 124) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 98) {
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
      // Copies and clears inside the lock, so changes arriving during this pass set fresh bits for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsNotificationOn = false;
    NotificationViewModel viewModel = mViewModel;
    java.lang.String viewModelNotificationName = null;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd = 0x1|0x4|0x8, and 0xb below = 0x1|0x2|0x8. A null view model leaves the defaults
        // false and null, and those defaults are then written to the views.
        if ((dirtyFlags & 0xdL) != 0) {
          if (viewModel != null) {
            // read viewModel.isNotificationOn
            viewModelIsNotificationOn = viewModel.getIsNotificationOn();
          }
        }
        if ((dirtyFlags & 0xbL) != 0) {
          if (viewModel != null) {
            // read viewModel.notificationName
            viewModelNotificationName = viewModel.getNotificationName();
          }
        }
    }
    if ((dirtyFlags & 0xbL) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, viewModelNotificationName);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsNotificationOn);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Runs only on a full invalidation. The listener reads mViewModel itself, so swapping view
      // models needs no reattachment.
      CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, toggleCheckedAttrChanged);
    }
  }
}
