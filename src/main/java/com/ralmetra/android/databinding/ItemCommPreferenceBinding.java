/*
 * Declares the data-binding surface for the item_comm_preference row: a
 * CommunicationPreferenceViewModel and a click listener as bindable variables, plus factory
 * methods. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * bind goes through ViewDataBinding.bind with the same layout id. Whichever binding class the
 * library maps to that layout is returned under this type. The two setters are abstract, so a
 * subclass must store the value and schedule the rebind. The getters only return the stored
 * fields, which are null until a setter runs.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.enrollment.CommunicationPreferenceViewModel;

public abstract class ItemCommPreferenceBinding extends ViewDataBinding {
  @Bindable
  protected CommunicationPreferenceViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. It is handed
   * straight to ViewDataBinding.
   */
  protected ItemCommPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable CommunicationPreferenceViewModel viewModel);

  @Nullable
  public CommunicationPreferenceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCommPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommPreferenceBinding>inflateInternal(inflater, R.layout.item_comm_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommPreferenceBinding>inflateInternal(inflater, R.layout.item_comm_preference, null, false, component);
  }

  public static ItemCommPreferenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_comm_preference, because the library picks
    // the binding class by layout id.
    return (ItemCommPreferenceBinding)bind(component, view, R.layout.item_comm_preference);
  }
}
