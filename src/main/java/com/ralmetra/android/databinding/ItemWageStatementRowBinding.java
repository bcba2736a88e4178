/*
 * Binds a FrameLayout row whose only tracked child is a TextView for wage text. inflate builds the
 * tree from the layout resource and passes the root to bind, which returns a binding or throws
 * NullPointerException naming the missing wage_text ID.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemWageStatementRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wageText;

  private ItemWageStatementRowBinding(@NonNull FrameLayout rootView, @NonNull TextView wageText) {
    this.rootView = rootView;
    this.wageText = wageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWageStatementRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after an inflation that does not attach.
   */
  @NonNull
  public static ItemWageStatementRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wage_statement_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWageStatementRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView wageText = ViewBindings.findChildViewById(rootView, R.id.wage_text);
      if (wageText == null) {
        // id is set only on this failure path, which is enough because the code after the block
        // runs only after this break.
        id = R.id.wage_text;
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemWageStatementRowBinding((FrameLayout) rootView, wageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
