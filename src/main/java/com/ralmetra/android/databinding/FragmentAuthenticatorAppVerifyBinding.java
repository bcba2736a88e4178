/*
 * Binds the fragment_authenticator_app_verify layout to 34 named views under a ConstraintLayout
 * root: six single-digit TextViews, six underline Views, a code EditText, buttons, a progress bar,
 * texts, dividers and three Groups. Both inflate overloads create the view tree and end in bind,
 * which resolves every view by ID in one pass and aborts with the resource name of the first one
 * missing. The private constructor is therefore only reached with all 34 views present. Each field
 * is final and set once, so the instance never changes after bind returns.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentAuthenticatorAppVerifyBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar appVerifyProgressbar;

  @NonNull
  public final TextView authenticatorAppInstructions;

  /**
   * backPressBtn, headerText, instructionTextViewOne and toolbarTitleText use the same R.id names
   * as the setup screen's binding. Each binding searches only under its own root, so sharing an ID
   * causes no clash between the two.
   */
  @NonNull
  public final AppCompatImageView backPressBtn;

  @NonNull
  public final Button btnSetupCompleted;

  /**
   * The six digit TextViews are separate fields rather than an array. They are declared, looked up
   * and passed to the constructor in alphabetical order of the spelled-out number (Five, Four,
   * One, Six, Three, Two), so code that walks them by position must map the names itself.
   */
  @NonNull
  public final TextView digitFiveBlank;

  @NonNull
  public final TextView digitFourBlank;

  @NonNull
  public final TextView digitOneBlank;

  @NonNull
  public final TextView digitSixBlank;

  @NonNull
  public final TextView digitThreeBlank;

  @NonNull
  public final TextView digitTwoBlank;

  @NonNull
  public final TextView enterCodeTextView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView howItWorksTextVerify;

  @NonNull
  public final TextView instruction1;

  @NonNull
  public final TextView instruction1Detail;

  @NonNull
  public final TextView instruction3;

  @NonNull
  public final TextView instruction3Detail;

  @NonNull
  public final TextView instructionTextViewOne;

  @NonNull
  public final TextView instructionTextViewTwo;

  /**
   * Typed as plain View, so only View members are reachable without a cast;
   * securityQuestionDivider and underline1 to underline6 are typed the same way.
   */
  @NonNull
  public final View instructionsDivider;

  /**
   * The only EditText among the bound views.
   */
  @NonNull
  public final EditText passCodeEditText;

  @NonNull
  public final View securityQuestionDivider;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * setUpCompletedGroup or verifyGroup shows or hides those views together.
   */
  @NonNull
  public final Group setUpCompletedGroup;

  @NonNull
  public final ImageView setUpCompletedIcon;

  @NonNull
  public final TextView setUpCompletedText;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Unlike the digit TextViews, these are numbered with digits, so declaration and lookup run in
   * plain order 1 to 6; their layout IDs use underscores, as in underline_1.
   */
  @NonNull
  public final View underline1;

  @NonNull
  public final View underline2;

  @NonNull
  public final View underline3;

  @NonNull
  public final View underline4;

  @NonNull
  public final View underline5;

  @NonNull
  public final View underline6;

  @NonNull
  public final Button verifyCodeButton;

  @NonNull
  public final Group verifyGroup;

  /**
   * Private, and called only from bind after every lookup succeeded. The 34 parameters are
   * positional and many share the type TextView or View, so reordering them here without matching
   * the call in bind still compiles but stores views in the wrong fields.
   */
  private FragmentAuthenticatorAppVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar appVerifyProgressbar,
      @NonNull TextView authenticatorAppInstructions, @NonNull AppCompatImageView backPressBtn,
      @NonNull Button btnSetupCompleted, @NonNull TextView digitFiveBlank,
      @NonNull TextView digitFourBlank, @NonNull TextView digitOneBlank,
      @NonNull TextView digitSixBlank, @NonNull TextView digitThreeBlank,
      @NonNull TextView digitTwoBlank, @NonNull TextView enterCodeTextView,
      @NonNull TextView headerText, @NonNull TextView howItWorksTextVerify,
      @NonNull TextView instruction1, @NonNull TextView instruction1Detail,
      @NonNull TextView instruction3, @NonNull TextView instruction3Detail,
      @NonNull TextView instructionTextViewOne, @NonNull TextView instructionTextViewTwo,
      @NonNull View instructionsDivider, @NonNull EditText passCodeEditText,
      @NonNull View securityQuestionDivider, @NonNull Group setUpCompletedGroup,
      @NonNull ImageView setUpCompletedIcon, @NonNull TextView setUpCompletedText,
      @NonNull TextView toolbarTitleText, @NonNull View underline1, @NonNull View underline2,
      @NonNull View underline3, @NonNull View underline4, @NonNull View underline5,
      @NonNull View underline6, @NonNull Button verifyCodeButton, @NonNull Group verifyGroup) {
    this.rootView = rootView;
    this.appVerifyProgressbar = appVerifyProgressbar;
    this.authenticatorAppInstructions = authenticatorAppInstructions;
    this.backPressBtn = backPressBtn;
    this.btnSetupCompleted = btnSetupCompleted;
    this.digitFiveBlank = digitFiveBlank;
    this.digitFourBlank = digitFourBlank;
    this.digitOneBlank = digitOneBlank;
    this.digitSixBlank = digitSixBlank;
    this.digitThreeBlank = digitThreeBlank;
    this.digitTwoBlank = digitTwoBlank;
    this.enterCodeTextView = enterCodeTextView;
    this.headerText = headerText;
    this.howItWorksTextVerify = howItWorksTextVerify;
    this.instruction1 = instruction1;
    this.instruction1Detail = instruction1Detail;
    this.instruction3 = instruction3;
    this.instruction3Detail = instruction3Detail;
    this.instructionTextViewOne = instructionTextViewOne;
    this.instructionTextViewTwo = instructionTextViewTwo;
    this.instructionsDivider = instructionsDivider;
    this.passCodeEditText = passCodeEditText;
    this.securityQuestionDivider = securityQuestionDivider;
    this.setUpCompletedGroup = setUpCompletedGroup;
    this.setUpCompletedIcon = setUpCompletedIcon;
    this.setUpCompletedText = setUpCompletedText;
    this.toolbarTitleText = toolbarTitleText;
    this.underline1 = underline1;
    this.underline2 = underline2;
    this.underline3 = underline3;
    this.underline4 = underline4;
    this.underline5 = underline5;
    this.underline6 = underline6;
    this.verifyCodeButton = verifyCodeButton;
    this.verifyGroup = verifyGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticatorAppVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticatorAppVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; the view is added by hand below, so attachToParent
    // true needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_authenticator_app_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticatorAppVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // break jumps past this labeled block's closing brace to the error lines, and the return at
    // its end is reached only if all 34 lookups succeeded. Lookups go in alphabetical field order,
    // so when several views are missing the message names only the first, for example
    // appVerifyProgressbar before verifyGroup.
    missingId: {
      id = R.id.appVerifyProgressbar;
      // findChildViewById searches the descendants of rootView and yields null, not an exception,
      // when no view carries the ID.
      ProgressBar appVerifyProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (appVerifyProgressbar == null) {
        break missingId;
      }

      id = R.id.authenticatorAppInstructions;
      TextView authenticatorAppInstructions = ViewBindings.findChildViewById(rootView, id);
      if (authenticatorAppInstructions == null) {
        break missingId;
      }

      id = R.id.backPressBtn;
      AppCompatImageView backPressBtn = ViewBindings.findChildViewById(rootView, id);
      if (backPressBtn == null) {
        break missingId;
      }

      id = R.id.btnSetupCompleted;
      Button btnSetupCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupCompleted == null) {
        break missingId;
      }

      id = R.id.digitFiveBlank;
      TextView digitFiveBlank = ViewBindings.findChildViewById(rootView, id);
      if (digitFiveBlank == null) {
        break missingId;
      }

      id = R.id.digitFourBlank;
      TextView digitFourBlank = ViewBindings.findChildViewById(rootView, id);
      if (digitFourBlank == null) {
        break missingId;
      }

      id = R.id.digitOneBlank;
      TextView digitOneBlank = ViewBindings.findChildViewById(rootView, id);
      if (digitOneBlank == null) {
        break missingId;
      }

      id = R.id.digitSixBlank;
      TextView digitSixBlank = ViewBindings.findChildViewById(rootView, id);
      if (digitSixBlank == null) {
        break missingId;
      }

      id = R.id.digitThreeBlank;
      TextView digitThreeBlank = ViewBindings.findChildViewById(rootView, id);
      if (digitThreeBlank == null) {
        break missingId;
      }

      id = R.id.digitTwoBlank;
      TextView digitTwoBlank = ViewBindings.findChildViewById(rootView, id);
      if (digitTwoBlank == null) {
        break missingId;
      }

      id = R.id.enterCodeTextView;
      TextView enterCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeTextView == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.howItWorksTextVerify;
      TextView howItWorksTextVerify = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTextVerify == null) {
        break missingId;
      }

      // The XML ID is instruction_1 while the field is instruction1; the message is built from the
      // resource name, so a missing view here is reported in the underscore form.
      id = R.id.instruction_1;
      TextView instruction1 = ViewBindings.findChildViewById(rootView, id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.instruction_1_detail;
      TextView instruction1Detail = ViewBindings.findChildViewById(rootView, id);
      if (instruction1Detail == null) {
        break missingId;
      }

      id = R.id.instruction_3;
      TextView instruction3 = ViewBindings.findChildViewById(rootView, id);
      if (instruction3 == null) {
        break missingId;
      }

      id = R.id.instruction_3_detail;
      TextView instruction3Detail = ViewBindings.findChildViewById(rootView, id);
      if (instruction3Detail == null) {
        break missingId;
      }

      id = R.id.instructionTextViewOne;
      TextView instructionTextViewOne = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextViewOne == null) {
        break missingId;
      }

      id = R.id.instructionTextViewTwo;
      TextView instructionTextViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextViewTwo == null) {
        break missingId;
      }

      id = R.id.instructionsDivider;
      View instructionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionsDivider == null) {
        break missingId;
      }

      id = R.id.passCodeEditText;
      EditText passCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (passCodeEditText == null) {
        break missingId;
      }

      id = R.id.securityQuestionDivider;
      View securityQuestionDivider = ViewBindings.findChildViewById(rootView, id);
      if (securityQuestionDivider == null) {
        break missingId;
      }

      id = R.id.setUpCompletedGroup;
      Group setUpCompletedGroup = ViewBindings.findChildViewById(rootView, id);
      if (setUpCompletedGroup == null) {
        break missingId;
      }

      id = R.id.setUpCompletedIcon;
      ImageView setUpCompletedIcon = ViewBindings.findChildViewById(rootView, id);
      if (setUpCompletedIcon == null) {
        break missingId;
      }

      id = R.id.setUpCompletedText;
      TextView setUpCompletedText = ViewBindings.findChildViewById(rootView, id);
      if (setUpCompletedText == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.underline_1;
      View underline1 = ViewBindings.findChildViewById(rootView, id);
      if (underline1 == null) {
        break missingId;
      }

      id = R.id.underline_2;
      View underline2 = ViewBindings.findChildViewById(rootView, id);
      if (underline2 == null) {
        break missingId;
      }

      id = R.id.underline_3;
      View underline3 = ViewBindings.findChildViewById(rootView, id);
      if (underline3 == null) {
        break missingId;
      }

      id = R.id.underline_4;
      View underline4 = ViewBindings.findChildViewById(rootView, id);
      if (underline4 == null) {
        break missingId;
      }

      id = R.id.underline_5;
      View underline5 = ViewBindings.findChildViewById(rootView, id);
      if (underline5 == null) {
        break missingId;
      }

      id = R.id.underline_6;
      View underline6 = ViewBindings.findChildViewById(rootView, id);
      if (underline6 == null) {
        break missingId;
      }

      id = R.id.verifyCodeButton;
      Button verifyCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeButton == null) {
        break missingId;
      }

      id = R.id.verifyGroup;
      Group verifyGroup = ViewBindings.findChildViewById(rootView, id);
      if (verifyGroup == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every child was found; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentAuthenticatorAppVerifyBinding((ConstraintLayout) rootView,
          appVerifyProgressbar, authenticatorAppInstructions, backPressBtn, btnSetupCompleted,
          digitFiveBlank, digitFourBlank, digitOneBlank, digitSixBlank, digitThreeBlank,
          digitTwoBlank, enterCodeTextView, headerText, howItWorksTextVerify, instruction1,
          instruction1Detail, instruction3, instruction3Detail, instructionTextViewOne,
          instructionTextViewTwo, instructionsDivider, passCodeEditText, securityQuestionDivider,
          setUpCompletedGroup, setUpCompletedIcon, setUpCompletedText, toolbarTitleText, underline1,
          underline2, underline3, underline4, underline5, underline6, verifyCodeButton,
          verifyGroup);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // string, so a missing verifyGroup yields a message ending in id/verifyGroup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
