/*
 * Keeps the cash-pickup sender information screen in step with a SenderInformationViewModel,
 * turning its values into text, red-or-blue text colors and visibility on the views. The
 * constructor places the inflated views into fields and marks everything dirty. setViewModel, or
 * setVariable with id 208, attaches a model, and its property notifications arrive through
 * onFieldChange, each setting one bit in mDirtyFlags. executeBindings takes and clears those bits,
 * calls only the getters whose bits are set and writes the results to the matching views. The
 * included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * alongside this one, and mDirtyFlags is read and written under synchronized(this) in every method
 * that uses it after construction.
 */
package com.ralmetra.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for the sender information layout: the superclass holds the views that carry plain ids
 * and the view model field, while this class holds the views that receive bound values and the
 * logic that refreshes them.
 */
public class FragmentCashPickupSenderInformationBindingImpl extends FragmentCashPickupSenderInformationBinding {

    /**
     * Describes the include inside this layout, so that mapBindings can create the nested toolbar
     * binding and place it in the shared bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout's view ids to slots 21 through 25 of the bindings array; these views get no
     * bound values and are only handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 is the size of the bindings array, covering slots 0 through 25 used in the
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include sits in the view at slot 1, the AppBarLayout, and its view_toolbar binding
        // lands in slot 20, which the constructor casts to ViewToolbarBinding.
        sIncludes.setIncludes(
            1,
            new String[]{"view_toolbar"},
            new int[]{20},
            new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sender_content, 21);
        sViewsWithIds.put(R.id.provider_options_subtitle, 22);
        sViewsWithIds.put(R.id.additional_information_content, 23);
        sViewsWithIds.put(R.id.additional_information_fields_recycler_layout, 24);
        sViewsWithIds.put(R.id.cash_pickup_sender_information_next_button, 25);
    }

    // views
    private final ViewToolbarBinding toolbar;
    @NonNull
    private final TextView errorText;
    @NonNull
    private final TextView addressLabel;
    @NonNull
    private final TextView birthdateLabel;
    @NonNull
    private final TextView birthdateValue;
    @NonNull
    private final TextView cityValue;
    @NonNull
    private final TextView countryValue;
    @NonNull
    private final TextView emailLabel;
    @NonNull
    private final TextView emailValue;
    @NonNull
    private final FrameLayout nonValidatingFrame;
    @NonNull
    private final RelativeLayout nonValidatingLayout;
    @NonNull
    private final TextView nameLabel;
    @NonNull
    private final TextView nameValue;
    @NonNull
    private final TextView phoneLabel;
    @NonNull
    private final TextView phoneValue;
    @NonNull
    private final TextView line1Value;
    @NonNull
    private final TextView line2Value;
    @NonNull
    private final ProgressBar validatingProgress;
    // listeners
    private OnClickListenerImpl editClickListener;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the inflated tree under root and fills a 26-slot
     * array, which the private constructor then splits into fields.
     */
    public FragmentCashPickupSenderInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * The slot numbers here must match those that mapBindings assigns from sIncludes,
     * sViewsWithIds and the layout's tags; a mismatch shows up as a ClassCastException or the
     * wrong view in a field.
     */
    private FragmentCashPickupSenderInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model, is
        // registered in setViewModel and handled in onFieldChange.
        super(bindingComponent, root, 1,
            (LinearLayout) bindings[23],
            (RecyclerView) bindings[24],
            (Button) bindings[25],
            (LinearLayout) bindings[3],
            (AppBarLayout) bindings[1],
            (TextView) bindings[22],
            (LinearLayout) bindings[21],
            (CoordinatorLayout) bindings[0]
        );
        // Each setTag(null) clears the tag through which mapBindings found the view, once that
        // view has been stored in a field.
        this.editContentLayout.setTag(null);
        this.idAppbar.setTag(null);
        this.toolbar = (ViewToolbarBinding) bindings[20];
        // Registers the toolbar as a child binding of this one, so that the two share the same
        // binding component and lifecycle handling.
        setContainedBinding(this.toolbar);
        this.phoneLabel = (TextView) bindings[10];
        this.phoneLabel.setTag(null);
        this.phoneValue = (TextView) bindings[11];
        this.phoneValue.setTag(null);
        this.addressLabel = (TextView) bindings[12];
        this.addressLabel.setTag(null);
        this.line1Value = (TextView) bindings[13];
        this.line1Value.setTag(null);
        this.line2Value = (TextView) bindings[14];
        this.line2Value.setTag(null);
        this.cityValue = (TextView) bindings[15];
        this.cityValue.setTag(null);
        this.countryValue = (TextView) bindings[16];
        this.countryValue.setTag(null);
        this.validatingProgress = (ProgressBar) bindings[17];
        this.validatingProgress.setTag(null);
        this.nonValidatingFrame = (FrameLayout) bindings[18];
        this.nonValidatingFrame.setTag(null);
        this.nonValidatingLayout = (RelativeLayout) bindings[19];
        this.nonValidatingLayout.setTag(null);
        this.errorText = (TextView) bindings[2];
        this.errorText.setTag(null);
        this.nameLabel = (TextView) bindings[4];
        this.nameLabel.setTag(null);
        this.nameValue = (TextView) bindings[5];
        this.nameValue.setTag(null);
        this.birthdateLabel = (TextView) bindings[6];
        this.birthdateLabel.setTag(null);
        this.birthdateValue = (TextView) bindings[7];
        this.birthdateValue.setTag(null);
        this.emailLabel = (TextView) bindings[8];
        this.emailLabel.setTag(null);
        this.emailValue = (TextView) bindings[9];
        this.emailValue.setTag(null);
        this.transferParentLayout.setTag(null);
        // setRootTag lets the root view be mapped back to this binding; invalidateAll then
        // schedules the first full pass, so the views are filled even before any model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and the toolbar, for example after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20000 is a bit of its own that every mask in executeBindings includes, so the next
            // pass re-reads every getter and rewrites every view; it also replaces the initial -1.
            mDirtyFlags = 0x20000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has unprocessed bits or the included toolbar has pending
     * work; both must be idle for the result to be false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 208 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing, so callers can tell whether this layout uses that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (208 == variableId) {
            setViewModel((com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Attaches a new model, or null, and schedules a full rebind.
     */
    @Override
    public void setViewModel(@Nullable com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel ViewModel) {
        // Moves the property-change observer in local field slot 0 from the previous model to this
        // one, so that notifications from the old model stop reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the model makes the
            // next pass re-read every property from the new one.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view-model variable, id 208, has changed.
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    /**
     * Forwards the same lifecycle owner to the included toolbar, so both bindings follow one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; only slot 0, the view model, exists,
     * so any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns one property id from the view model into one dirty bit, and executeBindings then
     * refreshes only the views whose masks contain that bit. Returning true asks the base class to
     * schedule a rebind, while an unknown id returns false and leaves the views alone. Traced
     * mapping: 198 sets 0x2 and drives errorText visibility; 199 sets 0x4 and drives the name
     * colors; 193 sets 0x8 and drives the name text; 200 sets 0x100 and drives the phone colors;
     * 207 sets 0x10000 and drives the validation visibility.
     */
    private boolean onChangeViewModel(com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole model changed, so it sets 0x1, the same bit
        // setViewModel uses, and every view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes to the views, then runs the toolbar's bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change reported during this pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserEmail = null;
        boolean viewModelProfileNameErrorsGetValue = false;
        java.lang.String viewModelUserPhoneNumber = null;
        java.lang.Boolean viewModelValidatingFields = null;
        // The model is read once into a local; if it is null, every getter is skipped, texts are
        // set to null, safeUnbox turns the missing Booleans into false, colors fall back to
        // ocean_blue and the bound views are hidden.
        com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel viewModel = mViewModel;
        int phoneValueColor = 0;
        int phoneLabelColor = 0;
        int line1ValueColor = 0;
        boolean viewModelValidatingFieldsGetValue = false;
        java.lang.String viewModelUserCountry = null;
        int cityValueColor = 0;
        java.lang.String viewModelUserCity = null;
        java.lang.String viewModelUserLine2Address = null;
        java.lang.String viewModelUserName = null;
        boolean viewModelProfileBirthDateErrorsGetValue = false;
        boolean viewModelDisplayAddressLine2GetValue = false;
        java.lang.String viewModelUserLine1Address = null;
        java.lang.String viewModelUserBirthdate = null;
        int countryValueColor = 0;
        int addressLabelColor = 0;
        boolean viewModelProfileErrorsGetValue = false;
        java.lang.Boolean viewModelDisplayAddressLine2 = null;
        int nameValueColor = 0;
        int nameLabelColor = 0;
        java.lang.Boolean viewModelProfileEmailErrors = null;
        java.lang.Boolean viewModelProfilePhoneErrors = null;
        int line2ValueColor = 0;
        boolean viewModelProfileAddressErrorsGetValue = false;
        int birthdateValueColor = 0;
        int birthdateLabelColor = 0;
        java.lang.Boolean viewModelProfileNameErrors = null;
        java.lang.Boolean viewModelProfileBirthDateErrors = null;
        int emailValueColor = 0;
        int emailLabelColor = 0;
        boolean viewModelProfileEmailErrorsGetValue = false;
        java.lang.Boolean viewModelProfileAddressErrors = null;
        boolean viewModelProfilePhoneErrorsGetValue = false;
        boolean viewModelValidatingFieldsNot = false;
        int nameValueColorErrorRedOceanBlue = 0;
        OnClickListenerImpl viewModelOnEditClickedAndroidViewViewAndroidViewView = null;
        java.lang.Boolean viewModelProfileErrors = null;

        // 0x3ffff covers all 18 dirty bits (0x1 through 0x20000), so this block is skipped only
        // when nothing is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {


                // Each mask pairs one property's bit with 0x1 (new model) and 0x20000
                // (invalidateAll); for example 0x20081 refreshes the email text when bit 0x80 is
                // set. The same masks guard the writes further down, so a value is written only if
                // it was read here.
                if ((dirtyFlags & 0x20081L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userEmail
                            viewModelUserEmail = viewModel.getUserEmail();
                        }
                }
                if ((dirtyFlags & 0x20201L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userPhoneNumber
                            viewModelUserPhoneNumber = viewModel.getUserPhoneNumber();
                        }
                }

                // Example: only the phone error property changes, so dirtyFlags is 0x100. 0x100 &
                // 0x20101 is not zero, so the flag is read and both phone colors are chosen, while
                // 0x100 & 0x20201 is zero, so the phone number text stays as it was.
                if ((dirtyFlags & 0x20101L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userProfilePhoneErrors
                            viewModelProfilePhoneErrors = viewModel.getUserProfilePhoneErrors();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfilePhoneErrors)
                        viewModelProfilePhoneErrorsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfilePhoneErrors);
                    if((dirtyFlags & 0x20101L) != 0) {
                        if(viewModelProfilePhoneErrorsGetValue) {
                                dirtyFlags |= 0x8020000000L;
                        }
                        else {
                                dirtyFlags |= 0x4010000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfilePhoneErrors) ? @color/error_red : @color/ocean_blue
                        phoneValueColor = viewModelProfilePhoneErrorsGetValue ? getColorFromResource(phoneValue, R.color.error_red) : getColorFromResource(phoneValue, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfilePhoneErrors) ? @color/error_red : @color/ocean_blue
                        phoneLabelColor = viewModelProfilePhoneErrorsGetValue ? getColorFromResource(phoneLabel, R.color.error_red) : getColorFromResource(phoneLabel, R.color.ocean_blue);
                }
                if ((dirtyFlags & 0x20011L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userProfileBirthDateErrors
                            viewModelProfileBirthDateErrors = viewModel.getUserProfileBirthDateErrors();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileBirthDateErrors)
                        viewModelProfileBirthDateErrorsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileBirthDateErrors);
                    if((dirtyFlags & 0x20011L) != 0) {
                        if(viewModelProfileBirthDateErrorsGetValue) {
                                dirtyFlags |= 0x2800000000L;
                        }
                        else {
                                dirtyFlags |= 0x1400000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileBirthDateErrors) ? @color/error_red : @color/ocean_blue
                        birthdateLabelColor = viewModelProfileBirthDateErrorsGetValue ? getColorFromResource(birthdateLabel, R.color.error_red) : getColorFromResource(birthdateLabel, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileBirthDateErrors) ? @color/error_red : @color/ocean_blue
                        birthdateValueColor = viewModelProfileBirthDateErrorsGetValue ? getColorFromResource(birthdateValue, R.color.error_red) : getColorFromResource(birthdateValue, R.color.ocean_blue);
                }
                // A single address error flag colors the label and all four address value views
                // together.
                if ((dirtyFlags & 0x20401L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userProfileAddressErrors
                            viewModelProfileAddressErrors = viewModel.getUserProfileAddressErrors();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileAddressErrors)
                        viewModelProfileAddressErrorsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileAddressErrors);
                    if((dirtyFlags & 0x20401L) != 0) {
                        if(viewModelProfileAddressErrorsGetValue) {
                                dirtyFlags |= 0x82A80000L;
                        }
                        else {
                                dirtyFlags |= 0x41540000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileAddressErrors) ? @color/error_red : @color/ocean_blue
                        countryValueColor = viewModelProfileAddressErrorsGetValue ? getColorFromResource(countryValue, R.color.error_red) : getColorFromResource(countryValue, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileAddressErrors) ? @color/error_red : @color/ocean_blue
                        cityValueColor = viewModelProfileAddressErrorsGetValue ? getColorFromResource(cityValue, R.color.error_red) : getColorFromResource(cityValue, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileAddressErrors) ? @color/error_red : @color/ocean_blue
                        line2ValueColor = viewModelProfileAddressErrorsGetValue ? getColorFromResource(line2Value, R.color.error_red) : getColorFromResource(line2Value, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileAddressErrors) ? @color/error_red : @color/ocean_blue
                        line1ValueColor = viewModelProfileAddressErrorsGetValue ? getColorFromResource(line1Value, R.color.error_red) : getColorFromResource(line1Value, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileAddressErrors) ? @color/error_red : @color/ocean_blue
                        addressLabelColor = viewModelProfileAddressErrorsGetValue ? getColorFromResource(addressLabel, R.color.error_red) : getColorFromResource(addressLabel, R.color.ocean_blue);
                }
                if ((dirtyFlags & 0x20009L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.getUserName();
                        }
                }
                // A null validatingFields is unboxed to false, so the progress bar is hidden and
                // the two non-validating containers are shown; the second value is always the
                // negation of the first.
                if ((dirtyFlags & 0x30001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validatingFields
                            viewModelValidatingFields = viewModel.getValidatingFields();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validatingFields)
                        viewModelValidatingFieldsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelValidatingFields);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.validatingFields)
                        viewModelValidatingFieldsNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelValidatingFieldsGetValue);
                }
                if ((dirtyFlags & 0x22001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.DisplayAddressLine2
                            viewModelDisplayAddressLine2 = viewModel.getDisplayAddressLine2();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.DisplayAddressLine2)
                        viewModelDisplayAddressLine2GetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDisplayAddressLine2);
                }
                if ((dirtyFlags & 0x28001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userCountry
                            viewModelUserCountry = viewModel.getUserCountry();
                        }
                }
                if ((dirtyFlags & 0x24001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userCity
                            viewModelUserCity = viewModel.getUserCity();
                        }
                }
                // userProfileErrors only toggles errorText's visibility and does not affect any
                // field color.
                if ((dirtyFlags & 0x20003L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userProfileErrors
                            viewModelProfileErrors = viewModel.getUserProfileErrors();
                        }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileErrors)
                        viewModelProfileErrorsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileErrors);
                }
                // The name colors choose the resource id first and resolve it afterwards; both
                // forms resolve to the same error_red or ocean_blue color for their view.
                if ((dirtyFlags & 0x20005L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userProfileNameErrors
                            viewModelProfileNameErrors = viewModel.getUserProfileNameErrors();
                        }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileNameErrors)
                        viewModelProfileNameErrorsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileNameErrors);
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(viewModelProfileNameErrorsGetValue) {
                                dirtyFlags |= 0x208000000L;
                        }
                        else {
                                dirtyFlags |= 0x104000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileNameErrors) ? @color/error_red : @color/ocean_blue
                        nameValueColorErrorRedOceanBlue = viewModelProfileNameErrorsGetValue ? R.color.error_red : R.color.ocean_blue;

                        nameValueColor = getColorFromResource(nameValue, nameValueColorErrorRedOceanBlue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileNameErrors) ? @color/error_red : @color/ocean_blue
                        nameLabelColor = viewModelProfileNameErrorsGetValue ? getColorFromResource(nameLabel, R.color.error_red) : getColorFromResource(nameLabel, R.color.ocean_blue);
                }
                if ((dirtyFlags & 0x21001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userLine2Address
                            viewModelUserLine2Address = viewModel.getUserLine2Address();
                        }
                }
                if ((dirtyFlags & 0x20021L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userBirthdate
                            viewModelUserBirthdate = viewModel.getUserBirthdate();
                        }
                }
                // The click listener depends only on which model is attached, so its mask holds no
                // property bit, and later property changes never rebuild it.
                if ((dirtyFlags & 0x20001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onEditClicked(android.view.View)

                            if (this.editClickListener == null) {
                                // One listener object is created lazily and reused on every later
                                // pass; it is only re-pointed at the current model.
                                this.editClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the listener itself for a model, and the write
                            // below then installs it on editContentLayout; with a null model the
                            // variable stays null and the write clears the click listener.
                            viewModelOnEditClickedAndroidViewViewAndroidViewView = this.editClickListener.setValue(viewModel);
                        }
                }
                if ((dirtyFlags & 0x20041L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userProfileEmailErrors
                            viewModelProfileEmailErrors = viewModel.getUserProfileEmailErrors();
                        }



                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileEmailErrors)
                        viewModelProfileEmailErrorsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProfileEmailErrors);
                    if((dirtyFlags & 0x20041L) != 0) {
                        if(viewModelProfileEmailErrorsGetValue) {
                                dirtyFlags |= 0xA0000000000L;
                        }
                        else {
                                dirtyFlags |= 0x50000000000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileEmailErrors) ? @color/error_red : @color/ocean_blue
                        emailValueColor = viewModelProfileEmailErrorsGetValue ? getColorFromResource(emailValue, R.color.error_red) : getColorFromResource(emailValue, R.color.ocean_blue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.userProfileEmailErrors) ? @color/error_red : @color/ocean_blue
                        emailLabelColor = viewModelProfileEmailErrorsGetValue ? getColorFromResource(emailLabel, R.color.error_red) : getColorFromResource(emailLabel, R.color.ocean_blue);
                }
                if ((dirtyFlags & 0x20801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.userLine1Address
                            viewModelUserLine1Address = viewModel.getUserLine1Address();
                        }
                }
        }
        // Write phase: each block repeats its read-phase mask, so views whose properties did not
        // change are not touched.
        if ((dirtyFlags & 0x20001L) != 0) {

            this.editContentLayout.setOnClickListener(viewModelOnEditClickedAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            this.phoneLabel.setTextColor((phoneLabelColor));
            this.phoneValue.setTextColor((phoneValueColor));
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, viewModelUserPhoneNumber);
        }
        // The five address views change color together, matching the single address error flag
        // read above.
        if ((dirtyFlags & 0x20401L) != 0) {

            this.addressLabel.setTextColor((addressLabelColor));
            this.line1Value.setTextColor((line1ValueColor));
            this.line2Value.setTextColor((line2ValueColor));
            this.cityValue.setTextColor((cityValueColor));
            this.countryValue.setTextColor((countryValueColor));
        }
        if ((dirtyFlags & 0x20801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line1Value, viewModelUserLine1Address);
        }
        if ((dirtyFlags & 0x21001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.line2Value, viewModelUserLine2Address);
        }
        // This setVisibility and the ones below come from the app's own adapter class, which takes
        // a boolean instead of a View visibility constant.
        if ((dirtyFlags & 0x22001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.line2Value, viewModelDisplayAddressLine2GetValue);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityValue, viewModelUserCity);
        }
        if ((dirtyFlags & 0x28001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryValue, viewModelUserCountry);
        }
        // Exactly one side is shown: the progress bar while validatingFields is true, otherwise
        // the frame and the layout.
        if ((dirtyFlags & 0x30001L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.validatingProgress, viewModelValidatingFieldsGetValue);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.nonValidatingFrame, viewModelValidatingFieldsNot);
            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.nonValidatingLayout, viewModelValidatingFieldsNot);
        }
        if ((dirtyFlags & 0x20003L) != 0) {

            com.ralmetra.android.binding.DataBindingAdapters.setVisibility(this.errorText, viewModelProfileErrorsGetValue);
        }
        if ((dirtyFlags & 0x20005L) != 0) {

            this.nameLabel.setTextColor((nameLabelColor));
            this.nameValue.setTextColor((nameValueColor));
        }
        if ((dirtyFlags & 0x20009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameValue, viewModelUserName);
        }
        if ((dirtyFlags & 0x20011L) != 0) {

            this.birthdateLabel.setTextColor((birthdateLabelColor));
            this.birthdateValue.setTextColor((birthdateValueColor));
        }
        if ((dirtyFlags & 0x20021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdateValue, viewModelUserBirthdate);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            this.emailLabel.setTextColor((emailLabelColor));
            this.emailValue.setTextColor((emailValueColor));
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailValue, viewModelUserEmail);
        }
        // Runs the toolbar's own pending bindings after this binding's views have been updated.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model whose onEditClicked receives the click; it is replaced on every pass that
         * carries bit 0x1 or 0x20000.
         */
        private com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel value;
        /**
         * Stores the model and returns this listener, or null when the model is null, so that the
         * caller clears the view's listener instead of installing one with nothing behind it.
         */
        public OnClickListenerImpl setValue(com.ralmetra.android.ui.transfer.cashpickup.SenderInformationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's onEditClicked.
            this.value.onEditClicked(arg0); 
        }
    }

}
