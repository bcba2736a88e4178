/*
 * Backs the money-transfer details screen: it fetches one transaction's details through
 * ApiManager, pushes the results into the attached MoneyTransferDetailsFragment, and exposes
 * bindable flags for the layout (loading state, receipt button, pickup instructions). setFragment
 * must run before any fetch or cancel result arrives, since every callback calls into the
 * fragment. The transaction id stored by getTransactionDetails is the one cancelTransaction later
 * sends, and onViewDestroyed disposes both subscriptions.
 */
package com.ralmetra.android.ui.history;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay;
import com.ralmetra.android.network.models.AvailableAction;
import com.ralmetra.android.network.models.MoneyTransferCancelResponse;
import com.ralmetra.android.network.models.MoneyTransferTransactionDetails;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.DownloadPDF;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import kotlin.Unit;

public class MoneyTransferDetailsViewModel extends LegacyBaseViewModel {

    //region Properties.
    private final SessionManager sessionManager;
    private final ApiManager apiManager;
    private Disposable transactionFetchDisposable;
    private Disposable cancelTransaction;
    /**
     * Receipt link from the last successful fetch; null or empty means no receipt, which hides the
     * download button and makes downloadReceipt do nothing.
     */
    private String pdfUrl = "";
    /**
     * The reference number the screen shows (set by the fragment from the details' reference field),
     * which the clipboard copy puts; empty until the details have loaded.
     */
    private String referenceNumber = "";

    /**
     * Transaction id as text, written by getTransactionDetails (id 42 gives "42") and sent by
     * cancelTransaction; it stays empty if no fetch was started.
     */
    private String quoteIdForRetryRequest = "";
    /**
     * Screen that receives every result; the callbacks and the clipboard copy dereference it
     * without a null check.
     */
    private MoneyTransferDetailsFragment fragment;
    /**
     * Starts hidden and is flipped by onDisplayPickupInstructionsClicked.
     */
    @Bindable
    private Boolean displayPickupInstructions = false;
    /**
     * Starts shown and is only ever cleared, when a fetched receipt URL is null or empty.
     */
    @Bindable
    private Boolean displayDownloadReceipt = true;
    /**
     * Starts true and is cleared only by a successful fetch; a failure leaves it set and shows the
     * network modal instead.
     */
    @Bindable
    private Boolean loadingHistory = true;
    //endregion

    //region Initialization.
    public MoneyTransferDetailsViewModel(SessionManager sessionManager,
                                         ApiManager apiManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }
    //endregion

    //region Funcationality.
    public void getTransactionDetails(int transactionId,  String referenceNumber) {
        // Dispose any earlier fetch so a late response for a previous id cannot overwrite this
        // one's results.
        cancelTransactionFetch();
        quoteIdForRetryRequest = ""+transactionId;

        // Transport errors arrive as a Throwable in the second callback; server failures arrive
        // inside the Result passed to the first.
        transactionFetchDisposable = apiManager.getMoneyTransferTransactionDetails(transactionId, referenceNumber)
                .subscribe(this::onGetTransactionDetailsCompleted, this::onGetTransactionDetailsFailed);
    }

    @Override
    public void onViewDestroyed() {
        // Both subscriptions are dropped before the base teardown so no callback reaches the
        // fragment after its view is gone.
        cancelTransactionFetch();
        disposeCancelTransactionFetch();
        super.onViewDestroyed();
    }
    private void onGetTransactionDetailsCompleted(Result<MoneyTransferTransactionDetails> result) {
        result.doOnSuccess(d -> {

            // The cancel or refund section is built only when the transaction reports available
            // actions.
            if(d.component1() != null
                    && !d.component1().isEmpty()) {
                String availableActionTitle = "" ;
                String availableActionText =  "" ;
                String receiverFirstName =  "" ;
                String receiverLastName =  "" ;
                boolean displayCancelTransactionButton = true;
                // Each matching action overwrites the previous one, so the last "Cancel" or
                // "refund" action in the list decides title, text and flag; titles are matched
                // case-sensitively.
                for (AvailableAction availableAction: d.component1()) {
                    if(availableAction.getTitle().contains("Cancel")) {
                        availableActionTitle = availableAction.getTitle();
                        availableActionText = availableAction.getText();

                        // An action text that itself mentions cancel clears the flag, and the
                        // fragment (which reads it as "cancellation disabled") then offers the
                        // cancel; otherwise it offers contact support.
                        if(availableActionText.toLowerCase(Locale.ROOT).contains("cancel"))
                            displayCancelTransactionButton = false;
                    } else
                    if(availableAction.getTitle().contains("refund")){
                        availableActionTitle = availableAction.getTitle();
                        availableActionText = availableAction.getText();
                        // A refund action always sets the flag back to true.
                        displayCancelTransactionButton = true;
                    }

                    // The receiver name comes from the field labelled "receiver" in any letter
                    // case; this scan repeats for every action but gives the same result each
                    // time.
                    if(d.getDisplayFields() != null && !d.getDisplayFields().isEmpty())
                        for(MoneyTransferFieldsForDisplay moneyTransferFieldsForDisplay: d.getDisplayFields())
                        {
                            if(moneyTransferFieldsForDisplay.getLabel().toLowerCase(Locale.ROOT).equals("receiver"))
                                if(moneyTransferFieldsForDisplay.getFormattedValue() != null &&
                                !moneyTransferFieldsForDisplay.getFormattedValue().isEmpty()) {
                                    // Split on single spaces: "Ana Maria Lopez" gives first "Ana"
                                    // and last "Lopez" with the middle part dropped, while a
                                    // one-word name leaves both empty.
                                    String[] names = moneyTransferFieldsForDisplay.getFormattedValue().split(" ");
                                    if(names.length > 1) {
                                        receiverFirstName = names[0];
                                        receiverLastName = names[names.length - 1];
                                    }
                                }
                        }
                }

                // The fragment hears about cancellation only when a matching action supplied both
                // a non-empty title and text.
                if(!availableActionTitle.isEmpty() && !availableActionText.isEmpty())
                    fragment.setUpCancelTransaction(availableActionTitle, availableActionText,
                            displayCancelTransactionButton, receiverFirstName, receiverLastName);
            }
            // These run for every successful result, with or without actions.
            fragment.setupPickupInstructions(d.getPickupInstructionsSummary(), d.getPickupInstructions());
            fragment.setupTransactionFields(d.getDisplayFields());
            fragment.setupDisclaimerText(d.getDisclaimers());
            fragment.setProviderImage(d.getLogo(), d.getProviderId(), d.getProviderName());
            pdfUrl = d.getReceiptUrl();
            if(pdfUrl == null || pdfUrl.equals(""))
                setDisplayDownloadReceipt(false);

            setLoadingHistory(false);
            return Unit.INSTANCE;
        }).doOnFailure(e -> {
            onGetTransactionDetailsFailed(e);
            return Unit.INSTANCE;
        });
    }
    /**
     * Wraps a raw exception as a fatal failure so both error paths share one handler.
     */
    private void onGetTransactionDetailsFailed(Throwable e) {
        onGetTransactionDetailsFailed(new Result.Failure.Fatal(e));
    }

    private void onGetTransactionDetailsFailed(Result.Failure<?> failure) {
        fragment.displayNetworkFailureModal(failure);
    }
    //endregion

    //region Getters/Setters.
    public Boolean getDisplayPickupInstructions() {
        return displayPickupInstructions;
    }

    public void setDisplayPickupInstructions(Boolean displayPickupInstructions) {
        this.displayPickupInstructions = displayPickupInstructions;
        notifyPropertyChanged(BR.displayPickupInstructions);
    }

    /**
     * Toggles the bound flag; the Boolean field is unboxed here, so it must not be null.
     */
    public void onDisplayPickupInstructionsClicked(){
        setDisplayPickupInstructions(!displayPickupInstructions);
    }

    public Boolean getDisplayDownloadReceipt() {
        return displayDownloadReceipt;
    }

    public void setDisplayDownloadReceipt(Boolean displayDownloadReceipt) {
        this.displayDownloadReceipt = displayDownloadReceipt;
        notifyPropertyChanged(BR.displayDownloadReceipt);
    }

    public void downloadReceipt(){
        // Does nothing until a fetch supplied a receipt URL, or while no fragment is attached; the
        // file is saved as CashPickupReceipt.pdf.
        if(pdfUrl != null && !pdfUrl.equals("") && fragment != null) {
            DownloadPDF.receiptPDFDownloader(fragment.requireContext(), sessionManager,
                    Uri.parse(pdfUrl), "CashPickupReceipt.pdf");
        }

    }
    public void onClipboardCopyPressed(View view) {
        ClipboardManager clipboard = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever setReferenceNumber last stored, under the clip label "Reference number",
        // then confirms with a short toast.
        ClipData clip = ClipData.newPlainText("Reference number", referenceNumber);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.cash_pickup_success_copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setFragment(MoneyTransferDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public Boolean getLoadingHistory() {
        return loadingHistory;
    }

    public void setLoadingHistory(Boolean loadingHistory) {
        this.loadingHistory = loadingHistory;
        notifyPropertyChanged(BR.loadingHistory);
    }
    //endregion

    //region Helper Functionality


    private void cancelTransactionFetch() {
        // Can be called when nothing is pending; the field is cleared either way, so a second call
        // does nothing.
        if (transactionFetchDisposable != null) {
            transactionFetchDisposable.dispose();
        }
        transactionFetchDisposable = null;
    }

    private void disposeCancelTransactionFetch() {
        if (cancelTransaction != null) {
            cancelTransaction.dispose();
        }
        cancelTransaction = null;
    }


    //endregion

    public void cancelTransaction() {
        // Sends the id stored by the last getTransactionDetails call; the subscription is kept so
        // onViewDestroyed can dispose it.
        cancelTransaction = apiManager.cancelMoneyTransferTransaction(quoteIdForRetryRequest)
                .subscribe(this::onSuccessFullyCanceled, this::onCancelTransactionFailed);
    }

    /**
     * Transport errors end in the same cancellation-failed alert as a failed Result.
     */
    private void onCancelTransactionFailed(Throwable e) {
        setUpFailedAlert();
    }

    private void onSuccessFullyCanceled(Result<MoneyTransferCancelResponse> result){
        result.doOnSuccess(response -> {
            // On success the server's message is shown in the cancelled alert.
            fragment.setUpTransactionCancelledAlert(response.getMessage());
            return Unit.INSTANCE;
        }).doOnFailure(failure -> {
            fragment.setUpTransactionCancellationFailedAlert();
            return Unit.INSTANCE;
        });

    }


    private void setUpFailedAlert() {
        fragment.setUpTransactionCancellationFailedAlert();
    }
}
