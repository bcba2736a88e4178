/*
 * Binds the cash-pickup country-and-amount screen to a CountryAndAmountRevisedViewModel. It pushes
 * the view model's state into the views and routes next-button clicks and amount-field edits back
 * to it. Setting the view model registers it as the single observed field, and each property
 * change it reports sets one bit in dirtyFlags and schedules a rebind. executeBindings then
 * snapshots and clears those bits under the lock, reads only the properties whose bits are set,
 * and writes only the affected views. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.ralmetra.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralmetra.android.R;
import com.ralmetra.android.binding.DataBindingAdapters;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentCashPickupCountryAndAmountRevisedBindingImpl
        extends FragmentCashPickupCountryAndAmountRevisedBinding {

    /**
     * Describes the toolbar include: the view in binding slot 1 contains a view_toolbar layout,
     * and that layout's binding is stored in slot 24.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have an id but no binding expression, mapped to slots 25 and 26 so mapBindings
     * can place them in the array by id.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // 27 is the total slot count (0 to 26) and must match the size the public constructor
        // passes to mapBindings, or slot 24, 25 or 26 would fall outside the array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        includedLayouts
                .setIncludes(1, new String[]{"view_toolbar"}, new int[]{24}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.stateLayout, 25);
        viewsWithIds.put(R.id.cityLayout, 26);
    }

    /**
     * Private references to bound views, each cast from a fixed slot of the bindings array in the
     * private constructor and written only by executeBindings.
     */
    private final TextView countryNameTextView;
    private final ImageView cityPickerArrow;
    private final TextView sendAmountHint;
    private final ImageView amountArrow;
    private final LinearLayout amountContainer;
    private final LinearLayout loadingCountriesContainer;
    private final TextView rateErrorText;
    private final TextView errorText;
    private final ProgressBar progressBar;
    private final RelativeLayout countriesLayout;
    private final TextView countryTextView;
    private final ImageView countryPickerArrow;
    private final TextView countryHintTextView;
    private final ImageView statePickerArrow;
    // included layout
    private final ViewToolbarBinding toolbarBinding;
    /**
     * The listener objects are created on the first bind that has a view model and then reused;
     * each rebind only retargets them at the current view model through setValue.
     */
    private AfterTextChangedImpl afterTextChangedImpl;
    private OnClickListenerImpl onNextClickImpl;
    /**
     * Pending-update bit set: 0x1 is the view model as a whole, 0x2 to 0x200 are single properties
     * set by onChangeViewModel, and 0x400 is invalidateAll. It starts as all ones and is reset by
     * the invalidateAll call at the end of construction.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated view tree and fills the 27 slots, using includedLayouts for
     * the toolbar and viewsWithIds for the two id-only layouts.
     */
    public FragmentCashPickupCountryAndAmountRevisedBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27,
                FragmentCashPickupCountryAndAmountRevisedBindingImpl.includedLayouts,
                FragmentCashPickupCountryAndAmountRevisedBindingImpl.viewsWithIds));
    }

    private FragmentCashPickupCountryAndAmountRevisedBindingImpl(DataBindingComponent bindingComponent,
                                                                 View root, Object[] bindings) {
        // One local observable field is declared, the view model at field 0. Slots 25 and 26
        // passed here are the id-only layouts found through viewsWithIds.
        super(bindingComponent, root, 1, (Button) bindings[22], (EditText) bindings[14],
                (TextView) bindings[15], (LinearLayout) bindings[26],
                (LinearLayout) bindings[10], (LinearLayout) bindings[4],
                (ImageView) bindings[19], (AppCompatSpinner) bindings[18],
                (AppBarLayout) bindings[1], (LinearLayout) bindings[25],
                (LinearLayout) bindings[7], (CoordinatorLayout) bindings[0]);
        // Clears the tags that mapBindings used to find each bound view. The id-only views in
        // slots 25 and 26 are found by id, so their tags are not cleared here.
        this.cashPickupCountryAmountNextButton.setTag(null);
        this.cashpickupSendAmount.setTag(null);
        this.cashpickupSendCurrencyTextview.setTag(null);
        this.cityPicker.setTag(null);
        this.countryPicker.setTag(null);
        this.currencyDropdownArrow.setTag(null);
        this.currencyPicker.setTag(null);
        this.idAppbar.setTag(null);
        this.toolbarBinding = (ViewToolbarBinding) bindings[24];
        // Marks the toolbar binding as contained by this one. Its bindings are still run
        // explicitly at the end of executeBindings.
        setContainedBinding(this.toolbarBinding);
        this.countryNameTextView = (TextView) bindings[11];
        this.countryNameTextView.setTag(null);
        this.cityPickerArrow = (ImageView) bindings[12];
        this.cityPickerArrow.setTag(null);
        this.sendAmountHint = (TextView) bindings[13];
        this.sendAmountHint.setTag(null);
        this.amountArrow = (ImageView) bindings[16];
        this.amountArrow.setTag(null);
        this.amountContainer = (LinearLayout) bindings[17];
        this.amountContainer.setTag(null);
        this.loadingCountriesContainer = (LinearLayout) bindings[2];
        this.loadingCountriesContainer.setTag(null);
        this.rateErrorText = (TextView) bindings[20];
        this.rateErrorText.setTag(null);
        this.errorText = (TextView) bindings[21];
        this.errorText.setTag(null);
        this.progressBar = (ProgressBar) bindings[23];
        this.progressBar.setTag(null);
        this.countriesLayout = (RelativeLayout) bindings[3];
        this.countriesLayout.setTag(null);
        this.countryTextView = (TextView) bindings[5];
        this.countryTextView.setTag(null);
        this.countryPickerArrow = (ImageView) bindings[6];
        this.countryPickerArrow.setTag(null);
        this.countryHintTextView = (TextView) bindings[8];
        this.countryHintTextView.setTag(null);
        this.statePickerArrow = (ImageView) bindings[9];
        this.statePickerArrow.setTag(null);
        this.statePicker.setTag(null);
        this.transferParentLayout.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the toolbar binding still has work. The lock keeps
        // this read consistent with the writers in onChangeViewModel and executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (208 == variableId) {
            setViewModel((CountryAndAmountRevisedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CountryAndAmountRevisedViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CountryAndAmountRevisedViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id the view model reports to its own dirty bit. Id 0 stands for the whole
     * object and sets 0x1, which every property mask in executeBindings includes. Id 85, for
     * example, sets 0x4, which only the 0x405 gettingRates mask picks up. True asks for a rebind;
     * unknown ids return false.
     */
    private boolean onChangeViewModel(CountryAndAmountRevisedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 106) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 85) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 126) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 152) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        int currencyTextviewColor = 0;
        int gettingRatesHintTextColor = 0;
        int sendAmountHintTextColor = 0;
        int cityTextViewTextColor = 0;
        boolean viewModelLoadingCountries = false;
        Boolean viewModelLoadingCountries1 = null;
        boolean viewModelLoadingCountriesInverse = false;
        int cityTextViewTextColor1 = 0;
        int sendAmountColor = 0;
        String viewModelRatesError = null;
        String viewModelErrorText = null;
        String viewModelCountryName = null;
        boolean viewModelNextButtonEnabled = false;
        Boolean viewModelNextButtonEnabled1 = null;
        Drawable sendAmountBg = null;
        Drawable amountArrowImageview = null;
        Drawable sendAmountContainerBg = null;
        boolean viewModelGettingRates = false;
        Boolean viewModelGettingRates1 = null;
        boolean viewModelGettingRatesInverse = false;
        boolean viewModelAmountAndCurrencyEnabled = false;
        Boolean viewModelAmountAndCurrencyEnabled1 = null;
        Boolean viewModelOnlyOneCurrencyOption = null;
        boolean viewModelOnlyOneCurrencyOptionInverse = false;
        String viewModelSendCurrencyCode1 = null;
        Drawable sendAmountCurrencyBg = null;
        AfterTextChangedImpl afterTextChangedImpl1 = null;
        OnClickListenerImpl onNextClickImpl1 = null;

        // Snapshot and clear under the lock: a property change that arrives while the views are
        // being written sets new bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        CountryAndAmountRevisedViewModel viewModel = mViewModel;
        // 0x7ff covers all eleven tracked bits, 0x1 through 0x400. When none of them is set, no
        // view-model property is read in this block.
        if ((flags & 0x7ffL) != 0) {


            if ((flags & 0x421L) != 0) {

                // With a null view model every value keeps its default: strings stay null and
                // Booleans stay null, which unboxes to false.
                if (viewModel != null) {
                    // read viewModel.sendCurrencyCode
                    viewModelSendCurrencyCode1 = viewModel.getSendCurrencyCode();
                }
            }
            if ((flags & 0x451L) != 0) {

                if (viewModel != null) {
                    // read viewModel.amountAndCurrencyEnabled
                    viewModelAmountAndCurrencyEnabled1 = viewModel.getAmountAndCurrencyEnabled();
                }
                // safeUnbox turns a null Boolean into false, so a missing value gives the disabled
                // look and disables the amount and currency views.
                viewModelAmountAndCurrencyEnabled = ViewDataBinding.safeUnbox(viewModelAmountAndCurrencyEnabled1);
                if ((flags & 0x411L) != 0) {
                    if (viewModelAmountAndCurrencyEnabled) {
                        flags |= 0x154501000L;
                    } else {
                        flags |= 0xAA280800L;
                    }
                }
                if ((flags & 0x451L) != 0) {
                    // Bit 0x40000 records that amountAndCurrencyEnabled is true. Only then is
                    // onlyOneCurrencyOption read below, because the combined value is false
                    // whenever the amount row is disabled.
                    if (viewModelAmountAndCurrencyEnabled) {
                        flags |= 0x40000L;
                    } else {
                        flags |= 0x20000L;
                    }
                }
                // All enabled/disabled styling of the amount row is resolved from the single
                // amountAndCurrencyEnabled flag: the arrow image, three backgrounds and three text
                // colors. Each resource is loaded with the context of the view it will be applied
                // to.
                if ((flags & 0x411L) != 0) {
                    // read viewModelAmountAndCurrencyEnabled ? @drawable/cash_pickup_arrow_enabled : @drawable/cash_pickup_arrow_disabled
                    amountArrowImageview = viewModelAmountAndCurrencyEnabled ? AppCompatResources.getDrawable(amountArrow.getContext(), R.drawable.cash_pickup_arrow_enabled) : AppCompatResources.getDrawable(amountArrow.getContext(), R.drawable.cash_pickup_arrow_disabled);
                    // read viewModelAmountAndCurrencyEnabled ? @color/ocean_blue : @color/grey9
                    currencyTextviewColor = viewModelAmountAndCurrencyEnabled ? getColorFromResource(cashpickupSendAmount, R.color.ocean_blue) : getColorFromResource(cashpickupSendAmount, R.color.grey9);
                    // read viewModelAmountAndCurrencyEnabled ? @drawable/background_textview_cashpickup_enabled : @drawable/background_textview_cashpickup_disabled
                    sendAmountCurrencyBg = viewModelAmountAndCurrencyEnabled ? AppCompatResources.getDrawable(cashpickupSendCurrencyTextview.getContext(), R.drawable.background_textview_cashpickup_enabled) : AppCompatResources.getDrawable(cashpickupSendCurrencyTextview.getContext(), R.drawable.background_textview_cashpickup_disabled);
                    // read viewModelAmountAndCurrencyEnabled ? @drawable/background_textview_cashpickup_enabled : @drawable/background_textview_cashpickup_disabled
                    sendAmountContainerBg = viewModelAmountAndCurrencyEnabled ? AppCompatResources.getDrawable(amountContainer.getContext(), R.drawable.background_textview_cashpickup_enabled) : AppCompatResources.getDrawable(amountContainer.getContext(), R.drawable.background_textview_cashpickup_disabled);
                    // read viewModelAmountAndCurrencyEnabled ? @color/marengo_grey : @color/grey9
                    sendAmountColor = viewModelAmountAndCurrencyEnabled ? getColorFromResource(cashpickupSendCurrencyTextview, R.color.marengo_grey) : getColorFromResource(cashpickupSendCurrencyTextview, R.color.grey9);
                    // read viewModelAmountAndCurrencyEnabled ? @color/shark_grey : @color/grey6
                    sendAmountHintTextColor = getColorFromResource(sendAmountHint, viewModelAmountAndCurrencyEnabled ? R.color.shark_grey : R.color.grey6);
                    // read viewModelAmountAndCurrencyEnabled ? @drawable/background_textview_cashpickup_enabled : @drawable/background_textview_cashpickup_disabled
                    sendAmountBg = viewModelAmountAndCurrencyEnabled ? AppCompatResources.getDrawable(cashpickupSendAmount.getContext(), R.drawable.background_textview_cashpickup_enabled) : AppCompatResources.getDrawable(cashpickupSendAmount.getContext(), R.drawable.background_textview_cashpickup_disabled);
                }
            }
            if ((flags & 0x481L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ratesError
                    viewModelRatesError = viewModel.getRatesError();
                }
            }
            if ((flags & 0x501L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.getErrorText();
                }
            }
            if ((flags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nextButtonEnabled
                    viewModelNextButtonEnabled1 = viewModel.getNextButtonEnabled();
                }
                viewModelNextButtonEnabled = ViewDataBinding.safeUnbox(viewModelNextButtonEnabled1);
            }
            // Listeners depend only on which view model is set (bit 0x1 or 0x400), not on any
            // property. setValue returns null for a null view model, so the click listener and the
            // after-text hook are removed.
            if ((flags & 0x401L) != 0) {

                if (viewModel != null) {
                    // read viewModel::afterTextChanged
                    if (this.afterTextChangedImpl == null) {
                        this.afterTextChangedImpl = new AfterTextChangedImpl();
                    }
                    afterTextChangedImpl1 = this.afterTextChangedImpl.setValue(viewModel);
                    // read viewModel::onNextClicked
                    if (this.onNextClickImpl == null) {
                        this.onNextClickImpl = new OnClickListenerImpl();
                    }
                    onNextClickImpl1 = this.onNextClickImpl.setValue(viewModel);
                }
            }
            // gettingRates drives the pickers, arrows, progress bar and next button, and most of
            // them take its inverse. For example, gettingRates true gives an inverse of false: the
            // country, state and city pickers are disabled, their texts turn grey9, and only the
            // progress bar receives true.
            if ((flags & 0x405L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gettingRates
                    viewModelGettingRates1 = viewModel.getGettingRates();
                }
                viewModelGettingRates = ViewDataBinding.safeUnbox(viewModelGettingRates1);
                viewModelGettingRatesInverse = viewModelGettingRates == false;

                if ((flags & 0x405L) != 0) {
                    if (viewModelGettingRatesInverse) {
                        flags |= 0x1000000L;
                    } else {
                        flags |= 0x800000L;
                    }
                }
                if ((flags & 0x405L) != 0) {
                    if (viewModelGettingRatesInverse) {
                        flags |= 0x4000L;
                    } else {
                        flags |= 0x2000L;
                    }
                }
                if ((flags & 0x405L) != 0) {
                    if (viewModelGettingRatesInverse) {
                        flags |= 0x10000L;
                    } else {
                        flags |= 0x8000L;
                    }
                }
                // read viewModelGettingRatesInverse ? @color/ice_blue : @color/grey9
                cityTextViewTextColor = getColorFromResource(countryNameTextView, viewModelGettingRatesInverse ? R.color.ice_blue : R.color.grey9);
                // read viewModelGettingRatesInverse ? @color/ice_blue : @color/grey9
                gettingRatesHintTextColor = getColorFromResource(countryHintTextView, viewModelGettingRatesInverse ? R.color.ice_blue : R.color.grey9);
                // read viewModelGettingRatesInverse ? @color/ice_blue : @color/grey9
                cityTextViewTextColor1 = getColorFromResource(countryTextView, viewModelGettingRatesInverse ? R.color.ice_blue : R.color.grey9);
            }
            // The loading container gets loadingCountries and the countries layout gets its
            // inverse, so the two always receive opposite values.
            if ((flags & 0x403L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingCountries
                    viewModelLoadingCountries1 = viewModel.getLoadingCountries();
                }
                viewModelLoadingCountries = ViewDataBinding.safeUnbox(viewModelLoadingCountries1);
                viewModelLoadingCountriesInverse = viewModelLoadingCountries == false;
            }
            // countryName is read once here and written to three text views in the write phase.
            if ((flags & 0x409L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countryName
                    viewModelCountryName = viewModel.getCountryName();
                }
            }
        }

        // Reached only when this pass found amountAndCurrencyEnabled true. A null result unboxes
        // to false, so its inverse is true.
        if ((flags & 0x40000L) != 0) {

            if (viewModel != null) {
                // read viewModel.onlyOneCurrencyOption
                viewModelOnlyOneCurrencyOption = viewModel.getOnlyOneCurrencyOption();
            }
            viewModelOnlyOneCurrencyOptionInverse = ViewDataBinding.safeUnbox(viewModelOnlyOneCurrencyOption) == false;
        }

        boolean viewModelOnlyOneCurrencyOptionGettingRates = false;
        // Worked cases: enabled with onlyOneCurrencyOption false gives true; enabled with
        // onlyOneCurrencyOption true gives false; disabled gives false without reading
        // onlyOneCurrencyOption.
        if ((flags & 0x451L) != 0) {
            // read viewModelAmountAndCurrencyEnabled ? viewModelOnlyOneCurrencyOptionInverse : false
            viewModelOnlyOneCurrencyOptionGettingRates = viewModelAmountAndCurrencyEnabled ? viewModelOnlyOneCurrencyOptionInverse : false;
        }
        // batch finished
        if ((flags & 0x451L) != 0) {

            // Write phase: each assignment is guarded by the same mask that computed its value.
            // The dropdown arrow's visibility and the currency picker's enabled state receive the
            // same flag.
            DataBindingAdapters.setVisibility(this.currencyDropdownArrow, viewModelOnlyOneCurrencyOptionGettingRates);
            this.currencyPicker.setEnabled(viewModelOnlyOneCurrencyOptionGettingRates);
        }
        if ((flags & 0x421L) != 0) {

            TextViewBindingAdapter.setText(this.cashpickupSendCurrencyTextview, viewModelSendCurrencyCode1);
        }
        if ((flags & 0x411L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.amountArrow, amountArrowImageview);
            ViewBindingAdapter.setBackground(this.amountContainer, sendAmountContainerBg);
            ViewBindingAdapter.setBackground(this.cashpickupSendAmount, sendAmountBg);
            // The amount field and the currency text view are enabled by the flag that also chose
            // their colors and backgrounds, so their look and their state change together.
            this.cashpickupSendAmount.setEnabled(viewModelAmountAndCurrencyEnabled);
            this.cashpickupSendAmount.setTextColor(currencyTextviewColor);
            ViewBindingAdapter.setBackground(this.cashpickupSendCurrencyTextview, sendAmountCurrencyBg);
            this.cashpickupSendCurrencyTextview.setEnabled(viewModelAmountAndCurrencyEnabled);
            this.cashpickupSendCurrencyTextview.setTextColor(sendAmountColor);
            this.sendAmountHint.setTextColor(sendAmountHintTextColor);
        }
        if ((flags & 0x481L) != 0) {

            TextViewBindingAdapter.setText(this.rateErrorText, viewModelRatesError);
        }
        if ((flags & 0x501L) != 0) {

            TextViewBindingAdapter.setText(this.errorText, viewModelErrorText);
        }
        if ((flags & 0x601L) != 0) {

            // The button's enabled state follows nextButtonEnabled, while its visibility is set
            // separately from gettingRates.
            this.cashPickupCountryAmountNextButton.setEnabled(viewModelNextButtonEnabled);
        }
        if ((flags & 0x409L) != 0) {

            TextViewBindingAdapter.setText(this.countryNameTextView, viewModelCountryName);
            TextViewBindingAdapter.setText(this.countryTextView, viewModelCountryName);
            TextViewBindingAdapter.setText(this.countryHintTextView, viewModelCountryName);
        }
        if ((flags & 0x403L) != 0) {

            // Both values come from the same read, so the two layouts change together in one pass.
            DataBindingAdapters.setVisibility(this.loadingCountriesContainer, viewModelLoadingCountries);
            DataBindingAdapters.setVisibility(this.countriesLayout, viewModelLoadingCountriesInverse);
        }
        if ((flags & 0x405L) != 0) {

            // While gettingRates is true, the inverse is false: the next button gets false for
            // visibility, and the country, state and city pickers are made non-clickable and
            // disabled.
            DataBindingAdapters.setVisibility(this.cashPickupCountryAmountNextButton, viewModelGettingRatesInverse);
            this.cityPicker.setClickable(viewModelGettingRatesInverse);
            this.cityPicker.setEnabled(viewModelGettingRatesInverse);
            this.countryPicker.setClickable(viewModelGettingRatesInverse);
            this.countryPicker.setEnabled(viewModelGettingRatesInverse);
            this.countryNameTextView.setTextColor(cityTextViewTextColor);
            DataBindingAdapters.setVisibility(this.cityPickerArrow, viewModelGettingRatesInverse);
            DataBindingAdapters.setVisibility(this.progressBar, viewModelGettingRates);
            this.countryTextView.setTextColor(cityTextViewTextColor1);
            DataBindingAdapters.setVisibility(this.countryPickerArrow, viewModelGettingRatesInverse);
            this.countryHintTextView.setTextColor(gettingRatesHintTextColor);
            DataBindingAdapters.setVisibility(this.statePickerArrow, viewModelGettingRatesInverse);
            this.statePicker.setClickable(viewModelGettingRatesInverse);
            this.statePicker.setEnabled(viewModelGettingRatesInverse);
        }
        if ((flags & 0x401L) != 0) {

            // Null before-text and on-text callbacks leave only the after-text hook, which
            // forwards edits of the amount field to the view model.
            this.cashPickupCountryAmountNextButton.setOnClickListener(onNextClickImpl1);
            TextViewBindingAdapter.setTextWatcher(this.cashpickupSendAmount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, afterTextChangedImpl1, null);
        }
        // The toolbar binding's pending updates run last, after this layout's own views are
        // written.
        executeBindingsOn(toolbarBinding);
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The target view model, replaced on each rebind through setValue.
         */
        private CountryAndAmountRevisedViewModel value;

        /**
         * Returns this when a target is set and null otherwise, so no listener is installed for a
         * null view model.
         */
        public OnClickListenerImpl setValue(CountryAndAmountRevisedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click, together with the clicked view, to the view model's
            // onNextClicked.
            this.value.onNextClicked(view);
        }
    }

    /**
     * Follows the same retarget-and-return pattern as the click listener, for the amount field's
     * after-text callback.
     */
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        private CountryAndAmountRevisedViewModel value;

        public AfterTextChangedImpl setValue(CountryAndAmountRevisedViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Passes the edited text to the view model's afterTextChanged.
            this.value.afterTextChanged(editable);
        }
    }

}
