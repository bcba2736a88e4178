/*
 * Binds every view of R.layout.fragment_cash_pick_up_wu_receipt_page to typed final fields, with a
 * NestedScrollView as the root. The inflate overloads inflate the layout and hand its root to
 * bind. bind finds each child by ID in a fixed order and builds the object only when all are
 * found, otherwise throwing with the name of the first missing ID. Here containerHolder is an
 * ordinary child lookup, so it is a different object from getRoot().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentCashPickUpWuReceiptPageBinding implements ViewBinding {
  /**
   * Scrolling root. bind casts the given view to NestedScrollView only when it constructs the
   * object, after all lookups, so a wrong root type shows up as ClassCastException only once every
   * child has been found.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Found by ID among the root's descendants, not taken from the root itself, so a layout without
   * this ID fails in bind.
   */
  @NonNull
  public final ConstraintLayout containerHolder;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RecyclerView disclaimerList;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final View downloadDivider;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final TextView downloadLinkText;

  @NonNull
  public final TextView footerItemTextStart;

  @NonNull
  public final RecyclerView footerList;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final RecyclerView receiptDisplayList;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView successText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned non-null.
   */
  private FragmentCashPickUpWuReceiptPageBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerHolder, @NonNull TextView contentTextView,
      @NonNull RecyclerView disclaimerList, @NonNull Button doneBtn, @NonNull View downloadDivider,
      @NonNull ImageView downloadIcon, @NonNull TextView downloadLinkText,
      @NonNull TextView footerItemTextStart, @NonNull RecyclerView footerList,
      @NonNull ImageView providerLogo, @NonNull RecyclerView receiptDisplayList,
      @NonNull RecyclerView sectionList, @NonNull ImageView successIcon,
      @NonNull TextView successText, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText) {
    this.rootView = rootView;
    this.containerHolder = containerHolder;
    this.contentTextView = contentTextView;
    this.disclaimerList = disclaimerList;
    this.doneBtn = doneBtn;
    this.downloadDivider = downloadDivider;
    this.downloadIcon = downloadIcon;
    this.downloadLinkText = downloadLinkText;
    this.footerItemTextStart = footerItemTextStart;
    this.footerList = footerList;
    this.providerLogo = providerLogo;
    this.receiptDisplayList = receiptDisplayList;
    this.sectionList = sectionList;
    this.successIcon = successIcon;
    this.successText = successText;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashPickUpWuReceiptPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment. The caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashPickUpWuReceiptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false so that it returns the layout root, not parent. A
    // non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_cash_pick_up_wu_receipt_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException. If bind later fails, the root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashPickUpWuReceiptPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves this labeled block with id still holding the ID that failed, and only a full
    // pass reaches the return inside it.
    missingId: {
      id = R.id.containerHolder;
      // findChildViewById searches below the root and returns null when nothing matches. A match
      // of the wrong class throws ClassCastException at this assignment instead.
      ConstraintLayout containerHolder = ViewBindings.findChildViewById(rootView, id);
      if (containerHolder == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.disclaimerList;
      RecyclerView disclaimerList = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerList == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.downloadDivider;
      View downloadDivider = ViewBindings.findChildViewById(rootView, id);
      if (downloadDivider == null) {
        break missingId;
      }

      id = R.id.downloadIcon;
      ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.downloadLinkText;
      TextView downloadLinkText = ViewBindings.findChildViewById(rootView, id);
      if (downloadLinkText == null) {
        break missingId;
      }

      id = R.id.footerItemTextStart;
      TextView footerItemTextStart = ViewBindings.findChildViewById(rootView, id);
      if (footerItemTextStart == null) {
        break missingId;
      }

      id = R.id.footerList;
      RecyclerView footerList = ViewBindings.findChildViewById(rootView, id);
      if (footerList == null) {
        break missingId;
      }

      id = R.id.providerLogo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.receiptDisplayList;
      RecyclerView receiptDisplayList = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisplayList == null) {
        break missingId;
      }

      id = R.id.sectionList;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.successIcon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.successText;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.toolbarTitleText;
      TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleText == null) {
        break missingId;
      }

      // Only exit that yields a binding. The NestedScrollView cast here is the first type check on
      // rootView itself.
      return new FragmentCashPickUpWuReceiptPageBinding((NestedScrollView) rootView,
          containerHolder, contentTextView, disclaimerList, doneBtn, downloadDivider, downloadIcon,
          downloadLinkText, footerItemTextStart, footerList, providerLogo, receiptDisplayList,
          sectionList, successIcon, successText, toolbarDivider, toolbarTitleText);
    }
    // Converts the failing ID to its package:type/entry name for the message. The exception type
    // is NullPointerException, so handlers must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
