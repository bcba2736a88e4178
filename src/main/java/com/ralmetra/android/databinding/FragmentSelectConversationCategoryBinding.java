/*
 * Binds the conversation category layout: a root ConstraintLayout, a RecyclerView of categories,
 * and a nested banner binding. bind reuses the root as containerContent and looks up the two
 * children by id. It then hands the banner's root view to the banner binding's own bind, so the
 * banner is exposed as a binding object rather than a plain view.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class FragmentSelectConversationCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final RecyclerView recyclerCategories;

  /**
   * A nested binding, not a view. Its views are reached through it, and its root is the view found
   * under supportLandingNewCrewBanner.
   */
  @NonNull
  public final ViewSupportLandingNewCrewBannerBinding supportLandingNewCrewBanner;

  private FragmentSelectConversationCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerContent, @NonNull RecyclerView recyclerCategories,
      @NonNull ViewSupportLandingNewCrewBannerBinding supportLandingNewCrewBanner) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.recyclerCategories = recyclerCategories;
    this.supportLandingNewCrewBanner = supportLandingNewCrewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectConversationCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectConversationCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's root; the parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_select_conversation_category, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectConversationCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // containerContent is the root itself, cast rather than looked up, so it and getRoot return
      // the same object. A root that is not a ConstraintLayout fails here with ClassCastException
      // before any lookup.
      ConstraintLayout containerContent = (ConstraintLayout) rootView;

      id = R.id.recycler_categories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      id = R.id.supportLandingNewCrewBanner;
      // The banner is held as a plain View because the nested binding, not this one, checks what
      // it contains.
      View supportLandingNewCrewBanner = ViewBindings.findChildViewById(rootView, id);
      if (supportLandingNewCrewBanner == null) {
        break missingId;
      }
      // Any check of the banner's inner views happens inside this call, only after this method has
      // confirmed the banner root exists.
      ViewSupportLandingNewCrewBannerBinding binding_supportLandingNewCrewBanner = ViewSupportLandingNewCrewBannerBinding.bind(supportLandingNewCrewBanner);

      return new FragmentSelectConversationCategoryBinding((ConstraintLayout) rootView,
          containerContent, recyclerCategories, binding_supportLandingNewCrewBanner);
    }
    // If recycler_categories is absent, the banner is never looked up, and the message names
    // id/recycler_categories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
