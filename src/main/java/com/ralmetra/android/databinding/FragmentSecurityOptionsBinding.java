/*
 * Holds typed references to the views of the security options layout so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, which finds the nine required child views
 * by id, one at a time, and passes them with the root to the private constructor. Every field is
 * final, so a binding keeps pointing at the views found when bind ran.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentSecurityOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backPressBtnSecurityOptions;

  @NonNull
  public final View loginMethodDivider;

  /**
   * A ConstraintLayout Group is a helper that sets the visibility of the views it references
   * rather than holding them as children. It still needs its own id in the layout for bind to
   * succeed.
   */
  @NonNull
  public final Group loginMethodGroup;

  @NonNull
  public final ImageView loginMethodIcon;

  @NonNull
  public final TextView loginMethodLabel;

  @NonNull
  public final View securityQuestionDivider;

  @NonNull
  public final ImageView securityQuestionIcon;

  @NonNull
  public final TextView securityQuestionLabel;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentSecurityOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backPressBtnSecurityOptions, @NonNull View loginMethodDivider,
      @NonNull Group loginMethodGroup, @NonNull ImageView loginMethodIcon,
      @NonNull TextView loginMethodLabel, @NonNull View securityQuestionDivider,
      @NonNull ImageView securityQuestionIcon, @NonNull TextView securityQuestionLabel,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.backPressBtnSecurityOptions = backPressBtnSecurityOptions;
    this.loginMethodDivider = loginMethodDivider;
    this.loginMethodGroup = loginMethodGroup;
    this.loginMethodIcon = loginMethodIcon;
    this.loginMethodLabel = loginMethodLabel;
    this.securityQuestionDivider = securityQuestionDivider;
    this.securityQuestionIcon = securityQuestionIcon;
    this.securityQuestionLabel = securityQuestionLabel;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSecurityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. The parent is still used to build
    // layout params, and attaching is done separately below. That way inflate returns the layout's
    // own root rather than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_security_options, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityOptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one id is
    // reported even if several are absent.
    missingId: {
      id = R.id.backPressBtnSecurityOptions;
      AppCompatImageView backPressBtnSecurityOptions = ViewBindings.findChildViewById(rootView, id);
      if (backPressBtnSecurityOptions == null) {
        break missingId;
      }

      id = R.id.loginMethodDivider;
      View loginMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodDivider == null) {
        break missingId;
      }

      id = R.id.loginMethodGroup;
      Group loginMethodGroup = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodGroup == null) {
        break missingId;
      }

      id = R.id.loginMethodIcon;
      ImageView loginMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodIcon == null) {
        break missingId;
      }

      id = R.id.loginMethodLabel;
      TextView loginMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginMethodLabel == null) {
        break missingId;
      }

      id = R.id.securityQuestionDivider;
      View securityQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionDivider == null) {
        break missingId;
      }

      id = R.id.securityQuestionIcon;
      ImageView securityQuestionIcon = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionIcon == null) {
        break missingId;
      }

      id = R.id.securityQuestionLabel;
      TextView securityQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionLabel == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentSecurityOptionsBinding((ConstraintLayout) rootView,
          backPressBtnSecurityOptions, loginMethodDivider, loginMethodGroup, loginMethodIcon,
          loginMethodLabel, securityQuestionDivider, securityQuestionIcon, securityQuestionLabel,
          toolbarTitleText);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form. For
    // example, a layout without loginMethodLabel passes the first four lookups, breaks at the
    // fifth, and the message ends in id/loginMethodLabel.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a caller never holds a binding with an
    // absent required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
