/*
 * Holds typed references to the views of the fragment_update_security_questions layout, whose root
 * is a CoordinatorLayout. Both inflate overloads build the view tree and hand it to bind. bind can
 * also be called directly on a view that is already inflated; it looks up each required child by
 * id in a fixed order and then builds the instance. Every field is final and set once in the
 * private constructor, so an instance always refers to the single view tree it was bound to.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.view.ErrorPanelView;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

public final class FragmentUpdateSecurityQuestionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final NestedScrollView containerContent;

  @NonNull
  public final ErrorPanelView containerError;

  @NonNull
  public final LinearLayout containerSecurityQuestions;

  @NonNull
  public final View dividerPasswordSection;

  @NonNull
  public final TextInputField inputCurrentPassword;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textTitleSectionPassword;

  private FragmentUpdateSecurityQuestionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonSubmit, @NonNull NestedScrollView containerContent,
      @NonNull ErrorPanelView containerError,
      @NonNull LinearLayout containerSecurityQuestions, @NonNull View dividerPasswordSection,
      @NonNull TextInputField inputCurrentPassword, @NonNull ProgressBar loadingIndicator,
      @NonNull TextView textHeader, @NonNull TextView textTitleSectionPassword) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.containerContent = containerContent;
    this.containerError = containerError;
    this.containerSecurityQuestions = containerSecurityQuestions;
    this.dividerPasswordSection = dividerPasswordSection;
    this.inputCurrentPassword = inputCurrentPassword;
    this.loadingIndicator = loadingIndicator;
    this.textHeader = textHeader;
    this.textTitleSectionPassword = textTitleSectionPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root afterwards, so the binding is
    // built from the layout's own root rather than from the parent; when attachToParent is true,
    // parent must not be null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_update_security_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateSecurityQuestionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labeled block it names
    // the first view that was not found.
    int id;
    // Each lookup breaks out of this block on null. Only when all nine views are found does the
    // return inside run, so the code after the block executes only on failure.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_content;
      NestedScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_error;
      ErrorPanelView containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_security_questions;
      LinearLayout containerSecurityQuestions = ViewBindings.findChildViewById(rootView, id);
      if (containerSecurityQuestions == null) {
        break missingId;
      }

      id = R.id.divider_password_section;
      View dividerPasswordSection = ViewBindings.findChildViewById(rootView, id);
      if (dividerPasswordSection == null) {
        break missingId;
      }

      id = R.id.input_current_password;
      TextInputField inputCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputCurrentPassword == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.text_title_section_password;
      TextView textTitleSectionPassword = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSectionPassword == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout; binding a view of any other
      // type throws ClassCastException here.
      return new FragmentUpdateSecurityQuestionsBinding((CoordinatorLayout) rootView, buttonSubmit,
          containerContent, containerError, containerSecurityQuestions, dividerPasswordSection,
          inputCurrentPassword, loadingIndicator, textHeader, textTitleSectionPassword);
    }
    // Turns the numeric id into its resource name, for example the entry name for button_submit
    // when that button is absent, so the exception message names the missing view instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
