/*
 * Runs the bank transfer flow as a stack of fragments in R.id.fragment_container, reacting to each
 * fragment's listener callback by updating one shared BankTransfer model and pushing the next
 * screen. Control moves from account selection to details, exchange rates, terms, summary and
 * confirmation. Each step is pushed under a named back-stack entry, so later steps can pop back to
 * it by name. The injected bankTransfer is the shared state: account selection resets part of it,
 * later steps fill in the rate and the terms flag, and starting another transfer clears it.
 * Analytics events are logged when an account is selected and when a quote is selected.
 */
package com.ralmetra.android.ui.transfer.bank;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.core.Error;
import com.ralmetra.android.dagger.components.ActivityComponent;
import com.ralmetra.android.models.BankAccount;
import com.ralmetra.android.models.BankTransfer;
import com.ralmetra.android.models.ExchangeRateItem;
import com.ralmetra.android.models.ExchangeRateItemListWrapper;
import com.ralmetra.android.ui.transfer.DoTransferActivity;
import com.ralmetra.android.utilities.Formatters;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import javax.inject.Inject;

/**
 * Listener for six fragments of the flow; each callback below either pushes the next screen, pops
 * the back stack or finishes the activity.
 */
public class BankTransferActivity extends DoTransferActivity
        implements
        BankTransferFragment.IBankTransferListener,
        BankTransferDetailsFragment.IBankTransferDetailsListener,
        ExchangeRatesFragment.IExchangeRatesListener,
        BankTransferTermsFragment.ItransferTermListener,
        BankTransferSummaryFragment.IBankTransferSummaryListener,
        BankTransferConfirmationFragment.IBankTransferConfirmationListener {

    // create transfer
    @Inject
    BankTransfer bankTransfer;

    /**
     * Assigned by BankTransferActivity_MembersInjector and used only to log events; it stays null
     * until inject() has run.
     */
    @Inject
    public FirebaseAnalyticsUtil firebaseAnalyticsUtil;

    /**
     * Hands this activity to the Dagger component, which sets bankTransfer, firebaseAnalyticsUtil
     * and the base-class fields through the members injector.
     */
    @Override
    protected void inject(ActivityComponent component) {
        component.injectBankTransferActivity(this);
    }

    /**
     * Starting point of each pass through the flow. It clears the amount, purpose and chosen rate
     * left from an earlier pass, so the details screen starts blank. It then records the account,
     * logs the destination and pushes the details screen under "bank_details", the entry that
     * onTransferDetailsError pops back to.
     */
    @Override
    public void onBankAccountSelected(BankAccount bankAccount) {
        // initialize
        bankTransfer.amount = 0D;
        bankTransfer.purposeOfPayment = 0;
        bankTransfer.purposeOfPaymentCustom = null;
        bankTransfer.exchangeRate = null;

        // retain selected bank account
        bankTransfer.account = bankAccount;

        // go to bank account details fragment
        BankTransferDetailsFragment fragment = BankTransferDetailsFragment.newInstance(bankTransfer);

        // Only the destination country and currency go into the event, not the account itself.
        Bundle eventParams = new Bundle();
        eventParams.putString("destination_country", bankAccount.destinationCountry);
        eventParams.putString("destination_currency", bankAccount.destinationCurrency);
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("bank_transfer_bank_account_selected", eventParams);

        // The four animations are enter, exit, pop-enter and pop-exit, so going back slides the
        // opposite way; every push in this class uses the same set.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right)
                .addToBackStack("bank_details")
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /*
    ====
    BankTransferDetailsFragment.IBankTransferDetailsListener
    ====
     */
    // go from transfer details to exchange rates
    @Override
    public void onSubmit(final BankTransfer bankTransfer, final List<ExchangeRateItem> items) {
        // store model
        this.bankTransfer = bankTransfer;

        // The rates screen gets the model just stored plus the quote list supplied by the details
        // step; it is pushed as "exchange_rates", so popping the terms screen returns here.
        ExchangeRatesFragment fragment = ExchangeRatesFragment.newInstance(bankTransfer, items);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right)
                .addToBackStack("exchange_rates")
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /*
    ====
    ExchangeRatesFragment.IExchangeRatesListener
    ====
     */

    @Override
    public void onExchangeRateSelected(ExchangeRateItemListWrapper wrapper) {
        // The chosen quote is stored on the shared model before any screen is built, so the terms
        // and summary steps read it from bankTransfer.
        bankTransfer.exchangeRate = wrapper.getItem();
        ExchangeRateItem rateItem = wrapper.getItem();

        Bundle eventParams = new Bundle();
        // The provider name comes from getReferenceHashmap(), keyed by the reference id parsed as
        // an integer; an id missing from the map logs "Unknown", and a null id leaves the key out.
        if (rateItem.getProviderReferenceId() != null) {
            eventParams.putString("remittance_service_provider", getReferenceHashmap().containsKey(Integer.parseInt(rateItem.getProviderReferenceId())) ?
                    getReferenceHashmap().get(Integer.parseInt(rateItem.getProviderReferenceId())) : "Unknown");
        }
        // String concatenation turns a null fee into the text "null" instead of skipping the key.
        eventParams.putString("exchange_rate", rateItem.getExchangeRate().getRate() + "");
        eventParams.putString("transfer_fee", rateItem.getFeeAmount() + "");
        if (rateItem.getFeeAmount() != null) {
            // Total cost is fee plus sent amount, formatted with the sender currency suffix; for
            // example, a fee of 4.99 and an amount of 100 log 104.99.
            eventParams.putString("total_cost", Formatters.formatCurrencyWithSuffix(rateItem.getFeeAmount() + wrapper.getAmount(), wrapper.getMyCurrency()));
        }
        eventParams.putString("receive_amount", rateItem.getBeneficiaryReceives());
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("bank_transfer_quote_selected", eventParams);

        // Only quotes where isDoddFrank() is true open the terms screen; for other quotes this
        // callback stores the rate and logs the event but pushes nothing.
        if (rateItem.isDoddFrank()) {
            // show terms
            BankTransferTermsFragment fragment = BankTransferTermsFragment.newInstance(bankTransfer);
            getSupportFragmentManager()
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_right,
                            R.anim.slide_out_left,
                            R.anim.slide_in_left,
                            R.anim.slide_out_right)
                    .addToBackStack("transfer_terms")
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    /**
     * Cancelling on the rates screen ends the whole flow, not just that step.
     */
    @Override
    public void onCancelExchangeRates() {
        // finish
        finish();
    }

    /*
    ====
    BankTransferTermsFragment.ItransferTermListener
    ====
     */
    @Override
    public void onAccept(BankTransfer transfer) {
        // Only the terms flag is copied from the fragment's transfer; every other field of the
        // shared model keeps its earlier value.
        bankTransfer.termsAccepted = transfer.termsAccepted;

        // The summary is pushed as "transfer_summary" on top of the terms screen.
        BankTransferSummaryFragment fragment = BankTransferSummaryFragment.newInstance(bankTransfer);
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right)
                .addToBackStack("transfer_summary")
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * Pops only the top entry, the terms screen, which returns to the rates list with the chosen
     * rate still on the model.
     */
    @Override
    public void onCancel() {
        // go back to exchange rates
        getSupportFragmentManager().popBackStack();
    }

    /*
    ====
    BankTransferSummaryFragment.IBankTransferSummaryListener
    ====
     */

    @Override
    public void onTransferDetailsError(Error error) {
        // popBackStackImmediate with flag 0 removes the entries above "bank_details" but keeps
        // that entry, and it runs synchronously, so the lookup below already sees the result.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // pop to bank details fragment
        fragmentManager.popBackStackImmediate("bank_details", 0);

        // get bank details fragment
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // If the pop did not leave the details fragment in the container, for example because no
        // "bank_details" entry exists, the error is not shown.
        if (fragment instanceof BankTransferDetailsFragment) {
            ((BankTransferDetailsFragment) fragment).showErrorMessageFor(error);
        }
    }

    /**
     * Uses the transfer passed from the summary step; it is not written back into the shared
     * model.
     */
    @Override
    public void onTransferComplete(final BankTransfer transfer) {
        try {
            BankTransferConfirmationFragment fragment = BankTransferConfirmationFragment.newInstance(transfer);
            // Skips navigation once the activity is finishing. commitAllowingStateLoss lets the
            // commit run even after state was saved, at the cost of losing this transaction if the
            // activity is later restored.
            if (!isFinishing()) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_right,
                                R.anim.slide_out_left,
                                R.anim.slide_in_left,
                                R.anim.slide_out_right)
                        .addToBackStack("transfer_confirmation")
                        .replace(R.id.fragment_container, fragment)
                        .commitAllowingStateLoss();
            }
        } catch (Exception e) {
            // Any failure while building or committing the fragment is logged and sent to
            // Crashlytics instead of crashing, so the current screen stays shown.
            Log.e("exception", "Exception occurred during onTransferComplete() in BankTransferActivity == " + e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onMakeAnotherTransfer() {
        // reset the model fields
        BankTransfer model = this.bankTransfer;
        // Clears the fields the flow fills, including the transaction number and rate timing, so
        // the next pass reuses the same model instance from a clean state.
        model.account = null;
        model.amount = 0D;
        model.exchangeRate = null;
        model.exchangeRatesStartTime = 0L;
        model.transactionNumber = null;
        model.termsAccepted = false;
        model.purposeOfPayment = 0;
        model.purposeOfPaymentCustom = null;

        // pop everything upto BankTransferFragment
        FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(0);
        // Entry 0 is the oldest back-stack entry; popping it inclusively removes every pushed step
        // and shows what was in the container before the first push, and
        // executePendingTransactions applies that at once.
        getSupportFragmentManager().popBackStack(entry.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void onDone() {
        // Closes the flow from the confirmation screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
