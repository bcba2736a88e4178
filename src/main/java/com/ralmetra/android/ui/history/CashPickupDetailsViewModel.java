/*
 * Turns one Transaction.CashPickupDetails into display strings that the getters expose to data
 * binding, and opens the pickup locations link. setFragment must come before setCashPickupDetails,
 * which builds every string in one pass and tells the fragment whether to show the PDF button.
 * Until then, every string getter returns null.
 */
package com.ralmetra.android.ui.history;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralmetra.android.managers.ApiManager;
import com.ralmetra.android.managers.SessionManager;
import com.ralmetra.android.models.Transaction;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.utilities.CardUtils;
import com.ralmetra.android.utilities.Formatters;

import org.apache.commons.lang3.StringUtils;

public class CashPickupDetailsViewModel extends LegacyBaseViewModel {

  private final SessionManager sessionManager;
  private final ApiManager apiManager;
  /**
   * Set by the fragment; used for the PDF layout callback and as the context for starting the
   * chooser.
   */
  CashPickupDetailsFragment fragment;

  private String pin;
  private String status;
  private String date;
  private String sendAmount;
  private String receivingCountry;
  private String receiveAmount;
  private String rate;
  private String fee;
  private String receiverName;
  private String receiverMobileNumber;
  private String totalAmount;
  private String locationsPdfUrl;
  private String currencySymbol;

  Transaction.CashPickupDetails cashPickupDetails;
  public CashPickupDetailsViewModel(ApiManager apiManager, SessionManager sessionManager) {
    this.sessionManager = sessionManager;
    this.apiManager = apiManager;
  }

  public void setCashPickupDetails(Transaction.CashPickupDetails cashPickupDetails) {
    this.cashPickupDetails = cashPickupDetails;

    // The stored card's currency sets both the symbol on the send amount, fee and total, and the
    // left side of the rate text.
    String currCardCurrency = CardUtils.safeCurrencyCodeFor(sessionManager.getStoredCard());

    // Only "USD" maps to "$"; every other code gets the euro sign.
    if (currCardCurrency.equals("USD")) {
      currencySymbol = "$";
    } else {
      currencySymbol = "\u20ac";
    }

    pin = cashPickupDetails.getPin();

    status = cashPickupDetails.getStatus();

    date = cashPickupDetails.getFormattedDate();

    // "%.02f" keeps two decimals, so a send amount of 100.5 on a USD card becomes "$100.50".
    String formattedSendAmount = String.format("%.02f", cashPickupDetails.getSendAmount());
    sendAmount = currencySymbol + formattedSendAmount;

    receivingCountry = cashPickupDetails.getDestinationCountry().getName();

    receiveAmount = Formatters.formatCurrencyAsNumberWithCode(cashPickupDetails.getReceiveAmount(),
        cashPickupDetails.getDestinationCurrency().getCode());

    // For example, a USD card, rate 17.25 and destination code MXN give "1 USD = 17.25 MXN".
    rate = "1 " + currCardCurrency + " = " +
        String.format("%.02f", cashPickupDetails.getFxRate()) +
        " " + cashPickupDetails.getDestinationCurrency().getCode();

    String formattedFee = String.format("%.02f", cashPickupDetails.getFee());
    fee = currencySymbol + formattedFee;

    locationsPdfUrl = cashPickupDetails.getLocationsUrlPdf();
    // StringUtils.isEmpty is true for both null and "", so only a non-empty URL shows the button.
    Boolean shouldShowLocationsButton = StringUtils.isEmpty(locationsPdfUrl) ? false : true;

    fragment.handlePdf(shouldShowLocationsButton);

    receiverName = cashPickupDetails.getReceiverName();

    receiverMobileNumber = cashPickupDetails.getReceiverMobileNumber();

    // The raw doubles are added before rounding: a 100.0 send amount plus a 2.5 fee gives
    // "$102.50".
    Double formattedTotal = cashPickupDetails.getSendAmount() +
        cashPickupDetails.getFee();

    totalAmount = currencySymbol + String.format("%.02f", formattedTotal);
  }

  public void setFragment(CashPickupDetailsFragment fragment) {
    this.fragment = fragment;
  }

  public String getPin() {
    return pin;
  }

  public String getStatus() {
    return status;
  }

  public String getDate() {
    return date;
  }

  public String getSendAmount() {
    return sendAmount;
  }

  public String getReceivingCountry() {
    return receivingCountry;
  }

  public String getReceiveAmount() {
    return receiveAmount;
  }

  public String getRate() {
    return rate;
  }

  public String getFee() {
    return fee;
  }

  public String getReceiverName() {
    return receiverName;
  }

  public String getReceiverMobileNumber() {
    return receiverMobileNumber;
  }

  public String getTotalAmount() {
    return totalAmount;
  }

  /**
   * The view parameter is not read. The chooser targets whatever URL setCashPickupDetails stored.
   */
  public void getLocationsPDF(View view) {
    Intent target = new Intent(Intent.ACTION_VIEW);
    if (locationsPdfUrl != null) {
      // Without a URL, the chooser gets a view intent that carries no data.
      target.setDataAndType(Uri.parse(locationsPdfUrl), "text/html");
    }
    Intent intent = Intent.createChooser(target, "Open PDF with:");
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // The context comes from the fragment, so the fragment must still be attached when this runs.
    fragment.getContext().startActivity(intent);
  }
}
