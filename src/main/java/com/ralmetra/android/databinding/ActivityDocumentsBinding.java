/*
 * Declares the data-binding surface for the documents screen: the list view, a bindable
 * DocumentsViewModel, and static helpers that inflate or bind the activity_documents layout. The
 * concrete subclass supplies setViewModel and the binding logic. The overloads without a component
 * argument pass the default binding component to the deprecated overloads, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.settings.document.DocumentsViewModel;

public abstract class ActivityDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView otherSettingsList;

  /**
   * Held here so getViewModel can read it. Only subclasses assign it, through setViewModel, so it
   * stays null until one is set.
   */
  @Bindable
  protected DocumentsViewModel mViewModel;

  protected ActivityDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView otherSettingsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.otherSettingsList = otherSettingsList;
  }

  public abstract void setViewModel(@Nullable DocumentsViewModel viewModel);

  @Nullable
  public DocumentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. Root may be null when the view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityDocumentsBinding>inflateInternal(inflater, R.layout.activity_documents, null, false, component);
  }

  public static ActivityDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_documents, the layout whose
    // binding is looked up here.
    return (ActivityDocumentsBinding)bind(component, view, R.layout.activity_documents);
  }
}
