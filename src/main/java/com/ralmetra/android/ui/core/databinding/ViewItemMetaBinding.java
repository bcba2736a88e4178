/*
 * Wraps a list-item metadata row: a ConstraintLayout root with three ImageViews and four
 * TextViews, exposed as public final fields. inflate builds the tree and passes its root to bind.
 * bind resolves all seven views by id in a fixed order and throws NullPointerException naming the
 * first one it cannot find, so a returned binding has every field non-null.
 */
package com.ralmetra.android.ui.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.ui.core.R;

public final class ViewItemMetaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView itemImageAvatar;

  @NonNull
  public final ImageView statusIndicator;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView supportTextMain;

  @NonNull
  public final TextView textAux;

  @NonNull
  public final TextView ticketNumberText;

  private ViewItemMetaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIcon,
      @NonNull ImageView itemImageAvatar, @NonNull ImageView statusIndicator,
      @NonNull TextView statusText, @NonNull TextView supportTextMain, @NonNull TextView textAux,
      @NonNull TextView ticketNumberText) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.itemImageAvatar = itemImageAvatar;
    this.statusIndicator = statusIndicator;
    this.statusText = statusText;
    this.supportTextMain = supportTextMain;
    this.textAux = textAux;
    this.ticketNumberText = ticketNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemMetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemMetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the root gets the parent's layout params, but not attached. The add
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_meta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemMetaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it holding the view that was not found.
    // Lookups run arrowIcon, itemImageAvatar, statusIndicator, statusText, supportTextMain,
    // text_aux, ticketNumberText. For example, if both statusText and ticketNumberText are absent,
    // statusText is reported.
    missingId: {
      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.itemImageAvatar;
      ImageView itemImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemImageAvatar == null) {
        break missingId;
      }

      id = R.id.statusIndicator;
      ImageView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.supportTextMain;
      TextView supportTextMain = ViewBindings.findChildViewById(rootView, id);
      if (supportTextMain == null) {
        break missingId;
      }

      // The only id here written with an underscore; the others are camelCase. The field is still
      // named textAux, so renaming an id in the layout means changing the R.id reference it pairs
      // with.
      id = R.id.text_aux;
      TextView textAux = ViewBindings.findChildViewById(rootView, id);
      if (textAux == null) {
        break missingId;
      }

      id = R.id.ticketNumberText;
      TextView ticketNumberText = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberText == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ViewItemMetaBinding((ConstraintLayout) rootView, arrowIcon, itemImageAvatar,
          statusIndicator, statusText, supportTextMain, textAux, ticketNumberText);
    }
    // getResourceName gives the id's package:type/entry name, so the message ends in, for example,
    // id/text_aux instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
