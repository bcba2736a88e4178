/*
 * Holds a ViewBinding for a picker option row whose root is a LinearLayout with one required
 * TextView. Inflation never attaches the view itself; the root is added to the parent afterwards
 * only when asked, then passed to bind, which finds the child view and throws if it is absent.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ItemCalvovioPickerOptionRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView optionName;

  private ItemCalvovioPickerOptionRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalvovioPickerOptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalvovioPickerOptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row root rather than the parent, while the parent
    // still supplies layout parameters. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_calvovio_picker_option_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalvovioPickerOptionRowBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block jumps to the throw below, with id still holding the view
    // that was not found.
    missingId: {
      id = R.id.option_name;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCalvovioPickerOptionRowBinding((LinearLayout) rootView, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the missing view's resource name, not just its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
