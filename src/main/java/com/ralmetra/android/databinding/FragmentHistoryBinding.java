/*
 * Declares the typed handle for the fragment_history layout, exposing the filter tabs and the
 * recycler view as public fields. It also holds a slot for the HistoryViewModel that a concrete
 * subclass fills and observes. The inflate and bind factories all resolve through ViewDataBinding
 * by the layout id. The overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.ralmetra.android.ui.history.HistoryViewModel;

/**
 * Data binding for fragment_history; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabFilter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView historyFragmentRecyclerView;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this field as is.
   */
  @Bindable
  protected HistoryViewModel mViewModel;

  /**
   * The two views come from the subclass already cast and are fixed in final fields.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabFilter, androidx.recyclerview.widget.RecyclerView historyFragmentRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFilter = tabFilter;
    this.historyFragmentRecyclerView = historyFragmentRecyclerView;
  }

  /**
   * The subclass registers the model for change callbacks and schedules a rebind, not only stores
   * it.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

  @Nullable
  public HistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument call with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned object is the subclass that ViewDataBinding maps to R.layout.fragment_history,
    // typed as this class.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, since the lookup uses its layout id and the result
    // is cast to this type.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
