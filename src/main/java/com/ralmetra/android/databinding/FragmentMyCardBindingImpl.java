/*
 * Wires MyCardViewModel into two views of the my-card layout: the change-PIN text gets a click
 * listener that forwards to the model, and the currency-converter text is shown or hidden from
 * showCurrencyConverterText. The constructor maps the view tree into a bindings array, hands the
 * views to the parent, then invalidates everything so the first executeBindings pass fills both
 * views. setViewModel and the model's property-change callbacks set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock and updates only the views whose bits
 * are set. The model is observed through local field slot 0, so its change notifications reach
 * onFieldChange.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;

public class FragmentMyCardBindingImpl extends FragmentMyCardBinding {

  /**
   * The layout includes no other layouts, so no include table is needed.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout IDs to slots 3 to 31 of the bindings array for views with no binding expression;
    // slots 0 to 2 (root, change-PIN text, currency-converter text) are located through their
    // binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarTitleText, 3);
    sViewsWithIds.put(R.id.goBackMyCard, 4);
    sViewsWithIds.put(R.id.imageBackground, 5);
    sViewsWithIds.put(R.id.default_invalid_card_warning, 6);
    sViewsWithIds.put(R.id.alert_warning_icon, 7);
    sViewsWithIds.put(R.id.invalid_card_warning_support_group, 8);
    sViewsWithIds.put(R.id.calvovio_card_icon, 9);
    sViewsWithIds.put(R.id.card_activation_message, 10);
    sViewsWithIds.put(R.id.activationCardImage, 11);
    sViewsWithIds.put(R.id.cardActivateAlertGroup, 12);
    sViewsWithIds.put(R.id.opacityForLockedCard, 13);
    sViewsWithIds.put(R.id.lockedCardIcon, 14);
    sViewsWithIds.put(R.id.changePinIcon, 15);
    sViewsWithIds.put(R.id.changePinIconArrow, 16);
    sViewsWithIds.put(R.id.changePinDivider, 17);
    sViewsWithIds.put(R.id.changePinGroup, 18);
    sViewsWithIds.put(R.id.changeCardStatusText, 19);
    sViewsWithIds.put(R.id.changeCardStatusIcon, 20);
    sViewsWithIds.put(R.id.changeCardStatusIconArrow, 21);
    sViewsWithIds.put(R.id.changeCardStatusDivider, 22);
    sViewsWithIds.put(R.id.changeCardStatusGroup, 23);
    sViewsWithIds.put(R.id.activateCardText, 24);
    sViewsWithIds.put(R.id.activateCardIcon, 25);
    sViewsWithIds.put(R.id.activateCardIconArrow, 26);
    sViewsWithIds.put(R.id.activateCardDivider, 27);
    sViewsWithIds.put(R.id.activateCardTextGroup, 28);
    sViewsWithIds.put(R.id.loadingBackground, 29);
    sViewsWithIds.put(R.id.loadingProgressbar, 30);
    sViewsWithIds.put(R.id.loadingGroup, 31);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelOnChangePinClickedAndroidViewViewOnClickListener;

  // bit fields
  private long mDirtyFlags = -1L;

  public FragmentMyCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 32 is the slot count: the highest index used, 31, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private FragmentMyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count, reserving one observable slot for the view model; each cast must
    // match the index in sViewsWithIds, e.g. activateCardDivider is ID-mapped to 27, while
    // changePinText comes from tag slot 1 and tvCurrencyConverter from tag slot 2.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[27]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[24]
        , (androidx.constraintlayout.widget.Group) bindings[28]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[17]
        , (androidx.constraintlayout.widget.Group) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[8]
        , (android.view.View) bindings[29]
        , (androidx.constraintlayout.widget.Group) bindings[31]
        , (android.widget.ProgressBar) bindings[30]
        , (android.widget.ImageView) bindings[14]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags the layout used to locate these views, leaving each view's tag slot
    // free.
    this.changePinText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCurrencyConverter.setTag(null);
    // Stores this binding on the root so a later bind or lookup on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone passes both masks in executeBindings (0x4 & 0x7 and
        // 0x4 & 0x5 are non-zero), so every bound view is refreshed.
        mDirtyFlags = 0x4L;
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
    // 269: viewModel
    if (com.ralmetra.android.BR.viewModel == variableId) {
      setViewModel((com.ralmetra.android.ui.settings.myCard.MyCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.ralmetra.android.ui.settings.myCard.MyCardViewModel ViewModel) {
    // Moves the observer in slot 0 from the old model to the new one, so later property changes on
    // the new model reach onFieldChange; with null, no model is observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's viewModel property that it changed, before the rebind is
    // requested.
    notifyPropertyChanged(com.ralmetra.android.BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable; any other slot returns false, and false means no
    // rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.ralmetra.android.ui.settings.myCard.MyCardViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true makes the base class schedule a rebind. An all-properties change sets the model
   * bit, so the click listener is reattached as well, while a showCurrencyConverterText change
   * sets only 0x2; any other property id is ignored.
   */
  private boolean onChangeViewModel(com.ralmetra.android.ui.settings.myCard.MyCardViewModel ViewModel, int fieldId) {
    // 0: all properties
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 195: showCurrencyConverterText
    else if (fieldId == 195) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the same lock the setters use means a change that arrives
      // during this pass sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralmetra.android.ui.settings.myCard.MyCardViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnChangePinClickedAndroidViewViewOnClickListener = null;
    boolean viewModelShowCurrencyConverterText = false;

    // Any of the three bits makes the flag be read again; with no model it stays false.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.showCurrencyConverterText
          viewModelShowCurrencyConverterText = viewModel.getShowCurrencyConverterText();
        }
    }
    // Mask 0x5 leaves out 0x2, so flags of just 0x2 skip the listener; with a null model the
    // listener stays null and the click handler is removed from the text.
    if ((dirtyFlags & 0x5L) != 0) {

      if (viewModel != null) {
        // read FragmentMyCardBindingImpl.this.mViewModelOnChange...(FragmentMyCardBindingImpl.this.mViewModel)
        viewModelOnChangePinClickedAndroidViewViewOnClickListener = ((mViewModelOnChangePinClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnChangePinClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnChangePinClickedAndroidViewViewOnClickListener).setValue(viewModel);
      }
      this.changePinText.setOnClickListener(viewModelOnChangePinClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives false whenever no model is set, as the flag keeps its default.
      com.ralmetra.android.binding.DataBindingAdapters.showOrHide(this.tvCurrencyConverter, viewModelShowCurrencyConverterText);
    }
  }
  /**
   * Forwards clicks to the model stored by setValue. setValue returns null for a null model, so no
   * listener is attached in that case and onClick never runs with a null value.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralmetra.android.ui.settings.myCard.MyCardViewModel value;
    public OnClickListenerImpl setValue(com.ralmetra.android.ui.settings.myCard.MyCardViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onChangePinClicked(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.showCurrencyConverterText
      flag 2 (0x4L): null
    flag mapping end*/
}
