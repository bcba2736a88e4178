/*
 * Binds the terms and conditions modal, a LinearLayout holding a progress bar, a retry area with
 * its button, and a WebView. bind finds these four children by id in a set order and builds the
 * binding only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * absent id. The inflate overloads inflate the modal layout and pass the result straight to bind.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class ViewTermsAndConditionsModalBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar loadingProgressBar;

  public final Button retryButton;

  public final LinearLayout retryContent;

  public final WebView termsAndConditionsWebview;

  private ViewTermsAndConditionsModalBinding(LinearLayout rootView,
      ProgressBar loadingProgressBar, Button retryButton, LinearLayout retryContent,
      WebView termsAndConditionsWebview) {
    this.rootView = rootView;
    this.loadingProgressBar = loadingProgressBar;
    this.retryButton = retryButton;
    this.retryContent = retryContent;
    this.termsAndConditionsWebview = termsAndConditionsWebview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTermsAndConditionsModalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTermsAndConditionsModalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_terms_and_conditions_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTermsAndConditionsModalBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: progress bar, retry button, retry container, WebView. A layout
      // lacking both retry_button and the WebView is reported for retry_button, the earlier of the
      // two.
      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.retry_content;
      LinearLayout retryContent = ViewBindings.findChildViewById(rootView, id);
      if (retryContent == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_webview;
      WebView termsAndConditionsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsWebview == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a missing child is reported
      // before a wrong root type could be.
      return new ViewTermsAndConditionsModalBinding((LinearLayout) rootView, loadingProgressBar,
          retryButton, retryContent, termsAndConditionsWebview);
    }
    // rootView.getResources supplies the resource name used in the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
