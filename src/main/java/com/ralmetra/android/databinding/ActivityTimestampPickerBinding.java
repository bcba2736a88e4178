/*
 * Declares the binding for activity_timestamp_picker. It holds no view references, only the
 * bindable TimestampPickerViewModel field that getViewModel returns. Inflate overloads without a
 * component forward to those passing DataBindingUtil.getDefaultComponent(), which inflate
 * R.layout.activity_timestamp_picker through ViewDataBinding; bind attaches to an already inflated
 * root. Since the class is abstract, every instance these factories return is a concrete subclass
 * implementing setViewModel.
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
import com.ralmetra.android.ui.settings.timestamp.TimestampPickerViewModel;

/**
 * Data binding for activity_timestamp_picker; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class ActivityTimestampPickerBinding extends ViewDataBinding {
  /**
   * Null until assigned; getViewModel returns it unchanged.
   */
  @Bindable
  protected TimestampPickerViewModel mViewModel;

  /**
   * Only the binding component, root and observable slot count are passed on, because this class
   * keeps no view fields.
   */
  protected ActivityTimestampPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TimestampPickerViewModel viewModel);

  @Nullable
  public TimestampPickerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTimestampPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimestampPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent still supplies layout params but the root is not added to
    // it.
    return ViewDataBinding.<ActivityTimestampPickerBinding>inflateInternal(inflater, R.layout.activity_timestamp_picker, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityTimestampPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimestampPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimestampPickerBinding>inflateInternal(inflater, R.layout.activity_timestamp_picker, null, false, component);
  }

  @NonNull
  public static ActivityTimestampPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTimestampPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimestampPickerBinding)bind(component, view, R.layout.activity_timestamp_picker);
  }
}
