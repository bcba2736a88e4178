/*
 * Gives typed access to the picker layout's all-options label, dismiss container, search field,
 * instructions header, no-matches container and recycler view. inflate creates the tree and passes
 * the root to bind. bind resolves the six children in a fixed order and builds the binding through
 * the private constructor only when none is missing. Every instance therefore carries six non-null
 * views alongside the LinearLayout root.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

/**
 * Holds the views of view_calvovio_picker; the root is a LinearLayout and all six children are
 * required.
 */
public final class ViewCalvovioPickerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView calvovioPickerAllOptionsTextview;

  public final LinearLayout calvovioPickerDismissBtnContainer;

  public final EditText calvovioSearchbar;

  public final TextView instructionsHeader;

  public final LinearLayout noMatchesContainer;

  public final RecyclerView pickerRecyclerView;

  private ViewCalvovioPickerBinding(LinearLayout rootView,
      TextView calvovioPickerAllOptionsTextview,
      LinearLayout calvovioPickerDismissBtnContainer, EditText calvovioSearchbar,
      TextView instructionsHeader, LinearLayout noMatchesContainer,
      RecyclerView pickerRecyclerView) {
    this.rootView = rootView;
    this.calvovioPickerAllOptionsTextview = calvovioPickerAllOptionsTextview;
    this.calvovioPickerDismissBtnContainer = calvovioPickerDismissBtnContainer;
    this.calvovioSearchbar = calvovioSearchbar;
    this.instructionsHeader = instructionsHeader;
    this.noMatchesContainer = noMatchesContainer;
    this.pickerRecyclerView = pickerRecyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewCalvovioPickerBinding inflate(LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent-generated layout
    // params, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  public static ViewCalvovioPickerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false yields layout params from parent while still returning the
    // LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_calvovio_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null here: a null parent with attachToParent true fails at addView with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCalvovioPickerBinding bind(View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: all-options text, dismiss container, search bar, header,
      // no-matches container, recycler view. For example, if only the search bar and the recycler
      // view are missing, id holds calvovio_searchbar at the break and that name is reported.
      id = R.id.calvovio_picker_all_options_textview;
      TextView calvovioPickerAllOptionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (calvovioPickerAllOptionsTextview == null) {
        break missingId;
      }

      id = R.id.calvovio_picker_dismiss_btn_container;
      LinearLayout calvovioPickerDismissBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (calvovioPickerDismissBtnContainer == null) {
        break missingId;
      }

      id = R.id.calvovio_searchbar;
      EditText calvovioSearchbar = ViewBindings.findChildViewById(rootView, id);
      if (calvovioSearchbar == null) {
        break missingId;
      }

      id = R.id.instructions_header;
      TextView instructionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (instructionsHeader == null) {
        break missingId;
      }

      id = R.id.no_matches_container;
      LinearLayout noMatchesContainer = ViewBindings.findChildViewById(rootView, id);
      if (noMatchesContainer == null) {
        break missingId;
      }

      id = R.id.picker_recycler_view;
      RecyclerView pickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerRecyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views. The cast still throws a
      // ClassCastException for a root that is not a LinearLayout.
      return new ViewCalvovioPickerBinding((LinearLayout) rootView,
          calvovioPickerAllOptionsTextview, calvovioPickerDismissBtnContainer,
          calvovioSearchbar, instructionsHeader, noMatchesContainer, pickerRecyclerView);
    }
    // The block is left without returning only through a break, so id here is always the ID of a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
