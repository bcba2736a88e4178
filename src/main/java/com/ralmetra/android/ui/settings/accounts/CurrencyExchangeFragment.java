/*
 * Shows exchange and fee texts for a destination country and currency passed in the fragment
 * arguments, then starts bank-account editing for them. onCreateView inflates and binds the layout
 * to the injected view model and, only when arguments exist, calls setModelValues to copy the
 * bundle into the view model and fill three text views, and wires the confirm button. The click
 * handler reads those values back from the view model, so viewModel is the state shared between
 * both steps; viewModel and tracker must be injected before onCreateView runs.
 */
package com.ralmetra.android.ui.settings.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.Tracker;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCurrencyExchangeBinding;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.navigator.app.IntentExtKt;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;

import javax.inject.Inject;

public class CurrencyExchangeFragment extends LegacyBaseFragment {

    @Inject
    public CurrencyExchangeViewModel viewModel;

    @Inject
    Tracker tracker;

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent component) {
        component.injectCurrencyExchangeFragment(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_currency_exchange, container, false /*attachToRoot*/);

        // The layout binds to the same viewModel instance that setModelValues fills below.
        FragmentCurrencyExchangeBinding binding = DataBindingUtil.bind(rootView);
        binding.setViewModel(viewModel);
        viewModel.onViewCreated(this);

        setupToolbar(rootView);

        TextView topCurrencyExchangeText = rootView.findViewById(R.id.currency_exchange_top_text);
        TextView foreignExchangeText = rootView.findViewById(R.id.foreign_exchange_charge_text);
        TextView currencyExchangeText = rootView.findViewById(R.id.additional_serve_fee_text);

        Bundle currencyExchangeListBundle = getArguments();

        // Without arguments the texts stay as the layout and binding leave them and the confirm
        // button gets no listener.
        if (currencyExchangeListBundle != null) {

            setModelValues(currencyExchangeListBundle, topCurrencyExchangeText, foreignExchangeText, currencyExchangeText);

            Button confirmButton = rootView.findViewById(R.id.confirm_currency_exchange_info_button);

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    tracker.trackEvent("BankAccounts_NextConfirmExchange2");

                    Intent intent = new Intent(requireContext(), EditBankAccountActivity.class);
                    BankAccount bankAccount = new BankAccount();
                    bankAccount.beneficiary = new BankAccount.Beneficiary();
                    // These view-model values are only set when every bundle check in
                    // setModelValues passed; otherwise the account gets whatever the view model
                    // already held, while countryIso is always read straight from the bundle.
                    bankAccount.destinationCurrencyId = viewModel.getCurrencyId();
                    bankAccount.destinationCurrency = viewModel.getCurrencyIso();
                    bankAccount.destinationCountryIso = currencyExchangeListBundle.getString("countryIso");
                    bankAccount.destinationCountryId = viewModel.getCountryId();
                    bankAccount.destinationCountry = viewModel.getCountryName();
                    bankAccount.beneficiary.natureOfRelationshipTypeId = 1;

                    // The extra keys are literals that the started activity has to read under the
                    // same names.
                    intent.putExtra("extra_account", bankAccount);
                    intent.putExtra("adding_bank", true);

                    IntentExtKt.copyReturnToIntentExtraFrom(intent, requireActivity());

                    requireContext().startActivity(intent);
                }
            });


        }

        return rootView;
    }

    /**
     * @return {@link CurrencyExchangeFragment}
     */
    public static CurrencyExchangeFragment newInstance() {
        return new CurrencyExchangeFragment();
    }

    public void setModelValues(Bundle currencyExchangeListBundle, TextView topCurrencyExchangeText, TextView foreignExchangeText, TextView chargeExchangeText) {

        String countryName = currencyExchangeListBundle.getString("countryName");
        String currencyName = currencyExchangeListBundle.getString("currencyName");
        int countryId = currencyExchangeListBundle.getInt("countryId");
        int currencyId = currencyExchangeListBundle.getInt("currencyId");
        String currencyIso = currencyExchangeListBundle.getString("currencyCode");

        // All five values must be present and non-zero: Bundle.getInt returns 0 for a missing key,
        // so a bundle lacking countryId leaves the view model and every text view untouched.
        if (currencyName != null && countryName != null && currencyId != 0 && countryId != 0 && currencyIso != null) {
            viewModel.setCountryName(countryName);
            viewModel.setCurrencyName(currencyName);
            viewModel.setCountryId(countryId);
            viewModel.setCurrencyId(currencyId);
            viewModel.setCurrencyIso(currencyIso);
            viewModel.setTopText();
            viewModel.setForeignExchangeText();
            viewModel.setChargeText();
            // Only the top text goes through Html.fromHtml, so markup in it is rendered; the other
            // two are shown as plain strings.
            topCurrencyExchangeText.setText(Html.fromHtml(viewModel.getTopText()));
            foreignExchangeText.setText(viewModel.getForeignExchangeText());
            chargeExchangeText.setText(viewModel.getChargeText());

        }
    }

}
