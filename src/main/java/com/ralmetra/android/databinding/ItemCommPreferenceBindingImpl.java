/*
 * Binds a CommunicationPreferenceViewModel and a click listener to a LinearLayout row holding a
 * NavigatorCheckBox and a TextView. Setters and view-model property changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * refreshes just the views whose mask matches. Data also flows back: the inverse listener copies
 * the box's checked value into the view model. The view model is observed through registration
 * slot 0, so its property notifications arrive in onFieldChange.
 */
package com.ralmetra.android.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.ralmetra.android.ui.androidview.NavigatorCheckBoxKt;
import com.ralmetra.android.ui.enrollment.CommunicationPreferenceViewModel;

public class ItemCommPreferenceBindingImpl extends ItemCommPreferenceBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final NavigatorCheckBox checkBox;

  @NonNull
  private final TextView labelView;

  private InverseBindingListener checkedAttrChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Writes the check box state back to viewModel.checked
      boolean checkedValue = NavigatorCheckBoxKt.getCheckedValue(checkBox);
      CommunicationPreferenceViewModel viewModel = mViewModel;
      if (viewModel != null) {
        viewModel.setChecked(checkedValue);
      }
    }
  };

  /**
   * Bits: 0x1 view model replaced, 0x2 click listener, 0x4 label, 0x8 checked, 0x10 text, 0x20
   * full rebind. The label, checked and text meanings follow from which executeBindings block each
   * bit feeds. The -1 start value is overwritten by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemCommPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemCommPreferenceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.checkBox = (NavigatorCheckBox) bindings[1];
    this.checkBox.setTag(null);
    this.labelView = (TextView) bindings[2];
    this.labelView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR. 0x20 alone already satisfies every mask that
        // executeBindings tests, so keeping other bits would add nothing.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Variable and field ids are the generated BR values
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Ids other than 30 and 208 return false, so the caller learns this binding has no such
      // variable. A value of the wrong type fails the cast.
      if (30 == variableId) {
        setClickListener((android.view.View.OnClickListener) variable);
      } else if (208 == variableId) {
        setViewModel((CommunicationPreferenceViewModel) variable);
      } else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Only 0x2 is set, so the next pass re-runs just the setOnClick step and skips every
      // view-model read.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable CommunicationPreferenceViewModel ViewModel) {
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x1 is part of all three view-model masks (0x25, 0x29, 0x31), so replacing the model
      // refreshes the label, the checked state and the text together.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((CommunicationPreferenceViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(CommunicationPreferenceViewModel ViewModel, int fieldId) {
    // Field id 0 means any property may have changed, so it sets 0x1 just like a replaced model.
    // Each other known id sets one bit: 99 the label, 27 the checked state, 181 the text. An
    // unknown id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 99) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 27) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 181) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives while views are
      // being set lands in fresh bits and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String text = null;
    boolean checked = false;
    com.ralmetra.android.ui.enrollment.CommunicationPreferenceViewModel viewModel = mViewModel;
    java.lang.String labelRef = null;
    java.lang.String textRef = null;
    Spanned textSpanned = null;
    Spanned labelSpanned = null;

    // 0x3d is every bit except the click listener's 0x2. For example, a change to the listener
    // alone (0x2) skips all view-model reads.
    if ((dirtyFlags & 0x3dL) != 0) {



        // Runs on 0x1, 0x4 or 0x20. With no view model, labelRef stays null and is still passed to
        // Html.fromHtml.
        if ((dirtyFlags & 0x25L) != 0) {

                // read viewModel.getLabel()
                labelRef = (viewModel != null) ? viewModel.getLabel() : null;
                // read Html.fromHtml(viewModel.getLabel())
                labelSpanned = Html.fromHtml(labelRef);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // With no view model, checked stays false, so the box is set unchecked.
                if (viewModel != null) {
                    // read viewModel.getChecked()
                    checked = viewModel.getChecked();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getText()
                    text = viewModel.getText();
                    textRef = text;
                }
                // read Html.fromHtml(viewModel.getText())
                textSpanned = Html.fromHtml(textRef);
        }
    }
    // The inverse listener is attached only on a full rebind because it never changes after that.
    // The box keeps one listener: the click listener, which reports the tap to the enrolment's
    // selection, is set after it, so it holds the box from the first bind on.
    if ((dirtyFlags & 0x20L) != 0) {

      NavigatorCheckBoxKt.setCheckedAttrChangedListener(this.checkBox, checkedAttrChangedListener);
    }
    if ((dirtyFlags & 0x22L) != 0) {

      this.checkBox.setOnClick(clickListener);
    }
    if ((dirtyFlags & 0x25L) != 0) {

      this.checkBox.setText(labelSpanned);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      this.checkBox.setChecked(checked);
    }
    if ((dirtyFlags & 0x31L) != 0) {

      DataBindingAdapters.setText(this.labelView, textSpanned);
    }
  }
}
