package com.ralmetra.android.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.base.adapter.CalvovioPickerAdapter;
import com.ralmetra.android.ui.base.adapter.FieldGeneratorAdapter;
import com.ralmetra.android.ui.transfer.cashpickup.CountryAndAmountRevisedViewModel;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Modal view that displays selectable options for data entry into Calvovio forms.
 */
public class CalvovioPicker {
    /**
     * Type tags decide which branch onOptionSelected takes; a picker built with any other type
     * never notifies a listener or view model.
     */
    public static final String CASH_PICKUP_COUNTRY_PICKER = "CASH_PICKUP";
    public static final String GENERIC_PICKER = "GENERIC_PICKER";
    public static final String FIELD_GENERATOR_PICKER = "FIELD_GENERATOR";
    private LegacyBaseViewModel viewModel;
    private FieldGeneratorAdapter fieldGeneratorAdapter;
    private String fieldId;
    private List<CalvovioField.Option> fieldOptions;
    private Context context;
    private final View dialogView;
    private AlertDialog alertDialog;
    private TextView allStringsTextView;
    private LinearLayout noMatchesContainer;
    private List<String> allStrings;
    private List<String> filteredStrings;
    private AlertDialog.Builder dialogBuilder;
    private String instructionsHeader;
    private String instructionsSubheader;
    private Map<String, Country> countryMap;
    private String type;
    private ICountrySelectedListener countryListener;
    private IStringSelectedListener stringListener;

    /**
     * Listener for Country Picker to return to
     */
    public interface ICountrySelectedListener {
        /**
         * Returns the Country model back to the caller
         *
         * @param country the Country returned
         */
        void onCountrySelectedListener(Country country);
    }

    /**
     * Listener for a String Picker to return to
     */
    public interface IStringSelectedListener {
        /**
         * Returns the {@link String} back to the caller
         *
         * @param string the {@link String} returned
         */
        void onStringSelectedListener(String string);
    }

    /**
     * Picker constructor for transafer flow
     *
     * @param context                  current context
     * @param viewModel                viewModel the Picker is a part of
     * @param instructionsHeader       title of the picker
     * @param stringsForSelection      options for the picker to display
     * @param type                     defines if the picker is a transaction flow or field generator type
     * @param instructionsSubheaderTxt text implying no options matched given criteria
     */
    public CalvovioPicker(Context context, LegacyBaseViewModel viewModel, String instructionsHeader,
                            List<String> stringsForSelection, String type, String instructionsSubheaderTxt) {
        // The two lists begin equal; allStrings stays fixed while filteredStrings follows the
        // search text and maps tapped positions back to values.
        this.context = context;
        this.viewModel = viewModel;
        this.instructionsHeader = instructionsHeader;
        this.instructionsSubheader = instructionsSubheaderTxt != null ? instructionsSubheaderTxt : "";
        this.type = type;
        // Copies are taken so that filtering never changes the caller's list.
        this.allStrings = new LinkedList<>(stringsForSelection);
        this.filteredStrings = new LinkedList<>(stringsForSelection);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated before setupPicker, which looks up every child view from it.
        dialogView = inflater.inflate(R.layout.view_calvovio_picker, null);
        // setupPicker must run last, once the option lists and header text are set, because the
        // adapter and header read them.
        setupPicker();
    }

    /**
     * Picker constructor for string pickers
     *
     * @param context                  current context
     * @param stringsForSelection      options for the picker to display
     * @param type                     defines the picker type
     * @param instructionsHeaderTxt    title of the picker
     * @param instructionsSubheaderTxt subheader text of the picker
     */
    public CalvovioPicker(Context context, List<String> stringsForSelection, String type,
                            String instructionsHeaderTxt, String instructionsSubheaderTxt) {
        this.context = context;
        this.type = type;
        // Null header and subheader texts become empty strings so that setText never gets null.
        this.instructionsHeader = instructionsHeaderTxt != null ? instructionsHeaderTxt : "";
        this.instructionsSubheader = instructionsSubheaderTxt != null ? instructionsSubheaderTxt : "";
        this.allStrings = new LinkedList<>(stringsForSelection);
        this.filteredStrings = new LinkedList<>(stringsForSelection);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.view_calvovio_picker, null);
        setupPicker();
    }

    /**
     * Constructor used by the field Generator for string array pickers
     *
     * @param context             current context
     * @param viewModel           field generator passed as the viewModel
     * @param stringsForSelection options for the picker to display
     * @param type                defines if the picker is a transaction flow or field generator type
     * @param fieldId             ID for the field to populate
     */
    public CalvovioPicker(Context context, FieldGeneratorAdapter viewModel, List<String> stringsForSelection,
                            String type, String fieldId) {
        this.context = context;
        this.fieldGeneratorAdapter = viewModel;
        // Field generator pickers show no header text, and their subheader stays null.
        this.instructionsHeader = "";
        this.type = type;
        this.fieldId = fieldId;
        this.allStrings = new LinkedList<>(stringsForSelection);
        this.filteredStrings = new LinkedList<>(stringsForSelection);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.view_calvovio_picker, null);
        setupPicker();
    }

    /**
     * Constructor used by the field Generator for string array pickers with CalvovioField Options
     *
     * @param context      current context
     * @param viewModel    field generator passed as the viewModel
     * @param type         defines if the picker is a transaction flow or field generator type
     * @param fieldId      ID for the field to populate
     * @param options      options for the picker to display
     */
    public CalvovioPicker(Context context, FieldGeneratorAdapter viewModel,
                            String type, String fieldId, List<CalvovioField.Option> options) {
        this.context = context;
        this.fieldGeneratorAdapter = viewModel;
        this.instructionsHeader = "";
        this.type = type;
        this.fieldId = fieldId;
        // The options must be kept because setupPicker and getOptionFromList read them to map a
        // chosen label back to its Option.
        this.fieldOptions = options;
        List<String> strings = getStringsFromFieldOptions(options);
        this.allStrings = new LinkedList<>(strings);
        this.filteredStrings = new LinkedList<>(strings);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.view_calvovio_picker, null);
        setupPicker();
    }

    /**
     * Constructor used by the field Generator for country pickers
     *
     * @param context   current context
     * @param viewModel field generator passed as the viewModel
     * @param countries countries {@link Map} for the picker to display and return
     * @param type      defines if the picker is a transaction flow or field generator type
     * @param fieldId   ID for the field to populate
     */
    public CalvovioPicker(Context context, FieldGeneratorAdapter viewModel, Map<String, Country> countries,
                            String type, String fieldId) {
        this.context = context;
        this.fieldGeneratorAdapter = viewModel;
        this.instructionsHeader = "";
        this.type = type;
        this.fieldId = fieldId;
        // Setting countryMap makes onOptionSelected report a Country instead of a plain string for
        // this field.
        this.countryMap = countries;
        List<String> strings = getStringsFromCountryMap(countries);
        this.allStrings = new LinkedList<>(strings);
        this.filteredStrings = new LinkedList<>(strings);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.view_calvovio_picker, null);
        setupPicker();
    }

    /**
     * Picker constructor used for country picker
     *
     * @param context             current context
     * @param customerCountryList countries {@link Map} for the picker to display
     * @param type                defines the picker type
     */
    public CalvovioPicker(Context context, Map<String, Country> customerCountryList, String type) {
        // Passing nulls gives empty header and subheader texts.
        this(context, customerCountryList, type, null, null);
    }

    /**
     * Picker constructor currently used for country picker from the transaction flow
     *
     * @param context                  current context
     * @param customerCountryList      countries {@link Map} for the picker to display
     * @param instructionsHeaderTxt    text implying the purpose of picker
     * @param instructionsSubheaderTxt text implying no options matched given criteria
     */
    public CalvovioPicker(Context context, Map<String, Country> customerCountryList, String type,
                            String instructionsHeaderTxt, String instructionsSubheaderTxt) {
        this.context = context;
        this.type = type;
        this.countryMap = customerCountryList;
        this.instructionsHeader = instructionsHeaderTxt != null ? instructionsHeaderTxt : "";
        this.instructionsSubheader = instructionsSubheaderTxt != null ? instructionsSubheaderTxt : "";
        List<String> stringsForSelection = getStringsFromCountryMap(customerCountryList);
        this.allStrings = new LinkedList<>(stringsForSelection);
        this.filteredStrings = new LinkedList<>(stringsForSelection);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogView = inflater.inflate(R.layout.view_calvovio_picker, null);
        setupPicker();
    }

    /**
     * Compiles the {@link String} for the picker
     *
     * @param customerCountryList countries {@link Map} for the picker to display
     * @return String {@link List}
     */
    private LinkedList<String> getStringsFromCountryMap(Map<String, Country> customerCountryList) {
        // Order follows the map's key iteration order, so a sorted map such as a TreeMap gives
        // sorted options.
        LinkedList<String> countryStrings = new LinkedList<>();
        for (String key : customerCountryList.keySet()) {
            countryStrings.add(key);
        }
        return countryStrings;
    }

    /**
     * Labels are listed in option order; two options with the same label both appear, but
     * getOptionFromList always returns the first.
     */
    private LinkedList<String> getStringsFromFieldOptions(List<CalvovioField.Option> options) {
        LinkedList<String> optionsStrings = new LinkedList<>();
        for(CalvovioField.Option option : options) {
            optionsStrings.add(option.getLabel());
        }

        return optionsStrings;
    }

    /**
     * Establishes all the views for the picker
     */
    private void setupPicker() {
        dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        LinearLayout dismissBtn = dialogView.findViewById(R.id.calvovio_picker_dismiss_btn_container);
        dismissBtn.setOnClickListener(view -> closePicker());
        noMatchesContainer = dialogView.findViewById(R.id.no_matches_container);
        allStringsTextView = dialogView.findViewById(R.id.calvovio_picker_all_options_textview);
        setupHeader(dialogView);
        CalvovioPickerAdapter adapter;
        // The adapter gets the same filteredStrings list the picker filters, so both see the same
        // positions.
        if (fieldOptions != null) {
            adapter = new CalvovioPickerAdapter(filteredStrings, this, fieldOptions, context);
        } else {
            adapter = new CalvovioPickerAdapter(filteredStrings, this, context);
        }

        setupRecyclerView(dialogView, adapter);
        EditText searchbar = dialogView.findViewById(R.id.calvovio_searchbar);
        setupSearchbar(searchbar, adapter);
        // The dialog is built once per picker; displayOptions reuses it.
        alertDialog = dialogBuilder.create();
        Window window = alertDialog.getWindow();
        if (window != null) {
            // ADJUST_RESIZE shrinks the dialog when the keyboard opens, so the search bar and list
            // stay visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Method to call the show method of the picker
     */
    public void displayOptions() {if (!alertDialog.isShowing()) { alertDialog.show(); } }

    /**
     * Establishes header views
     * @param dialogView AlertDialog shown on screen
     */
    private void setupHeader(View dialogView) {
        TextView instructionsHeaderTxt = dialogView.findViewById(R.id.instructions_header);
        instructionsHeaderTxt.setText(instructionsHeader);
        // The subheader text is the view that is swapped with the no-matches container as the
        // filter changes.
        allStringsTextView.setText(instructionsSubheader);
    }

    /**
     * Establishes the picker's recycler view
     *
     * @param dialogView     AlertDialog shown on screen
     * @param pickerAdapter adapter to modify recycler view
     */
    private void setupRecyclerView(View dialogView, CalvovioPickerAdapter pickerAdapter) {
        RecyclerView recyclerView = dialogView.findViewById(R.id.picker_recycler_view);
        recyclerView.setAdapter(pickerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Establishes the searchbar's on-text-change listener
     *
     * @param searchbar      UI element where user enters text
     * @param pickerAdapter adapter to modify recycler view
     */
    private void setupSearchbar(EditText searchbar, final CalvovioPickerAdapter pickerAdapter) {
        searchbar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                String editText = editable.toString();
                if (editText.isEmpty()) {
                    // An empty query restores every option in a new list, which is then handed to
                    // the adapter.
                    filteredStrings = new LinkedList<>(allStrings);
                    pickerAdapter.updateOptions(filteredStrings);
                    pickerAdapter.notifyDataSetChanged();
                    noMatchesContainer.setVisibility(View.GONE);
                    filteredOptionsChanged();
                } else {
                    // A non-empty query clears filteredStrings in place and refills it, so the
                    // adapter's list stays the same object.
                    filteredStrings.removeAll(filteredStrings);
                    for (String anOption : allStrings) {
                        // Matching ignores case and finds the query anywhere in the label; for
                        // example "united" matches "United States".
                        if (anOption.toLowerCase().contains(editText.toLowerCase()))
                            filteredStrings.add(anOption);
                    }
                    // The empty or not-empty check runs on the refilled list, before the adapter
                    // is told.
                    filteredOptionsChanged();
                    pickerAdapter.updateOptions(filteredStrings);
                    pickerAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Dismiss method for the picker
     */
    private void closePicker() {
        alertDialog.dismiss();
    }

    /**
     * Return method for the picker specified by type to
     * the appropriate listener
     *
     * @param position location of selected option in {@link List} of options
     */
    public void onOptionSelected(int position) {
        switch(type) {
            case GENERIC_PICKER:
                // Both listeners may be set; each gets the same chosen entry. The Country is null
                // when no country map was given.
                if(countryListener != null) countryListener.onCountrySelectedListener(countryMap != null ? getValueFromLabel(filteredStrings.get(position)) : null);
                if(stringListener != null) stringListener.onStringSelectedListener(filteredStrings.get(position));
                break;
            case CASH_PICKUP_COUNTRY_PICKER:
                ((CountryAndAmountRevisedViewModel) viewModel).countrySelected(filteredStrings.get(position));
                break;
            case FIELD_GENERATOR_PICKER:
                // countryMap takes priority over fieldOptions; plain strings are the fallback.
                if(countryMap != null) {
                    this.fieldGeneratorAdapter.onPhoneCountryPickerReturned(fieldId, getValueFromLabel(filteredStrings.get(position)));
                } else if(fieldOptions != null) {
                    this.fieldGeneratorAdapter.onPickerViewReturnedWithOption(fieldId, getOptionFromList(filteredStrings.get(position)));
                } else {
                    this.fieldGeneratorAdapter.onPickerViewReturned(fieldId, filteredStrings.get(position));
                }
                break;
        }
        // Every selection closes the dialog, even for a type that matches no case.
        alertDialog.dismiss();
    }

    /**
     * Returns the first option whose label equals the given one, or null if none does.
     */
    private CalvovioField.Option getOptionFromList(String label) {
        for(CalvovioField.Option option : fieldOptions) {
            if(label.equals(option.getLabel())) {
                return option;
            }
        }

        return null;
    }

    /**
     * Looks up the country for a label shown in the country picker
     *
     * @param label country description string shown to user
     * @return Country
     */
    private Country getValueFromLabel(String label) {
        // This is a linear scan over the keys and returns null when no key equals the label.
        for (Map.Entry<String, Country> entry : countryMap.entrySet()) {
            if (entry.getKey().equals(label)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Determines which view the picker should display upon change of relevant lists
     */
    private void filteredOptionsChanged() {
        if (filteredStrings.isEmpty()) {
            setDisplayNoResults(true);
        } else {
            setDisplayNoResults(false);
        }
    }

    /**
     * Displays relevant views for change in filtered "list"
     *
     * @param shouldDisplayNoResults boolean of whether or not options don't match
     */
    private void setDisplayNoResults(Boolean shouldDisplayNoResults) {
        // Exactly one of the two views is visible: the no-matches container or the subheader text.
        if (shouldDisplayNoResults) {
            noMatchesContainer.setVisibility(View.VISIBLE);
            allStringsTextView.setVisibility(View.GONE);
        } else {
            noMatchesContainer.setVisibility(View.GONE);
            allStringsTextView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Allows methods of ICountrySelectedListener to be implemented upon an action of the picker
     * @param countryListener listener interface for countries
     */
    public void setOnCountrySelectedListener(ICountrySelectedListener countryListener) {
        this.countryListener = countryListener;
    }

    /**
     * Allows methods of IStringSelectedListener to be implemented upon an action of the picker
     * @param stringListener listener interface for strings
     */
    public void setOnStringSelectedListener(IStringSelectedListener stringListener) {
        this.stringListener = stringListener;
    }
}
