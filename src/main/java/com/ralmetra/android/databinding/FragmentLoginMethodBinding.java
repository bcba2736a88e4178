/*
 * Binds the login method screen layout to typed fields. inflate builds the view tree from its
 * layout resource, and bind resolves ten required children by id before the private constructor
 * stores them with the root. A missing child stops binding with an exception that names its
 * resource, so a returned instance has every field set.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentLoginMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backPressBtn;

  @NonNull
  public final Button btnChangeLoginMethod;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View currentLoginMethodDivider;

  @NonNull
  public final TextView currentLoginMethodLabel;

  @NonNull
  public final TextView currentLoginMethodValue;

  @NonNull
  public final TextView learnHowItWorksText;

  @NonNull
  public final View learnHowItWorksTextUnderLined;

  @NonNull
  public final ProgressBar loginMethodProgressbar;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * members show or hide together.
   */
  @NonNull
  public final Group totpSwitchGroup;

  /**
   * Private so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentLoginMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backPressBtn, @NonNull Button btnChangeLoginMethod,
      @NonNull View currentLoginMethodDivider, @NonNull TextView currentLoginMethodLabel,
      @NonNull TextView currentLoginMethodValue, @NonNull TextView learnHowItWorksText,
      @NonNull View learnHowItWorksTextUnderLined, @NonNull ProgressBar loginMethodProgressbar,
      @NonNull TextView toolbarTitleText, @NonNull Group totpSwitchGroup) {
    this.rootView = rootView;
    this.backPressBtn = backPressBtn;
    this.btnChangeLoginMethod = btnChangeLoginMethod;
    this.currentLoginMethodDivider = currentLoginMethodDivider;
    this.currentLoginMethodLabel = currentLoginMethodLabel;
    this.currentLoginMethodValue = currentLoginMethodValue;
    this.learnHowItWorksText = learnHowItWorksText;
    this.learnHowItWorksTextUnderLined = learnHowItWorksTextUnderLined;
    this.loginMethodProgressbar = loginMethodProgressbar;
    this.toolbarTitleText = toolbarTitleText;
    this.totpSwitchGroup = totpSwitchGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below, so the parent only contributes
    // layout params and bind always runs on this layout's own root.
    View root = inflater.inflate(R.layout.fragment_login_method, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks to the shared error path; id still holds the id that returned
    // null, which the message then reports.
    missingId: {
      id = R.id.backPressBtn;
      // findChildViewById looks beneath rootView, not at rootView itself, so a root that is not a
      // ViewGroup fails on this first id.
      AppCompatImageView backPressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backPressBtn == null) {
        break missingId;
      }

      id = R.id.btnChangeLoginMethod;
      Button btnChangeLoginMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeLoginMethod == null) {
        break missingId;
      }

      id = R.id.currentLoginMethodDivider;
      View currentLoginMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (currentLoginMethodDivider == null) {
        break missingId;
      }

      id = R.id.currentLoginMethodLabel;
      TextView currentLoginMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLoginMethodLabel == null) {
        break missingId;
      }

      id = R.id.currentLoginMethodValue;
      TextView currentLoginMethodValue = ViewBindings.findChildViewById(rootView, id);
      if (currentLoginMethodValue == null) {
        break missingId;
      }

      id = R.id.learnHowItWorksText;
      TextView learnHowItWorksText = ViewBindings.findChildViewById(rootView, id);
      if (learnHowItWorksText == null) {
        break missingId;
      }

      id = R.id.learnHowItWorksTextUnderLined;
      View learnHowItWorksTextUnderLined = ViewBindings.findChildViewById(rootView, id);
      if (learnHowItWorksTextUnderLined == null) {
        break missingId;
      }

      id = R.id.loginMethodProgressbar;
      ProgressBar loginMethodProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.totpSwitchGroup;
      Group totpSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (totpSwitchGroup == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new FragmentLoginMethodBinding((ConstraintLayout) rootView, backPressBtn,
          btnChangeLoginMethod, currentLoginMethodDivider, currentLoginMethodLabel,
          currentLoginMethodValue, learnHowItWorksText, learnHowItWorksTextUnderLined,
          loginMethodProgressbar, toolbarTitleText, totpSwitchGroup);
    }
    // Converts the failing id into its package:type/entry resource name; for a missing
    // totpSwitchGroup the message ends in id/totpSwitchGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in field order is reported; views checked after it are not
    // looked up at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
