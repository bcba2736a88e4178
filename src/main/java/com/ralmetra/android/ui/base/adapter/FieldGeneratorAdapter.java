/*
 * Turns a flat list of form sections and fields into RecyclerView rows. There is one holder class
 * per kind of input: text, dropdown, date, boolean, phone number and card expiration date. Each
 * bind stores the holder in listOfViewHolders and the field in listOfFields, both keyed by the
 * field's service-provider id. getAllValues, areFieldsValid, setErrorForField and the picker
 * callbacks all reach rows only through those maps. Cascading dropdowns hang listeners on
 * already-bound predecessor holders. A change there clears the dependent chain and fetches new
 * options through ApiManager, with URL placeholders filled from other rows. setApiManager,
 * setMapOfCountriesForPhoneNumberFields and setCountryValueForEditProfile are read at bind time,
 * so they take effect only for rows bound after they are called.
 */
package com.ralmetra.android.ui.base.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.models.CalvovioField;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.models.CalvovioSection;
import com.ralmetra.android.models.Country;
import com.ralmetra.android.models.FieldGeneratorDropdownObject;
import com.ralmetra.android.models.PhoneObject;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.utilities.CalvovioAlerts;
import com.ralmetra.android.utilities.CalvovioEditProfileModal;
import com.ralmetra.android.utilities.CalvovioPicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;

/**
 * Keeps the field models in display order and builds one holder per row from the field's datatype.
 * A field's entered value and error state live in the bound holder, not in the model, so they can
 * be read back only while that field has a holder.
 */
public class FieldGeneratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Service-provider id of the edit-profile country field: bindCalvovioPickerView presets its
     * value, and picking a value for it calls onCountryChanged on the edit-profile modal.
     */
    public static final String PROFILE_INFORMATION_COUNTRY_ID = "profileCountryId";
    /**
     * Appended to the names of non-required fields during binding; the contains check there keeps
     * a rebind from adding it twice.
     */
    private static final String OPTIONAL_TEXT = " (optional)";
    /**
     * Used as both label and value of the placeholder option put at the head of dropdown lists;
     * every value reader and validator treats it as no choice.
     */
    private static final String SELECT_ONE_DEFAULT = "Select one";
    /**
     * These numbers double as RecyclerView view types: getItemViewType returns a field's datatype
     * directly, and onCreateViewHolder throws for any number it does not list.
     */
    public static final int DATA_TYPE_SECTION_HEADER = 0;
    public static final int DATA_TYPE_PHONE_NUMBER = 1;
    public static final int DATA_TYPE_CURRENCY = 2;
    public static final int DATA_TYPE_BOOLEAN = 3;
    public static final int DATA_TYPE_DATE = 4;
    public static final int DATA_TYPE_INTEGER = 5;
    public static final int DATA_TYPE_DECIMAL = 6;
    public static final int DATA_TYPE_DROPDOWN = 7;
    public static final int DATA_TYPE_COUNTRY = 8;
    public static final int DATA_TYPE_EMAIL = 9;
    public static final int DATA_TYPE_TEXT = 10;
    public static final int DATA_TYPE_CASCADING_DROPDOWN = 11;
    public static final int DATA_TYPE_CARD_EXPIRATION_DATE = 12;
    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created; dialogs, pickers and resource lookups all use it.
     */
    private Context context;
    /**
     * Holds CalvovioSection and CalvovioField objects mixed; getItemViewType and onBindViewHolder
     * tell them apart with instanceof.
     */
    private List<Object> allFieldsAndSectionHeaders;
    /**
     * Field id to currently bound holder. Iteration order decides which invalid row areFieldsValid
     * focuses first and the key order in getAllValues' walk.
     */
    private Map<String, RecyclerView.ViewHolder> listOfViewHolders = new LinkedHashMap<>();
    /**
     * Field id to model, filled on every field bind and never emptied; areFieldsValid reads
     * required/min rules here and the successor walk follows SUCCESSOR ids through it.
     */
    private Map<String, CalvovioField> listOfFields = new HashMap<>();
    private CalvovioEditProfileModal calvovioEditProfileModal;
    /**
     * When non-empty, the country field's valueToSend is preset to this string as both label and
     * value.
     */
    private String countryValueForEditProfile = "";
    /**
     * Display label to country for phone-code pickers. Phone rows bound while this is null get no
     * picker on their code box.
     */
    private Map<String, Country> mapOfCountriesForPhoneNumberFields;
    /**
     * Both stay null until setApiManager; without them setupCascadingDropdownOnPredecessorChanged
     * does nothing, so dependent dropdowns stay disabled.
     */
    private ApiManager apiManager;
    private String baseUrl;

    /**
     * Flattens sections into one list, each header followed by its fields; sections A[f1, f2] and
     * B[f3] give A, f1, f2, B, f3.
     */
    public FieldGeneratorAdapter(CalvovioFieldCategory category) {
        List<Object> allFields = new LinkedList<>();
        for (CalvovioSection section : category.getSections()) {
            allFields.add(section);
            for (CalvovioField field : section.getFields()) {
                allFields.add(field);
            }
        }
        this.allFieldsAndSectionHeaders = allFields;
    }

    /**
     * Variant with no section headers; the fields are copied into a new list, so later changes to
     * the caller's list do not reach the adapter.
     */
    public FieldGeneratorAdapter(List<CalvovioField> fields) {
        this.allFieldsAndSectionHeaders = new LinkedList<>(fields);
    }

    /**
     * Picks a layout and holder for a view type. The card expiration row reuses the text-field
     * layout but gets its own holder class, so value reading, validation and focus dispatch treat
     * it separately.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;

        switch (viewType) {
            case DATA_TYPE_TEXT:
            case DATA_TYPE_CURRENCY:
            case DATA_TYPE_INTEGER:
            case DATA_TYPE_DECIMAL:
            case DATA_TYPE_EMAIL:
                view = inflater.inflate(R.layout.calvovio_field_text_field, parent, false);
                return new TextFieldViewHolder(view);
            case DATA_TYPE_DROPDOWN:
            case DATA_TYPE_CASCADING_DROPDOWN:
            case DATA_TYPE_COUNTRY:
                view = inflater.inflate(R.layout.calvovio_field_picker_view, parent, false);
                return new DropDownViewHolder(view);
            case DATA_TYPE_DATE:
                view = inflater.inflate(R.layout.view_calvovio_field_date_picker, parent, false);
                return new DatePickerViewHolder(view);
            case DATA_TYPE_SECTION_HEADER:
                view = inflater.inflate(R.layout.textview_section_header_field_generator, parent, false);
                return new SectionHeaderViewHolder(view);
            case DATA_TYPE_BOOLEAN:
                view = inflater.inflate(R.layout.view_calvovio_field_boolean, parent, false);
                return new BooleanViewHolder(view);
            case DATA_TYPE_PHONE_NUMBER:
                view = inflater.inflate(R.layout.calvovio_field_phone_number, parent, false);
                return new PhoneNumberViewHolder(view);
            case DATA_TYPE_CARD_EXPIRATION_DATE:
                view = inflater.inflate(R.layout.calvovio_field_text_field, parent, false);
                return new CardExpirationDateViewHolder(view);
            default:
                // A field with a datatype missing from this switch makes row creation throw.
                throw new IllegalArgumentException(String.format("ViewType %d not mapped", viewType));
        }
    }

    /**
     * Binds a header or a field. A field bind first renames optional fields, moves this holder off
     * whatever field it served before, records the model, and then hands off by datatype.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Object viewTypeHolder = allFieldsAndSectionHeaders.get(position);
        if (viewTypeHolder instanceof CalvovioField) {
            CalvovioField field = (CalvovioField) viewTypeHolder;
            // The rename is written into the model itself. "Email" becomes "Email (optional)", and
            // later binds find the suffix and leave it alone.
            if (!field.getRequired() && !field.getName().contains(OPTIONAL_TEXT)) {
                field.setName(field.getName() + OPTIONAL_TEXT);
            }
            // areFieldsValid looks fields up by this id, so a field is only validated while a holder
            // is bound to it; a holder recycled from another field stops answering for that field.
            listOfViewHolders.values().remove(holder);
            // Recorded before the type-specific bind puts the holder in listOfViewHolders, so
            // every key areFieldsValid walks also has a model here.
            listOfFields.put(field.getServiceProviderFieldId(), field);
            // Each branch casts the holder to the class onCreateViewHolder built for the same
            // datatype; unknown types bind nothing.
            switch (field.getDatatype()) {
                case DATA_TYPE_DROPDOWN:
                case DATA_TYPE_COUNTRY:
                case DATA_TYPE_CASCADING_DROPDOWN:
                    bindPickerViewHolder(holder, field);
                    break;
                case DATA_TYPE_BOOLEAN:
                    bindBooleanViewHolder(holder, field);
                    break;
                case DATA_TYPE_DATE:
                    bindDatePickerView(holder, field);
                    break;
                case DATA_TYPE_TEXT:
                case DATA_TYPE_CURRENCY:
                case DATA_TYPE_INTEGER:
                case DATA_TYPE_DECIMAL:
                case DATA_TYPE_EMAIL:
                    bindTextViewHolder(holder, field);
                    break;
                case DATA_TYPE_PHONE_NUMBER:
                    bindPhoneNumberViewHolder(holder, field);
                    break;
                case DATA_TYPE_CARD_EXPIRATION_DATE:
                    bindExpirationDateView(holder, field);
                    break;
                default:
                    break;
            }
        } else {
            // Any item that is not a CalvovioField is taken to be a section.
            SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) holder;
            CalvovioSection section = (CalvovioSection) allFieldsAndSectionHeaders.get(position);
            sectionHeaderViewHolder.textView.setText(section.getName());
        }
    }

    /**
     * Row holding only the section's name.
     */
    public class SectionHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SectionHeaderViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.section_header);
        }
    }

    /**
     * Checkbox row; the label is a separate TextView that bindBooleanViewHolder makes toggle the
     * box.
     */
    public class BooleanViewHolder extends RecyclerView.ViewHolder {
        public NavigatorCheckBox checkBox;
        public TextView textView;

        public BooleanViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.boolean_field_checkbox);
            textView = itemView.findViewById(R.id.boolean_field_textview);
        }
    }

    /**
     * Single-line input row used for text, currency, integer, decimal and email fields.
     */
    public class TextFieldViewHolder extends RecyclerView.ViewHolder {
        public TextInputEditText editText;
        public TextInputLayout textInput;

        public TextFieldViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.edit_text);
            textInput = itemView.findViewById(R.id.text_input);
        }

        /**
         * Shows the info button and makes it open an alert with the given title, message and image
         * resource through the adapter's context.
         */
        public void setMoreInfoIcon(String title, String message, int image) {
            LinearLayout moreInfoContainer = itemView.findViewById(R.id.more_info_container);
            moreInfoContainer.setVisibility(View.VISIBLE);
            ImageButton moreInfoButton = itemView.findViewById(R.id.more_info_button);
            moreInfoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CalvovioAlerts.displayAlertWithImage(context, title, message, image);
                }
            });
        }
    }


    /**
     * Same views as the text row. Its separate class routes reading to
     * getValueFromExpirationDateField and validation to validateCardExpirationDate.
     */
    public class CardExpirationDateViewHolder extends RecyclerView.ViewHolder {
        public TextInputEditText editText;
        public TextInputLayout textInput;

        public CardExpirationDateViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.edit_text);
            textInput = itemView.findViewById(R.id.text_input);
        }
    }

    /**
     * Dropdown row with two modes. The spinner is used for up to five labels, counting the
     * placeholder. Longer lists hide the spinner and let the read-only edit text open a
     * CalvovioPicker. valueToSend holds the chosen label/value pair in both modes.
     */
    public class DropDownViewHolder extends RecyclerView.ViewHolder {
        public Spinner spinner;
        public TextInputEditText editText;
        public TextInputLayout inputLayout;
        public FieldGeneratorDropdownObject valueToSend;
        private LinearLayout loadingContainer;
        private ImageView dropdownArrow;
        /**
         * The list that spinner positions and picker choices index into; the predecessor spinner
         * listener reads it to build valueToSend.
         */
        private List<CalvovioField.Option> options;


        public DropDownViewHolder(View itemView) {
            super(itemView);
            // Starts as an empty pair, which getValueFromDropDown treats as no stored choice and
            // falls back to the visible text or spinner item.
            valueToSend = new FieldGeneratorDropdownObject("", "");
            spinner = itemView.findViewById(R.id.spinner);
            editText = itemView.findViewById(R.id.edit_text);
            inputLayout = itemView.findViewById(R.id.input_layout);
            loadingContainer = itemView.findViewById(R.id.loading_container);
            dropdownArrow = itemView.findViewById(R.id.dropdown_arrow);
        }

        public List<CalvovioField.Option> getOptions() {
            return options;
        }

        public void setOptions(List<CalvovioField.Option> options) {
            this.options = options;
        }

        /**
         * Shows or hides the spinner shown while options for a cascading dropdown load.
         */
        public void setLoadingState(Boolean show) {
            if (show) {
                loadingContainer.setVisibility(View.VISIBLE);
            } else {
                loadingContainer.setVisibility(View.GONE);
            }
        }

        /**
         * True enables the layout with the normal arrow and hint colour; false disables it and
         * switches both to the greyed variants.
         */
        public void setDisabledUI(Boolean enabled) {
            if (enabled) {
                inputLayout.setEnabled(true);
                dropdownArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.country_picker_dropdown));
                editText.setHintTextColor(context.getResources().getColor(R.color.shark_grey));
            } else {
                inputLayout.setEnabled(false);
                dropdownArrow.setImageDrawable(context.getResources().getDrawable(R.drawable.country_picker_dropdown_disabled));
                editText.setHintTextColor(context.getResources().getColor(R.color.sky_grey));
            }
        }
    }

    /**
     * Phone row with a country-code box and a number box. countryIso and phoneCode hold a single
     * space while no country is chosen, which validatePhoneNumber reads as missing.
     */
    public class PhoneNumberViewHolder extends RecyclerView.ViewHolder {
        public TextInputEditText countryCodeEditText;
        public TextInputLayout countryCodeInputLayout;
        public TextInputEditText phoneNumberEditText;
        public TextInputLayout phoneNumberInputLayout;
        String countryIso;
        String phoneCode;

        public PhoneNumberViewHolder(View itemView) {
            super(itemView);
            countryCodeEditText = itemView.findViewById(R.id.country_code_edit_text);
            countryCodeInputLayout = itemView.findViewById(R.id.country_code_input_layout);
            phoneNumberEditText = itemView.findViewById(R.id.phone_number_edit_text);
            phoneNumberInputLayout = itemView.findViewById(R.id.phone_number_input_layout);
        }
    }

    /**
     * calendar stays null until a date is picked and is then reused as the dialog's starting date.
     */
    public class DatePickerViewHolder extends RecyclerView.ViewHolder {
        public TextInputEditText editText;
        public TextInputLayout inputLayout;
        public Calendar calendar;

        DatePickerViewHolder(View itemView) {
            super(itemView);
            editText = itemView.findViewById(R.id.edit_text);
            inputLayout = itemView.findViewById(R.id.input_layout);
        }
    }

    /**
     * Adds a fixed bottom gap under each row except the last.
     */
    public static class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Positions run from 0 to count - 1, so with 6 rows only position 5 gets no gap.
            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }

    /**
     * Order matters: the text is set first, then the keyboard type for numeric and email fields,
     * then hint and max length. After that the first server error is shown and the holder is
     * registered so values and validation can find it.
     */
    private void bindTextViewHolder(RecyclerView.ViewHolder holder, CalvovioField object) {
        TextFieldViewHolder textFieldViewHolder = (TextFieldViewHolder) holder;
        TextInputEditText editText = textFieldViewHolder.editText;
        TextInputLayout inputLayout = textFieldViewHolder.textInput;
        setupEditTextForTextField(editText, object);
        setKeyboardType(editText, object.getDatatype());
        setupTextInputForTextField(inputLayout, object, editText);

        // An info modal on the field adds the button that opens it.
        if (object.getMoreInfoModal() != null) {
            CalvovioField.MoreInfoModal moreInfoModal = object.getMoreInfoModal();
            String title = moreInfoModal.getTitle();
            String message = moreInfoModal.getMessage();
            int image = moreInfoModal.getImage();
            ((TextFieldViewHolder) holder).setMoreInfoIcon(title, message, image);
        }

        // Only the first server-side validation message is shown.
        if (object.getValidationErrors() != null && !object.getValidationErrors().isEmpty()) {
            setErrorTextView(holder, object.getValidationErrors().get(0).getMessage());
        }
        listOfViewHolders.put(object.getServiceProviderFieldId(), holder);

    }

    /**
     * Same setup as a text row, then limited to five characters so "MM/YY" fits. The setFilters
     * call here replaces any max-length filter setupTextInputForTextField installed.
     */
    private void bindExpirationDateView(RecyclerView.ViewHolder holder, CalvovioField object) {
        CardExpirationDateViewHolder expirationDateViewHolder = (CardExpirationDateViewHolder) holder;
        TextInputEditText editText = expirationDateViewHolder.editText;
        TextInputLayout inputLayout = expirationDateViewHolder.textInput;
        setupEditTextForTextField(editText, object);
        setupTextInputForTextField(inputLayout, object, editText);
        inputLayout.setCounterMaxLength(5);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        setTextWatcherForExpirationDate(editText);
        // The "xx/xx" hint appears only while focused, and gaining focus forces the soft keyboard
        // open.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.setHint("xx/xx");
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                editText.setHint(null);
            }
        });

        // Only the first server error is shown, through the expiration row's own layout.
        if (object.getValidationErrors() != null && !object.getValidationErrors().isEmpty()) {
            setErrorExpirationDate(holder, object.getValidationErrors().get(0).getMessage());
        }
        listOfViewHolders.put(object.getServiceProviderFieldId(), holder);
    }

    //inserts the slash after the month digits, unless the user is deleting it
    private void setTextWatcherForExpirationDate(TextInputEditText editText) {
        editText.addTextChangedListener(new TextWatcherAdapter() {
            Boolean addSlash = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Typing "1" then "2": the length before is 1, so addSlash is true, and after
                // reaching 2 "/" is added, giving "12/". The insert itself fires again with before
                // length 2 and after length 3, adding nothing. Deleting the slash from "12/" has
                // before length 3, so addSlash is false and the text stays "12".
                addSlash = s.length() != 3;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 2 && addSlash) {
                    s.insert(s.length(), "/");
                }
            }
        });
    }

    /**
     * Sets up a single-line box, masks sensitive fields as passwords, and fills in the stored
     * value.
     */
    private void setupEditTextForTextField(TextInputEditText editText, CalvovioField object) {
        editText.setMaxLines(1);
        editText.setLines(1);
        editText.setSingleLine();
        if (object.getSensitive()) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());

        }
        // This is a reference comparison with the "" literal; anything else, including null, goes
        // through getStringValue.
        if (object.getValue() != "") {
            editText.setText(object.getStringValue());
        } else {
            // A holder recycled from another field would otherwise keep that field's text.
            editText.setText("");
        }
    }

    /**
     * A max of 0 means no limit. Otherwise the counter and the input filter share it: max 10 shows
     * a counter out of 10 and cuts input at 10 characters.
     */
    private void setupTextInputForTextField(TextInputLayout inputLayout, CalvovioField object, TextInputEditText editText) {
        inputLayout.setHint(object.getName());
        if (object.getMax() != 0) {
            inputLayout.setCounterEnabled(true);
            inputLayout.setCounterMaxLength(object.getMax());
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(object.getMax())});
        }
    }

    /**
     * The code box cannot take focus; when countries have been set, tapping it opens a picker
     * tagged with this field's id. onPhoneCountryPickerReturned later looks the holder up by that
     * same id.
     */
    private void bindPhoneNumberViewHolder(RecyclerView.ViewHolder holder, final CalvovioField object) {
        PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) holder;
        TextInputEditText countryCodeEditText = phoneNumberViewHolder.countryCodeEditText;
        countryCodeEditText.setText(" ");
        phoneNumberViewHolder.countryCodeInputLayout.setHint("Code");
        countryCodeEditText.setFocusable(false);
        if (mapOfCountriesForPhoneNumberFields != null) {
            CalvovioPicker picker = new CalvovioPicker(context, this, mapOfCountriesForPhoneNumberFields, "FIELD_GENERATOR", object.getServiceProviderFieldId());
            countryCodeEditText.setOnClickListener(v -> {
                picker.displayOptions();

            });
        }
        TextInputEditText phoneNumberEditText = phoneNumberViewHolder.phoneNumberEditText;
        // A stored PhoneObject restores code and number. Otherwise the code box shows only "+",
        // and the single-space markers mean no country yet.
        if (object.getValue() != null && object.getValue() instanceof PhoneObject) {
            PhoneObject phoneObject = (PhoneObject) object.getValue();
            phoneNumberViewHolder.countryIso = phoneObject.getPhoneCountry().getIso();
            phoneNumberViewHolder.phoneCode = phoneObject.getPhoneCountry().getPhoneCode();
            phoneNumberViewHolder.countryCodeEditText.setText("+" + phoneObject.getPhoneCountry().getPhoneCode());
            phoneNumberViewHolder.phoneNumberEditText.setText(phoneObject.getNumber());
        } else {
            phoneNumberViewHolder.countryIso = " ";
            phoneNumberViewHolder.phoneCode = " ";
            phoneNumberViewHolder.countryCodeEditText.setText("+");
        }

        // Only the first server error is shown, on the number box.
        if (object.getValidationErrors() != null && object.getValidationErrors().size() > 0) {
            setErrorPhoneField(holder, object.getValidationErrors().get(0).getMessage());
        }
        phoneNumberViewHolder.phoneNumberInputLayout.setHint(object.getName());
        // The phone datatype gives the number box a numeric keyboard.
        setKeyboardType(phoneNumberEditText, object.getDatatype());
        listOfViewHolders.put(object.getServiceProviderFieldId(), holder);
    }

    /**
     * Only integer, phone, email and decimal change the input type. Text and currency keep
     * whatever the layout set.
     */
    private void setKeyboardType(TextInputEditText editText, int dataType) {
        switch (dataType) {
            case DATA_TYPE_INTEGER:
            case DATA_TYPE_PHONE_NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case DATA_TYPE_EMAIL:
                editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case DATA_TYPE_DECIMAL:
                editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            default:
                break;
        }
    }

    /**
     * Checked state comes from the model's value. Tapping the label flips the box, so the whole
     * row acts as the toggle.
     */
    public void bindBooleanViewHolder(RecyclerView.ViewHolder holder, CalvovioField object) {
        BooleanViewHolder booleanViewHolder = (BooleanViewHolder) holder;
        booleanViewHolder.textView.setText(object.getName());
        // A true or false from the server, or the "true" or "false" that getAllValues gave back.
        booleanViewHolder.checkBox.setChecked(Boolean.parseBoolean(String.valueOf(object.getValue())));
        booleanViewHolder.textView.setOnClickListener(v -> booleanViewHolder.checkBox.setChecked(!booleanViewHolder.checkBox.isChecked()));
        listOfViewHolders.put(object.getServiceProviderFieldId(), holder);
    }

    /**
     * The holder is registered before anything else. A dropdown with no options is treated as
     * cascading and starts disabled. Otherwise a placeholder is prepended and the label count
     * picks the mode: 4 server options plus "Select one" is 5, giving a spinner, while 5 server
     * options become 6 and use the picker.
     */
    private void bindPickerViewHolder(RecyclerView.ViewHolder holder, CalvovioField object) {
        DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) holder;
        listOfViewHolders.put(object.getServiceProviderFieldId(), holder);
        dropDownViewHolder.inputLayout.setHint(object.getName());
        if (object.getOptions() == null || object.getOptions().size() == 0) {
            setupCascadingDropdown(dropDownViewHolder, object);
        } else {
            CalvovioField field = addSelectOneAsDefaultOnDropdown(object);
            List optionsForPickerView = populateOptionForPickerView(field.getOptions());
            if (field.getValidationErrors() != null && field.getValidationErrors().size() > 0) {
                setErrorDropDown(holder, field.getValidationErrors().get(0).getMessage());
            }
            if (optionsForPickerView.size() <= 5) {
                bindSpinnerView(optionsForPickerView, dropDownViewHolder, field, field.getOptions());
            } else {
                bindCalvovioPickerView(dropDownViewHolder, field);
                // A stored dropdown object restores both valueToSend and the shown label; a plain
                // stored value is shown as text only.
                if (field.getValue() instanceof FieldGeneratorDropdownObject) {
                    FieldGeneratorDropdownObject dropdownObject = (FieldGeneratorDropdownObject) field.getValue();
                    ((DropDownViewHolder) holder).valueToSend = dropdownObject;
                    ((DropDownViewHolder) holder).editText.setText((dropdownObject).getDisplayValue());
                } else {
                    if (field.getValue() != "") {
                        ((DropDownViewHolder) holder).editText.setText(field.getStringValue());
                    }
                }
            }
        }
    }

    /**
     * Prepends the placeholder unless the first option's value already equals it, so rebinding the
     * same field does not stack placeholders. A null first value also gets one. The model's
     * options are replaced and the same object is returned.
     */
    private CalvovioField addSelectOneAsDefaultOnDropdown(CalvovioField object) {
        if ((object.getOptions().size() > 0)) {
            if(object.getOptions().get(0).getValue() == null){
                object.setOptions(addDefaultOptionToBeginningOfPickerOptions(object.getOptions()));
            } else if (!object.getOptions().get(0).getValue().equals(SELECT_ONE_DEFAULT)) {
                object.setOptions(addDefaultOptionToBeginningOfPickerOptions(object.getOptions()));
            }
        }
        return object;
    }

    /**
     * Starts the dependent disabled and empty. It then attaches listeners to each PREDECESSOR
     * whose holder is a bound dropdown. A predecessor with no holder yet is skipped, so it must
     * have been bound earlier for the link to work.
     */
    private void setupCascadingDropdown(DropDownViewHolder dropDownViewHolder, CalvovioField dropDownField) {
        dropDownViewHolder.spinner.setEnabled(false);
        dropDownViewHolder.editText.setEnabled(false);
        dropDownViewHolder.editText.setText("");
        dropDownViewHolder.setDisabledUI(false);

        List<CalvovioField.RelatedField> relatedFields = dropDownField.getRelatedFields();
        if (relatedFields != null && !relatedFields.isEmpty()) {
            relatedFields.stream()
                    .filter(field -> Objects.equals(field.getType(), "PREDECESSOR"))
                    .map(predecessorField -> {
                        Object viewHolder = listOfViewHolders.get(predecessorField.getId());
                        return viewHolder instanceof DropDownViewHolder ? (DropDownViewHolder) viewHolder : null;
                    })
                    .filter(Objects::nonNull)
                    .forEachOrdered(predecessorHolder -> setupPredecessorDropdown(Objects.requireNonNull(predecessorHolder), dropDownViewHolder, dropDownField));
        }

    }

    /**
     * Listens on both modes of the predecessor. The text watcher covers picker mode, where the
     * callbacks set the edit text. The item listener covers spinner mode. Both clear the dependent
     * chain first and then load options only for a real choice.
     */
    private void setupPredecessorDropdown(@NonNull DropDownViewHolder predecessorHolder, DropDownViewHolder dropDownViewHolder, CalvovioField field) {

        //EditText
        final TextWatcherAdapter textWatcher = new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(Editable s) {
                //reset the dependent dropdown and its successors
                resetValuesOfAllSuccessorsWhenPredecessorChanged(dropDownViewHolder, field);

                // The reset runs even when the new value is empty or the placeholder, so clearing
                // a predecessor also clears its dependents.
                final String changedValue = Objects.requireNonNull(s).toString();
                if (checkIfDropdownValid(changedValue)) {
                    setupCascadingDropdownOnPredecessorChanged(dropDownViewHolder, field);
                }
            }
        };

        predecessorHolder.editText.addTextChangedListener(textWatcher);

        //spinner
        predecessorHolder.spinner.setOnItemSelectedListener(new OnItemSelectedListenerAdapter() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                //reset the dependent dropdown and its successors
                resetValuesOfAllSuccessorsWhenPredecessorChanged(dropDownViewHolder, field);
                List<CalvovioField.Option> options = predecessorHolder.getOptions();
                if (options != null && !options.isEmpty()) {
                    // Position indexes both the spinner labels and options, since the labels were
                    // built from options in the same order.
                    predecessorHolder.valueToSend = new FieldGeneratorDropdownObject((options.get(position)).getLabel(), (options.get(position)).getValue());
                }

                // The shown label decides whether to load; a predecessor left on "Select one"
                // clears dependents without fetching.
                String predecessorValue = predecessorHolder.spinner.getSelectedItem().toString();
                //load the options of the dependent dropdown
                if (checkIfDropdownValid(predecessorValue)) {
                    setupCascadingDropdownOnPredecessorChanged(dropDownViewHolder, field);
                }
            }
        });
    }

    /**
     * Rejects empty text, the placeholder, and the single space bindSpinnerView writes into the
     * edit text. That way the watcher firing on that write does not start a fetch.
     */
    private Boolean checkIfDropdownValid(String value) {
        return !value.equals("") && !value.equals(SELECT_ONE_DEFAULT) && !value.equals(" ");
    }

    /**
     * Clears the dependent, then walks SUCCESSOR links through listOfFields. For A → B → C, a
     * change to A resets B; B's successor holder C is reset; the field moves on to C, whose
     * missing successor ends the loop.
     */
    private void resetValuesOfAllSuccessorsWhenPredecessorChanged(DropDownViewHolder dropDownViewHolder, CalvovioField dropDownField) {
        //reset dropdown
        resetValueOfField(dropDownViewHolder);

        RecyclerView.ViewHolder dropDownFieldSuccessor = getFieldSuccessor(dropDownField);
        while (dropDownFieldSuccessor != null) {
            // The get() cannot come up empty here: getFieldSuccessor returned a holder only after
            // finding a SUCCESSOR entry on the same field, and both take the first one.
            resetValueOfField(dropDownFieldSuccessor);
            // the next pass looks for the successor of the field just reset
            dropDownField = listOfFields.get(dropDownField.getRelatedFields().stream()
                    .filter(relatedField -> "SUCCESSOR".equals(relatedField.getType())).findFirst().get().getId());
            dropDownFieldSuccessor = getFieldSuccessor(dropDownField);
            if (dropDownFieldSuccessor instanceof DropDownViewHolder) {
                ((DropDownViewHolder) dropDownFieldSuccessor).setDisabledUI(false);
            }
        }

    }

    //returns the view holder of the first field related to the given field as "SUCCESSOR"
    private RecyclerView.ViewHolder getFieldSuccessor(CalvovioField fieldToCheck) {
        // Returns null when there is no SUCCESSOR or its field has no bound holder; either case
        // ends the walk in resetValuesOfAllSuccessorsWhenPredecessorChanged.
        if (fieldToCheck.getRelatedFields().size() > 0) {
            for (CalvovioField.RelatedField relatedField : fieldToCheck.getRelatedFields()) {
                if ("SUCCESSOR".equals(relatedField.getType())) {
                    return listOfViewHolders.get(relatedField.getId());
                }
            }
        }
        return null;
    }

    //set up to run when the value of the predecessor is changed
    private void setupCascadingDropdownOnPredecessorChanged(DropDownViewHolder dropDownViewHolder, CalvovioField dropDownField) {
        if (apiManager != null && dropDownField.getOptionsSource() != null && !dropDownField.getOptionsSource().equals("")) {
            String optionsSource = dropDownField.getOptionsSource().replace(baseUrl, "");
            optionsSource = replaceUrlFieldsWithValues(optionsSource);
            dropDownViewHolder.setLoadingState(true);
            // A Result failure and a stream error both end in the same alert; the stream error is
            // wrapped as a fatal failure first.
            apiManager.getOptionsForFieldGeneratorField(optionsSource).subscribe(
                    result -> result.doOnSuccess(
                            options -> {
                                dropDownViewHolder.setLoadingState(false);
                                enableDropdownField(dropDownViewHolder, dropDownField, options);
                                return Unit.INSTANCE;
                            }).doOnFailure(
                            failure -> {
                                displayErrorMessageOnApiFail(failure);
                                return Unit.INSTANCE;
                            }),
                    error -> displayErrorMessageOnApiFail(new Result.Failure.Fatal<>(error))
            );
        }
    }

    /**
     * Shows the message extracted from the failure in a generic alert on the adapter's context.
     */
    private void displayErrorMessageOnApiFail(Result.Failure<?> failure) {
        String message = FailureExtKt.extractErrorMessage(failure, context);
        CalvovioAlerts.displayGenericAlert(context, message);
    }

    //takes a url string and iterates through to find values of any other fields represented by curly braces in the URL
    private String replaceUrlFieldsWithValues(String optionsSource) {
        String startingCharacter = "\\{";
        String endingCharacter = "\\}";

        // The lazy group keeps placeholders apart: "{a}/{b}" yields a and b, not "a}/{b".
        Pattern pattern = Pattern.compile(startingCharacter + "(.*?)" + endingCharacter);

        Matcher matcher = pattern.matcher(optionsSource);

        // The matcher scans the original string while replacements go into optionsSource, so
        // earlier substitutions cannot shift later matches.
        while (matcher.find()) {
            String matchWithCurlyBraces = matcher.group(1);
            // An id with no bound holder reads as "" through getValueFromField, and its
            // placeholder is replaced with nothing.
            RecyclerView.ViewHolder optionFieldViewHolder = listOfViewHolders.get(matchWithCurlyBraces);

            Object optionFieldValue = getValueFromField(optionFieldViewHolder);

            // Only strings and dropdown values are substituted; a null value, for example an empty
            // dropdown with no choice, leaves the placeholder in the URL.
            if (optionFieldValue instanceof String) {
                optionsSource = optionsSource.replace("{" + matchWithCurlyBraces + "}", (String) optionFieldValue);
            } else if (optionFieldValue instanceof FieldGeneratorDropdownObject) {
                optionsSource = optionsSource.replace("{" + matchWithCurlyBraces + "}", ((FieldGeneratorDropdownObject) optionFieldValue).getValue());
            }
        }
        return optionsSource;
    }

    /**
     * Applies fetched options. The placeholder is always prepended here and stored on the field
     * before the row is enabled and the mode is picked by label count.
     */
    private void enableDropdownField(DropDownViewHolder dropDownViewHolder, CalvovioField field, List<CalvovioField.Option> options) {
        options = addDefaultOptionToBeginningOfPickerOptions(options);
        field.setOptions(options);
        List optionsForPickerView = populateOptionForPickerView(options);

        dropDownViewHolder.spinner.setEnabled(true);
        dropDownViewHolder.editText.setEnabled(true);
        dropDownViewHolder.setDisabledUI(true);

        if (optionsForPickerView.size() <= 5) {
            // bindSpinnerView replaces the spinner's listener; a successor's, set by
            // setupPredecessorDropdown, is put back so that a pick still loads its options.
            AdapterView.OnItemSelectedListener successorListener = dropDownViewHolder.spinner.getOnItemSelectedListener();
            bindSpinnerView(optionsForPickerView, dropDownViewHolder, field, options);
            // The cascading listener is an OnItemSelectedListenerAdapter, while bindSpinnerView's
            // is not. This test restores only a listener set by setupPredecessorDropdown.
            if (successorListener instanceof OnItemSelectedListenerAdapter) {
                dropDownViewHolder.spinner.setOnItemSelectedListener(successorListener);
            }
        } else {
            bindCalvovioPickerView(dropDownViewHolder, field);
            // In picker mode the field's own stored value, if any, is shown.
            if (field.getValue() != "") {
                dropDownViewHolder.editText.setText(field.getStringValue());
            }
        }
    }

    /**
     * Returns only the labels, in option order, so list position i always matches options.get(i).
     */
    private List populateOptionForPickerView(List<CalvovioField.Option> options) {

        List<String> futureDatePickerOption = new LinkedList<>();

        for (CalvovioField.Option option : options) {
            futureDatePickerOption.add(option.getLabel());
        }
        return futureDatePickerOption;
    }

    /**
     * Fills the spinner, greys and blocks disabled options, and keeps valueToSend in step with the
     * selected option. A stored dropdown value is restored by matching its display label.
     */
    private void bindSpinnerView(List futureDatePickerOptions, DropDownViewHolder dropDownViewHolder, CalvovioField object, List<CalvovioField.Option> options) {
        // The single-space placeholder gives the field text without counting as a selection
        // for checkIfDropdownValid; validation then reads the spinner's choice from valueToSend.
        dropDownViewHolder.editText.setText(" ");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.textview_spinner_field_generator, futureDatePickerOptions) {
            @Override
            public boolean isEnabled(int position) {
                // Disabled options cannot be selected from the spinner's list.
                return !options.get(position).getDisabled();
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Enabled rows are inflated fresh, without convertView, so a greyed view from a
                // disabled row is never reused for an enabled one.
                if (!options.get(position).getDisabled()) {
                    return super.getDropDownView(position, null, parent);
                } else {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView textView = view.findViewById(R.id.textview);
                    textView.setTextColor(context.getResources().getColor(R.color.sky_grey));
                    return view;
                }
            }
        };
        // A holder recycled from a long dropdown comes with its spinner hidden for the picker.
        dropDownViewHolder.spinner.setVisibility(View.VISIBLE);
        dropDownViewHolder.spinner.setAdapter(adapter);

        dropDownViewHolder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                if (options != null && options.size() > 0) {
                    CalvovioField.Option option = options.get(position);
                    dropDownViewHolder.valueToSend = new FieldGeneratorDropdownObject(option.getLabel(), option.getValue());
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        // Only a stored FieldGeneratorDropdownObject is restored, looked up by its label in the
        // adapter.
        if (object.getValue() != null) {
            if (object.getValue() instanceof FieldGeneratorDropdownObject) {
                int spinnerPosition = adapter.getPosition(((FieldGeneratorDropdownObject) object.getValue()).getDisplayValue());
                dropDownViewHolder.spinner.setSelection(spinnerPosition);
            }
        }
        // Kept for the predecessor spinner listener, which indexes into these options.
        dropDownViewHolder.setOptions(object.getOptions());
    }

    /**
     * Switches the row to picker mode. Hiding the spinner is the sign getValueFromDropDown uses to
     * read the edit text instead. The text cannot take focus, so a tap opens the picker, whose
     * results come back through the onPickerViewReturned callbacks.
     */
    private void bindCalvovioPickerView(DropDownViewHolder calvovioDropDownViewHolder, CalvovioField object) {
        Spinner spinner = calvovioDropDownViewHolder.spinner;
        spinner.setVisibility(View.GONE);

        TextInputEditText editText = calvovioDropDownViewHolder.editText;
        editText.setText("");
        editText.setFocusable(false);

        // Repeats the placeholder check so the picker list starts with "Select one" even when
        // options came in without it.
        if (!object.getOptions().isEmpty() && !Objects.equals(object.getOptions().get(0).getValue(), SELECT_ONE_DEFAULT)) {
            object.setOptions(addDefaultOptionToBeginningOfPickerOptions(object.getOptions()));
        }

        CalvovioPicker calvovioPicker = new CalvovioPicker(context, this, "FIELD_GENERATOR", object.getServiceProviderFieldId(), object.getOptions());

        editText.setOnClickListener(v -> {
            calvovioPicker.displayOptions();
        });

        // For the edit-profile country field, the preset country string becomes both label and
        // value of the choice to send.
        if (object.getServiceProviderFieldId().equals(PROFILE_INFORMATION_COUNTRY_ID) && !countryValueForEditProfile.isEmpty()) {
            FieldGeneratorDropdownObject countryValue = new FieldGeneratorDropdownObject(countryValueForEditProfile, countryValueForEditProfile);
            calvovioDropDownViewHolder.valueToSend = countryValue;
        }

        calvovioDropDownViewHolder.setOptions(object.getOptions());
    }

    /**
     * Builds a new list with the placeholder first and leaves the given list unchanged.
     */
    private List<CalvovioField.Option> addDefaultOptionToBeginningOfPickerOptions(List<CalvovioField.Option> options){
        List<CalvovioField.Option> tempList = new ArrayList<>(options.size() + 1);
        tempList.add(new CalvovioField.Option(SELECT_ONE_DEFAULT, SELECT_ONE_DEFAULT, false));
        tempList.addAll(options);
        return tempList;
    }

    /**
     * Shows a stored string date or clears leftover text. The box cannot take focus, so tapping it
     * opens the date dialog.
     */
    private void bindDatePickerView(RecyclerView.ViewHolder holder, CalvovioField object) {
        DatePickerViewHolder datePickerViewHolder = (DatePickerViewHolder) holder;
        datePickerViewHolder.inputLayout.setHint(object.getName());

        TextInputEditText editText = datePickerViewHolder.editText;
        if (object.getValue() != null && object.getValue() instanceof String) {
            editText.setText((String) object.getValue());
        } else {
            editText.setText("");
        }

        if (object.getValidationErrors() != null && object.getValidationErrors().size() > 0) {
            setErrorDateField(holder, object.getValidationErrors().get(0).getMessage());
        }
        editText.setFocusable(false);

        editText.setOnClickListener(view -> presentDatePicker(datePickerViewHolder.editText, datePickerViewHolder));
        listOfViewHolders.put(object.getServiceProviderFieldId(), holder);
    }

    /**
     * The dialog starts at the holder's last picked date, or today in the default zone. A pick
     * writes into that same Calendar and stores it back on the holder.
     */
    private void presentDatePicker(TextInputEditText editText, DatePickerViewHolder datePickerViewHolder) {
        final Calendar myCalendar = getCalendarToDisplay(datePickerViewHolder.calendar);
        DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDatePickerText(editText, myCalendar, datePickerViewHolder);
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, date,
                myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Today in the default time zone when nothing has been picked yet.
     */
    private Calendar getCalendarToDisplay(Calendar calendarToDisplay) {
        if (calendarToDisplay == null) {
            return Calendar.getInstance(TimeZone.getDefault());
        } else {
            return calendarToDisplay;
        }
    }

    /**
     * Shows a two-digit day, full English month name and four-digit year; getValueFromDatePicker
     * sends this text unchanged.
     */
    private void updateDatePickerText(TextInputEditText editText, Calendar myCalendar, DatePickerViewHolder viewHolder) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy", Locale.US);
        editText.setText(sdf.format(myCalendar.getTime()));
        viewHolder.calendar = myCalendar;
    }

    /**
     * Writing the text fires any text watcher setupPredecessorDropdown put on this row, so
     * dependents reset and reload. The id is used as a regex here; it has no special characters,
     * so only the exact id matches.
     */
    public void onPickerViewReturned(String serviceProviderFieldId, String stringValue) {
        if (listOfViewHolders.get(serviceProviderFieldId) instanceof DropDownViewHolder) {
            TextInputEditText editText = ((DropDownViewHolder) listOfViewHolders.get(serviceProviderFieldId)).editText;
            editText.setText(stringValue);
            if (serviceProviderFieldId.matches(PROFILE_INFORMATION_COUNTRY_ID)) {
                if (calvovioEditProfileModal != null) {
                    calvovioEditProfileModal.onCountryChanged();
                }
            }
        }
    }

    /**
     * requestCode is the phone field's id given to its picker in bindPhoneNumberViewHolder; the
     * code box shows "+" plus the code, and the holder keeps the ISO and code for
     * getValueFromPhoneField.
     */
    public void onPhoneCountryPickerReturned(String requestCode, Country phoneCountry) {
        PhoneNumberViewHolder viewHolder = (PhoneNumberViewHolder) listOfViewHolders.get(requestCode);
        viewHolder.countryCodeEditText.setText("+" + phoneCountry.getPhoneCode());
        viewHolder.countryIso = phoneCountry.getIsoCode();
        viewHolder.phoneCode = phoneCountry.getPhoneCode();
    }

    /**
     * valueToSend is set before the text because setText fires the dependents' watcher. Their
     * options URL then reads this row through replaceUrlFieldsWithValues and must see the new
     * value.
     */
    public void onPickerViewReturnedWithOption(String serviceProviderFieldId, CalvovioField.Option option) {
        if (listOfViewHolders.get(serviceProviderFieldId) instanceof DropDownViewHolder) {
            DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) listOfViewHolders.get(serviceProviderFieldId);
            dropDownViewHolder.valueToSend = new FieldGeneratorDropdownObject(option.getLabel(), option.getValue());
            dropDownViewHolder.editText.setText(option.getLabel());
            if (serviceProviderFieldId.matches(PROFILE_INFORMATION_COUNTRY_ID)) {
                if (calvovioEditProfileModal != null) {
                    calvovioEditProfileModal.onCountryChanged();
                }
            }
        }
    }

    /**
     * Counts headers and fields together.
     */
    @Override
    public int getItemCount() {
        return allFieldsAndSectionHeaders.size();
    }

    /**
     * A field's datatype is its view type; every other item is a header.
     */
    @Override
    public int getItemViewType(int position) {
        if (allFieldsAndSectionHeaders.get(position) instanceof CalvovioField) {
            return ((CalvovioField) allFieldsAndSectionHeaders.get(position)).getDatatype();
        } else {
            return DATA_TYPE_SECTION_HEADER;
        }
    }

    /**
     * Only dropdown rows are cleared; a successor of any other kind keeps its value.
     */
    private void resetValueOfField(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DropDownViewHolder) {
            resetDropDownFieldValue((DropDownViewHolder) viewHolder);
        }
    }

    /**
     * Clears the text, drops the spinner's adapter, disables the row and empties valueToSend,
     * which getValueFromDropDown reads as no choice.
     */
    private void resetDropDownFieldValue(DropDownViewHolder viewHolder) {
        viewHolder.editText.setText("");
        viewHolder.spinner.setAdapter(null);
        viewHolder.setDisabledUI(false);
        viewHolder.valueToSend = new FieldGeneratorDropdownObject("", "");
    }

    /**
     * Collects values only for fields that currently have a bound holder, keyed by field id.
     * Dropdowns give a FieldGeneratorDropdownObject or null. Phone rows give a PhoneObject or
     * null. Expiration rows give the text or null. The other rows give strings.
     */
    public Map<String, Object> getAllValues() {
        Map<String, Object> allFields = new HashMap<>();
        for (Map.Entry<String, RecyclerView.ViewHolder> entry : listOfViewHolders.entrySet()) {
            Object object = getValueFromField(entry.getValue());
            allFields.put(entry.getKey(), object);
        }
        return allFields;
    }

    /**
     * Dispatches on holder class; a null or unmatched holder gives "".
     */
    private Object getValueFromField(RecyclerView.ViewHolder value) {
        Object object;

        if (value instanceof TextFieldViewHolder) {
            object = getValueFromTextField(value);
        } else if (value instanceof DropDownViewHolder) {
            object = getValueFromDropDown(value);
        } else if (value instanceof BooleanViewHolder) {
            object = getValueFromBoolean(value);
        } else if (value instanceof DatePickerViewHolder) {
            object = getValueFromDatePicker(value);
        } else if (value instanceof PhoneNumberViewHolder) {
            object = getValueFromPhoneField(value);
        } else if (value instanceof CardExpirationDateViewHolder) {
            object = getValueFromExpirationDateField(value);
        } else {
            object = "";
        }
        return object;
    }

    private String getValueFromTextField(RecyclerView.ViewHolder value) {
        return ((TextFieldViewHolder) value).editText.getText().toString();
    }

    /**
     * Prefers the stored choice unless it is empty or the placeholder. Otherwise picker mode uses
     * the edit text as both label and value, so "Canada" gives ("Canada", "Canada") and empty text
     * gives ("", ""). Spinner mode uses the selected label, and null means nothing usable was
     * found.
     */
    private FieldGeneratorDropdownObject getValueFromDropDown(RecyclerView.ViewHolder value) {
        DropDownViewHolder viewHolder = (DropDownViewHolder) value;
        if (viewHolder.valueToSend != null && !viewHolder.valueToSend.getValue().matches("") && !viewHolder.valueToSend.getValue().matches(SELECT_ONE_DEFAULT)) {
            return viewHolder.valueToSend;
        } else {
            if (viewHolder.spinner.getVisibility() == View.GONE) {
                String viewHolderValue = viewHolder.editText.getText().toString();
                if (!viewHolderValue.equals(SELECT_ONE_DEFAULT)) {
                    return new FieldGeneratorDropdownObject(viewHolderValue, viewHolderValue);
                }
            } else if (viewHolder.spinner.getSelectedItem() != null) {
                String viewHolderValue = viewHolder.spinner.getSelectedItem().toString();
                if (!viewHolderValue.equals(SELECT_ONE_DEFAULT)) {
                    return new FieldGeneratorDropdownObject(viewHolderValue, viewHolderValue);
                }
            }
            return null;
        }
    }

    /**
     * Empty text gives null; anything else is returned as typed, for example "04/27".
     */
    private String getValueFromExpirationDateField(RecyclerView.ViewHolder viewHolder) {
        CardExpirationDateViewHolder expirationDateViewHolder = (CardExpirationDateViewHolder) viewHolder;
        if (expirationDateViewHolder.editText.getText().toString().equals("")) {
            return null;
        } else {
            return expirationDateViewHolder.editText.getText().toString();
        }
    }

    /**
     * Empty number gives null. Otherwise the country carries only the held phone code and ISO, and
     * the remaining constructor arguments are fixed values.
     */
    private PhoneObject getValueFromPhoneField(RecyclerView.ViewHolder value) {
        PhoneNumberViewHolder holder = (PhoneNumberViewHolder) value;
        if (Objects.requireNonNull(holder.phoneNumberEditText.getText()).toString().isEmpty()) {
            return null;
        } else {
            return new PhoneObject(1, holder.phoneNumberEditText.getText().toString(), new Country(0, "", "", null, holder.phoneCode, holder.countryIso, ""));
        }
    }

    /**
     * Gives "true" or "false", which bindBooleanViewHolder parses back on a rebind.
     */
    private String getValueFromBoolean(RecyclerView.ViewHolder value) {
        return String.valueOf(((BooleanViewHolder) value).checkBox.isChecked());
    }

    private String getValueFromDatePicker(RecyclerView.ViewHolder value) {
        DatePickerViewHolder holder = (DatePickerViewHolder) value;
        String fieldText = holder.editText.getText().toString();
        return getFormattedDateValueToSend(fieldText);
    }

    /**
     * Passes the shown text through unchanged.
     */
    private String getFormattedDateValueToSend(String fieldText) {
        return fieldText;
    }

    /**
     * Checks every bound row without stopping at the first failure, so all invalid rows show their
     * errors. Focus goes only to the first invalid row in map order.
     */
    public Boolean areFieldsValid() {
        Boolean areFieldsValid = true;
        Boolean fieldFocus = true;
        for (Map.Entry<String, RecyclerView.ViewHolder> entry : listOfViewHolders.entrySet()) {
            RecyclerView.ViewHolder viewHolder = entry.getValue();
            CalvovioField field = listOfFields.get(entry.getKey());
            Boolean fieldIsValid = validateFieldType(viewHolder, field);
            if (!fieldIsValid) {
                areFieldsValid = false;
                if (fieldFocus) {
                    fieldFocus = false;
                    requestFocusOnField(viewHolder);
                }
            }
        }
        return areFieldsValid;
    }

    /**
     * The focusable-in-touch-mode call is needed because dropdown and date boxes were made
     * non-focusable at bind time; boolean rows have no branch and get no focus.
     */
    private void requestFocusOnField(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof TextFieldViewHolder) {
            TextFieldViewHolder textFieldViewHolder = (TextFieldViewHolder) viewHolder;
            textFieldViewHolder.editText.setFocusableInTouchMode(true);
            textFieldViewHolder.editText.requestFocus();
        } else if (viewHolder instanceof DropDownViewHolder) {
            DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) viewHolder;
            dropDownViewHolder.editText.setFocusableInTouchMode(true);
            dropDownViewHolder.editText.requestFocus();
        } else if (viewHolder instanceof DatePickerViewHolder) {
            DatePickerViewHolder datePickerViewHolder = (DatePickerViewHolder) viewHolder;
            datePickerViewHolder.editText.setFocusableInTouchMode(true);
            datePickerViewHolder.editText.requestFocus();
        } else if (viewHolder instanceof PhoneNumberViewHolder) {
            PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) viewHolder;
            phoneNumberViewHolder.phoneNumberEditText.setFocusableInTouchMode(true);
            phoneNumberViewHolder.phoneNumberEditText.requestFocus();
        } else if (viewHolder instanceof CardExpirationDateViewHolder) {
            CardExpirationDateViewHolder arizonaAddFundsToThisCardCheckBoxViewHolder = (CardExpirationDateViewHolder) viewHolder;
            arizonaAddFundsToThisCardCheckBoxViewHolder.editText.setFocusableInTouchMode(true);
            arizonaAddFundsToThisCardCheckBoxViewHolder.editText.requestFocus();
        }
    }

    /**
     * Dispatches on holder class; rows without a branch, such as booleans, always pass.
     */
    private Boolean validateFieldType(RecyclerView.ViewHolder viewHolder, CalvovioField object) {
        Boolean fieldValidated = true;
        if (viewHolder instanceof TextFieldViewHolder) {
            return validateTextView(object, viewHolder, fieldValidated);
        } else if (viewHolder instanceof DropDownViewHolder) {
            return validateDropDown(object, viewHolder, fieldValidated);
        }  else if (viewHolder instanceof DatePickerViewHolder) {
            return validateDatePicker(object, viewHolder, fieldValidated);
        } else if (viewHolder instanceof PhoneNumberViewHolder) {
            return validatePhoneNumber(object, viewHolder, fieldValidated);
        } else if (viewHolder instanceof CardExpirationDateViewHolder) {
            return validateCardExpirationDate(object, viewHolder, fieldValidated);
        }
        return fieldValidated;
    }



    /**
     * Optional fields are never checked, not even against min. For required ones the min check
     * runs after the empty check and its message replaces the other: with min 3, empty text first
     * gets the required error, then the under-min error, and returns false.
     */
    private Boolean validateTextView(CalvovioField object, RecyclerView.ViewHolder viewHolder, Boolean fieldValidated) {
        TextFieldViewHolder textFieldViewHolder = (TextFieldViewHolder) viewHolder;
        TextInputEditText editText = textFieldViewHolder.editText;
        TextInputLayout textInputLayout = textFieldViewHolder.textInput;
        if (object.getRequired()) {
            if (editText.getText().toString().length() == 0) {
                textInputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_required));
                fieldValidated = false;
            } else {
                textInputLayout.setError(null);
            }
            if (object.getMin() != 0) {
                if (editText.getText().toString().length() < object.getMin()) {
                    textInputLayout.setError(String.format(context.getResources().getString(R.string.calvovio_field_generator_under_min_character_count), object.getMin()));
                    return false;
                } else {
                    textInputLayout.setError(null);
                }
            }
        }
        return fieldValidated;
    }

    /**
     * Required fields only, checked in order: empty, then the two-digits slash two-digits shape,
     * then a strict month/year parse. "1/27" fails the shape, and "13/27" passes the shape but
     * fails the parse.
     */
    private Boolean validateCardExpirationDate(CalvovioField object, RecyclerView.ViewHolder viewHolder, Boolean fieldValidated) {
        CardExpirationDateViewHolder expirationDateViewHolder = (CardExpirationDateViewHolder) viewHolder;
        TextInputEditText editText = expirationDateViewHolder.editText;
        TextInputLayout textInputLayout = expirationDateViewHolder.textInput;
        if (object.getRequired()) {
            if (editText.getText().toString().length() == 0) {
                textInputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_required));
                return false;
            } else if (!editText.getText().toString().matches("\\d\\d[/]\\d\\d")) {
                textInputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_card_expiration_date_incorrect_format));
                return false;
            } else if (!isValidExpirationDate(editText.getText().toString())) {
                textInputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_card_expiration_date_invalid_date));
                return false;
            } else {
                textInputLayout.setError(null);
            }
        }
        return fieldValidated;
    }

    /**
     * Non-lenient parsing rejects month 00 or 13 instead of rolling them into another year.
     */
    private Boolean isValidExpirationDate(String inputString) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yy");
        sdf.setLenient(false);

        try {
            sdf.parse(inputString);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * Empty text fails first. In spinner mode the text holds a single space, so the choice is
     * judged by valueToSend, which holds the placeholder while the spinner reports "Select one".
     */
    private Boolean validateDropDown(CalvovioField object, RecyclerView.ViewHolder viewHolder, Boolean fieldValidated) {
        DropDownViewHolder dropDownViewHolder = (DropDownViewHolder) viewHolder;
        if (object.getRequired() && (object.getDatatype() == DATA_TYPE_DROPDOWN || object.getDatatype() == DATA_TYPE_COUNTRY || object.getDatatype() == DATA_TYPE_CASCADING_DROPDOWN)) {
            if (dropDownViewHolder.editText.getText().toString().length() == 0) {
                dropDownViewHolder.inputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_dropdown_no_selected_option));
                return false;
            } else if (dropDownViewHolder.editText.getText().toString().equals(SELECT_ONE_DEFAULT) || dropDownViewHolder.valueToSend.getValue().equals(SELECT_ONE_DEFAULT)) {
                dropDownViewHolder.inputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_dropdown_no_selected_option));
                return false;
            } else {
                dropDownViewHolder.inputLayout.setError(null);
            }
        }
        return fieldValidated;
    }

    /**
     * Required date rows fail only while no date has been picked.
     */
    private Boolean validateDatePicker(CalvovioField object, RecyclerView.ViewHolder viewHolder, Boolean fieldValidated) {
        DatePickerViewHolder dateFieldViewHolder = (DatePickerViewHolder) viewHolder;
        if (object.getRequired()) {
            if (dateFieldViewHolder.editText.getText().toString().matches("")) {
                dateFieldViewHolder.inputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_date_picker_no_selected_option));
                return false;
            } else {
                dateFieldViewHolder.inputLayout.setError(null);
            }
        }
        return fieldValidated;
    }

    /**
     * The country and number are checked separately, so both boxes can show errors at once. A
     * single-space ISO means no country was picked. A number under min replaces the number box's
     * message and returns false at once.
     */
    private Boolean validatePhoneNumber(CalvovioField object, RecyclerView.ViewHolder viewHolder, Boolean fieldValidated) {
        PhoneNumberViewHolder phoneNumberViewHolder = (PhoneNumberViewHolder) viewHolder;
        if (object.getRequired()) {
            if (phoneNumberViewHolder.countryIso != null && phoneNumberViewHolder.countryIso.matches(" ")) {
                phoneNumberViewHolder.countryCodeInputLayout.setError(context.getResources().getString(R.string.calvovio_field_generator_dropdown_no_selected_option));
                fieldValidated = false;
            } else {
                phoneNumberViewHolder.countryCodeInputLayout.setError(null);
            }
            TextInputEditText editText = phoneNumberViewHolder.phoneNumberEditText;
            if (object.getRequired()) {
                if (editText.getText().toString().length() == 0) {
                    String required = context.getResources().getString(R.string.calvovio_field_generator_required);
                    phoneNumberViewHolder.phoneNumberInputLayout.setError(required);
                    fieldValidated = false;
                } else {
                    phoneNumberViewHolder.phoneNumberInputLayout.setError(null);
                }
                if (object.getMin() != 0) {
                    if (editText.getText().toString().length() < object.getMin()) {
                        String underMin = String.format(context.getResources().getString(R.string.calvovio_field_generator_under_min_character_count), object.getMin());
                        phoneNumberViewHolder.phoneNumberInputLayout.setError(underMin);
                        return false;
                    } else {
                        phoneNumberViewHolder.phoneNumberInputLayout.setError(null);
                    }
                }
            }
        }
        return fieldValidated;
    }

    /**
     * Shows a server error on a bound row by id. Unbound ids and boolean or expiration rows are
     * left as they are.
     */
    public void setErrorForField(String serviceProviderFieldId, String fieldValidationError) {
        RecyclerView.ViewHolder viewHolder = listOfViewHolders.get(serviceProviderFieldId);
        if (viewHolder != null) {
            if (viewHolder instanceof TextFieldViewHolder) {
                setErrorTextView(viewHolder, fieldValidationError);
            } else if (viewHolder instanceof DropDownViewHolder) {
                setErrorDropDown(viewHolder, fieldValidationError);
            } else if (viewHolder instanceof DatePickerViewHolder) {
                setErrorDateField(viewHolder, fieldValidationError);
            } else if (viewHolder instanceof PhoneNumberViewHolder) {
                setErrorPhoneField(viewHolder, fieldValidationError);
            }
        }
    }

    private void setErrorTextView(RecyclerView.ViewHolder viewHolder, String fieldValidationError) {
        ((TextFieldViewHolder) viewHolder).textInput.setError(fieldValidationError);
    }

    private void setErrorExpirationDate(RecyclerView.ViewHolder viewHolder, String fieldValidationError) {
        ((CardExpirationDateViewHolder) viewHolder).textInput.setError(fieldValidationError);
    }

    private void setErrorDropDown(RecyclerView.ViewHolder viewHolder, String fieldValidationError) {
        ((DropDownViewHolder) viewHolder).inputLayout.setError(fieldValidationError);
    }

    private void setErrorDateField(RecyclerView.ViewHolder viewHolder, String fieldValidationError) {
        ((DatePickerViewHolder) viewHolder).inputLayout.setError(fieldValidationError);
    }

    private void setErrorPhoneField(RecyclerView.ViewHolder viewHolder, String fieldValidationError) {
        ((PhoneNumberViewHolder) viewHolder).phoneNumberInputLayout.setError(fieldValidationError);
    }

    /**
     * The modal is told when the edit-profile country field changes through either picker
     * callback.
     */
    public void setCalvovioEditProfileModal(CalvovioEditProfileModal editProfileModal) {
        this.calvovioEditProfileModal = editProfileModal;
    }

    /**
     * Builds picker labels as "+code", padding and name, keeping array order. A later country with
     * the same label replaces the earlier one. Phone rows get a picker only if this ran before
     * they were bound.
     */
    public void setMapOfCountriesForPhoneNumberFields(Country[] countries) {
        this.mapOfCountriesForPhoneNumberFields = new LinkedHashMap<>();
        for (Country country : countries) {
            String countryName = "+" + country.getPhoneCode() + getSpacingBetweenPhoneCodeAndCountryName(country.getPhoneCode()) + country.getName();
            mapOfCountriesForPhoneNumberFields.put(countryName, country);
        }
    }

    /**
     * Pads shorter codes with two extra spaces per missing digit. Code "1" gets 4 + 2×2 = 8
     * spaces, "44" gets 6, and "355" or longer gets 4, so the names line up in the picker.
     */
    private String getSpacingBetweenPhoneCodeAndCountryName(String phoneCode) {
        int lengthOfCountryCode = phoneCode.length();
        String space = "    ";
        while (lengthOfCountryCode < 3) {
            space += "  ";
            lengthOfCountryCode++;
        }
        return space;
    }

    /**
     * Read when the country field is bound, so it must be set before that row binds.
     */
    public void setCountryValueForEditProfile(String country) {
        this.countryValueForEditProfile = country;
    }

    /**
     * Enables cascading dropdown loading. baseUrl is stripped from each optionsSource, so the
     * fetch gets a path relative to it.
     */
    public void setApiManager (ApiManager manager, String baseUrl) {
        this.apiManager = manager;
        this.baseUrl = baseUrl;
    }
}
