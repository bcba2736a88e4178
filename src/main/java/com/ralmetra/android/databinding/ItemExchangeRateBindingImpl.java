/*
 * Fills the item_exchange_rate row from an ExchangeRateItemListWrapper, using seven views taken by
 * position plus the Button handed to the parent class. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * model once and writes text and visibility. Either bit makes every view be recomputed, so there
 * is no partial update. mDirtyFlags is read and changed only inside synchronized(this) after
 * construction.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.models.ExchangeRateItem;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;

public class ItemExchangeRateBindingImpl extends ItemExchangeRateBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots of the array that mapBindings returns; only item_button is located by
   * id, landing in slot 8, while mapBindings fills slots 0 to 7 from the layout's other bound
   * views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_button, 8);
  }

  @NonNull

  private final LinearLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView5;

  @NonNull
  private final LinearLayout mboundView6;

  @NonNull
  private final TextView mboundView7;

  /**
   * Starts at -1, so hasPendingBindings reports true until the constructor's invalidateAll
   * replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemExchangeRateBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 9 slots, matching indices 0 to 8 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemExchangeRateBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        ,(Button) bindings[8]
    );
    this.mboundView0 = (LinearLayout) bindings[0];
    // setTag(null) clears the tag each view carried when mapBindings collected it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    // setRootTag attaches this binding to the root view, so a later lookup of the binding for that
    // view finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing earlier bits; 0x2 lies inside the 0x3 mask checked in
        // executeBindings, so the next pass rewrites every view even with a null model.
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
    // 208 is the binding variable id of viewModel
    if (208 == variableId) {
      setViewModel((com.ralmetra.android.models.ExchangeRateItemListWrapper) variable);
    }
    else {
      // Any other variable id leaves the model unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ExchangeRateItemListWrapper viewModel) {
    // The field is written before the dirty bit is set and the rebind is requested, so the pass
    // that follows reads the new model; notifyPropertyChanged informs callbacks registered on this
    // binding.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(208);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setViewModel that arrives while views
    // are being written sets a fresh bit and requests another pass, instead of being cleared
    // unseen.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ExchangeRateItemListWrapper viewModel = mViewModel;
    java.lang.String viewModelItemEarliestDate = null;
    java.lang.String viewModelFormattedTotal = null;
    ExchangeRateItem viewModelItem = null;
    java.lang.String viewModelFormattedSendingAmount = null;
    com.ralmetra.android.models.BankAccount viewModelAccount = null;
    java.lang.String viewModelMyCurrency = null;
    java.lang.String viewModelFormattedFee = null;
    int viewModelItemExchangeRateRateViewModelItemEarliestDateLengthInt0ViewVISIBLEViewGONE = 0;
    com.ralmetra.android.models.ExchangeRateItem.ExchangeRate viewModelItemExchangeRate = null;
    java.lang.String viewModelItemBeneficiaryReceives = null;
    int viewModelItemEarliestDateLength = 0;
    double viewModelItemExchangeRateRate = 0.0;
    java.lang.String viewModelAccountDestinationCurrency = null;
    java.lang.CharSequence viewModelMboundView1AndroidStringExchangeRateRateFormatViewModelMyCurrencyViewModelItemExchangeRateRateViewModelAccountDestinationCurrency = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null model every string stays null, the rate 0.0 and the date length 0, so the
      // texts are set to null and mboundView6 is hidden.
      if (viewModel != null) {
        // read viewModel.formattedTotal
        viewModelFormattedTotal = viewModel.getFormattedTotal();
        // read viewModel.item
        viewModelItem = viewModel.getItem();
        // read viewModel.formattedSendingAmount
        viewModelFormattedSendingAmount = viewModel.getFormattedSendingAmount();
        // read viewModel.account
        viewModelAccount = viewModel.getAccount();
        // read viewModel.myCurrency
        viewModelMyCurrency = viewModel.getMyCurrency();
        // read viewModel.formattedFee
        viewModelFormattedFee = viewModel.getFormattedFee();
      }


      if (viewModelItem != null) {
        // read viewModel.item.earliestDate
        viewModelItemEarliestDate = viewModelItem.getEarliestDate();
        // read viewModel.item.beneficiaryReceives
        viewModelItemBeneficiaryReceives = viewModelItem.getBeneficiaryReceives();
        // read viewModel.item.exchangeRate
        viewModelItemExchangeRate = viewModelItem.getExchangeRate();
      }
      if (viewModelAccount != null) {
        // read viewModel.account.destinationCurrency
        viewModelAccountDestinationCurrency = viewModelAccount.destinationCurrency;
      }


      // read viewModel.item.earliestDate.length
      viewModelItemEarliestDateLength = ((viewModelItemEarliestDate) != null) ? viewModelItemEarliestDate.length() : 0;
      // read viewModel.item.exchangeRate.rate
      viewModelItemExchangeRateRate = (viewModelItemExchangeRate != null) ? viewModelItemExchangeRate.getRate() : 0.0;


      // Example: an earliestDate of ten characters gives length 10 > 0, so mboundView6 becomes
      // VISIBLE; a null or empty one gives 0 and GONE.
      boolean viewModelItemEarliestDateLengthJavaLangObjectNullBoolean = false;
      // read (viewModel.item.earliestDate.length > 0) ? true : false
      viewModelItemEarliestDateLengthJavaLangObjectNullBoolean = ((viewModelItemEarliestDateLength) > (0)) ? (true) : (false);
      if((dirtyFlags & 0x3L) != 0) {
        if(viewModelItemEarliestDateLengthJavaLangObjectNullBoolean) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }
      // read mboundView1.getResources().getString(R.string.exchange_rate_rate_format, viewModelMyCurrency, viewModelItemExchangeRateRate, viewModelAccountDestinationCurrency)
      viewModelMboundView1AndroidStringExchangeRateRateFormatViewModelMyCurrencyViewModelItemExchangeRateRateViewModelAccountDestinationCurrency = mboundView1.getResources().getString(R.string.exchange_rate_rate_format, viewModelMyCurrency, viewModelItemExchangeRateRate, viewModelAccountDestinationCurrency);
      // read (viewModel.item.earliestDate.length > 0) ? View.VISIBLE : View.GONE
      viewModelItemExchangeRateRateViewModelItemEarliestDateLengthInt0ViewVISIBLEViewGONE = ((viewModelItemEarliestDateLengthJavaLangObjectNullBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // mboundView1 gets the exchange_rate_rate_format string filled with myCurrency, the rate and
      // the account's destinationCurrency, built above from mboundView1's resources.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMboundView1AndroidStringExchangeRateRateFormatViewModelMyCurrencyViewModelItemExchangeRateRateViewModelAccountDestinationCurrency);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFormattedSendingAmount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelFormattedFee);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFormattedTotal);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemBeneficiaryReceives);
      // mboundView6, a LinearLayout, is shown or hidden on the date length, while the date text
      // itself goes into mboundView7.
      this.mboundView6.setVisibility(viewModelItemExchangeRateRateViewModelItemEarliestDateLengthInt0ViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelItemEarliestDate);
    }
  }
}
