/*
 * Binds the fragment_authenticator_app_setup layout to eleven named child views under a
 * ConstraintLayout root. Both inflate overloads build the view tree and end in bind, which looks
 * up each view by ID and fails fast on the first one absent. The private constructor is reached
 * only from bind after every lookup succeeds, so an instance never holds a null field. Each field
 * is final and set once, making the instance a read-only view holder.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentAuthenticatorAppSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backPressBtn;

  @NonNull
  public final TextView codeFromApi;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * copyCodeGroup affects those views together rather than just itself.
   */
  @NonNull
  public final Group copyCodeGroup;

  @NonNull
  public final ImageView copyCodeIcon;

  @NonNull
  public final TextView downloadAuthAppText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView howItWorksText;

  @NonNull
  public final TextView instructionTextViewOne;

  @NonNull
  public final Button linkAuthAppBtn;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final ImageView warningIcon;

  private FragmentAuthenticatorAppSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backPressBtn, @NonNull TextView codeFromApi,
      @NonNull Group copyCodeGroup, @NonNull ImageView copyCodeIcon,
      @NonNull TextView downloadAuthAppText, @NonNull TextView headerText,
      @NonNull TextView howItWorksText, @NonNull TextView instructionTextViewOne,
      @NonNull Button linkAuthAppBtn, @NonNull TextView toolbarTitleText,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.backPressBtn = backPressBtn;
    this.codeFromApi = codeFromApi;
    this.copyCodeGroup = copyCodeGroup;
    this.copyCodeIcon = copyCodeIcon;
    this.downloadAuthAppText = downloadAuthAppText;
    this.headerText = headerText;
    this.howItWorksText = howItWorksText;
    this.instructionTextViewOne = instructionTextViewOne;
    this.linkAuthAppBtn = linkAuthAppBtn;
    this.toolbarTitleText = toolbarTitleText;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatorAppSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatorAppSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added by hand below, so attachToParent
    // true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authenticator_app_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatorAppSetupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // break jumps past this labeled block's closing brace to the error lines, and the return at
    // the block's end runs only if no lookup failed. Lookups go in alphabetical order of field
    // name, so when several views are missing only the first in that order, such as backPressBtn
    // before warningIcon, appears in the message.
    missingId: {
      id = R.id.backPressBtn;
      // findChildViewById searches the descendants of rootView and yields null, not an exception,
      // when no view carries the ID.
      AppCompatImageView backPressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backPressBtn == null) {
        break missingId;
      }

      id = R.id.codeFromApi;
      TextView codeFromApi = ViewBindings.findChildViewById(rootView, id);
      if (codeFromApi == null) {
        break missingId;
      }

      id = R.id.copyCodeGroup;
      Group copyCodeGroup = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeGroup == null) {
        break missingId;
      }

      id = R.id.copyCodeIcon;
      ImageView copyCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyCodeIcon == null) {
        break missingId;
      }

      id = R.id.downloadAuthAppText;
      TextView downloadAuthAppText = ViewBindings.findChildViewById(rootView, id);
      if (downloadAuthAppText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.howItWorksText;
      TextView howItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksText == null) {
        break missingId;
      }

      id = R.id.instructionTextViewOne;
      TextView instructionTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextViewOne == null) {
        break missingId;
      }

      id = R.id.linkAuthAppBtn;
      Button linkAuthAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkAuthAppBtn == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups pass; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentAuthenticatorAppSetupBinding((ConstraintLayout) rootView, backPressBtn,
          codeFromApi, copyCodeGroup, copyCodeIcon, downloadAuthAppText, headerText, howItWorksText,
          instructionTextViewOne, linkAuthAppBtn, toolbarTitleText, warningIcon);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so a missing
    // warningIcon gives a message ending in id/warningIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
