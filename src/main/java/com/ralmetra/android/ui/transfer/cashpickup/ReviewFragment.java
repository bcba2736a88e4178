/*
 * Shows the review screen for a cash pickup transfer and lets the user send it. On view creation
 * it reads the quote id and quote details from the hosting CashPickupActivity, fills in sender and
 * receiver details, builds rows of quote fields into two blocks, sets up the terms section from
 * its behavior value, and shows the current time. The bound ReviewViewModel controls whether the
 * send button is enabled. A click stores the quote id and service type in the view model, runs a
 * PIN check, and submits only if that check succeeds. The view model calls back into this fragment
 * with terms content, terms failures, the commit result or a submit error.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupReviewBinding;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay;
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse;
import com.ralmetra.android.network.models.MoneyTransferValidation;
import com.ralmetra.android.ui.androidview.NavigatorCheckBox;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CalvovioAlerts;
import com.ralmetra.android.utilities.PinCheck;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class ReviewFragment extends LegacyBaseFragment {

    /**
     * Both injected fields are public so that ReviewFragment_MembersInjector can assign them
     * directly.
     */
    @Inject
    public ReviewViewModel viewModel;
    @Inject
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;
    private View view;
    /**
     * Copied from the hosting activity in onCreateView. The setup methods and the send click read
     * these, so they must be set before any of those run.
     */
    private int quoteId;
    private MoneyTransferValidation.QuoteDetails quoteDetails;
    /**
     * Behavior values compared in setupTermsAndConditions. As constant strings they can serve as
     * switch case labels.
     */
    private final String DO_NOT_SHOW = "DO_NOT_SHOW";
    private final String SHOW_AND_DONT_REQUIRE = "SHOW_AND_DONT_REQUIRE";
    private final String SHOW_AND_REQUIRE = "SHOW_AND_REQUIRE";
    private Bundle bundle = new Bundle();
    /**
     * Hold the most recently opened terms dialog. Each click on the terms text replaces both, and
     * the load callbacks check them before touching the dialog.
     */
    private View termsAndConditionsDialogView;
    private AlertDialog termsAndConditionsDialog;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        fragmentComponent.injectReviewFragment(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_cash_pickup_review, container, false);
        FragmentCashPickupReviewBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        viewModel.onViewCreated(this);
        // The fragment is registered with the view model before any setup runs, so later callbacks
        // such as transitionScreen and the terms results can reach it.
        viewModel.setFragment(this);
        setupToolbarNoBack(view);

        // The host must be a CashPickupActivity or the cast fails. It must already hold the quote
        // details, because every setup call below reads them.
        CashPickupActivity activity = (CashPickupActivity) getActivity();
        quoteId = activity.getQuoteId();
        quoteDetails = activity.getQuoteDetails();

        setupSendButton();
        setupBlockFields();
        setupSenderInformation(quoteDetails.getSenderInformation());
        setupReceiverInformation(quoteDetails.getReceiverInformation());
        setupTermsAndConditions(quoteDetails.getTermsAndConditions());
        setupTransactionDateTextfield();

        return view;
    }

    private String formatCurrencyItems(String initialValue) {
        try {
            String[] value = initialValue.split(" ");
            if (value.length > 1) {
                return value[0];
            }
        } catch (Exception e) {
            Log.e("error", "error occurred " + e.getLocalizedMessage());
        }
        return initialValue;
    }

    public static ReviewFragment newInstance() {
        return new ReviewFragment();
    }

    private void setupSenderInformation(MoneyTransferValidation.QuoteDetails.SenderInformation information) {
        TextView senderNameTextField = view.findViewById(R.id.sender_name);
        senderNameTextField.setText(information.getFullName());

        // The phone line is filled only when both the phone and its country are present, formatted
        // as "(+" code ") " number. For example, code 44 and number 7000 give "(+44) 7000";
        // otherwise the view keeps its layout text.
        if (information.getPhoneNumber() != null && information.getPhoneNumber().getPhoneCountry() != null) {
            TextView senderNumberTextField = view.findViewById(R.id.sender_number);
            senderNumberTextField.setText("(+" + information.getPhoneNumber().getPhoneCountry().getPhoneCode() + ") " + information.getPhoneNumber().getNumber());
        }

        TextView senderEmailTextField = view.findViewById(R.id.sender_email);
        senderEmailTextField.setText(information.getEmail());
    }

    private void setupReceiverInformation(MoneyTransferValidation.QuoteDetails.ReceiverInformation information) {
        // Name and country are written together as "name, country", and only when a country is
        // present.
        if (information.getCountry() != null) {
            TextView receiverNameTextField = view.findViewById(R.id.receiver_name);
            receiverNameTextField.setText(information.getFullName() + ", " + information.getCountry().getName());
        }
    }

    private void setupBlockFields() {
        setupReceiverFields();
        setupSenderFields();
    }

    /**
     * Splits the receiver fields: the total received field goes to its own row and every other
     * field becomes a row in the receiving block, in the order given.
     */
    private void setupReceiverFields() {
        List<MoneyTransferFieldsForDisplay> fieldsForDisplay = new LinkedList();
        for (MoneyTransferFieldsForDisplay fieldToDisplay : quoteDetails.getReceiverFieldsToDisplay()) {

            // Both total labels are routed to the dedicated total row with a trailing colon. If
            // both appear, the later one overwrites the earlier.
            if (!fieldToDisplay.getLabel().equals("Total received") && !fieldToDisplay.getLabel().equals("Estimated total received")) {
                fieldsForDisplay.add(fieldToDisplay);
            } else {
                TextView totalReceivedLabel = view.findViewById(R.id.total_received_field_label);
                totalReceivedLabel.setText(fieldToDisplay.getLabel() + ":");
                setupSpecificField(fieldToDisplay, R.id.total_received_value);
            }
        }
        populateFieldsInBlock(fieldsForDisplay, R.id.receiving_information_block);
    }

    private void setupSenderFields() {
        List<MoneyTransferFieldsForDisplay> fieldsForDisplay = new LinkedList();
        for (MoneyTransferFieldsForDisplay fieldToDisplay : quoteDetails.getSenderFieldsToDisplay()) {

            // Only the exact label "Total cost" goes to the total cost view, and its label text is
            // not set here. Every other field becomes a row in the sending block.
            if (fieldToDisplay.getLabel().equals("Total cost")) {
                setupSpecificField(fieldToDisplay, R.id.total_cost_value);
            } else {
                fieldsForDisplay.add(fieldToDisplay);
            }
        }
        populateFieldsInBlock(fieldsForDisplay, R.id.sending_information_block);
    }

    private void setupDisclaimerText(List<Disclaimer> disclaimers, int id) {
        TextView disclaimerText = view.findViewById(id);

        if (disclaimers.size() == 0) {
            disclaimerText.setVisibility(View.GONE);
            return;
        }

        String disclaimerTextToDisplay = getDisclaimerTextToDisplay(disclaimers);

        if (!disclaimerTextToDisplay.equals("")) {
            disclaimerText.setText(Html.fromHtml(disclaimerTextToDisplay));
        }
    }

    private String getDisclaimerTextToDisplay(List<Disclaimer> disclaimers) {
        Boolean needsSeparator = false;
        String textToDisplay = "";

        for (Disclaimer disclaimerId : disclaimers) {
            if (needsSeparator) {
                textToDisplay += "<br/>";
            }
            if (disclaimerId.getDisclaimerId() == 0) {
                textToDisplay += disclaimerId.getText();
            } else {
                textToDisplay += "<sup><small>" + disclaimerId.getDisclaimerId() + "</small></sup>" + disclaimerId.getText();
            }
            needsSeparator = true;
        }

        return textToDisplay;
    }

    /**
     * With no terms object nothing changes, so the send button keeps the view model's current
     * enabled state, which starts false.
     */
    private void setupTermsAndConditions(MoneyTransferValidation.QuoteDetails.TermsAndConditions termsAndConditions) {
        if (termsAndConditions == null) return;

        String termsBehavior = termsAndConditions.getBehavior() == null ? SHOW_AND_REQUIRE : termsAndConditions.getBehavior();
        // A null behavior is treated as SHOW_AND_REQUIRE. Any unknown
        // value falls through to the required path, which leaves the button enabled only by the
        // checkbox.
        switch (termsBehavior) {
            // Hides the terms section through the bound flag and enables sending at once.
            case DO_NOT_SHOW:
                viewModel.setDisplayTermsAndConditions(false);
                viewModel.setSendButtonEnabled(true);
                break;
            // The terms are displayed but the checkbox is hidden, so the button is enabled here
            // rather than by a tick.
            case SHOW_AND_DONT_REQUIRE:
                setupTermsAndConditionsShow(termsAndConditions);
                hideTermsCheckbox();
                viewModel.setSendButtonEnabled(true);
                break;
            case SHOW_AND_REQUIRE:
            default:
                setupTermsAndConditionsShow(termsAndConditions);
                break;
        }
    }

    private void hideTermsCheckbox() {
        NavigatorCheckBox agreeTermsCheckbox = view.findViewById(R.id.agree_terms_checkbox);
        agreeTermsCheckbox.setVisibility(View.GONE);
    }

    private void setupTermsAndConditionsShow(MoneyTransferValidation.QuoteDetails.TermsAndConditions termsAndConditions) {

        // Needs both acceptance text and content. If either is null, the inline view, checkbox
        // text and click listener are all left unset, though the caller's behavior-specific steps
        // still run.
        if (termsAndConditions.getAcceptanceText() == null || termsAndConditions.getContent() == null) {
            return;
        }

        WebView termsAndConditionsContent = view.findViewById(R.id.terms_and_conditions_webview);
        // The content is prefixed with a stylesheet link that resolves against the app's asset
        // folder through the base URL.
        termsAndConditionsContent.loadDataWithBaseURL("file:///android_asset/", "<link rel=\"stylesheet\" type=\"text/css\" href=\"cash_pickup_terms_and_conditions_styles.css\" />" + termsAndConditions.getContent(), "text/html", "utf-8", null);
        termsAndConditionsContent.setBackgroundColor(Color.TRANSPARENT);

        TextView termsAndConditionsCheckboxText = view.findViewById(R.id.checkbox_text);
        termsAndConditionsCheckboxText.setText(termsAndConditions.getAcceptanceText().replace(" Terms and Conditions", ""));

        TextView termsAndConditionsText = view.findViewById(R.id.terms_and_conditions_text);
        termsAndConditionsText.setOnClickListener(v -> onTermsAndConditionsClicked());
    }

    /**
     * Opens the modal first and then requests the terms, so the response handlers find a showing
     * dialog. The OK button's empty listener relies on AlertDialog dismissing itself when a button
     * is pressed.
     */
    private void onTermsAndConditionsClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        termsAndConditionsDialogView = inflater.inflate(R.layout.view_terms_and_conditions_modal, null);

        builder.setView(termsAndConditionsDialogView);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        termsAndConditionsDialog = builder.create();
        termsAndConditionsDialog.show();

        viewModel.fetchTermsAndConditions(quoteId);
    }

    /**
     * Content that arrives when no dialog exists, or after it was dismissed, is dropped.
     */
    public void onTermsAndConditionsReturned(String content) {
        if (termsAndConditionsDialogView == null || termsAndConditionsDialog == null || !termsAndConditionsDialog.isShowing())
            return;

        WebView termsAndConditionsWebview = termsAndConditionsDialogView.findViewById(R.id.terms_and_conditions_webview);
        termsAndConditionsWebview.loadDataWithBaseURL("file:///android_asset/", "<link rel=\"stylesheet\" type=\"text/css\" href=\"cash_pickup_fraud_warning_styles.css\" />" + content, "text/html", "utf-8", null);
        termsAndConditionsHandleSuccessUI();
    }

    public void onTermsAndConditionsFailed() {
        if (termsAndConditionsDialogView == null || termsAndConditionsDialog == null || !termsAndConditionsDialog.isShowing())
            return;

        termsAndConditionsHandleLoadFailedUI(true);
        Button retryButton = (Button) termsAndConditionsDialogView.findViewById(R.id.retry_button);
        // Each failure sets a new listener, replacing the old one. A retry switches back to the
        // spinner before the new request, so a second failure shows the retry panel again.
        retryButton.setOnClickListener(clickView -> {
            termsAndConditionsHandleLoadFailedUI(false);
            viewModel.fetchTermsAndConditions(quoteId);
        });
    }

    /**
     * Called only after the guard in onTermsAndConditionsReturned, so the dialog view is non-null
     * here. It hides the spinner and retry panel and reveals the loaded web view.
     */
    private void termsAndConditionsHandleSuccessUI() {
        WebView termsAndConditionsWebview = termsAndConditionsDialogView.findViewById(R.id.terms_and_conditions_webview);
        ProgressBar loadingProgressBar = termsAndConditionsDialogView.findViewById(R.id.loading_progress_bar);
        LinearLayout retryContent = termsAndConditionsDialogView.findViewById(R.id.retry_content);

        retryContent.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
        termsAndConditionsWebview.setVisibility(View.VISIBLE);
    }

    /**
     * Passing true shows the retry panel and hides the spinner; false does the reverse while a
     * retry is in flight.
     */
    private void termsAndConditionsHandleLoadFailedUI(Boolean show) {
        ProgressBar loadingProgressBar = termsAndConditionsDialogView.findViewById(R.id.loading_progress_bar);
        LinearLayout retryContent = termsAndConditionsDialogView.findViewById(R.id.retry_content);

        if (show) {
            retryContent.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.GONE);
        } else {
            retryContent.setVisibility(View.GONE);
            loadingProgressBar.setVisibility(View.VISIBLE);
        }
    }

    private void setupSpecificField(MoneyTransferFieldsForDisplay specificField, int id) {
        TextView textField = view.findViewById(id);
        textField.setText(specificField.getFormattedValue());
    }

    private void setupSendButton() {
        NavigatorCheckBox termsCheckbox = view.findViewById(R.id.agree_terms_checkbox);
        // Ticking enables sending and unticking disables it. The acceptance event is logged on
        // every change, unticking included.
        termsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            viewModel.setSendButtonEnabled(isChecked);
            firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_terms_accepted", null);
        });

        Button button = view.findViewById(R.id.cash_pickup_review_send_button);
        // The quote id and service type are pushed into the view model here, so a submit that is
        // not started by this click would use whatever was set last.
        button.setOnClickListener(view -> {
            viewModel.setQuoteId(quoteId);
            viewModel.setServiceType(((CashPickupActivity) getActivity()).serviceType);
            verifyPinTest();
        });
    }

    /**
     * Submission happens only from the PIN check's success callback. The lambda returns Unit
     * because the callback is a Kotlin function type.
     */
    public void verifyPinTest() {
        FragmentActivity activity = getActivity();

        PinCheck pinCheck = new PinCheck((CashPickupActivity) activity,
                viewModel.getApiManager(),
                viewModel.getSessionManager(),
                new PinCheck.Tracking(PinCheck.Tracking.Source.MONEY_TRANSFER, PinCheck.Tracking.Type.CASH_PICKUP),
                this.firebaseAnalyticsUtil);

        pinCheck.setOnPinCheckSucceeded(() -> {
            viewModel.submitTransaction();
            return Unit.INSTANCE;
        });
        pinCheck.checkPin();
    }

    public void transitionScreen(CommitMoneyTransferTransactionResponse transactionResponse) {
        CashPickupActivity activity = (CashPickupActivity) getActivity();
        // getActivity returns null once the fragment is detached, so a commit result that arrives
        // then is neither stored nor navigated.
        if (activity != null) {
            CashPickupActivityKt.setCommitTransactionResult(activity, transactionResponse);
            activity.goToNextScreen();
        }
    }

    private void populateFieldsInBlock(List<MoneyTransferFieldsForDisplay> fieldsToDisplay, int layoutId) {
        LinearLayout blockLayout = view.findViewById(layoutId);
        // isFirstItem starts false and becomes true after the first add. The first row therefore
        // gets no explicit margin and each later row gets a top margin; with three fields, rows
        // two and three are spaced.
        Boolean isFirstItem = false;

        for (MoneyTransferFieldsForDisplay fieldToDisplay : fieldsToDisplay) {
            LinearLayout layoutWithFields = getLayoutWithFields(fieldToDisplay, isFirstItem);
            blockLayout.addView(layoutWithFields);
            isFirstItem = true;
        }
    }

    private LinearLayout getLayoutWithFields(MoneyTransferFieldsForDisplay fieldToDisplay, Boolean isFirstItem) {

        LayoutInflater inflater = (LayoutInflater) LayoutInflater.from(getContext());
        // Inflated with a null root, so the XML root's layout attributes are not applied. The
        // first row takes whatever defaults addView gives it.
        LinearLayout layoutWithFields = (LinearLayout) inflater.inflate(R.layout.view_money_transfer__transaction_details_field_layout, null);

        layoutWithFields.addView(getFieldTitle(fieldToDisplay.getLabel(), fieldToDisplay.getDisclaimerId()));
        layoutWithFields.addView(getFieldValue(fieldToDisplay.getFormattedValue(), fieldToDisplay.getOriginalFormattedValue()));

        if (isFirstItem) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // setMargins takes pixels, so the 20 is not scaled by screen density.
            params.setMargins(0, 20, 0, 0);
            layoutWithFields.setLayoutParams(params);
        }

        return layoutWithFields;
    }

    private TextView getFieldTitle(String fieldLabel, String disclaimerId) {
        LayoutInflater fieldTitleInflater = (LayoutInflater) LayoutInflater.from(getContext());
        TextView fieldTitleTextView = (TextView) fieldTitleInflater.inflate(R.layout.item_money_transfer_provider_field_title_textview, null);

        // A label "Fee" with disclaimer id "3" renders as "Fee:" followed by a small superscript
        // 3; without an id it is just "Fee:".
        if (disclaimerId == null) {
            fieldTitleTextView.setText(fieldLabel + ":");
        } else {
            fieldTitleTextView.setText(Html.fromHtml(fieldLabel + ":<sup><small>" + disclaimerId + "</small></sup>"));
        }

        return fieldTitleTextView;
    }

    private TextView getFieldValue(String fieldValue, String originalFieldValue) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        TextView valueTextView = (TextView) inflater.inflate(R.layout.view_money_transfer_transaction_details_field_value, null);
        // The value spans the full row width.
        valueTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // originalFieldValue is not displayed; only the formatted value is shown.
        valueTextView.setText(fieldValue);
        return valueTextView;
    }


    private void setupTransactionDateTextfield() {
        TextView transactionDateTextField = view.findViewById(R.id.transaction_date_textfield);

        // The quoted h and m print as literal letters after the 24-hour hour and the minute. The
        // time comes from the device clock in the default locale and zone, not from the quote.
        SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy, HH'h' mm'm'");
        Date todayDate = new Date();

        String toDisplay = formatter.format(todayDate);
        transactionDateTextField.setText(toDisplay);
    }

    /**
     * Shows a generic title and message from resources, whatever caused the failure.
     */
    public void displayErrorSubmitting() {
        String alertTitle = getResources().getString(R.string.cash_pickup_review_generic_error_title);
        String alertMsg = getResources().getString(R.string.cash_pickup_review_generic_error_message);
        CalvovioAlerts.displayGenericAlert(this.getContext(), alertTitle, alertMsg);
    }
}
