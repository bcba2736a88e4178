/*
 * Binds the searchable-list dialog layout, a LinearLayout with an EditText search box and a
 * RecyclerView. inflate creates the tree and hands it to bind. bind resolves both children and
 * fails with the missing id's resource name if either is absent. Connecting the search box to the
 * list is up to callers.
 */
package com.ralmetra.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralmetra.android.R;

public final class DialogSearchableListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchBox;

  private DialogSearchableListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation; calling with true and a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.dialog_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchableListBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is looked up before searchBox, so if both are missing only recyclerView is
    // reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      // Both children were found here; the root must be a LinearLayout or the cast throws.
      return new DialogSearchableListBinding((LinearLayout) rootView, recyclerView, searchBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
