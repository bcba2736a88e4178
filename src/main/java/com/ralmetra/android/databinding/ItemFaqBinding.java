/*
 * Connects the item_faq layout's views to typed fields. inflate builds the view tree and passes
 * its root to bind, which looks up five required descendants by id and throws a
 * NullPointerException naming the first one missing. The root view doubles as faqContainer, so
 * getRoot and faqContainer return the same ConstraintLayout.
 */
package com.ralmetra.android.databinding;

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

import com.ralmetra.android.R;

/**
 * An implementation of {@link ViewBinding} for {@code item_faq.xml}.
 */
public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like divider, so any widget class under this id is accepted.
   */
  @NonNull
  public final View changePinBackground;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView faqAnswer;

  @NonNull
  public final ConstraintLayout faqContainer;

  @NonNull
  public final ImageView faqIcon;

  @NonNull
  public final TextView faqLabel;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull View changePinBackground,
      @NonNull View divider, @NonNull TextView faqAnswer, @NonNull ConstraintLayout faqContainer,
      @NonNull ImageView faqIcon, @NonNull TextView faqLabel) {
    this.rootView = rootView;
    this.changePinBackground = changePinBackground;
    this.divider = divider;
    this.faqAnswer = faqAnswer;
    this.faqContainer = faqContainer;
    this.faqIcon = faqIcon;
    this.faqLabel = faqLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, because LayoutInflater would then return the parent instead
    // of the item root. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.changePinBackground;
      View changePinBackground = ViewBindings.findChildViewById(rootView, id);
      if (changePinBackground == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.faqAnswer;
      TextView faqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (faqAnswer == null) {
        break missingId;
      }

      // No lookup is made here: faqContainer is the root itself cast to ConstraintLayout, so it
      // cannot be missing, but a root of another type fails with ClassCastException.
      ConstraintLayout faqContainer = (ConstraintLayout) rootView;

      id = R.id.faqIcon;
      ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
      if (faqIcon == null) {
        break missingId;
      }

      id = R.id.faqLabel;
      TextView faqLabel = ViewBindings.findChildViewById(rootView, id);
      if (faqLabel == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, changePinBackground, divider,
          faqAnswer, faqContainer, faqIcon, faqLabel);
    }
    // id still holds the value assigned by the lookup that failed, which is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
