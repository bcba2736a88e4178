/*
 * Static helpers that push bound values into Android views: images by resource id or name, focus
 * with scrolling inside the form scroll view, error text in a fixed font, colours, visibility, and
 * RecyclerView data, selection and click handlers. setAdapterData and setAdapterSelectedPos act
 * only when a BindableAdapter is already attached. setHandler instead parks its handler in a view
 * tag when no adapter exists.
 */
package com.ralmetra.android.binding;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.base.adapter.BindableAdapter;
import com.ralmetra.android.ui.base.adapter.BindingRecyclerViewAdapter;
import com.ralmetra.android.ui.base.adapter.ClickHandler;
import com.ralmetra.android.ui.core.text.style.TypefaceSpan;
import com.ralmetra.android.ui.core.view.ViewExtKt;
import com.ralmetra.android.utilities.AndroidUtils;
import com.google.android.material.textfield.TextInputLayout;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import java.util.List;

@SuppressWarnings({"rawtypes", "UnusedDeclaration"})
public class DataBindingAdapters {

  private static final int KEY_CLICK_HANDLER = -124;
  private static final int KEY_ITEMS = -123;

  public static void setImageViewResource(ImageView imageView, int resId) {
    imageView.setImageResource(resId);
  }

  // The name is lowercased before lookup, so "Logo_Main" finds drawable logo_main. getIdentifier
  // returns 0 for an unknown name, and the image is then left as it was.
  public static void setImageViewResourceName(ImageView imageView, String resName) {
    int res = imageView.getContext().getResources().getIdentifier(resName.toLowerCase(), "drawable",
        imageView.getContext().getPackageName());
    if (res > 0) {
      imageView.setImageResource(res);
    }
  }

  // Passing false does nothing: focus is neither cleared nor moved.
  public static void setFocus(View et, boolean focus) {
    if (focus) {
      et.requestFocus();

      ScrollView parent =
          (ScrollView) AndroidUtils.findParentById(et, R.id.scrollview_form);
      if (parent != null) {
        // Posting defers the scroll to the message queue so it runs after the current pass. The
        // target is the view's top offset within its parent.
        parent.post(() -> parent.smoothScrollTo(0, et.getTop()));
      }
    }
  }

  public static void setErrorMessage(TextInputLayout inputLayout, String error) {

    // A null error clears the message. Non-null text gets one span over its full length, exclusive
    // at both ends, so characters inserted at either edge stay unstyled.
    if (error == null) {
      inputLayout.setError(error);
    }
    else {
      SpannableString spanStr = new SpannableString(error);
      spanStr.setSpan(
          new TypefaceSpan(
              ResourcesCompat.getFont(inputLayout.getContext(), R.font.muli_normal)
          ), 0, error.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
      );
      inputLayout.setError(spanStr);
    }
  }

  public static void setTextColor(TextView view, int colorId) {
    // colorId is a color resource id, resolved through the view's context rather than used
    // directly as an ARGB value.
    view.setTextColor(ContextCompat.getColor(view.getContext(), colorId));
  }

  public static <T> void setHandler(RecyclerView recyclerView, ClickHandler<T> handler) {
    // The cast is unchecked, so an attached adapter of another type fails here with
    // ClassCastException.
    BindingRecyclerViewAdapter<T> adapter =
        (BindingRecyclerViewAdapter<T>) recyclerView.getAdapter();
    if (adapter != null) {
      adapter.setClickHandler(handler);
    }
    else {
      // No adapter yet: keep the handler on the view until one is attached
      recyclerView.setTag(KEY_CLICK_HANDLER, handler);
    }
  }

  public static void setVisibility(View view, boolean isVisible) {
    view.setVisibility((isVisible) ? View.VISIBLE : View.GONE);
  }

  public static void showOrHide(View view, boolean show) {
    ViewExtKt.showOrHide(view, show);
  }

  public static void showOrCollapse(View view, boolean show) {
    ViewExtKt.showOrCollapse(view, show);
  }

  public static void setText(TextView textView, Spanned text) {
    textView.setText(text);
  }

  public static <T> void setAdapterData(final RecyclerView recyclerView, final List<T> items) {
    // instanceof is also false for a null adapter, so items bound before an adapter is attached
    // are dropped.
    if (recyclerView.getAdapter() instanceof BindableAdapter) {
      ((BindableAdapter<T>) recyclerView.getAdapter()).setData(items);
    }
  }


  public static <T> void setAdapterSelectedPos(final RecyclerView recyclerView,
      BindableAdapter.OnItemSelectedChange<T> listener) {
    if (recyclerView.getAdapter() instanceof BindableAdapter) {
      ((BindableAdapter) recyclerView.getAdapter()).setOnItemSelectedListener(listener);
    }
  }

  // A loading button takes no clicks until loading ends.
  public static void setIsLoading(CircularProgressButton button, boolean isLoading) {
    button.setEnabled(!isLoading);
  }

  public static void setOnFocusChange(final View view,
      View.OnFocusChangeListener listener) {
    view.setOnFocusChangeListener(listener);
  }

}
