/*
 * Gives typed access to three views of fragment_currency_calculator: a back image, a toolbar title
 * and a ComposeView host. The layout is plain view binding, with no observable model or rebind
 * scheduling. inflate creates the view tree and bind finds each required child by id, failing fast
 * if any is absent. A caller keeps the returned object and reads the fields directly; getRoot
 * gives the ConstraintLayout to return from the fragment.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Immutable: every view reference is fixed when bind builds the object.
 */
public final class FragmentCurrencyCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final ComposeView currencyCalculatorComposeView;

  private FragmentCurrencyCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goBack,
      @NonNull TextView toolbarTitleText,
      @NonNull ComposeView currencyCalculatorComposeView) {
    this.rootView = rootView;
    this.goBack = goBack;
    this.toolbarTitleText = toolbarTitleText;
    this.currencyCalculatorComposeView = currencyCalculatorComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrencyCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and adds the view afterwards. When attachToParent is true, parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_currency_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrencyCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every lookup share one failure path: on the first null it breaks out
    // with id still holding that view's id.
    missingId: {
      id = R.id.goBack;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      id = R.id.currencyCalculatorComposeView;
      ComposeView currencyCalculatorComposeView = ViewBindings.findChildViewById(rootView, id);
      if (currencyCalculatorComposeView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCurrencyCalculatorBinding((ConstraintLayout) rootView, goBack, toolbarTitleText, currencyCalculatorComposeView);
    }
    // id holds whichever lookup failed. For example, if goBack is found but toolbarTitleText is
    // not, the message names R.id.toolbarTitleText's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
