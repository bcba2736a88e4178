/*
 * Binds a BankAccount view model onto a bank-account row whose root is a ConstraintLayout, using
 * the AndroidX data-binding base class for dirty tracking and rebind scheduling. Setting the view
 * model, or invalidating everything, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits under the lock, derives every display
 * value from the model, and writes all six bound views in one pass. The availability bits are set
 * only on the local copy inside executeBindings to pick the more-info branch, and are never stored
 * back into mDirtyFlags.
 */
package com.ralmetra.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.MoreInfo;
import com.ralmetra.android.ui.item.BankAccountExtKt;
import com.ralmetra.android.ui.item.MoreInfoIconExtKt;
import com.ralmetra.android.utilities.AnimationUtil;
import com.ralmetra.android.utilities.Formatters;

public class ItemBankAccountBindingImpl extends ItemBankAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the barrier is listed by id; mapBindings puts it in slot 7, which the private
        // constructor casts to Barrier.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_right_decor, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBankAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 8 slots, indices 0 to 7, that
        // the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBankAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false, since no
        // observable fields are tracked. Each slot index must match its cast, so moving a view's
        // index in the layout means changing the cast here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.containerMoreInfo.setTag(null);
        this.iconAccountStatus.setTag(null);
        this.imageCountryEmblem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextIcon.setTag(null);
        this.textAccountNumber.setTag(null);
        this.textAccountStatus.setTag(null);
        // setRootTag associates this binding with the root view; the child tags were cleared just
        // above once their views were captured.
        setRootTag(root);
        // This runs the first bind with only the invalidate-all bit set, so every view is filled
        // even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, which loses nothing because
                // executeBindings treats either bit in 0x3 as a reason to recompute every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 208 is the variable id this binding accepts its view model under, and the same id
        // setViewModel passes to notifyPropertyChanged. Other ids return false so the caller can
        // tell the variable was not taken; a non-BankAccount passed with id 208 fails at the cast.
        if (208 == variableId) {
            setViewModel((BankAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BankAccount ViewModel) {
        // The field is written before the dirty bit is set, so the rebind this schedules reads the
        // new model. Null is allowed, and executeBindings then falls back to its default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a BankAccount reach the views
        // only through a new setViewModel or invalidateAll call.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the same lock the setters use, so a setter running
        // during the pass sets bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMoreInfoLabel = null;
        Drawable imageCountryEmblemAndroidDrawableCountryEmblem = null;
        boolean viewModelIsAvailable1 = false;
        String viewModelAccountNumberPostfix = null;
        boolean viewModelIsAvailable = false;
        int moreInfoImageIconResId = 0;
        boolean viewModelIsNotAvailable = false;
        String textAccountNumberResourcesGetStringAccountEndingFormatViewModelAccountNumberPostfixJavaLangObject = null;
        MoreInfo viewModelMoreInfo = null;
        MoreInfo.Icon viewModelMoreInfoImage = null;
        String viewModelDestinationCountryIso = null;
        boolean showMoreInfo = false;
        // The model is read once into a local so every view in this pass is bound from the same
        // object.
        BankAccount viewModel = mViewModel;

        // 0x3 covers the view-model bit and the invalidate-all bit; either one recomputes all
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the strings stay null and availability stays false, yet the
                // helper calls below still run and receive null arguments.
                if (viewModel != null) {
                    // read viewModel.accountNumber
                    viewModelAccountNumberPostfix = viewModel.accountNumber;
                    // read viewModel.moreInfo
                    viewModelMoreInfo = viewModel.moreInfo;
                    // read viewModel.destinationCountryIso
                    viewModelDestinationCountryIso = viewModel.destinationCountryIso;
                    // read viewModel.isAvailable()
                    viewModelIsAvailable1 = viewModel.isAvailable();
                    // read viewModel.isAvailable
                    viewModelIsAvailable = viewModel.isAvailable();
                }

                // read BankAccountExt.getMoreInfoLabel(viewModel)
                viewModelMoreInfoLabel = BankAccountExtKt.getMoreInfoLabel(viewModel);
                // read Formatters.accountLastDigits(viewModel.accountNumber)
                viewModelAccountNumberPostfix = Formatters.accountLastDigits(viewModelAccountNumberPostfix);
                // read AnimationUtil.getDrawableResId(getRoot().getContext(),viewModel.destinationCountryIso)
                imageCountryEmblemAndroidDrawableCountryEmblem = AnimationUtil.getDrawableResId(getRoot().getContext(), viewModelDestinationCountryIso);
                // read !viewModel.isAvailable()
                viewModelIsNotAvailable = !viewModelIsAvailable1;
            // The availability result is recorded as local bit 0x8 or 0x4; only 0x8 is read again,
            // when deciding showMoreInfo.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNotAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // When the account has no more info the image stays null, and getIconResId is then
                // called with null.
                if(viewModelMoreInfo != null) {
                    // read viewModel.moreInfo.image
                    viewModelMoreInfoImage = viewModelMoreInfo.getImage();
                }
            // read textAccountNumber.getResources().getString(R.string.account_ending_format,viewModelAccountNumberPostfix)
            textAccountNumberResourcesGetStringAccountEndingFormatViewModelAccountNumberPostfixJavaLangObject = textAccountNumber.getResources().getString(R.string.account_ending_format, viewModelAccountNumberPostfix);
            // read MoreInfoIconExt.getIconResId(viewModel.moreInfo.image)
            moreInfoImageIconResId = MoreInfoIconExtKt.getIconResId(viewModelMoreInfoImage);
        }

        // more info is shown only for an unavailable account that has more info
        if (((dirtyFlags & 0x3L) != 0) && viewModelIsNotAvailable) {
            // For an unavailable account with more info, 0x8 is set and moreInfo is non-null, so
            // this gives true; an available account skips the block and stays false, as does an
            // unavailable one whose moreInfo is null.
            showMoreInfo = ((dirtyFlags & 0x8L) != 0) && (viewModelMoreInfo != null);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written together whenever 0x3 is hit. The next icon uses
            // availability while the more-info container needs unavailability, so the two are
            // never shown together.
            DataBindingAdapters.showOrCollapse(this.containerMoreInfo, showMoreInfo);
            DataBindingAdapters.setImageViewResource(this.iconAccountStatus, moreInfoImageIconResId);
            ImageViewBindingAdapter.setImageDrawable(this.imageCountryEmblem, imageCountryEmblemAndroidDrawableCountryEmblem);
            DataBindingAdapters.showOrCollapse(this.nextIcon, viewModelIsAvailable);
            // The account text is the account_ending_format string filled with the
            // accountLastDigits result.
            TextViewBindingAdapter.setText(this.textAccountNumber, textAccountNumberResourcesGetStringAccountEndingFormatViewModelAccountNumberPostfixJavaLangObject);
            TextViewBindingAdapter.setText(this.textAccountStatus, viewModelMoreInfoLabel);
        }
    }
    /**
     * Starting as all ones makes hasPendingBindings true before the constructor's invalidateAll,
     * which then narrows it to 0x2. Bits above 0x8 are never used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewModel is available
        flag 3 (0x8L): viewModel is not available
    flag mapping end*/
}
