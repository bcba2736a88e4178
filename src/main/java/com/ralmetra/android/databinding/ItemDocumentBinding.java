/*
 * Defines the data-binding class for the item_document layout, whose only variable is a
 * DocumentViewModel. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.item_document, so callers receive whatever concrete subclass is registered
 * for that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import com.ralmetra.android.ui.settings.document.DocumentViewModel;

public abstract class ItemDocumentBinding extends ViewDataBinding {
  /**
   * Holds the last view model given to setViewModel. Subclasses assign it, getViewModel returns
   * it, and it stays null until a model is set.
   */
  @Bindable
  protected DocumentViewModel mViewModel;

  /**
   * The local field count is the number of observable slots the subclass watches for change
   * callbacks.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DocumentViewModel viewModel);

  @Nullable
  public DocumentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view has no parent and is not attached
    // anywhere.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_document instead of inflating a new one.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
