/*
 * Holds the three text views of the item_topup_product layout and the Model they show, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The short inflate and bind overloads fill in DataBindingUtil's default component and hand off to
 * the overloads that take one, which return the instance the data binding runtime creates for this
 * layout. Callers assign the model through setViewModel, which the subclass implements, and read
 * it back through getViewModel.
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
import com.ralmetra.android.ui.transfer.topup.item.ProductUIItem.Model;

/**
 * Data binding for item_topup_product; the concrete subclass implements setViewModel and fills in the
 * bound views.
 */
public abstract class ItemTopupProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView productLabel;

  @NonNull
  public final android.widget.TextView productValue;

  @NonNull
  public final android.widget.TextView productError;

  /**
   * Written by the subclass's setViewModel and read when bindings run; null until a model is
   * assigned.
   */
  @Bindable
  protected Model mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the three text views arrive
   * already located in the inflated hierarchy.
   */
  protected ItemTopupProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView productLabel, android.widget.TextView productValue, android.widget.TextView productError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productLabel = productLabel;
    this.productValue = productValue;
    this.productError = productError;
  }

  public abstract void setViewModel(@Nullable Model viewModel);

  @Nullable
  public Model getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false the parent only supplies layout params, and the caller adds the
    // root itself.
    return ViewDataBinding.<ItemTopupProductBinding>inflateInternal(inflater, R.layout.item_topup_product, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTopupProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return ViewDataBinding.<ItemTopupProductBinding>inflateInternal(inflater, R.layout.item_topup_product, null, false, component);
  }

  @NonNull
  public static ItemTopupProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupProductBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_topup_product; the runtime looks the binding up by
    // that layout id, and the cast depends on the id matching.
    return (ItemTopupProductBinding)bind(component, view, R.layout.item_topup_product);
  }
}
