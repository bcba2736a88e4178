/*
 * Binds the security question configuration view, a LinearLayout containing a question spinner and
 * two answer inputs, one a date spinner and one a text field. Both inflate overloads end in bind.
 * bind finds the three field widgets by id in date, spinner, text order and stops at the first
 * that is missing. Each found view is assigned to a field of the app's own widget class, so an id
 * that points to a view of another class fails with ClassCastException at that assignment.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.core.widget.field.DateSpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.SpinnerInputField;
import com.ralmetra.android.ui.core.widget.field.TextInputField;

public final class ViewSecurityQuestionConfigBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both answer widgets must be present in the layout for bind to succeed; neither is optional.
   */
  public final DateSpinnerInputField dateInputAnswer;

  public final SpinnerInputField spinnerQuestions;

  public final TextInputField textInputAnswer;

  private ViewSecurityQuestionConfigBinding(LinearLayout rootView,
      DateSpinnerInputField dateInputAnswer,
      SpinnerInputField spinnerQuestions, TextInputField textInputAnswer) {
    this.rootView = rootView;
    this.dateInputAnswer = dateInputAnswer;
    this.spinnerQuestions = spinnerQuestions;
    this.textInputAnswer = textInputAnswer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSecurityQuestionConfigBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSecurityQuestionConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent is passed for layout params only, and the view is
    // attached by addView when asked, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_security_question_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSecurityQuestionConfigBinding bind(View rootView) {
    // Remembers the id being looked up so a missing view can be reported by name.
    int id;
    // A missing child exits the block with id still set to it; for example, without
    // text_input_answer, the date and spinner fields already found are discarded and the exception
    // names text_input_answer.
    missingId: {
      id = R.id.date_input_answer;
      DateSpinnerInputField dateInputAnswer = ViewBindings.findChildViewById(rootView, R.id.date_input_answer);
      if (dateInputAnswer == null) {
        break missingId;
      }

      id = R.id.spinner_questions;
      SpinnerInputField spinnerQuestions = ViewBindings.findChildViewById(rootView, R.id.spinner_questions);
      if (spinnerQuestions == null) {
        break missingId;
      }

      id = R.id.text_input_answer;
      TextInputField textInputAnswer = ViewBindings.findChildViewById(rootView, R.id.text_input_answer);
      if (textInputAnswer == null) {
        break missingId;
      }

      // The LinearLayout cast runs only once every child is found; any other root type throws
      // ClassCastException.
      return new ViewSecurityQuestionConfigBinding((LinearLayout) rootView, dateInputAnswer,
          spinnerQuestions, textInputAnswer);
    }
    // Converts the stored id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
