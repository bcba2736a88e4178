/*
 * Gives the dashboard home screen typed, non-null handles to the views of the
 * fragment_dashboard_home layout, so callers never look views up by id themselves. Either inflate
 * overload builds the view tree and passes its root to bind, or a caller that already has a tree
 * calls bind directly. bind finds 22 children by id, takes the root itself as mainContainer, and
 * hands everything to the private constructor. Because bind throws instead of returning when a
 * lookup fails, every binding that exists has all 23 public view fields set, and it keeps no state
 * beyond these final references.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Instances come only from bind, since the constructor is private. The fields point into the one
 * view tree the binding was built from, so a newly inflated tree needs a new binding.
 */
public final class FragmentDashboardHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button activateCardBtn;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the visibility
   * of every view it references, so those views show or hide together.
   */
  @NonNull
  public final Group alertGroup;

  @NonNull
  public final Group availableBalanceGroup;

  @NonNull
  public final TextView availableBalanceText;

  @NonNull
  public final TextView currentBalanceTextView;

  @NonNull
  public final ConstraintLayout dashConstraint;

  @NonNull
  public final SwipeRefreshLayout dashSwipeRefresh;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView errorText;

  /**
   * This field is typed as ProgressBar, whatever its name. The assignment in bind casts to this
   * type, so the view with this id must be a ProgressBar or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar gifImageView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView issuerStatementText;

  @NonNull
  public final View loadingBackground;

  @NonNull
  public final TextView loadingText;

  /**
   * This view is never searched for by id. bind fills it by casting the root, so it is the
   * layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final Group progressGroup;

  @NonNull
  public final ImageView sendMoneyButton;

  @NonNull
  public final TextView toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView toolbarTitleText;

  @NonNull
  public final RecyclerView transactionHistory;

  @NonNull
  public final View transactionViewBackGround;

  /**
   * The constructor only stores references. All checking happens in bind before it runs, which is
   * what makes the non-null annotations hold.
   */
  private FragmentDashboardHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button activateCardBtn, @NonNull Group alertGroup,
      @NonNull Group availableBalanceGroup, @NonNull TextView availableBalanceText,
      @NonNull TextView currentBalanceTextView, @NonNull ConstraintLayout dashConstraint,
      @NonNull SwipeRefreshLayout dashSwipeRefresh, @NonNull TextView descriptionText,
      @NonNull TextView errorText, @NonNull ProgressBar gifImageView, @NonNull ImageView imageView,
      @NonNull TextView issuerStatementText, @NonNull View loadingBackground,
      @NonNull TextView loadingText, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView notificationsList, @NonNull Group progressGroup,
      @NonNull ImageView sendMoneyButton, @NonNull TextView toolbar, @NonNull View toolbarDivider,
      @NonNull TextView toolbarTitleText, @NonNull RecyclerView transactionHistory,
      @NonNull View transactionViewBackGround) {
    this.rootView = rootView;
    this.activateCardBtn = activateCardBtn;
    this.alertGroup = alertGroup;
    this.availableBalanceGroup = availableBalanceGroup;
    this.availableBalanceText = availableBalanceText;
    this.currentBalanceTextView = currentBalanceTextView;
    this.dashConstraint = dashConstraint;
    this.dashSwipeRefresh = dashSwipeRefresh;
    this.descriptionText = descriptionText;
    this.errorText = errorText;
    this.gifImageView = gifImageView;
    this.imageView = imageView;
    this.issuerStatementText = issuerStatementText;
    this.loadingBackground = loadingBackground;
    this.loadingText = loadingText;
    this.mainContainer = mainContainer;
    this.notificationsList = notificationsList;
    this.progressGroup = progressGroup;
    this.sendMoneyButton = sendMoneyButton;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.toolbarTitleText = toolbarTitleText;
    this.transactionHistory = transactionHistory;
    this.transactionViewBackGround = transactionViewBackGround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root therefore gets no layout params resolved
   * against a container.
   */
  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build the root's layout params from the parent's type,
   * while false keeps the root unattached. If attachToParent is true, parent must not be null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentDashboardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_home, parent, false);
    // Attaching here, rather than through the inflater's third argument, keeps root as the
    // layout's own root; with true, the inflater would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing id therefore throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHomeBinding bind(@NonNull View rootView) {
    // Written before each lookup, so that after a break it still names the id that was not found.
    int id;
    missingId: {
      id = R.id.activateCardBtn;
      // findChildViewById searches the views below rootView, not rootView itself, and yields null
      // when none has the id. A view that exists but has another type fails the cast on assignment
      // instead of being reported as missing.
      Button activateCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateCardBtn == null) {
        break missingId;
      }

      id = R.id.alertGroup;
      Group alertGroup = ViewBindings.findChildViewById(rootView, id);
      if (alertGroup == null) {
        break missingId;
      }

      id = R.id.availableBalanceGroup;
      Group availableBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceGroup == null) {
        break missingId;
      }

      id = R.id.availableBalanceText;
      TextView availableBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (availableBalanceText == null) {
        break missingId;
      }

      id = R.id.currentBalanceTextView;
      TextView currentBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTextView == null) {
        break missingId;
      }

      id = R.id.dashConstraint;
      ConstraintLayout dashConstraint = ViewBindings.findChildViewById(rootView, id);
      if (dashConstraint == null) {
        break missingId;
      }

      id = R.id.dashSwipeRefresh;
      SwipeRefreshLayout dashSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dashSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      ProgressBar gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.issuerStatementText;
      TextView issuerStatementText = ViewBindings.findChildViewById(rootView, id);
      if (issuerStatementText == null) {
        break missingId;
      }

      id = R.id.loadingBackground;
      View loadingBackground = ViewBindings.findChildViewById(rootView, id);
      if (loadingBackground == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, because the child search would never match the
      // root's own id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.notificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.progressGroup;
      Group progressGroup = ViewBindings.findChildViewById(rootView, id);
      if (progressGroup == null) {
        break missingId;
      }

      id = R.id.sendMoneyButton;
      ImageView sendMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (sendMoneyButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.transactionHistory;
      RecyclerView transactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistory == null) {
        break missingId;
      }

      id = R.id.transactionViewBackGround;
      View transactionViewBackGround = ViewBindings.findChildViewById(rootView, id);
      if (transactionViewBackGround == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The root is cast again for the rootView
      // argument, so rootView and mainContainer end up as one object.
      return new FragmentDashboardHomeBinding((ConstraintLayout) rootView, activateCardBtn,
          alertGroup, availableBalanceGroup, availableBalanceText, currentBalanceTextView,
          dashConstraint, dashSwipeRefresh, descriptionText, errorText, gifImageView, imageView,
          issuerStatementText, loadingBackground, loadingText, mainContainer, notificationsList,
          progressGroup, sendMoneyButton, toolbar, toolbarDivider, toolbarTitleText,
          transactionHistory, transactionViewBackGround);
    }
    // Turns the numeric id into a name of the form package:id/errorText, so the message says which
    // view is absent. If errorText and toolbar were both missing, only errorText is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with null fields, keeps every field's
    // non-null contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
