/*
 * Declares the abstract data-binding class for the toolbar variant that adds an icon, exposing the
 * Toolbar and the ImageView as non-null fields filled through the constructor. Every inflate and
 * bind overload resolves to ViewDataBinding with the toolbar_icon layout id. The overloads without
 * a component argument pass DataBindingUtil's default component.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public abstract class ViewToolbarIconBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcon;

  protected ViewToolbarIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ImageView toolbarIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarIcon = toolbarIcon;
  }

  @NonNull
  public static ViewToolbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, which may be null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged to ViewDataBinding.inflateInternal along with
    // the icon layout id.
    return ViewDataBinding.<ViewToolbarIconBinding>inflateInternal(inflater, R.layout.view_toolbar_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewToolbarIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result is a detached view tree.
    return ViewDataBinding.<ViewToolbarIconBinding>inflateInternal(inflater, R.layout.view_toolbar_icon, null, false, component);
  }

  public static ViewToolbarIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the icon toolbar layout, matching the layout id passed
    // to bind.
    return (ViewToolbarIconBinding)bind(component, view, R.layout.view_toolbar_icon);
  }
}
