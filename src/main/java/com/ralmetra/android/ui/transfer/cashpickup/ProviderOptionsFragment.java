/*
 * Builds the cash pickup screen that lists quotes from the money transfer providers held by the
 * hosting CashPickupActivity. onCreateView binds the layout to the injected view model. It then
 * writes a subtitle from the activity's send amount and receive country and currency, inflates one
 * card per provider (quote fields, logo, optional promo-code button) and renders disclaimer
 * footnotes. Tapping a card logs an analytics event; if no workflow is loading and the passport
 * status is VALID, it stores the card and provider and shows a telemarketer sales rule modal or
 * asks the view model for the provider workflow. The view model calls back into
 * handleProviderViewLoadingState or transitionToNextScreen when that request ends.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupProviderOptionsBinding;
import com.ralmetra.android.models.CalvovioFieldCategory;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferProvider;
import com.ralmetra.android.models.PassportStatus;
import com.ralmetra.android.models.UserProfile;
import com.ralmetra.android.ui.base.LegacyBaseActivity;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CalvovioReusableModalHandler;
import com.ralmetra.android.utilities.Formatters;
import com.ralmetra.android.utilities.ImageDownloaderUtil;
import com.ralmetra.android.utilities.PromoCode;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class ProviderOptionsFragment extends LegacyBaseFragment {

    /**
     * Provider ids 5 and 4 get a bundled logo drawable instead of a downloaded one, and both are
     * also named in the analytics event.
     */
    private static final int PROVIDER_ID_MONEYGRAM = 5;
    private static final int PROVIDER_ID_TRANSFAST = 4;
    /**
     * Quote field ids: total cost and receive amount fill fixed views in the card; the fee field
     * is listed like any generic field and is also logged to analytics.
     */
    private static final int TOTAL_COST_FIELD_ID = 1;
    private static final int TOTAL_RECEIVE_AMOUNT_FIELD_ID = 2;
    private static final int FEE_FIELD_ID = 4;
    /**
     * Vertical container that every provider card is appended to, one per provider in list order.
     */
    private LinearLayout providersScroll;
    /**
     * Both params are only built by setupFieldParams, which must run before handleProviders
     * because cards after the first use them.
     */
    private LinearLayout.LayoutParams providerLayoutParams;
    private LinearLayout.LayoutParams providerFieldLayoutParams;

    /**
     * The exchange rate field is never shown in the field list; it is only parsed for the
     * analytics event.
     */
    private static final int EXCHANGE_RATE_FIELD_ID = 30;
    // views
    private View view;
    @Inject
    public ProviderOptionsViewModel viewModel;
    @Inject
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Set in onCreateView before any helper runs; it supplies the providers, amounts, disclaimers
     * and chosen quote id, and receives the selection.
     */
    private CashPickupActivity activity;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectProviderOptionsFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_cash_pickup_provider_options, container, false);

        // data binding
        FragmentCashPickupProviderOptionsBinding binding =
                DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);

        // The view model keeps this fragment so its request callbacks can update cards and move to
        // the next screen.
        viewModel.onViewCreated(this);
        viewModel.setFragment(this);

        setupToolbarNoBack(view);

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        // Every later step in this method dereferences activity.
        activity = (CashPickupActivity) getActivity();
        activity.resetProviderWorkflow();
        setSubtitleText();
        providersScroll = view.findViewById(R.id.providers_scroll);

        // Must precede handleProviders, which applies providerLayoutParams to every card after the
        // first.
        setupFieldParams();

        handleProviders();

        setupDisclaimersBottomText();

        return view;
    }

    @Override
    protected void setupToolbar(View view) {
        setupToolbarNoBack(view);
    }

    /**
     * setMargins takes raw pixels, so cards after the first get a 30 px top gap and generic field
     * titles after the first get 20 px.
     */
    private void setupFieldParams() {
        providerLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        providerLayoutParams.setMargins(0, 30, 0, 0);

        providerFieldLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        providerFieldLayoutParams.setMargins(0, 20, 0, 0);
    }

    public static ProviderOptionsFragment newInstance() {
        return new ProviderOptionsFragment();
    }

    /**
     * A null send amount yields an empty amount in the subtitle rather than an error. The format
     * string receives the amount with its currency code, then the receive currency, then the
     * receive country, in that order.
     */
    private void setSubtitleText() {

        String finalReceiveCountry = activity.getReceivingCountry();
        String finalReceiveCurrency = activity.getReceiveCurrency();
        String finalSendCurrency = viewModel.getSendCurrency();
        BigDecimal finalSendAmount = activity.getSendAmount();
        String sendValue = finalSendAmount != null ? Formatters.formatCurrencyAsNumberWithCode(finalSendAmount.doubleValue(), finalSendCurrency) : "";

        TextView subtitle = view.findViewById(R.id.provider_options_subtitle);

        String subtitleText = String.format(
                getResources().getString(R.string.cash_pickup_provider_options_sending_summary),
                sendValue,
                finalReceiveCurrency,
                finalReceiveCountry
        );

        subtitle.setText(subtitleText);
    }

    /**
     * A null provider list counts as zero, so no cards are built and multipleProviders is false.
     * Only the first card skips the top margin: with 3 providers, showTopMargin goes false, true,
     * true.
     */
    private void handleProviders() {

        List<MoneyTransferProvider> providers = activity.getMoneyTransferProviders();
        int count = providers != null ? providers.size() : 0;
        viewModel.setMultipleProviders(count > 1);

        int x = 0;
        if (providers != null) {
            for (MoneyTransferProvider provider : providers) {
                addProviderToLayout(provider, x > 0);
                x++;
            }
        }
    }

    /**
     * Inflating with a null parent means the card has no layout params of its own unless
     * showTopMargin sets them.
     */
    private void addProviderToLayout(MoneyTransferProvider provider, Boolean showTopMargin) {
        View template = LayoutInflater.from(getContext()).inflate(R.layout.item_money_transfer_provider, null);
        if (showTopMargin) {
            template.setLayoutParams(providerLayoutParams);
        }
        // A provider with no quotes gets no click listener; it shows its first error if there is
        // one, otherwise only its logo.
        if (provider.getQuotes().size() == 0) {
            if (provider.getErrors().size() > 0) {
                handleProviderError(provider, template);
            }
        } else {

            // Only the first quote is shown and reported, even when a provider returns several.
            MoneyTransferProvider.Quote quote = provider.getQuotes().get(0);

            if (quote.getPromoCodeAvailable()) {
                handleProviderPromoCode(template, provider);
            }

            LinearLayout fieldsLayout = template.findViewById(R.id.fields_layout);
            populateFields(template, quote, fieldsLayout);
            template.setClickable(true);
            template.setOnClickListener(view -> {
                Bundle providerWithRates = new Bundle();
                // Ids other than 1 to 6 are reported as "Unknown".
                String remittanceProvider = "Unknown";

                switch (provider.getProviderId()) {
                    case(1):
                        remittanceProvider = "WUBS";
                        break;
                    case(2):
                        remittanceProvider = "BWP";
                        break;
                    case(3):
                        remittanceProvider = "CambridgeFX";
                        break;
                    case PROVIDER_ID_TRANSFAST:
                        remittanceProvider = "Transfast";
                        break;
                    case PROVIDER_ID_MONEYGRAM:
                        remittanceProvider = "MoneyGram";
                        break;
                    case(6):
                        remittanceProvider = "DTOne";
                        break;
                    default:
                        break;
                }

                providerWithRates.putString("remittance_service_provider", remittanceProvider);

                // Each field's formatted value is reduced to the bare number before logging. For
                // example, a receive amount "1,234.00 MXN" becomes "1,234.00".
                for (MoneyTransferProvider.Quote.Field field : quote.getFields()) {
                    if (field.getId() == TOTAL_RECEIVE_AMOUNT_FIELD_ID) {
                        String formattedAmount = field.getFormattedValue();
                        String[] formattedAmountSplit = field.getFormattedValue().split(" ");
                        if (formattedAmountSplit.length > 1) {
                            formattedAmount = formattedAmountSplit[0];
                        }
                        providerWithRates.putString("receive_amount", formattedAmount);
                    }
                    if (field.getId() == EXCHANGE_RATE_FIELD_ID) {
                        String formattedString = field.getFormattedValue();
                        // An exchange rate such as "1 USD = 17.05 MXN" splits into "1 USD" and
                        // "17.05 MXN", and the first word of the second part, "17.05", is logged.
                        // Without " = " the whole text is kept.
                        String[] formattedStringSplitByEqualSign = field.getFormattedValue().split(" = ");
                        if (formattedStringSplitByEqualSign.length >= 2) {
                            formattedString = formattedStringSplitByEqualSign[1].split(" ")[0];
                        }
                        providerWithRates.putString("exchange_rate", formattedString);
                    }

                    if (field.getId() == TOTAL_COST_FIELD_ID) {
                        String formattedAmount = formatCurrencyItems(field.getFormattedValue());
                        providerWithRates.putString("total_cost", formattedAmount);
                    }
                    if (field.getId() == FEE_FIELD_ID) {
                        String formattedAmount = formatCurrencyItems(field.getFormattedValue());
                        providerWithRates.putString("transfer_fee", formattedAmount);
                    }
                }
                // The event is logged before onProviderSelected, so it is recorded even when that
                // method's loading or passport check ignores the tap.
                firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("cash_pickup_quote_selected", providerWithRates);
                onProviderSelected(provider, template);
            });
        }
        // Every card gets its logo, including error cards and cards with no quotes.
        getProviderLogo(template, provider.getLogo(), provider.getName(), provider.getProviderId());

        providersScroll.addView(template);
    }

    /**
     * Returns the text before the first space, or the whole text if it has no space. A null input
     * makes split throw; the catch logs it and returns the input, here null.
     */
    private String formatCurrencyItems(String formattedAmount) {
        try {
            String[] formattedAmountSplit = formattedAmount.split(" ");
            if (formattedAmountSplit.length > 1) {
                return formattedAmountSplit[0];
            } else {
                return formattedAmount;
            }
        } catch (Exception e) {
            Log.e("error", "error occurred " + e.getLocalizedMessage());
            return formattedAmount;
        }
    }

    /**
     * Only the first error message is shown, and the quote content area is hidden so the card
     * shows just the error and logo.
     */
    private void handleProviderError(MoneyTransferProvider provider, View template) {
        TextView errorText = template.findViewById(R.id.provider_error_text);
        errorText.setText(provider.getErrors().get(0).getMessage());
        errorText.setVisibility(View.VISIBLE);
        LinearLayout content = template.findViewById(R.id.provider_content);
        content.setVisibility(View.GONE);
    }

    /**
     * The backup text always holds the provider name, and the downloader receives it as a
     * fallback. The two providers with bundled drawables hide the spinner at once, since nothing
     * is downloaded.
     */
    private void getProviderLogo(View template, String url, String providerName, int providerId) {
        // handles the provider's logo
        ImageView imageView = template.findViewById(R.id.provider_logo);
        ProgressBar progressBar = template.findViewById(R.id.provider_logo_loading_spinner);

        // backup text view in case image fails to load
        TextView backupTextView = template.findViewById(R.id.provider_logo_backup_textview);
        backupTextView.setText(providerName);

        switch (providerId) {
            case PROVIDER_ID_TRANSFAST:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.logo_calvovio_at_transfast));
                progressBar.setVisibility(View.GONE);
                break;
            case PROVIDER_ID_MONEYGRAM:
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.logo_moneygram));
                progressBar.setVisibility(View.GONE);
                break;
            default:
                ImageDownloaderUtil imageDownloaderUtil = new ImageDownloaderUtil(imageView, progressBar, getContext(), backupTextView);
                imageDownloaderUtil.execute(url);
                break;
        }
    }

    /**
     * The click listener captures this card's provider and its fields layout, so each card's promo
     * button acts only on that card.
     */
    private void handleProviderPromoCode(View template, MoneyTransferProvider provider) {
        TextView promoCodeButton = template.findViewById(R.id.provider_promo_code_button);
        promoCodeButton.setVisibility(View.VISIBLE);
        LinearLayout fieldsLayout = template.findViewById(R.id.fields_layout);

        promoCodeButton.setOnClickListener(view -> onEnterPromoClicked(provider, template, fieldsLayout));

    }

    /**
     * Taps are ignored while a provider workflow request is in flight.
     */
    private void onEnterPromoClicked(MoneyTransferProvider provider, View template, LinearLayout fieldsLayout) {
        if (!viewModel.getLoadingProvider()) {
            PromoCode promoCode = new PromoCode(
                    getContext(),
                    (LegacyBaseActivity) getActivity(),
                    viewModel.getApiManager(),
                    viewModel.getSessionManager(),
                    provider,
                    1,
                    this,
                    fieldsLayout,
                    template
            );

            promoCode.presentPromoCodeModal();
        }
    }

    /**
     * The superscript is added only when superscriptText is neither null nor 0. For example, label
     * "Rate" with 2 becomes "Rate" followed by a small raised 2.
     */
    private void addProviderRate(String rate, String label, View template, Integer superscriptText) {
        // handles provider's exchange rate

        // provider's exchange rate value
        TextView providerRateTextView = template.findViewById(R.id.provider_exchange_rate);
        providerRateTextView.setText(rate);

        // title explaining the meaning of the provider rate
        TextView providerRateTitleTextView = template.findViewById(R.id.provider_exchange_rate_title);
        if (superscriptText != null && superscriptText != 0) {
            Spanned labelWithSuperscript = handleSuperscriptOnField(label, superscriptText);
            providerRateTitleTextView.setText(labelWithSuperscript);
        } else {
            providerRateTitleTextView.setText(label);
        }
    }

    /**
     * Total cost and receive amount go into fixed views, the exchange rate is skipped, and every
     * other field is appended to fieldsLayout in quote order. x counts only appended fields: ids
     * 1, 4, 30, 7 give fixed, generic at pos 0, skipped, generic at pos 1, so only field 7 gets a
     * top margin.
     */
    public void populateFields(View template, MoneyTransferProvider.Quote quote, LinearLayout fieldsLayout) {

        int x = 0;
        for (MoneyTransferProvider.Quote.Field field : quote.getFields()) {

            if (field.getId() == TOTAL_COST_FIELD_ID) {
                handleParticularField(
                        template,
                        field,
                        R.id.provider_field_total_cost_title,
                        R.id.provider_field_total_cost_value,
                        R.id.provider_field_total_cost_discounted_value
                );
            } else if (field.getId() == TOTAL_RECEIVE_AMOUNT_FIELD_ID) {
                handleParticularField(
                        template,
                        field,
                        R.id.provider_field_receive_amount_title,
                        R.id.provider_field_receive_amount_value,
                        R.id.provider_field_receive_amount_discounted_value
                );
            } else if (field.getId() != EXCHANGE_RATE_FIELD_ID) {
                handleGenericField(field, x, fieldsLayout);
                x++;
            }
        }
    }

    /**
     * When the field has an original value, that value is struck through and the discounted value
     * goes into a separate view made visible. Otherwise the value view shows the formatted value
     * alone.
     */
    private void handleParticularField(View template,
                                       MoneyTransferProvider.Quote.Field field,
                                       int titleResourceId,
                                       int valueResourceId,
                                       int discountedValueResourceId
    ) {
        TextView field_title = template.findViewById(titleResourceId);
        // setFieldText hands back the same view unchanged, so the title keeps the text from the
        // card layout.
        field_title = setFieldText(field, field_title);

        TextView field_value = template.findViewById(valueResourceId);
        if (field.getOriginalFormattedValue() != null) {
            field_value.setText(field.getOriginalFormattedValue());
            field_value.setPaintFlags(field_value.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView field_value_discounted = template.findViewById(discountedValueResourceId);
            field_value_discounted.setText(field.getFormattedValue());
            field_value_discounted.setVisibility(View.VISIBLE);
        } else {
            field_value.setText(field.getFormattedValue());
        }
    }

    /**
     * Appends title, value and, only when an original value exists, the discounted value, in that
     * order. pos greater than 0 adds the 20 px top margin to the title.
     */
    private void handleGenericField(MoneyTransferProvider.Quote.Field field, int pos, LinearLayout fieldsLayout) {
        TextView providerFieldTitle = getProviderTitleField(field, pos > 0);
        fieldsLayout.addView(providerFieldTitle);
        TextView providerFieldValue = getProviderValueField(field);
        fieldsLayout.addView(providerFieldValue);

        if (field.getOriginalFormattedValue() != null) {
            fieldsLayout.addView(getProviderValueFieldAfterPromoDiscount(field));
        }
    }

    /**
     * The field argument is not read; the same TextView is returned as passed.
     */
    private TextView setFieldText(MoneyTransferProvider.Quote.Field field, TextView field_title) {
        return field_title;
    }


    /**
     * The number is wrapped in sup and small HTML tags, and Html.fromHtml turns them into spans.
     */
    private Spanned handleSuperscriptOnField(String label, int superscriptText) {
        String labelWithSuperscript = label + "<sup><small>" + superscriptText + "</small></sup>";
        return Html.fromHtml(labelWithSuperscript);
    }

    private TextView getProviderTitleField(MoneyTransferProvider.Quote.Field field, Boolean showTopMargin) {

        View textElementTemplate = LayoutInflater
                .from(getContext())
                .inflate(R.layout
                        .item_money_transfer_provider_field_title_textview, null);

        // The cast assumes the inflated layout's root element is a TextView.
        TextView field_title = (TextView) textElementTemplate;
        if (showTopMargin) {
            textElementTemplate.setLayoutParams(providerFieldLayoutParams);
        }
        field_title = setFieldText(field, field_title);
        return field_title;
    }

    private TextView getProviderValueField(MoneyTransferProvider.Quote.Field field) {

        View textElementTemplate = LayoutInflater
                .from(getContext())
                .inflate(R.layout
                        .item_money_transfer_provider_field_value_textview, null);

        TextView field_value = (TextView) textElementTemplate;

        // With an original value present, the original is shown struck through here, and
        // getProviderValueFieldAfterPromoDiscount supplies the new value as a separate view.
        if (field.getOriginalFormattedValue() != null) {
            field_value.setPaintFlags(field_value.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            field_value.setText(field.getOriginalFormattedValue());
        } else {
            field_value.setText(field.getFormattedValue());
        }

        return field_value;
    }

    private TextView getProviderValueFieldAfterPromoDiscount(MoneyTransferProvider.Quote.Field field) {

        View textElementTemplate = LayoutInflater
                .from(getContext())
                .inflate(R.layout
                        .item_money_transfer_provider_field_discounted_value_textview, null);

        TextView discountedValueTextView = (TextView) textElementTemplate;
        discountedValueTextView.setText(field.getFormattedValue());

        return discountedValueTextView;
    }

    /**
     * getDisclaimers must not return null, since size() is called on it. An empty list leaves the
     * text view untouched. Each entry is its id as a bold superscript, a space and its text, with
     * two line breaks between entries.
     */
    private void setupDisclaimersBottomText() {
        List<Disclaimer> disclaimersList = activity.getDisclaimers();
        int size = disclaimersList.size();
        if (size > 0) {
            TextView disclaimersTextview = view.findViewById(R.id.disclaimers_textview);
            String disclaimersText = "";
            int x = 0;
            for (Disclaimer disclaimer : disclaimersList) {
                if (x > 0) {
                    disclaimersText += "<br><br>";
                }
                disclaimersText += "<sup><small><b>" + disclaimer.getDisclaimerId() + "</b></sup></small> " + disclaimer.getText();
                x++;
            }
            disclaimersTextview.setText(Html.fromHtml(disclaimersText));
        }
    }

    /**
     * Replaces the quotes of every provider whose id matches, then hands the same list back to the
     * activity. The activity's provider list must not be null here.
     */
    public void updateDataObjectAfterDiscount(List<MoneyTransferProvider.Quote> quotes, int providerId) {
        List<MoneyTransferProvider> providers = activity.getMoneyTransferProviders();
        for (MoneyTransferProvider provider : providers) {
            if (provider.getProviderId() == providerId) {
                provider.setQuotes(quotes);
            }
        }
        activity.updateMoneyTransferProviders(providers);
    }

    /**
     * Selection is ignored while a workflow is loading or when the passport status is not VALID.
     * The card is stored so its loader and next button can be toggled later.
     */
    private void onProviderSelected(MoneyTransferProvider provider, View template) {
        if (!viewModel.getLoadingProvider() && viewModel.getPassportStatus() == PassportStatus.VALID) {
            viewModel.setChosenProviderView(template);
            activity.setProviderOptionsValues(provider);
            handleTelemarketerSalesRule(provider);
        }
    }

    /**
     * With a telemarketer sales rule, a modal is shown with the view model, whose
     * onTelemarketerSalesRuleReturn calls getProviderWorkflow. Without one, the workflow is
     * requested at once.
     */
    private void handleTelemarketerSalesRule(MoneyTransferProvider provider) {

        String cta = "CASH_PICKUP";

        if (provider.getTelemarketerSalesRule() != null) {
            CalvovioReusableModalHandler modalHandler = new CalvovioReusableModalHandler(
                    provider.getTelemarketerSalesRule(),
                    getContext(),
                    viewModel,
                    cta
            );
            modalHandler.presentActionModal();
        } else {
            getProviderWorkflow();
        }
    }

    /**
     * Does nothing when no card has been chosen. Otherwise it swaps the chosen card's next button
     * for its loader before the view model sends the request with the activity's chosen quote id.
     */
    public void getProviderWorkflow() {

        View activeProvider = viewModel.getChosenProviderView();

        if (activeProvider != null) {
            handleProviderViewLoadingState(activeProvider, true);
            viewModel.getWorkFlowForChosenProvider(activity.getChosenProviderQuoteId());
        }
    }

    /**
     * show true hides the next button and shows the loader, and false does the reverse.
     * activeProvider must be a card inflated from the provider item layout.
     */
    public void handleProviderViewLoadingState(View activeProvider, Boolean show) {

        ProgressBar loader = activeProvider.findViewById(R.id.getting_workflow_loader);
        FrameLayout nextButton = activeProvider.findViewById(R.id.next_button_content);

        if (show) {
            nextButton.setVisibility(View.GONE);
            loader.setVisibility(View.VISIBLE);
        } else {
            nextButton.setVisibility(View.VISIBLE);
            loader.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the workflow's field categories, fraud warning and user profile, with the remaining
     * nine arguments null, and then moves the activity to its next screen.
     */
    public void transitionToNextScreen(List<CalvovioFieldCategory> fieldCategories, String fraudWarning, UserProfile userProfile) {

        activity.setChosenProvidersWorkflow(
                fieldCategories,
                fraudWarning,
                userProfile,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        );
        activity.goToNextScreen();
    }
}
