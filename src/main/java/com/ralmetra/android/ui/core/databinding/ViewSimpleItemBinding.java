/*
 * Gives typed access to the simple item layout: a LinearLayout root and its single TextView,
 * textItemName. inflate creates the views and hands the root to bind. bind returns the binding, or
 * throws a NullPointerException naming the text view's id if that view is absent.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class ViewSimpleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textItemName;

  private ViewSimpleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textItemName) {
    this.rootView = rootView;
    this.textItemName = textItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored. The overload with a parent lets
    // the inflater build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_simple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      // When the root is not a LinearLayout, this throws ClassCastException instead.
      return new ViewSimpleItemBinding((LinearLayout) rootView, textItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
