/*
 * Drives the card transfer form from a TransferListViewModel: the destination block switches
 * between a placeholder line and name plus card-ending lines, and an editing flag switches between
 * the amount entry field and a read-only amount text. setViewModel registers the model in observer
 * slot 0 and marks dirty bit 0x1; a whole-object change notification from the model sets the same
 * bit through onFieldChange. executeBindings reads every value once into locals, derives two
 * visibilities from the editing flag, then applies everything in one block when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.ui.transfer.TransferListViewModel;

/**
 * Binds view_card_transfer to a TransferListViewModel.
 */
public class ViewCardTransferBindingImpl extends ViewCardTransferBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id rather than by binding tag land in slots 5 to 8, which the constructor
    // passes to the superclass as amount entry, destination picker, balance text and date text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amount_entry_edittext, 5);
    sViewsWithIds.put(R.id.destination_picker_button, 6);
    sViewsWithIds.put(R.id.transfer_balance_text_view, 7);
    sViewsWithIds.put(R.id.transfer_date_text_view, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewCardTransferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 to 4 hold the root and the four tagged text views, 5 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewCardTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, for the view model's observer registration in slot 0.
    super(bindingComponent, root, 1
      , (android.widget.EditText) bindings[5]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((TransferListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TransferListViewModel ViewModel) {
    // Switches the slot 0 observer to the new model; with null nothing stays registered.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((TransferListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(TransferListViewModel ViewModel, int fieldId) {
    // Only the catch-all fieldId 0 triggers a rebind; a single-property notification returns false
    // and changes nothing on screen.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransferListViewModel viewModel = mViewModel;
    // These defaults apply when the model is null: texts become null and both destination
    // visibilities are 0, which is View.VISIBLE, so the placeholder and both recipient lines all
    // show.
    java.lang.String viewModelDestinationName = null;
    java.lang.String viewModelDestinationCardEnding = null;
    int viewModelDestinationWithRecipientVisibility = 0;
    int viewModelDestinationWithoutRecipientVisibility = 0;
    java.lang.String viewModelAmount = null;
    // With editing false by default, a null model yields GONE for the amount field and VISIBLE for
    // the amount text.
    boolean viewModelEditing = false;
    int viewModelEditingViewVISIBLEViewGONE = 0;
    int viewModelEditingViewGONEViewVISIBLE = 0;

    // Each getter runs once per pass here however many views use its value; mboundView2 and
    // mboundView3 share one visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        // read viewModel.destinationName
        viewModelDestinationName = viewModel.getDestinationName();
        // read viewModel.destinationCardEnding
        viewModelDestinationCardEnding = viewModel.getDestinationCardEnding();
        // read viewModel.destinationWithRecipientVisibility
        viewModelDestinationWithRecipientVisibility = viewModel.getDestinationWithRecipientVisibility();
        // read viewModel.destinationWithoutRecipientVisibility
        viewModelDestinationWithoutRecipientVisibility = viewModel.getDestinationWithoutRecipientVisibility();
        // read viewModel.amount
        viewModelAmount = viewModel.getAmount();
        // read viewModel.editing
        viewModelEditing = viewModel.getEditing();
      }
      // read viewModel.editing ? View.VISIBLE : View.GONE
      viewModelEditingViewVISIBLEViewGONE = ((viewModelEditing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read viewModel.editing ? View.GONE : View.VISIBLE
      viewModelEditingViewGONEViewVISIBLE = ((viewModelEditing) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // the field takes the amount while the form is edited; the confirmation shows it as text
      this.amountEntryEdittext.setVisibility(viewModelEditingViewVISIBLEViewGONE);
      // the destination row opens the view model's destination step
      this.destinationPickerButton.setOnClickListener(viewModel == null ? null : viewModel::enterDestinationClicked);
      // mboundView1 follows the without-recipient visibility while mboundView2 and mboundView3
      // follow the with-recipient one; the view model decides whether the two exclude each other.
      this.mboundView1.setVisibility(viewModelDestinationWithoutRecipientVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDestinationName);
      this.mboundView2.setVisibility(viewModelDestinationWithRecipientVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDestinationCardEnding);
      this.mboundView3.setVisibility(viewModelDestinationWithRecipientVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAmount);
      // Editing true gives the amount field VISIBLE and this text GONE, and false the reverse, so
      // exactly one of the two shows.
      this.mboundView4.setVisibility(viewModelEditingViewGONEViewVISIBLE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
