/*
 * Shows a dialog for entering a promo code and sends the code with the provider's first quote to
 * the API for checking. On success it has ProviderOptionsFragment rebuild its fields and data from
 * the discounted quotes, then confirms the code. Nearly all state is static, and the constructor
 * overwrites it, so the static callbacks act on whichever instance was built last. The flow is:
 * construct, then presentPromoCodeModal, then the Apply click that subscribes to validatePromo.
 * onPromoCheckCompleted dispatches on the type. Failures and error results end in
 * onPromoCheckFailed, which restores the dialog and shows a message.
 */
package com.ralmetra.android.utilities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.MoneyTransferProvider;
import com.ralmetra.android.network.models.ServiceType;
import com.ralmetra.android.network.models.ValidatePromoResponse;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsFragment;

import kotlin.Unit;

public class PromoCode {

    /**
     * Static-related Classes/Constants
     */
    public static final int CASH_PICKUP_PROMO_CODE = 1;

    /**
     * Promo Type, e.g. CASH_PICKUP_PROMO_CODE
     */
    private static int type;

    /**
     * Views
     */
    private static TextView invalidPromoTextView;
    private static TextView validatingPromoTextView;
    /**
     * Set in presentPromoCodeModal; the loading-state toggle and the success path both read it, so
     * it must exist before any check completes.
     */
    static AlertDialog alertDialog;
    private static ProgressBar promoLoadingBar;
    private static EditText promoEditText;

    /**
     * Information Identifiers/Objects
     */
    static Context context;
    static LegacyBaseActivity activity;
    static ApiManager apiManager;

    /**
     * Promo Objects
     */
    private static MoneyTransferProvider provider;
    SessionManager sessionManager;

    /**
     * Information transfer for refreshing ux
     */
    private static View providerView;
    private static LinearLayout fieldsLayout;
    /**
     * Holds the last submitted code so the confirmation popup can show it after the API answers.
     */
    private static String promoCodeApplied = "";
    private static LegacyBaseFragment baseFragment;

    /**
     * For CASH_PICKUP_PROMO_CODE the fragment must be a ProviderOptionsFragment, because
     * handleCashPickupPromo casts it.
     */
    public PromoCode(Context context,
                     LegacyBaseActivity activity,
                     ApiManager apiManager,
                     SessionManager sessionManager,
                     MoneyTransferProvider provider,
                     int type,
                     LegacyBaseFragment baseFragment,
                     LinearLayout fieldsLayout,
                     View providerView) {

        PromoCode.context = context;
        PromoCode.activity = activity;
        PromoCode.apiManager = apiManager;
        this.sessionManager = sessionManager;
        PromoCode.provider = provider;
        PromoCode.type = type;
        PromoCode.baseFragment = baseFragment;
        PromoCode.fieldsLayout = fieldsLayout;
        PromoCode.providerView = providerView;
    }

    /**
     * Main Method
     */
    public void presentPromoCodeModal() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the dialog itself hosts the view.
        @SuppressLint("InflateParams") View promoView = inflater.inflate(R.layout.view_promo_code, null);

        // The static view fields must be filled before any callback runs, since the loading and
        // error handlers use them directly.
        getViewValues(promoView);

        setupAlertView(promoView, builder);

        alertDialog = builder.create();
        alertDialog.show();

        // getButton only returns the button once the dialog is shown, so the Apply listener is
        // attached after show().
        setPositiveButtonOnClick(promoView);

        promoEditText.requestFocus();

        presentOrHideKeyboard(true, promoView);
    }

    /**
     * Sets up ViewValues
     */
    private void getViewValues(View promoView) {
        promoEditText = promoView.findViewById(R.id.promo_edit_text);

        validatingPromoTextView = promoView.findViewById(R.id.promo_validating_code);

        promoLoadingBar = promoView.findViewById(R.id.promo_loading);

        invalidPromoTextView = promoView.findViewById(R.id.promo_invalid_promo);
    }

    private void setupAlertView(View promoView, AlertDialog.Builder builder) {

        builder.setView(promoView);
        builder.setTitle(R.string.promo_code_title);

        // Passing null here and attaching the real listener after show() stops an Apply click from
        // closing the dialog while validation runs.
        builder.setPositiveButton(R.string.apply, null);
        builder.setNegativeButton(R.string.cancel, (dialog, id) -> onCancelClicked(promoView));
    }

    private void setPositiveButtonOnClick(View promoView) {
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).
                setOnClickListener(view -> onApplyPromoCodeClick(promoView));
    }

    private void onApplyPromoCodeClick(View promoView) {
        // isValidPromoInput always returns true, so any text, including an empty string, is sent.
        if (isValidPromoInput(promoEditText.getText().toString())) {
            presentOrHideKeyboard(true, promoView);

            // Disabling Apply while loading keeps a second request from starting before the first
            // returns.
            setUILoadingState(true);

            promoCodeApplied = promoEditText.getText().toString();

            // Uses the first quote of the provider, which must have at least one quote; the
            // service type is always CashPickup.
            apiManager.validatePromo(
                            provider.getQuotes().get(0).getQuoteId(),
                            promoCodeApplied,
                            ServiceType.CashPickup
                    )
                    .subscribe(PromoCode::onPromoCheckCompleted, PromoCode::onPromoCheckFailed);
        }
    }

    /**
     * The negative button closes the dialog itself; this only hides the keyboard using the promo
     * view's window token.
     */
    private void onCancelClicked(View promoView) {
        presentOrHideKeyboard(false, promoView);
    }

    private void presentOrHideKeyboard(Boolean show, View promoView) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (show) {
            // toggleSoftInput flips the keyboard's current state rather than only showing it.
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        } else {
            inputMethodManager.hideSoftInputFromWindow(promoView.getWindowToken(), 0);
        }
    }

    /**
     * Leaving the loading state does not hide the error text; onPromoCheckFailed sets and shows it
     * after this call.
     */
    private static void setUILoadingState(Boolean isLoading) {
        if (isLoading) {
            invalidPromoTextView.setVisibility(View.GONE);
            validatingPromoTextView.setVisibility(View.VISIBLE);
            promoLoadingBar.setVisibility(View.VISIBLE);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
        } else {
            validatingPromoTextView.setVisibility(View.GONE);
            promoLoadingBar.setVisibility(View.GONE);
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
        }
    }

    private Boolean isValidPromoInput(String input) {

        // Any input is currently accepted

        return true;
    }

    private static void onPromoCheckCompleted(Result<ValidatePromoResponse> result) {
        // Any type other than CASH_PICKUP_PROMO_CODE ignores the result.
        switch (type) {
            case CASH_PICKUP_PROMO_CODE:
                handleCashPickupPromo(result);
                break;
            default:
                break;
        }
    }

    private static void handleCashPickupPromo(Result<ValidatePromoResponse> result) {
       result
               .doOnSuccess(promoResponse -> {
                            ProviderOptionsFragment optionsFragment = (ProviderOptionsFragment) baseFragment;

                            // Old fields are removed first so the discounted quote's fields do not
                            // stack on the previous ones.
                            fieldsLayout.removeAllViews();

                            // Only the first returned quote is drawn; the full list and provider
                            // id go to the data update.
                            optionsFragment.populateFields(
                                    providerView,
                                    promoResponse.getQuotes().get(0),
                                    fieldsLayout);

                            optionsFragment.updateDataObjectAfterDiscount(
                                    promoResponse.getQuotes(),
                                    promoResponse.getServiceProviderId()
                            );

                            // The loading state is not reset here because the dialog is dismissed.
                            alertDialog.dismiss();

                            presentAppliedDiscountPopup();

                            return Unit.INSTANCE;
                        }
               )
               .doOnFailure(failedResponse -> {
                            onPromoCheckFailed(failedResponse);
                            return Unit.INSTANCE;
                        }
               );
    }

    private static void presentAppliedDiscountPopup() {

        // The message resource needs one string placeholder, which receives the applied code.
        String message = String.format(context.getString(R.string.promo_code_applied_message), promoCodeApplied);

        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, (dialog, id) -> { })
                .show();
    }

    private static void onPromoCheckFailed(Throwable throwable) {
        // Wrapping the throwable as a Fatal failure routes stream errors and failed results
        // through the same handler.
        onPromoCheckFailed(new Result.Failure.Fatal(throwable));
    }

    private static void onPromoCheckFailed(Result.Failure<?> failure) {

        setUILoadingState(false);

        failure
                .doOnErrors(errors -> {
                    invalidPromoTextView.setText(
                            !errors.isEmpty() ? errors.get(0).getMessage() : context.getString(R.string.text_error_message_default)
                    );
                    return Unit.INSTANCE;
                })
                .doOnFatal(fatalThrowable -> {
                    invalidPromoTextView.setText(R.string.text_error_message_default);
                    return Unit.INSTANCE;
                });

        // The error is revealed only after its text is set, on both failure kinds.
        invalidPromoTextView.setVisibility(View.VISIBLE);
    }
}
