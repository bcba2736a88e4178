/*
 * Holds the bindable state for the cash pickup success screen and performs its receipt download
 * and reference-number copy. The fragment gives it the PDF URL, the reference number and a
 * reference to itself. The two display flags notify data binding through BR ids whenever they
 * change, and the download and clipboard actions reach Android services through the stored
 * fragment.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.ralmetra.android.BR;
import com.ralmetra.android.R;
import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.DownloadPDF;

public class SuccessViewModel extends LegacyBaseViewModel {

    private SessionManager sessionManager;
    private ApiManager apiManager;
    private String pdfUrl = "";
    private String referenceNumber ="";
    private SuccessFragment fragment;
    /**
     * Starts hidden, and onDisplayPickupInstructionsClicked flips it on each tap.
     */
    @Bindable private Boolean displayPickupInstructions = false;
    /**
     * Starts true, so the download button shows until setPdfUrl is called with a null or empty
     * URL.
     */
    @Bindable private Boolean displayDownloadReceipt = true;

    public SuccessViewModel(SessionManager sessionManager, ApiManager apiManager) {
        this.sessionManager = sessionManager;
        this.apiManager = apiManager;
    }

    public Boolean getDisplayPickupInstructions() {
        return displayPickupInstructions;
    }

    public void setDisplayPickupInstructions(Boolean displayPickupInstructions) {
        this.displayPickupInstructions = displayPickupInstructions;
        notifyPropertyChanged(BR.displayPickupInstructions);
    }

    public void onDisplayPickupInstructionsClicked() {
        setDisplayPickupInstructions(!displayPickupInstructions);
    }

    public void setPdfUrl(String pdfUrl) {
        if( pdfUrl != null && !pdfUrl.equals("")) {
            // A valid URL shows the download button.
            // displayDownloadReceipt is set to true in that case.
            setDisplayDownloadReceipt(true);
        }
        else {
            setDisplayDownloadReceipt(false);
        }
        this.pdfUrl = pdfUrl;
    }

    public void setFragment(SuccessFragment fragment) {
        this.fragment = fragment;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void downloadReceipt() {
        // Does nothing without a URL or a fragment. Otherwise the receipt is saved as
        // CashPickupReceipt.pdf, with the session manager passed to the downloader.
        if (pdfUrl != null && !pdfUrl.isEmpty() && fragment != null) {
            DownloadPDF.receiptPDFDownloader(fragment.requireContext(), sessionManager, Uri.parse(pdfUrl), "CashPickupReceipt.pdf");
        }
    }

    public Boolean getDisplayDownloadReceipt() {
        return displayDownloadReceipt;
    }

    public void setDisplayDownloadReceipt(Boolean displayDownloadReceipt) {
        this.displayDownloadReceipt = displayDownloadReceipt;
        notifyPropertyChanged(BR.displayDownloadReceipt);
    }

    public void onClipboardCopyPressed(View view) {
        // Requires that setFragment has run and the fragment is attached. The copied value is
        // whatever setReferenceNumber last stored, which is empty by default.
        ClipboardManager clipboard = (ClipboardManager) fragment.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Reference number", referenceNumber);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.cash_pickup_success_copied_to_clipboard),
                Toast.LENGTH_SHORT).show();
    }
}
