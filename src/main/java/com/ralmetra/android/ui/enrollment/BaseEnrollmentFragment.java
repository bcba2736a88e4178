/*
 * Shared base for enrollment form screens. After the view is created, it tints a leading asterisk
 * red in every label. It also moves focus to any field id the view model pushes on focusSubject:
 * it opens pickers, raises the keyboard for text inputs and scrolls the form so the field is
 * visible. Subclasses call bind() to start listening, and the keyboard's Next action goes through
 * the same focus routine.
 */
package com.ralmetra.android.ui.enrollment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

public abstract class BaseEnrollmentFragment extends LegacyBaseFragment {

    /**
     * Handles the IME Next action by jumping to the view's nextFocusForwardId through
     * setViewFocus, so a picker next in the chain opens just as it does on an error. Other actions
     * return false so the default handling runs.
     */
    protected TextView.OnEditorActionListener nextOnEditorActionListener = (v, actionId, event) -> {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            setViewFocus(v.getNextFocusForwardId());
            return true;
        }
        return false;
    };

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Runs after super so the inflated layout exists, then walks the whole view tree.
        tintRequiredAsterisks(v);
    }

    protected void bind() {
        // getViewModel() must return a BaseEnrollmentViewModel: a null fails requireNonNull and
        // any other type fails the cast. The subscription is kept in subscriptions.
        subscriptions.add(
                ((BaseEnrollmentViewModel) Objects.requireNonNull(getViewModel())).focusSubject
                        .subscribe(this::setViewFocus)
        );
    }

    protected void setViewFocus(@IdRes int errorField) {
        // Does nothing once the view is gone, for example when a focus event arrives after
        // onDestroyView. An id not found in this layout is ignored as well.
        if (getView() == null) {
            return;
        }
        View scrollToView = getView().findViewById(errorField);
        if (scrollToView != null) {
            final InputMethodManager inputMethodService =
                    requireActivity().getSystemService(InputMethodManager.class);
            // Spinners and the country, month and year text views count as pickers. The current
            // focus and keyboard are cleared, then a click is posted 300 ms later to open the
            // picker.
            final boolean isCountrySelect = scrollToView instanceof AppCompatSpinner
                    || scrollToView.getId() == R.id.tvSelectedCountry
                    || scrollToView.getId() == R.id.tvSelectedMonth
                    || scrollToView.getId() == R.id.tvSelectedYear;
            if (isCountrySelect) {
                View focusedView = requireActivity().getCurrentFocus();
                if (focusedView != null) {
                    focusedView.clearFocus();
                    inputMethodService.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
                scrollToView.requestFocus();
                scrollToView.postDelayed(scrollToView::performClick, 300);
            } else if (scrollToView instanceof TextInputLayout) {
                final Resources resources = getResources();
                final String tag = resources.getString(R.string.tag_input);
                // Inside a TextInputLayout, the editable child is found by the R.string.tag_input
                // tag. Focus and an implicit keyboard request are posted 100 ms later.
                final View editText = scrollToView.findViewWithTag(tag);
                if (editText != null) {
                    editText.postDelayed(() -> {
                        editText.requestFocus();
                        inputMethodService.showSoftInput(
                                editText,
                                InputMethodManager.SHOW_IMPLICIT
                        );
                    }, 100);
                }
            } else {
                scrollToView.requestFocus();
            }

            final View scrollView = getView().findViewById(R.id.scrollview_form);
            // For pickers, the scroll target becomes the parent, so the container around the
            // picker is brought into view.
            if ((isCountrySelect || scrollToView.getId() == R.id.tvSelectedCountry ||
                    scrollToView.getId() == R.id.tvSelectedMonth ||
                    scrollToView.getId() == R.id.tvSelectedYear) && scrollToView.getParent() != null) {
                scrollToView = (View) scrollToView.getParent();
            }
            final View finalFocusedView = scrollToView;
            // getTop() is relative to the target's parent, so the scroll lands correctly only when
            // that parent is the scroll view's direct content. NestedScrollView jumps to the
            // position, while ScrollView animates.
            if (scrollView instanceof NestedScrollView) {
                scrollView.post(() -> scrollView.scrollTo(0, finalFocusedView.getTop()));
            } else if (scrollView instanceof ScrollView) {
                scrollView.post(() -> ((ScrollView) scrollView).smoothScrollTo(0, finalFocusedView.getTop()));
            }
        }
    }

    protected void tintRequiredAsterisks(@NonNull View view) {
        // Recurses through ViewGroups, so every TextView at any depth is checked. Other leaf views
        // are skipped.
        if (view instanceof TextView) {
            tintRequiredAsterisks((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                tintRequiredAsterisks(viewGroup.getChildAt(i));
            }
        }
    }

    private void tintRequiredAsterisks(@NonNull TextView textView) {
        CharSequence text = textView.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        String str = text.toString();
        if (str.contains("*")) {
            SpannableString spannableString = new SpannableString(text);
            int color = ContextCompat.getColor(textView.getContext(), R.color.light_error_red);
            // Only an asterisk in the first position is coloured. Text like "Name *" is rewrapped
            // as a SpannableString but keeps its original colour.
            if (str.charAt(0) == '*') {
                spannableString.setSpan(new ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setText(spannableString);
        }
    }
}
