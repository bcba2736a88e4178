/*
 * Gives typed access to a layout whose root view is itself the Toolbar, so rootView and toolbar
 * hold the same object. Both inflate overloads inflate the layout without attaching it, optionally
 * add the root to the parent, and then pass the root to bind. bind casts the root and builds the
 * binding.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.ralmetra.android.R;

public final class ViewToolbarTranslucentBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbar;

  private ViewToolbarTranslucentBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTranslucentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarTranslucentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent;
    // attaching is done by hand on the next line, so a caller that sets attachToParent must pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_translucent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarTranslucentBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name as the message if a null view is passed despite the
    // annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;

    return new ViewToolbarTranslucentBinding((Toolbar) rootView, toolbar);
  }
}
