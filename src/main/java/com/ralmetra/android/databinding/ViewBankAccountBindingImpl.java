/*
 * Fills the view_bank_account layout from a BankAccount. An ImageView shows a drawable looked up
 * from the destination country ISO code, and a TextView shows a formatted string built from the
 * account's last digits and the upper-cased destination country. setViewModel and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock and, if either bit was set, recomputes both values and pushes them to the views. No
 * fields of the model are observed, so changes inside a BankAccount show only after setViewModel
 * or invalidateAll.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.R;
import com.ralmetra.android.utilities.AnimationUtil;
import com.ralmetra.android.utilities.Formatters;

public class ViewBankAccountBindingImpl extends ViewBankAccountBinding  {

    /**
     * Both stay null: the layout has no included layouts and no id-mapped views beyond the three
     * bound ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * mboundView0 to mboundView2 are the root LinearLayout, the ImageView and the TextView, taken
     * from slots 0 to 2 of the mapBindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 3 bound views into an array by index, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no observable fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll then schedules the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping a pending bit 0 loses nothing, because
                // executeBindings tests the 0x3 mask and any set bit rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the lock matches the writers in setViewModel
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 208 maps to the view model, and any other id returns false with nothing
        // changed. A value that is not a BankAccount throws ClassCastException.
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.models.BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralmetra.android.models.BankAccount ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 records the model change; the lock keeps this from racing with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on property 208 are notified before the rebind is requested.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setViewModel arriving during this
        // pass then sets a fresh bit and causes another pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelDestinationCountry = null;
        java.lang.String accountDetailsTextViewAndroidStringAccount_ending_country_formatViewModelAccountNumberFormattersAccountLastDigitsViewModelAccountNumberViewModelDestinationCountryToUpperCase = null;
        java.lang.String viewModelDestinationCountryIso = null;
        java.lang.String accountLastDigitsViewModelAccountNumber = null;
        java.lang.String viewModelDestinationCountryToUpperCase = null;
        // Reading mViewModel once keeps this whole pass on a single model even if it is replaced
        // meanwhile.
        com.ralmetra.android.models.BankAccount viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelDestinationCountryIsoCompatAnimationUtilGetDrawableResIdGetRootContextViewModelDestinationCountryIso = null;

        // The 0x3 mask covers both the model bit and the invalidate bit. Example: after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the first pass binds. After
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, accountNumber, destinationCountry and destinationCountryIso
                // stay null, yet Formatters.accountLastDigits and AnimationUtil.getDrawableResId
                // are still called with null. Only toUpperCase is guarded, and it uses the default
                // locale.
                if (viewModel != null) {
                    // read viewModel.accountNumber
                    viewModelAccountNumber = viewModel.accountNumber;
                    // read viewModel.destinationCountry
                    viewModelDestinationCountry = viewModel.destinationCountry;
                    // read viewModel.destinationCountryIso
                    viewModelDestinationCountryIso = viewModel.destinationCountryIso;
                }


                // read Formatters.accountLastDigits(viewModel.accountNumber)
                accountLastDigitsViewModelAccountNumber = Formatters.accountLastDigits(viewModelAccountNumber);
                // read AnimationUtil.getDrawableResId(getRoot().getContext(), viewModel.destinationCountryIso)
                viewModelDestinationCountryIsoCompatAnimationUtilGetDrawableResIdGetRootContextViewModelDestinationCountryIso = AnimationUtil.getDrawableResId(getRoot().getContext(), viewModelDestinationCountryIso);
                // read viewModel.destinationCountry.toUpperCase()
                viewModelDestinationCountryToUpperCase = (viewModelDestinationCountry) != null ? viewModelDestinationCountry.toUpperCase() : null;


                // read @string/account_ending_country_format
                accountDetailsTextViewAndroidStringAccount_ending_country_formatViewModelAccountNumberFormattersAccountLastDigitsViewModelAccountNumberViewModelDestinationCountryToUpperCase = mboundView2.getResources().getString(R.string.account_ending_country_format, accountLastDigitsViewModelAccountNumber, viewModelDestinationCountryToUpperCase);
        }
        // The same mask guards the view updates, so the drawable and the text are always set
        // together, and nothing is written when neither bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDestinationCountryIsoCompatAnimationUtilGetDrawableResIdGetRootContextViewModelDestinationCountryIso);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountDetailsTextViewAndroidStringAccount_ending_country_formatViewModelAccountNumberFormattersAccountLastDigitsViewModelAccountNumberViewModelDestinationCountryToUpperCase);
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer before the constructor body, where
     * invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
