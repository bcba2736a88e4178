/*
 * Looks up the data-binding class for each of this module's layouts. Given an R.layout id and an
 * inflated root view, it returns the matching ViewDataBinding after checking the root view's tag.
 * getDataBinder maps the resource id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP,
 * then picks one of two switch methods with (id - 1) / 50; each case compares the tag string and
 * either builds the binding or throws. getLayoutId goes the other way, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding property id
 * into its name through InnerBrLookup. All three tables are filled in static initializers before
 * any lookup reads them, and after that they are only read.
 */
package com.ralmetra.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmetra.android.databinding.ActivityDocumentsBindingImpl;
import com.ralmetra.android.databinding.FragmentAccountBankBindingImpl;
import com.ralmetra.android.databinding.FragmentAccountBeneficiaryBindingImpl;
import com.ralmetra.android.databinding.FragmentAccountIntermediaryBankBindingImpl;
import com.ralmetra.android.databinding.FragmentBankAccountsBindingImpl;
import com.ralmetra.android.databinding.FragmentCurrencyExchangeBindingImpl;
import com.ralmetra.android.databinding.FragmentDashboardBindingImpl;
import com.ralmetra.android.databinding.FragmentForgotPasswordBindingImpl;
import com.ralmetra.android.databinding.FragmentResetPasswordBindingImpl;
import com.ralmetra.android.databinding.FragmentSecurityQuestionBindingImpl;
import com.ralmetra.android.databinding.FragmentTransferBindingImpl;
import com.ralmetra.android.databinding.FragmentMyCardBindingImpl;
import com.ralmetra.android.databinding.ItemBankAccountSettingsBindingImpl;
import com.ralmetra.android.databinding.ItemDocumentBindingImpl;
import com.ralmetra.android.databinding.ActivityConfirmationBindingImpl;
import com.ralmetra.android.databinding.ActivityDestinationPickerBindingImpl;
import com.ralmetra.android.databinding.ActivityNotificationsBindingImpl;
import com.ralmetra.android.databinding.ActivityTimestampPickerBindingImpl;
import com.ralmetra.android.databinding.ActivityTransferCompleteBindingImpl;
import com.ralmetra.android.databinding.FragmentBankTransferBindingImpl;
import com.ralmetra.android.databinding.FragmentBankTransferConfirmationBindingImpl;
import com.ralmetra.android.databinding.FragmentBankTransferDetailsBindingImpl;
import com.ralmetra.android.databinding.FragmentBankTransferSummaryBindingImpl;
import com.ralmetra.android.databinding.FragmentCardTransferBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupCountryAndAmountRevisedBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupDetailsBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupFraudWarningBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupPayoutNetworksBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupProviderOptionsBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupReceiverInformationRevisedBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupReviewBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupSenderInformationBindingImpl;
import com.ralmetra.android.databinding.FragmentCashPickupSuccessRevisedBindingImpl;
import com.ralmetra.android.databinding.FragmentChangePinConfirmNewPinBindingImpl;
import com.ralmetra.android.databinding.FragmentChangePinEnterCurrentPinBindingImpl;
import com.ralmetra.android.databinding.FragmentChangePinEnterNewPinBindingImpl;
import com.ralmetra.android.databinding.FragmentChangePinForgotPinBindingImpl;
import com.ralmetra.android.databinding.FragmentChangePinPinChangedSuccessfullyBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentAccountBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentCardBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentCommunicationBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentCompleteBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentPersonalBindingImpl;
import com.ralmetra.android.databinding.FragmentEnrollmentSecurityBindingImpl;
import com.ralmetra.android.databinding.FragmentExchangeRatesBindingImpl;
import com.ralmetra.android.databinding.FragmentHistoryBindingImpl;
import com.ralmetra.android.databinding.FragmentLegacySupportCreateTicketBindingImpl;
import com.ralmetra.android.databinding.FragmentLegacySupportTabBindingImpl;
import com.ralmetra.android.databinding.FragmentMoneyTransferTransactionDetailsBindingImpl;
import com.ralmetra.android.databinding.FragmentSettingsBindingImpl;
import com.ralmetra.android.databinding.FragmentSupportBindingImpl;
import com.ralmetra.android.databinding.FragmentSupportChatBindingImpl;
import com.ralmetra.android.databinding.FragmentSupportConfirmationBindingImpl;
import com.ralmetra.android.databinding.FragmentTopupCompleteBindingImpl;
import com.ralmetra.android.databinding.FragmentTopupOperatorBindingImpl;
import com.ralmetra.android.databinding.FragmentTopupPhoneBindingImpl;
import com.ralmetra.android.databinding.FragmentTopupProductsBindingImpl;
import com.ralmetra.android.databinding.FragmentTopupReviewBindingImpl;
import com.ralmetra.android.databinding.FragmentTransferTermsBindingImpl;
import com.ralmetra.android.databinding.FragmentWageStatementsBindingImpl;
import com.ralmetra.android.databinding.ItemBankAccountBindingImpl;
import com.ralmetra.android.databinding.ItemBankAccountDirectPayBindingImpl;
import com.ralmetra.android.databinding.ItemCommPreferenceBindingImpl;
import com.ralmetra.android.databinding.ItemExchangeRateBindingImpl;
import com.ralmetra.android.databinding.ItemMoneyTransferBindingImpl;
import com.ralmetra.android.databinding.ItemNoTransactionsBindingImpl;
import com.ralmetra.android.databinding.ItemNotificationBindingImpl;
import com.ralmetra.android.databinding.ItemSavedAccountBindingImpl;
import com.ralmetra.android.databinding.ItemSecurityImageBindingImpl;
import com.ralmetra.android.databinding.ItemSupportingDocBindingImpl;
import com.ralmetra.android.databinding.ItemTopupProductBindingImpl;
import com.ralmetra.android.databinding.ItemTopupTransactionFieldBindingImpl;
import com.ralmetra.android.databinding.ItemTransactionBindingImpl;
import com.ralmetra.android.databinding.ItemTransactionHeaderBindingImpl;
import com.ralmetra.android.databinding.ViewBankAccountBindingImpl;
import com.ralmetra.android.databinding.ViewCardTransferBindingImpl;
import com.ralmetra.android.databinding.ViewToolbarBindingImpl;
import com.ralmetra.android.databinding.ViewToolbarIconBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear in four places that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the block method its constant selects, and a tag entry in
 * InnerLayoutIdLookup. Without the lookup put, getDataBinder returns null. With a put but no case,
 * it also returns null, after the tag null check. If a case's tag string differs from the inflated
 * view's tag, IllegalArgumentException is thrown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run 1..81 (33 and 34, the forgot-username layouts whose view model no longer
   * exists, are unused). The block split in getDataBinder depends on that: ids 1..50 are handled by
   * block 0 and ids 51..81 by block 1. A 0 id is not allowed because 0 is the
   * lookup miss value.
   */
  private static final int LAYOUT_ACTIVITYCONFIRMATION = 1;

  /**
   * A constant's value only has to be unique, positive and on the correct side of the 50 boundary
   * for the block method that holds its case. Its position in the list does not matter to any
   * lookup.
   */
  private static final int LAYOUT_ACTIVITYDESTINATIONPICKER = 2;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 3;

  private static final int LAYOUT_ACTIVITYTIMESTAMPPICKER = 4;

  private static final int LAYOUT_ACTIVITYTRANSFERCOMPLETE = 5;

  /**
   * Fragment ids from 6 through 49 all route to block 0, because (6 - 1) / 50 and (49 - 1) / 50
   * both give 0.
   */
  private static final int LAYOUT_FRAGMENTBANKTRANSFER = 6;

  private static final int LAYOUT_FRAGMENTBANKTRANSFERCONFIRMATION = 7;

  private static final int LAYOUT_FRAGMENTBANKTRANSFERDETAILS = 8;

  private static final int LAYOUT_FRAGMENTBANKTRANSFERSUMMARY = 9;

  private static final int LAYOUT_FRAGMENTCARDTRANSFER = 10;

  private static final int LAYOUT_FRAGMENTCASHPICKUPCOUNTRYANDAMOUNTREVISED = 11;

  private static final int LAYOUT_FRAGMENTCASHPICKUPDETAILS = 12;

  private static final int LAYOUT_FRAGMENTCASHPICKUPFRAUDWARNING = 13;

  private static final int LAYOUT_FRAGMENTCASHPICKUPPAYOUTNETWORKS = 14;

  private static final int LAYOUT_FRAGMENTCASHPICKUPPROVIDEROPTIONS = 15;

  private static final int LAYOUT_FRAGMENTCASHPICKUPRECEIVERINFORMATIONREVISED = 16;

  private static final int LAYOUT_FRAGMENTCASHPICKUPREVIEW = 17;

  private static final int LAYOUT_FRAGMENTCASHPICKUPSENDERINFORMATION = 18;

  private static final int LAYOUT_FRAGMENTCASHPICKUPSUCCESSREVISED = 19;

  /**
   * The change-PIN layouts take 20..24 and the enrollment layouts 25..31. All are still below 50,
   * so every one of their cases must stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPINCONFIRMNEWPIN = 20;

  private static final int LAYOUT_FRAGMENTCHANGEPINENTERCURRENTPIN = 21;

  private static final int LAYOUT_FRAGMENTCHANGEPINENTERNEWPIN = 22;

  private static final int LAYOUT_FRAGMENTCHANGEPINFORGOTPIN = 23;

  private static final int LAYOUT_FRAGMENTCHANGEPINPINCHANGEDSUCCESSFULLY = 24;

  private static final int LAYOUT_FRAGMENTENROLLMENT = 25;

  private static final int LAYOUT_FRAGMENTENROLLMENTACCOUNT = 26;

  private static final int LAYOUT_FRAGMENTENROLLMENTCARD = 27;

  private static final int LAYOUT_FRAGMENTENROLLMENTCOMMUNICATION = 28;

  private static final int LAYOUT_FRAGMENTENROLLMENTCOMPLETE = 29;

  private static final int LAYOUT_FRAGMENTENROLLMENTPERSONAL = 30;

  private static final int LAYOUT_FRAGMENTENROLLMENTSECURITY = 31;

  private static final int LAYOUT_FRAGMENTEXCHANGERATES = 32;

  /**
   * No constant takes 33 or 34. If a new layout reuses either value, its case must go in
   * internalGetViewDataBinding0, because (33 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTHISTORY = 35;

  private static final int LAYOUT_FRAGMENTLEGACYSUPPORTCREATETICKET = 36;

  private static final int LAYOUT_FRAGMENTLEGACYSUPPORTTAB = 37;

  private static final int LAYOUT_FRAGMENTMONEYTRANSFERTRANSACTIONDETAILS = 38;

  private static final int LAYOUT_FRAGMENTSETTINGS = 39;

  private static final int LAYOUT_FRAGMENTSUPPORT = 40;

  private static final int LAYOUT_FRAGMENTSUPPORTCHAT = 41;

  private static final int LAYOUT_FRAGMENTSUPPORTCONFIRMATION = 42;

  private static final int LAYOUT_FRAGMENTTOPUPCOMPLETE = 43;

  private static final int LAYOUT_FRAGMENTTOPUPOPERATOR = 44;

  private static final int LAYOUT_FRAGMENTTOPUPPHONE = 45;

  private static final int LAYOUT_FRAGMENTTOPUPPRODUCTS = 46;

  private static final int LAYOUT_FRAGMENTTOPUPREVIEW = 47;

  private static final int LAYOUT_FRAGMENTTRANSFERTERMS = 48;

  private static final int LAYOUT_FRAGMENTWAGESTATEMENTS = 49;

  /**
   * 50 is the last id routed to block 0, since (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1. Changing
   * this value to 51 without moving its case into internalGetViewDataBinding1 would make
   * getDataBinder return null for item_bank_account.
   */
  private static final int LAYOUT_ITEMBANKACCOUNT = 50;

  /**
   * First id of block 1. Its case lives in internalGetViewDataBinding1 even though its layout sits
   * beside item_bank_account in the list.
   */
  private static final int LAYOUT_ITEMBANKACCOUNTDIRECTPAY = 51;

  private static final int LAYOUT_ITEMCOMMPREFERENCE = 52;

  private static final int LAYOUT_ITEMEXCHANGERATE = 53;

  private static final int LAYOUT_ITEMMONEYTRANSFER = 54;

  private static final int LAYOUT_ITEMNOTRANSACTIONS = 55;

  private static final int LAYOUT_ITEMNOTIFICATION = 56;

  private static final int LAYOUT_ITEMSAVEDACCOUNT = 57;

  private static final int LAYOUT_ITEMSECURITYIMAGE = 58;

  private static final int LAYOUT_ITEMSUPPORTINGDOC = 59;

  private static final int LAYOUT_ITEMTOPUPPRODUCT = 60;

  private static final int LAYOUT_ITEMTOPUPTRANSACTIONFIELD = 61;

  private static final int LAYOUT_ITEMTRANSACTION = 62;

  private static final int LAYOUT_ITEMTRANSACTIONHEADER = 63;

  /**
   * The view layouts 64..67 also route to block 1. Their cases sit in internalGetViewDataBinding1
   * just before those for ids 68 and up.
   */
  private static final int LAYOUT_VIEWBANKACCOUNT = 64;

  private static final int LAYOUT_VIEWCARDTRANSFER = 65;

  private static final int LAYOUT_VIEWTOOLBAR = 66;

  private static final int LAYOUT_VIEWTOOLBARICON = 67;

  // Layouts with binding classes that live screens inflate, registered after the generated 67.
  private static final int LAYOUT_ACTIVITYDOCUMENTS = 68;

  /**
   * Values 69..79 are fragment layouts and 80..81 are item layouts. All are above 50, so their
   * cases belong in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTBANK = 69;

  private static final int LAYOUT_FRAGMENTACCOUNTBENEFICIARY = 70;

  private static final int LAYOUT_FRAGMENTACCOUNTINTERMEDIARYBANK = 71;

  private static final int LAYOUT_FRAGMENTBANKACCOUNTS = 72;

  private static final int LAYOUT_FRAGMENTCURRENCYEXCHANGE = 73;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 74;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 75;

  private static final int LAYOUT_FRAGMENTMYCARD = 76;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 77;

  private static final int LAYOUT_FRAGMENTSECURITYQUESTION = 78;

  private static final int LAYOUT_FRAGMENTTRANSFER = 79;

  private static final int LAYOUT_ITEMBANKACCOUNTSETTINGS = 80;

  /**
   * 81 is the highest id. New ids up to 100 still route to block 1, since (100 - 1) / 50 = 1. Id
   * 101 would compute block 2, which getDataBinder's switch does not handle, so it would return
   * null until a third block method and a case for it are added.
   */
  private static final int LAYOUT_ITEMDOCUMENT = 81;

  /**
   * Initial capacity 79 equals the number of layouts, one entry per put below. Each key is an
   * R.layout resource id and each value is the matching internal constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // The switches never use the resource id itself, only the mapped constant, so the split by 50
    // works however large the resource ids are. A layout whose put is missing maps to 0, and
    // getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation, LAYOUT_ACTIVITYCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_destination_picker, LAYOUT_ACTIVITYDESTINATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timestamp_picker, LAYOUT_ACTIVITYTIMESTAMPPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_complete, LAYOUT_ACTIVITYTRANSFERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer, LAYOUT_FRAGMENTBANKTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer_confirmation, LAYOUT_FRAGMENTBANKTRANSFERCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer_details, LAYOUT_FRAGMENTBANKTRANSFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_transfer_summary, LAYOUT_FRAGMENTBANKTRANSFERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_transfer, LAYOUT_FRAGMENTCARDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_country_and_amount_revised, LAYOUT_FRAGMENTCASHPICKUPCOUNTRYANDAMOUNTREVISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_details, LAYOUT_FRAGMENTCASHPICKUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_fraud_warning, LAYOUT_FRAGMENTCASHPICKUPFRAUDWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_payout_networks, LAYOUT_FRAGMENTCASHPICKUPPAYOUTNETWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_provider_options, LAYOUT_FRAGMENTCASHPICKUPPROVIDEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_receiver_information_revised, LAYOUT_FRAGMENTCASHPICKUPRECEIVERINFORMATIONREVISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_review, LAYOUT_FRAGMENTCASHPICKUPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_sender_information, LAYOUT_FRAGMENTCASHPICKUPSENDERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cash_pickup_success_revised, LAYOUT_FRAGMENTCASHPICKUPSUCCESSREVISED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_confirm_new_pin, LAYOUT_FRAGMENTCHANGEPINCONFIRMNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_enter_current_pin, LAYOUT_FRAGMENTCHANGEPINENTERCURRENTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_enter_new_pin, LAYOUT_FRAGMENTCHANGEPINENTERNEWPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_forgot_pin, LAYOUT_FRAGMENTCHANGEPINFORGOTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin_pin_changed_successfully, LAYOUT_FRAGMENTCHANGEPINPINCHANGEDSUCCESSFULLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment, LAYOUT_FRAGMENTENROLLMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_account, LAYOUT_FRAGMENTENROLLMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_card, LAYOUT_FRAGMENTENROLLMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_communication, LAYOUT_FRAGMENTENROLLMENTCOMMUNICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_complete, LAYOUT_FRAGMENTENROLLMENTCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_personal, LAYOUT_FRAGMENTENROLLMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enrollment_security, LAYOUT_FRAGMENTENROLLMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exchange_rates, LAYOUT_FRAGMENTEXCHANGERATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_support_create_ticket, LAYOUT_FRAGMENTLEGACYSUPPORTCREATETICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_legacy_support_tab, LAYOUT_FRAGMENTLEGACYSUPPORTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_transfer_transaction_details, LAYOUT_FRAGMENTMONEYTRANSFERTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_chat, LAYOUT_FRAGMENTSUPPORTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support_confirmation, LAYOUT_FRAGMENTSUPPORTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_complete, LAYOUT_FRAGMENTTOPUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_operator, LAYOUT_FRAGMENTTOPUPOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_phone, LAYOUT_FRAGMENTTOPUPPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_products, LAYOUT_FRAGMENTTOPUPPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_review, LAYOUT_FRAGMENTTOPUPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer_terms, LAYOUT_FRAGMENTTRANSFERTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wage_statements, LAYOUT_FRAGMENTWAGESTATEMENTS);
    // Last put whose value, 50, still routes to block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account, LAYOUT_ITEMBANKACCOUNT);
    // From here on each value is 51 or higher, so its binding is built in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account_direct_pay, LAYOUT_ITEMBANKACCOUNTDIRECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comm_preference, LAYOUT_ITEMCOMMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange_rate, LAYOUT_ITEMEXCHANGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_transfer, LAYOUT_ITEMMONEYTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_transactions, LAYOUT_ITEMNOTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_saved_account, LAYOUT_ITEMSAVEDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_image, LAYOUT_ITEMSECURITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supporting_doc, LAYOUT_ITEMSUPPORTINGDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_product, LAYOUT_ITEMTOPUPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topup_transaction_field, LAYOUT_ITEMTOPUPTRANSACTIONFIELD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_header, LAYOUT_ITEMTRANSACTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bank_account, LAYOUT_VIEWBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_card_transfer, LAYOUT_VIEWCARDTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar, LAYOUT_VIEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_toolbar_icon, LAYOUT_VIEWTOOLBARICON);
    // SparseIntArray keeps its keys sorted whatever order the puts run in, so only uniqueness
    // matters. Putting the same R.layout key twice keeps the later value and leaves the earlier
    // layout unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_documents, LAYOUT_ACTIVITYDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_bank, LAYOUT_FRAGMENTACCOUNTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_beneficiary, LAYOUT_FRAGMENTACCOUNTBENEFICIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_intermediary_bank, LAYOUT_FRAGMENTACCOUNTINTERMEDIARYBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_accounts, LAYOUT_FRAGMENTBANKACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_exchange, LAYOUT_FRAGMENTCURRENCYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_card, LAYOUT_FRAGMENTMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_security_question, LAYOUT_FRAGMENTSECURITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_account_settings, LAYOUT_ITEMBANKACCOUNTSETTINGS);
    // This is the 79th put, matching the initial capacity. More puts would still work, because the
    // array grows as needed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document, LAYOUT_ITEMDOCUMENT);
  }

  /**
   * Builds the binding for ids 1..50. Each case accepts only the exact tag string for its layout;
   * any other tag throws IllegalArgumentException naming the layout and the received tag.
   * getDataBinder has already rejected a null tag before calling here. Calling equals on the
   * string literal means even a null tag would compare false rather than throw.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder passes only ids whose (id - 1) / 50 is 0. Any value without a case falls
    // through to the final return.
    switch(internalId) {
      // Example: R.layout.activity_confirmation looks up to 1, (1 - 1) / 50 = 0 routes here, and a
      // root tag of "layout/activity_confirmation_0" builds ActivityConfirmationBindingImpl from
      // the given component and view.
      case  LAYOUT_ACTIVITYCONFIRMATION: {
        if ("layout/activity_confirmation_0".equals(tag)) {
          return new ActivityConfirmationBindingImpl(component, view);
        }
        // A non-matching tag throws instead of returning null, so a view inflated from other
        // markup fails at bind time. String concatenation puts the received tag's toString in the
        // message.
        throw new IllegalArgumentException("The tag for activity_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESTINATIONPICKER: {
        if ("layout/activity_destination_picker_0".equals(tag)) {
          return new ActivityDestinationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_destination_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTIMESTAMPPICKER: {
        if ("layout/activity_timestamp_picker_0".equals(tag)) {
          return new ActivityTimestampPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timestamp_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERCOMPLETE: {
        if ("layout/activity_transfer_complete_0".equals(tag)) {
          return new ActivityTransferCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKTRANSFER: {
        if ("layout/fragment_bank_transfer_0".equals(tag)) {
          return new FragmentBankTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKTRANSFERCONFIRMATION: {
        if ("layout/fragment_bank_transfer_confirmation_0".equals(tag)) {
          return new FragmentBankTransferConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_transfer_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKTRANSFERDETAILS: {
        if ("layout/fragment_bank_transfer_details_0".equals(tag)) {
          return new FragmentBankTransferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_transfer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKTRANSFERSUMMARY: {
        if ("layout/fragment_bank_transfer_summary_0".equals(tag)) {
          return new FragmentBankTransferSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_transfer_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARDTRANSFER: {
        if ("layout/fragment_card_transfer_0".equals(tag)) {
          return new FragmentCardTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_card_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPCOUNTRYANDAMOUNTREVISED: {
        if ("layout/fragment_cash_pickup_country_and_amount_revised_0".equals(tag)) {
          return new FragmentCashPickupCountryAndAmountRevisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_country_and_amount_revised is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPDETAILS: {
        if ("layout/fragment_cash_pickup_details_0".equals(tag)) {
          return new FragmentCashPickupDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPFRAUDWARNING: {
        if ("layout/fragment_cash_pickup_fraud_warning_0".equals(tag)) {
          return new FragmentCashPickupFraudWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_fraud_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPPAYOUTNETWORKS: {
        if ("layout/fragment_cash_pickup_payout_networks_0".equals(tag)) {
          return new FragmentCashPickupPayoutNetworksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_payout_networks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPPROVIDEROPTIONS: {
        if ("layout/fragment_cash_pickup_provider_options_0".equals(tag)) {
          return new FragmentCashPickupProviderOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_provider_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPRECEIVERINFORMATIONREVISED: {
        if ("layout/fragment_cash_pickup_receiver_information_revised_0".equals(tag)) {
          return new FragmentCashPickupReceiverInformationRevisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_receiver_information_revised is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPREVIEW: {
        if ("layout/fragment_cash_pickup_review_0".equals(tag)) {
          return new FragmentCashPickupReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPSENDERINFORMATION: {
        if ("layout/fragment_cash_pickup_sender_information_0".equals(tag)) {
          return new FragmentCashPickupSenderInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_sender_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASHPICKUPSUCCESSREVISED: {
        if ("layout/fragment_cash_pickup_success_revised_0".equals(tag)) {
          return new FragmentCashPickupSuccessRevisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cash_pickup_success_revised is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINCONFIRMNEWPIN: {
        if ("layout/fragment_change_pin_confirm_new_pin_0".equals(tag)) {
          return new FragmentChangePinConfirmNewPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_confirm_new_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINENTERCURRENTPIN: {
        if ("layout/fragment_change_pin_enter_current_pin_0".equals(tag)) {
          return new FragmentChangePinEnterCurrentPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_enter_current_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINENTERNEWPIN: {
        if ("layout/fragment_change_pin_enter_new_pin_0".equals(tag)) {
          return new FragmentChangePinEnterNewPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_enter_new_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINFORGOTPIN: {
        if ("layout/fragment_change_pin_forgot_pin_0".equals(tag)) {
          return new FragmentChangePinForgotPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_forgot_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPINPINCHANGEDSUCCESSFULLY: {
        if ("layout/fragment_change_pin_pin_changed_successfully_0".equals(tag)) {
          return new FragmentChangePinPinChangedSuccessfullyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin_pin_changed_successfully is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENT: {
        if ("layout/fragment_enrollment_0".equals(tag)) {
          return new FragmentEnrollmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTACCOUNT: {
        if ("layout/fragment_enrollment_account_0".equals(tag)) {
          return new FragmentEnrollmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTCARD: {
        if ("layout/fragment_enrollment_card_0".equals(tag)) {
          return new FragmentEnrollmentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTCOMMUNICATION: {
        if ("layout/fragment_enrollment_communication_0".equals(tag)) {
          return new FragmentEnrollmentCommunicationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_communication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTCOMPLETE: {
        if ("layout/fragment_enrollment_complete_0".equals(tag)) {
          return new FragmentEnrollmentCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTPERSONAL: {
        if ("layout/fragment_enrollment_personal_0".equals(tag)) {
          return new FragmentEnrollmentPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_personal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENROLLMENTSECURITY: {
        if ("layout/fragment_enrollment_security_0".equals(tag)) {
          return new FragmentEnrollmentSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enrollment_security is invalid. Received: " + tag);
      }
      // Case 32 is the last before the gap; the next case is 35.
      case  LAYOUT_FRAGMENTEXCHANGERATES: {
        if ("layout/fragment_exchange_rates_0".equals(tag)) {
          return new FragmentExchangeRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exchange_rates is invalid. Received: " + tag);
      }
      // Case 35 follows 32 directly, because no case exists for 33 or 34.
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYSUPPORTCREATETICKET: {
        if ("layout/fragment_legacy_support_create_ticket_0".equals(tag)) {
          return new FragmentLegacySupportCreateTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_support_create_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEGACYSUPPORTTAB: {
        if ("layout/fragment_legacy_support_tab_0".equals(tag)) {
          return new FragmentLegacySupportTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_legacy_support_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYTRANSFERTRANSACTIONDETAILS: {
        if ("layout/fragment_money_transfer_transaction_details_0".equals(tag)) {
          return new FragmentMoneyTransferTransactionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_transfer_transaction_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTCHAT: {
        if ("layout/fragment_support_chat_0".equals(tag)) {
          return new FragmentSupportChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORTCONFIRMATION: {
        if ("layout/fragment_support_confirmation_0".equals(tag)) {
          return new FragmentSupportConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPCOMPLETE: {
        if ("layout/fragment_topup_complete_0".equals(tag)) {
          return new FragmentTopupCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPOPERATOR: {
        if ("layout/fragment_topup_operator_0".equals(tag)) {
          return new FragmentTopupOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPPHONE: {
        if ("layout/fragment_topup_phone_0".equals(tag)) {
          return new FragmentTopupPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPPRODUCTS: {
        if ("layout/fragment_topup_products_0".equals(tag)) {
          return new FragmentTopupProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_products is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPREVIEW: {
        if ("layout/fragment_topup_review_0".equals(tag)) {
          return new FragmentTopupReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFERTERMS: {
        if ("layout/fragment_transfer_terms_0".equals(tag)) {
          return new FragmentTransferTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAGESTATEMENTS: {
        if ("layout/fragment_wage_statements_0".equals(tag)) {
          return new FragmentWageStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wage_statements is invalid. Received: " + tag);
      }
      // Id 50, the last case of this block. It must stay here as long as the constant's value
      // satisfies (50 - 1) / 50 = 0.
      case  LAYOUT_ITEMBANKACCOUNT: {
        if ("layout/item_bank_account_0".equals(tag)) {
          return new ItemBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, such as 33 or 34. getDataBinder returns this null
    // unchanged to its caller.
    return null;
  }

  /**
   * Handles internal ids 51..81 with the same tag rule as block 0: a wrong tag throws, and the
   * right tag builds the binding.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder sends only ids with (id - 1) / 50 equal to 1, which is 51..100. Ids 82..100
    // have no case and fall through to the final return.
    switch(internalId) {
      // Example: item_bank_account_direct_pay looks up to 51, (51 - 1) / 50 = 1 routes here, and
      // the tag "layout/item_bank_account_direct_pay_0" builds
      // ItemBankAccountDirectPayBindingImpl.
      case  LAYOUT_ITEMBANKACCOUNTDIRECTPAY: {
        if ("layout/item_bank_account_direct_pay_0".equals(tag)) {
          return new ItemBankAccountDirectPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_direct_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMPREFERENCE: {
        if ("layout/item_comm_preference_0".equals(tag)) {
          return new ItemCommPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comm_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXCHANGERATE: {
        if ("layout/item_exchange_rate_0".equals(tag)) {
          return new ItemExchangeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYTRANSFER: {
        if ("layout/item_money_transfer_0".equals(tag)) {
          return new ItemMoneyTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTRANSACTIONS: {
        if ("layout/item_no_transactions_0".equals(tag)) {
          return new ItemNoTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_no_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSAVEDACCOUNT: {
        if ("layout/item_saved_account_0".equals(tag)) {
          return new ItemSavedAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_saved_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECURITYIMAGE: {
        if ("layout/item_security_image_0".equals(tag)) {
          return new ItemSecurityImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_security_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUPPORTINGDOC: {
        if ("layout/item_supporting_doc_0".equals(tag)) {
          return new ItemSupportingDocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_supporting_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPPRODUCT: {
        if ("layout/item_topup_product_0".equals(tag)) {
          return new ItemTopupProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPUPTRANSACTIONFIELD: {
        if ("layout/item_topup_transaction_field_0".equals(tag)) {
          return new ItemTopupTransactionFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topup_transaction_field is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTIONHEADER: {
        if ("layout/item_transaction_header_0".equals(tag)) {
          return new ItemTransactionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBANKACCOUNT: {
        if ("layout/view_bank_account_0".equals(tag)) {
          return new ViewBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDTRANSFER: {
        if ("layout/view_card_transfer_0".equals(tag)) {
          return new ViewCardTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_card_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ViewToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTOOLBARICON: {
        if ("layout/view_toolbar_icon_0".equals(tag)) {
          return new ViewToolbarIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_icon is invalid. Received: " + tag);
      }
      // The cases from here down handle ids 68..81 in the same block as 51..67. Their tag strings
      // must also be keys in InnerLayoutIdLookup, or getLayoutId returns 0 for them.
      case  LAYOUT_ACTIVITYDOCUMENTS: {
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTBANK: {
        if ("layout/fragment_account_bank_0".equals(tag)) {
          return new FragmentAccountBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTBENEFICIARY: {
        if ("layout/fragment_account_beneficiary_0".equals(tag)) {
          return new FragmentAccountBeneficiaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_beneficiary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINTERMEDIARYBANK: {
        if ("layout/fragment_account_intermediary_bank_0".equals(tag)) {
          return new FragmentAccountIntermediaryBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_intermediary_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKACCOUNTS: {
        if ("layout/fragment_bank_accounts_0".equals(tag)) {
          return new FragmentBankAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENCYEXCHANGE: {
        if ("layout/fragment_currency_exchange_0".equals(tag)) {
          return new FragmentCurrencyExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARD: {
        if ("layout/fragment_my_card_0".equals(tag)) {
          return new FragmentMyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECURITYQUESTION: {
        if ("layout/fragment_security_question_0".equals(tag)) {
          return new FragmentSecurityQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_security_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRANSFER: {
        if ("layout/fragment_transfer_0".equals(tag)) {
          return new FragmentTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKACCOUNTSETTINGS: {
        if ("layout/item_bank_account_settings_0".equals(tag)) {
          return new ItemBankAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_account_settings is invalid. Received: " + tag);
      }
      // Case 81, the highest id. A new layout numbered 82..100 gets its case after this one.
      case  LAYOUT_ITEMDOCUMENT: {
        if ("layout/item_document_0".equals(tag)) {
          return new ItemDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document is invalid. Received: " + tag);
      }
    }
    // Only an id outside 51..81 reaches here.
    return null;
  }

  /**
   * Entry point for a single root view. An unknown resource id returns null without touching the
   * view. A known id requires a non-null tag, and the internal id then selects the block method,
   * whose result or exception is passed on unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module, or any id never put into the lookup, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 81, so this test only separates hits from the 0 a miss
    // returns.
    if(localizedLayoutId > 0) {
      // The tag is read only after a hit, so the root view of an unknown layout may carry any tag
      // or none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be compared with its expected tag string. It
      // fails here with RuntimeException rather than with the IllegalArgumentException the block
      // methods throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((localizedLayoutId - 1) / 50) {
        // Example: id 1 gives 0 / 50 = 0 and id 50 gives 49 / 50 = 0, so both come here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Example: id 51 gives 50 / 50 = 1 and id 81 gives 80 / 50 = 1, so both come here.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached on a lookup miss, or when the division yields a block with no case (an id above
    // 100). The caller gets null in both situations.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It reads the tag only from
   * views[0] and never reads the other entries.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so the views[0] access below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view overload; a miss skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // If views[0] is itself null, getTag throws NullPointerException here.
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout whose first view is untagged throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse direction of the binding lookup. It maps a root-view tag such as
   * "layout/item_document_0" to R.layout.item_document through InnerLayoutIdLookup. A null tag and
   * an unknown string both return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null before the map is read. A HashMap would accept a null key but would find
    // no entry for it.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is initialized, and its table filled, the first time a call reaches this
    // line, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. Id 0 gives "_all", and an id
   * that was never put returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills all 216 entries. Later calls only
    // read them.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules this module's bindings rely on, so their layouts and
   * property ids are resolved by their own mappers rather than by this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The androidx base adapters mapper. It is named in full because it shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The ui.core module's mapper, also named in full for the same reason. Layouts declared in
    // that module are reached through this entry, not through this class's tables.
    result.add(new com.ralmetra.android.ui.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of property ids 0..215 and their names, filled by a static initializer the first time
   * convertBrIdToString touches it. The ids are dense, so 216 entries exactly fill the initial
   * capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(216);

    static {
      // Id 0 is "_all", the name data binding uses to mean every property at once. Ids 1..215 are
      // individual property names, each mapped to exactly one id.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptDisclosuresError");
      sKeys.put(2, "acceptESignError");
      sKeys.put(3, "acceptanceText");
      sKeys.put(4, "account");
      sKeys.put(5, "accountLastDigits");
      sKeys.put(6, "addAccountEnabled");
      sKeys.put(7, "allocation");
      sKeys.put(8, "amount");
      sKeys.put(9, "amountAndCurrencyEnabled");
      sKeys.put(10, "amountColor");
      sKeys.put(11, "amountVisibility");
      sKeys.put(12, "answer1");
      sKeys.put(13, "answer2");
      sKeys.put(14, "answer3");
      sKeys.put(15, "answerError1");
      sKeys.put(16, "answerError2");
      sKeys.put(17, "answerError3");
      sKeys.put(18, "apiError");
      sKeys.put(19, "card");
      sKeys.put(20, "cardNumber");
      sKeys.put(21, "cardNumberConfirm");
      sKeys.put(22, "cardNumberConfirmError");
      sKeys.put(23, "cardNumberError");
      sKeys.put(24, "cardNumberErrorText");
      sKeys.put(25, "cardTotal");
      sKeys.put(26, "chatInput");
      sKeys.put(27, "checked");
      sKeys.put(28, "city");
      sKeys.put(29, "cityError");
      sKeys.put(30, "clickListener");
      sKeys.put(31, "confirmEmail");
      sKeys.put(32, "confirmEmailError");
      sKeys.put(33, "confirmPassword");
      sKeys.put(34, "contactMethodError");
      sKeys.put(35, "contactSupportErrorMessage");
      sKeys.put(36, "countries");
      sKeys.put(37, "country");
      sKeys.put(38, "countryCode");
      sKeys.put(39, "countryCodeError");
      sKeys.put(40, "countryCodePos");
      sKeys.put(41, "countryCodes");
      sKeys.put(42, "countryError");
      sKeys.put(43, "countryName");
      sKeys.put(44, "countryNames");
      sKeys.put(45, "countryPos");
      sKeys.put(46, "createTicketLoading");
      sKeys.put(47, "currentBalance");
      sKeys.put(48, "customProvince");
      sKeys.put(49, "date");
      sKeys.put(50, "description");
      sKeys.put(51, "destinationCardEnding");
      sKeys.put(52, "destinationName");
      sKeys.put(53, "destinationWithRecipientVisibility");
      sKeys.put(54, "destinationWithoutRecipientVisibility");
      sKeys.put(55, "directPaySubmitLoading");
      sKeys.put(56, "disclosureText");
      sKeys.put(57, "displayAddressLine2");
      sKeys.put(58, "displayContactSupportButton");
      sKeys.put(59, "displayContactSupportError");
      sKeys.put(60, "displayDownloadReceipt");
      sKeys.put(61, "displayErrorText");
      sKeys.put(62, "displayPickupInstructions");
      sKeys.put(63, "displayTermsAndConditions");
      sKeys.put(64, "dob");
      sKeys.put(65, "dobError");
      sKeys.put(66, "eSignText");
      sKeys.put(67, "editing");
      sKeys.put(68, "email");
      sKeys.put(69, "emailConfirm");
      sKeys.put(70, "emailConfirmError");
      sKeys.put(71, "emailError");
      sKeys.put(72, "employeeId");
      sKeys.put(73, "employeeIdError");
      sKeys.put(74, "errorBannerMessage");
      sKeys.put(75, "errorLoading");
      sKeys.put(76, "errorText");
      sKeys.put(77, "europeVisible");
      sKeys.put(78, "expError");
      sKeys.put(79, "expirationMonth");
      sKeys.put(80, "expirationYear");
      sKeys.put(81, "feeText");
      sKeys.put(82, "firstName");
      sKeys.put(83, "firstNameError");
      sKeys.put(84, "forgotPINDescription");
      sKeys.put(85, "gettingRates");
      sKeys.put(86, "hasBankAccounts");
      sKeys.put(87, "hasErrorBannerMessage");
      sKeys.put(88, "hasPasswordRules");
      sKeys.put(89, "icon");
      sKeys.put(90, "id");
      sKeys.put(91, "imageError");
      sKeys.put(92, "imageName");
      sKeys.put(93, "imageNameError");
      sKeys.put(94, "imageRes");
      sKeys.put(95, "isLoading");
      sKeys.put(96, "isLoadingData");
      sKeys.put(97, "isMobileNumber");
      sKeys.put(98, "isNotificationOn");
      sKeys.put(99, "label");
      sKeys.put(100, "lastName");
      sKeys.put(101, "lastNameError");
      sKeys.put(102, "line1");
      sKeys.put(103, "line1Error");
      sKeys.put(104, "line2");
      sKeys.put(105, "loading");
      sKeys.put(106, "loadingCountries");
      sKeys.put(107, "loadingData");
      sKeys.put(108, "loadingHistory");
      sKeys.put(109, "loadingTransaction");
      sKeys.put(110, "loadingWageStatements");
      sKeys.put(111, "loadingWorkflow");
      sKeys.put(112, "location");
      sKeys.put(113, "message");
      sKeys.put(114, "months");
      sKeys.put(115, "monthsPos");
      sKeys.put(116, "multipleProviders");
      sKeys.put(117, "myCurrency");
      sKeys.put(118, "name");
      sKeys.put(119, "nextButtonEnabled");
      sKeys.put(120, "nextCityFocus");
      sKeys.put(121, "nextIconVisibility");
      sKeys.put(122, "noAmountVisibility");
      sKeys.put(123, "noWageStatements");
      sKeys.put(124, "notificationName");
      sKeys.put(125, "onItemSelected");
      sKeys.put(126, "onlyOneCurrencyOption");
      sKeys.put(127, "passportCountry");
      sKeys.put(128, "passportCountryError");
      sKeys.put(129, "passportNumber");
      sKeys.put(130, "passportNumberError");
      sKeys.put(131, "password");
      sKeys.put(132, "passwordError");
      sKeys.put(133, "passwordErrorConfirm");
      sKeys.put(134, "passwordRulesText");
      sKeys.put(135, "paymentPurposes");
      sKeys.put(136, "phone");
      sKeys.put(137, "phoneNumber");
      sKeys.put(138, "phoneNumberError");
      sKeys.put(139, "pin");
      sKeys.put(140, "pinConfirm");
      sKeys.put(141, "pinConfirmError");
      sKeys.put(142, "pinError");
      sKeys.put(143, "preferences");
      sKeys.put(144, "province");
      sKeys.put(145, "provinceError");
      sKeys.put(146, "questionError1");
      sKeys.put(147, "questionError2");
      sKeys.put(148, "questionError3");
      sKeys.put(149, "questionPos1");
      sKeys.put(150, "questionPos2");
      sKeys.put(151, "questionPos3");
      sKeys.put(152, "ratesError");
      sKeys.put(153, "reason");
      sKeys.put(154, "requiresSecurityImage");
      sKeys.put(155, "savedAccountsVisibility");
      sKeys.put(156, "securityImages");
      sKeys.put(157, "selectedImagePos");
      sKeys.put(158, "selectedOperator");
      sKeys.put(159, "selectedPhoneCountryCode");
      sKeys.put(160, "selectedProduct");
      sKeys.put(161, "sendButtonEnabled");
      sKeys.put(162, "sendCurrencyCode");
      sKeys.put(163, "sendLoading");
      sKeys.put(164, "shouldShowContent");
      sKeys.put(165, "shouldShowError");
      sKeys.put(166, "shouldShowLoading");
      sKeys.put(167, "shouldShowSubmitting");
      sKeys.put(168, "stateError");
      sKeys.put(169, "statePos");
      sKeys.put(170, "states");
      sKeys.put(171, "statesVisible");
      sKeys.put(172, "status");
      sKeys.put(173, "submitEnabled");
      sKeys.put(174, "submittingTransaction");
      sKeys.put(175, "supportQuestion");
      sKeys.put(176, "supportQuestionError");
      sKeys.put(177, "supportTopicError");
      sKeys.put(178, "supportTopics");
      sKeys.put(179, "supportTopicsPos");
      sKeys.put(180, "terms");
      sKeys.put(181, "text");
      sKeys.put(182, "ticketAlreadyInCategory");
      sKeys.put(183, "timestampStyle");
      sKeys.put(184, "title");
      sKeys.put(185, "transferEnabled");
      sKeys.put(186, "uSAVisible");
      sKeys.put(187, "userBirthdate");
      sKeys.put(188, "userCity");
      sKeys.put(189, "userCountry");
      sKeys.put(190, "userEmail");
      sKeys.put(191, "userLine1Address");
      sKeys.put(192, "userLine2Address");
      sKeys.put(193, "userName");
      sKeys.put(194, "userPhoneNumber");
      sKeys.put(195, "userProfileAddressErrors");
      sKeys.put(196, "userProfileBirthDateErrors");
      sKeys.put(197, "userProfileEmailErrors");
      sKeys.put(198, "userProfileErrors");
      sKeys.put(199, "userProfileNameErrors");
      sKeys.put(200, "userProfilePhoneErrors");
      sKeys.put(201, "username");
      sKeys.put(202, "usernameCreated");
      sKeys.put(203, "usernameError");
      sKeys.put(204, "validCountry");
      sKeys.put(205, "validOperator");
      sKeys.put(206, "validPhone");
      sKeys.put(207, "validatingFields");
      sKeys.put(208, "viewModel");
      sKeys.put(209, "viewMonthlyStatementsVisibility");
      sKeys.put(210, "viewMoreTransactionsVisibility");
      sKeys.put(211, "viewState");
      sKeys.put(212, "years");
      sKeys.put(213, "yearsPos");
      sKeys.put(214, "zipCode");
      sKeys.put(215, "zipError");
    }
  }

  /**
   * Table from tag string to R.layout id, read only by getLayoutId. Each key must match, character
   * for character, the string its switch case compares. Otherwise getLayoutId and getDataBinder
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 79 matches the number of puts. HashMap resizes at its load factor, so a
     * different count does not break lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Example: "layout/activity_confirmation_0" returns R.layout.activity_confirmation, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to 1.
      sKeys.put("layout/activity_confirmation_0", R.layout.activity_confirmation);
      sKeys.put("layout/activity_destination_picker_0", R.layout.activity_destination_picker);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_timestamp_picker_0", R.layout.activity_timestamp_picker);
      sKeys.put("layout/activity_transfer_complete_0", R.layout.activity_transfer_complete);
      sKeys.put("layout/fragment_bank_transfer_0", R.layout.fragment_bank_transfer);
      sKeys.put("layout/fragment_bank_transfer_confirmation_0", R.layout.fragment_bank_transfer_confirmation);
      sKeys.put("layout/fragment_bank_transfer_details_0", R.layout.fragment_bank_transfer_details);
      sKeys.put("layout/fragment_bank_transfer_summary_0", R.layout.fragment_bank_transfer_summary);
      sKeys.put("layout/fragment_card_transfer_0", R.layout.fragment_card_transfer);
      sKeys.put("layout/fragment_cash_pickup_country_and_amount_revised_0", R.layout.fragment_cash_pickup_country_and_amount_revised);
      sKeys.put("layout/fragment_cash_pickup_details_0", R.layout.fragment_cash_pickup_details);
      sKeys.put("layout/fragment_cash_pickup_fraud_warning_0", R.layout.fragment_cash_pickup_fraud_warning);
      sKeys.put("layout/fragment_cash_pickup_payout_networks_0", R.layout.fragment_cash_pickup_payout_networks);
      sKeys.put("layout/fragment_cash_pickup_provider_options_0", R.layout.fragment_cash_pickup_provider_options);
      sKeys.put("layout/fragment_cash_pickup_receiver_information_revised_0", R.layout.fragment_cash_pickup_receiver_information_revised);
      sKeys.put("layout/fragment_cash_pickup_review_0", R.layout.fragment_cash_pickup_review);
      sKeys.put("layout/fragment_cash_pickup_sender_information_0", R.layout.fragment_cash_pickup_sender_information);
      sKeys.put("layout/fragment_cash_pickup_success_revised_0", R.layout.fragment_cash_pickup_success_revised);
      sKeys.put("layout/fragment_change_pin_confirm_new_pin_0", R.layout.fragment_change_pin_confirm_new_pin);
      sKeys.put("layout/fragment_change_pin_enter_current_pin_0", R.layout.fragment_change_pin_enter_current_pin);
      sKeys.put("layout/fragment_change_pin_enter_new_pin_0", R.layout.fragment_change_pin_enter_new_pin);
      sKeys.put("layout/fragment_change_pin_forgot_pin_0", R.layout.fragment_change_pin_forgot_pin);
      sKeys.put("layout/fragment_change_pin_pin_changed_successfully_0", R.layout.fragment_change_pin_pin_changed_successfully);
      sKeys.put("layout/fragment_enrollment_0", R.layout.fragment_enrollment);
      sKeys.put("layout/fragment_enrollment_account_0", R.layout.fragment_enrollment_account);
      sKeys.put("layout/fragment_enrollment_card_0", R.layout.fragment_enrollment_card);
      sKeys.put("layout/fragment_enrollment_communication_0", R.layout.fragment_enrollment_communication);
      sKeys.put("layout/fragment_enrollment_complete_0", R.layout.fragment_enrollment_complete);
      sKeys.put("layout/fragment_enrollment_personal_0", R.layout.fragment_enrollment_personal);
      sKeys.put("layout/fragment_enrollment_security_0", R.layout.fragment_enrollment_security);
      sKeys.put("layout/fragment_exchange_rates_0", R.layout.fragment_exchange_rates);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_legacy_support_create_ticket_0", R.layout.fragment_legacy_support_create_ticket);
      sKeys.put("layout/fragment_legacy_support_tab_0", R.layout.fragment_legacy_support_tab);
      sKeys.put("layout/fragment_money_transfer_transaction_details_0", R.layout.fragment_money_transfer_transaction_details);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_support_chat_0", R.layout.fragment_support_chat);
      sKeys.put("layout/fragment_support_confirmation_0", R.layout.fragment_support_confirmation);
      sKeys.put("layout/fragment_topup_complete_0", R.layout.fragment_topup_complete);
      sKeys.put("layout/fragment_topup_operator_0", R.layout.fragment_topup_operator);
      sKeys.put("layout/fragment_topup_phone_0", R.layout.fragment_topup_phone);
      sKeys.put("layout/fragment_topup_products_0", R.layout.fragment_topup_products);
      sKeys.put("layout/fragment_topup_review_0", R.layout.fragment_topup_review);
      sKeys.put("layout/fragment_transfer_terms_0", R.layout.fragment_transfer_terms);
      sKeys.put("layout/fragment_wage_statements_0", R.layout.fragment_wage_statements);
      // Entries follow internal id order here, but HashMap lookups do not depend on the order of
      // insertion.
      sKeys.put("layout/item_bank_account_0", R.layout.item_bank_account);
      sKeys.put("layout/item_bank_account_direct_pay_0", R.layout.item_bank_account_direct_pay);
      sKeys.put("layout/item_comm_preference_0", R.layout.item_comm_preference);
      sKeys.put("layout/item_exchange_rate_0", R.layout.item_exchange_rate);
      sKeys.put("layout/item_money_transfer_0", R.layout.item_money_transfer);
      sKeys.put("layout/item_no_transactions_0", R.layout.item_no_transactions);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_saved_account_0", R.layout.item_saved_account);
      sKeys.put("layout/item_security_image_0", R.layout.item_security_image);
      sKeys.put("layout/item_supporting_doc_0", R.layout.item_supporting_doc);
      sKeys.put("layout/item_topup_product_0", R.layout.item_topup_product);
      sKeys.put("layout/item_topup_transaction_field_0", R.layout.item_topup_transaction_field);
      sKeys.put("layout/item_transaction_0", R.layout.item_transaction);
      sKeys.put("layout/item_transaction_header_0", R.layout.item_transaction_header);
      sKeys.put("layout/view_bank_account_0", R.layout.view_bank_account);
      sKeys.put("layout/view_card_transfer_0", R.layout.view_card_transfer);
      sKeys.put("layout/view_toolbar_0", R.layout.view_toolbar);
      sKeys.put("layout/view_toolbar_icon_0", R.layout.view_toolbar_icon);
      // The keys for ids 68..81 start here. Each must mirror the tag its case in
      // internalGetViewDataBinding1 accepts.
      sKeys.put("layout/activity_documents_0", R.layout.activity_documents);
      sKeys.put("layout/fragment_account_bank_0", R.layout.fragment_account_bank);
      sKeys.put("layout/fragment_account_beneficiary_0", R.layout.fragment_account_beneficiary);
      sKeys.put("layout/fragment_account_intermediary_bank_0", R.layout.fragment_account_intermediary_bank);
      sKeys.put("layout/fragment_bank_accounts_0", R.layout.fragment_bank_accounts);
      sKeys.put("layout/fragment_currency_exchange_0", R.layout.fragment_currency_exchange);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_my_card_0", R.layout.fragment_my_card);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_security_question_0", R.layout.fragment_security_question);
      sKeys.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
      sKeys.put("layout/item_bank_account_settings_0", R.layout.item_bank_account_settings);
      // This is the 79th entry. A repeated key would silently replace the earlier value, and the
      // map would then hold fewer than 79 entries.
      sKeys.put("layout/item_document_0", R.layout.item_document);
    }
  }
}
