/*
 * Shows the screen that follows a committed cash pickup money transfer. It reads the commit
 * response held by the hosting CashPickupActivity and fills the reference number, transaction
 * fields, disclaimers and pickup instructions into the inflated layout. It also wires the done,
 * make-another-transfer and receipt buttons. SuccessViewModel is bound to the layout and receives
 * the PDF URL, the reference number and a reference to this fragment, which it later uses for the
 * download and the clipboard copy. When the response reports a transaction hold, onStart shows a
 * contact-support alert once, and a saved-state flag stops it from showing again after recreation.
 * Receipt download goes through a confirmation dialog and, below Android 10, a storage permission
 * request whose answer returns in onRequestPermissionsResult.
 */
package com.ralmetra.android.ui.transfer.cashpickup;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentCashPickupSuccessRevisedBinding;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay;
import com.ralmetra.android.navigator.Dialogs;
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.home.HomeActivity;
import com.ralmetra.android.utilities.CalvovioAlerts;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class SuccessFragment extends LegacyBaseFragment {

  private View view;
  private CashPickupActivity activity;
  private CommitMoneyTransferTransactionResponse commitMoneyTransferTransactionResult;
  /**
   * Id of the reference-number field, which is taken out of the field list and shown in its own
   * view instead of as a row.
   */
  private static final int FIELD_REFERENCE_NUMBER_ID = 31;
  /**
   * Id of the time-until-available field, whose formatted value is checked against the on-hold
   * text.
   */
  private static final int FIELD_TIME_UNTIL_AVAILABLE = 28;
  /**
   * Compared with equals, so the formatted value must match this text exactly, including case, to
   * count as on hold.
   */
  private static final String TIME_UNTIL_AVAILABLE_ON_HOLD = "ON HOLD";
  private static final String KEY_HAS_SHOWN_ON_HOLD_MODAL = "KEY_HAS_SHOWN_ON_HOLD_MODAL";
  /**
   * Ties the storage permission request in requestDownloadWriteAccessForReceipt to its answer in
   * onRequestPermissionsResult.
   */
  private static final int REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 10;

  /**
   * Target angle for the next arrow animation, flipped between 90 and 0 on each click; see
   * onShowPickupInstructionsClicked.
   */
  private int pickupInstructionsDropdownArrowRotationDegrees = 90;
  private ImageView showPickupInstructionsArrow;
  /**
   * Set once the hold alert has been shown and kept in the saved-instance bundle, so the alert
   * appears at most once per fragment, even across recreation.
   */
  private boolean hasShownOnHoldModal = false;

  @Inject
  public SuccessViewModel viewModel;
  @Inject
  FirebaseAnalyticsUtil firebaseAnalyticsUtil;

  @Override
  public LegacyBaseViewModel getViewModel() {
    return viewModel;
  }

  public static SuccessFragment newInstance() {
    return new SuccessFragment();
  }

  @Override
  protected void inject(FragmentComponent fragmentComponent) {
    fragmentComponent.injectSuccessFragment(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores the flag only when there is saved state; a fresh fragment starts with false, so the
    // hold alert can still show.
    hasShownOnHoldModal = savedInstanceState != null && savedInstanceState.getBoolean(KEY_HAS_SHOWN_ON_HOLD_MODAL, false);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_cash_pickup_success_revised, container, false);
    FragmentCashPickupSuccessRevisedBinding binding = DataBindingUtil.bind(view);
    binding.setViewModel(viewModel);

    binding.buttonDownloadReceipt.setOnClickListener(view -> confirmDownloadReceipt());

    viewModel.onViewCreated(this);
    setupToolbarNoBack(view);

    showPickupInstructionsArrow = (ImageView) view.findViewById(R.id.pickup_instructions_arrow);

    String receiptPdfUrl = "";
    // The commit response lives on the hosting activity. With no activity or no result, the field
    // keeps its prior value (null on first creation), and all the response-driven setup below is
    // skipped.
    activity = (CashPickupActivity) getActivity();
    if(activity != null && CashPickupActivityKt.getCommitTransactionResult(activity) != null) {
      commitMoneyTransferTransactionResult = CashPickupActivityKt.getCommitTransactionResult(activity);
    }

    if (commitMoneyTransferTransactionResult != null) {
      receiptPdfUrl = this.commitMoneyTransferTransactionResult.getDownloadReceiptUrl();
      setupDisclaimerText(this.commitMoneyTransferTransactionResult.getDisclaimers(), R.id.disclaimer_text);
      setupPickupInstructions(commitMoneyTransferTransactionResult.getPickupInstructionsSummary(),
          commitMoneyTransferTransactionResult.getPickupInstructions());
    }

    // Set PDF URL
    if(receiptPdfUrl != null && !receiptPdfUrl.isEmpty()) {
      // Skipped for an empty URL, so the view model's displayDownloadReceipt keeps its current
      // value rather than being set to false.
      viewModel.setPdfUrl(receiptPdfUrl);
    }

    // The view model needs this reference before downloadReceipt or onClipboardCopyPressed can
    // run, since both reach the context through it.
    viewModel.setFragment(this);

    // Must run after the response is read above; it does nothing when
    // commitMoneyTransferTransactionResult is null.
    setupTransactionFields();
    setupDoneButton();
    setupMakeAnotherTransferButton();

  return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Called on every start, but hasShownOnHoldModal stops the alert after its first display.
    presentOnHoldModalIfRequired();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (requestCode == REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE) {
      // If request is cancelled, the result arrays are empty.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        // Only one permission was requested, so only the first result is checked; a grant goes
        // straight to the download.
        viewModel.downloadReceipt();
      } else {
        Dialogs.showPermissionsDeniedForFileDownload(requireContext()).show();
      }
    } else {
      // Other request codes are left to the base class.
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(KEY_HAS_SHOWN_ON_HOLD_MODAL, hasShownOnHoldModal);
  }

  private void setupDoneButton() {
    ((Button) view.findViewById(R.id.cash_pickup_success_done_button)).setOnClickListener(v -> {
      if(activity != null) {
        // The event is logged only if a hosting activity was present when the view was created.
        firebaseAnalyticsUtil.getFirebaseAnalytics().logEvent("wutoaccount_receipt_done_selected", null);
      }

      // Starts the home screen without finishing this activity and without setting any intent
      // flags.
      Intent goHome = new Intent(getContext(), HomeActivity.class);
      getContext().startActivity(goHome);
    });
  }

  private void setupMakeAnotherTransferButton() {
    ((Button) view.findViewById(R.id.cash_pickup_success_make_another_transfer_button))
        .setOnClickListener(v -> {
          if (activity != null) {
            firebaseAnalyticsUtil.getFirebaseAnalytics()
                .logEvent("wutoaccount_receipt_another_selected", null);
          }

          // Restarts the cash pickup flow by finishing the current instance and relaunching the
          // activity with its original intent, so the extras it started with are reused.
          Intent intent = requireActivity().getIntent();
          requireActivity().finish();
          startActivity(intent);
        });
  }

  /**
   * Shows the reference number in its own view and hands it to the view model, which copies it to
   * the clipboard on request.
   */
  private void setReferenceNumber(String referenceNumber) {
    ((TextView) view.findViewById(R.id.reference_number_value)).setText(referenceNumber);
    viewModel.setReferenceNumber(referenceNumber);
  }

  /**
   * Builds one row per response field except the reference number, in response order. Example:
   * fields [A, ref, B] give row A, a border, then row B with no border, because B sits at the last
   * index. The border test counts the reference field as well, so for [A, B, ref] a border still
   * follows B.
   */
  private void setupTransactionFields() {
    if((commitMoneyTransferTransactionResult != null) && !commitMoneyTransferTransactionResult.getFields().isEmpty()) {
      LinearLayout fieldsLayout = (LinearLayout) view.findViewById(R.id.transaction_fields_layout);

      int i = 0;
      for (MoneyTransferFieldsForDisplay field : commitMoneyTransferTransactionResult.getFields()) {
        if(field.getId() == FIELD_REFERENCE_NUMBER_ID) {
          setReferenceNumber(field.getFormattedValue());
        }
        else {
          if(field.getId() == FIELD_TIME_UNTIL_AVAILABLE &&
              field.getFormattedValue().equals(TIME_UNTIL_AVAILABLE_ON_HOLD)){
            fieldsLayout.addView(getFieldLayout(field,true));
            // An on-hold value also hides the success title and subtitle; getFieldLayout draws the
            // row itself in red.
            hideSuccessTextIfTransactionOnHold();
          }
          else {
            fieldsLayout.addView(getFieldLayout(field, false));
          }

          //Setup Line break
          if(i != commitMoneyTransferTransactionResult.getFields().size() - 1) {
            fieldsLayout.addView(getBorderForLayout());
          }
        }
        i++;
      }
    }
  }

  /**
   * Inflates one label/value row and appends a colon to the label. A disclaimer id is added after
   * the value using the same superscript markup that getDisclaimerTextToDisplay puts in front of a
   * disclaimer's text.
   */
  private LinearLayout getFieldLayout(MoneyTransferFieldsForDisplay field, Boolean isOnHold) {
    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_money_transfer_success_field_layout, null);

    TextView title = (TextView) layout.findViewById(R.id.field_title);
    title.setText(field.getLabel() + ":");

    TextView value = (TextView) layout.findViewById(R.id.field_value);
    // A null or empty id leaves the value as plain text. Otherwise the value is parsed as HTML, so
    // any markup it contains is rendered as well.
    boolean hasDisclaimer = field.getDisclaimerId() != null && !field.getDisclaimerId().equals("");
    if(hasDisclaimer) {
      value.setText(
          Html.fromHtml(field.getFormattedValue() + "<sup><small>" + field.getDisclaimerId() + "</small></sup>"));
    }
    else {
      value.setText(field.getFormattedValue());
    }

    // Set color to red if it is on hold
    if(isOnHold) {
      value.setTextColor(getResources().getColor(R.color.error_red));
    }

    return layout;
  }

  private void presentOnHoldModalIfRequired() {
    // Shows the alert only for a response flagged with a hold, and only if it has not been shown
    // yet. The response's own hold text is used, with the string resource as the fallback when
    // that text is null or empty.
    if(commitMoneyTransferTransactionResult != null &&
        commitMoneyTransferTransactionResult.getHasTransactionHold() &&
        !hasShownOnHoldModal) {
      String transactionHoldText = commitMoneyTransferTransactionResult.getTransactionHoldText();
      String errorTitle = getResources().getString(R.string.cash_pickup_success_transaction_on_hold_modal_title);
      String errorMessage = null;
      if (transactionHoldText == null || transactionHoldText.isEmpty()) {
        errorMessage = getResources().getString(R.string.cash_pickup_success_transaction_on_hold_modal_message);
      }
      else {
        errorMessage = transactionHoldText;
      }

      CalvovioAlerts.displayContactSupportButton(getContext(), errorTitle, errorMessage);

      // Set after display, so a later onStart, or a fragment recreated from saved state, skips the
      // alert.
      hasShownOnHoldModal = true;
    }
  }

  private void hideSuccessTextIfTransactionOnHold() {
    ((TextView) view.findViewById(R.id.success_title)).setVisibility(View.GONE);
    ((TextView) view.findViewById(R.id.success_subtitle)).setVisibility(View.GONE);
  }

  /**
   * Builds the divider between field rows. It is full width and 1 pixel tall (LayoutParams sizes
   * are in pixels), with 10-pixel top and bottom margins and a grey background.
   */
  private LinearLayout getBorderForLayout() {
    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_money_transfer_success_field_line_break, null);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        1
    );

    //Setup margins
    params.setMargins(0, 10, 0, 10);
    layout.setLayoutParams(params);
    layout.setBackgroundColor(getResources().getColor(R.color.sky_grey));

    return layout;
  }

  private void setupDisclaimerText(List<Disclaimer> disclaimers, int viewId) {
    // The view id is fixed here, so the passed viewId has no effect on which view is used.
    TextView disclaimerText = view.findViewById(R.id.disclaimer_text);
    //Hide field if there is no disclaimer text
    if(disclaimers.size() == 0) {
      // An empty list hides the view. A non-empty list whose joined text is empty leaves the
      // view's layout text in place.
      disclaimerText.setVisibility(View.GONE);
    }
    else{
      String text = getDisclaimerTextToDisplay(disclaimers);
      if (!text.equals("")) {
        disclaimerText.setText(Html.fromHtml(text));
      }
    }
  }

  @NonNull
  private String getDisclaimerTextToDisplay(List<Disclaimer> disclaimers) {
    Boolean moreThanOneDisclaimer = false;
    String text = "";
      for(Disclaimer disclaimer : disclaimers) {
        if(moreThanOneDisclaimer) {
          text += "<br/>";
        }
        if(disclaimer.getDisclaimerId() == 0) {
          text += disclaimer.getText();
        }
        else {
          text += "<sup><small>" + disclaimer.getDisclaimerId() + "</small></sup>" + disclaimer.getText();
        }

        moreThanOneDisclaimer = true;
      }
    return text;
  }

  /**
   * Sets the summary line and appends one row per instruction, in list order, to the content
   * layout. The header layout then toggles the instructions on click.
   */
  private void setupPickupInstructions(String instructionsSummary, List<CommitMoneyTransferTransactionResponse.PickupInstruction> pickupInstructions) {
    ((TextView) view.findViewById(R.id.pickup_instructions_summary)).setText(instructionsSummary);
    LinearLayout instructionsLayout = (LinearLayout) view.findViewById(R.id.pickup_instructions_content);
    for (CommitMoneyTransferTransactionResponse.PickupInstruction instruction: pickupInstructions) {
      instructionsLayout.addView(getLayoutFromPickupInstruction(instruction));
    }

    ((LinearLayout) view.findViewById(R.id.show_pickup_instructions_layout)).setOnClickListener(v -> onShowPickupInstructionsClicked());
  }

  /**
   * The view model flips displayPickupInstructions, which the bound layout observes, while this
   * method animates the arrow. The stored angle is the next target: the first click rotates to 90
   * and stores 0, the second rotates back to 0 and stores 90, and so on.
   */
  private void onShowPickupInstructionsClicked() {
    viewModel.onDisplayPickupInstructionsClicked();
    showPickupInstructionsArrow.animate().rotation(pickupInstructionsDropdownArrowRotationDegrees).start();

    if(pickupInstructionsDropdownArrowRotationDegrees == 90){
      pickupInstructionsDropdownArrowRotationDegrees = 0;
    }
    else {
      pickupInstructionsDropdownArrowRotationDegrees = 90;
    }
  }

  private LinearLayout getLayoutFromPickupInstruction(CommitMoneyTransferTransactionResponse.PickupInstruction instruction) {
    LinearLayout layout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_money_transfer_pickup_instruction_field, null);

    // Codes other than 1 to 3 leave the layout's default icon in place.
    ImageView instructionsIcon = (ImageView) layout.findViewById(R.id.pickup_instructions_icon);
    // Icon codes: 1 personal info, 2 news dashboard, 3 location
    switch(instruction.getIcon()){
      case 1:
        instructionsIcon.setImageDrawable(getResources().getDrawable(R.drawable.pickup_instructions_personal_info_icon));
        break;
      case 2:
        instructionsIcon.setImageDrawable(getResources().getDrawable(R.drawable.pickup_instructions_news_dashboard_icon));
        break;
      case 3:
        instructionsIcon.setImageDrawable(getResources().getDrawable(R.drawable.pickup_instructions_location_icon));
        break;
    }

    TextView instructionsTitle = (TextView) layout.findViewById(R.id.pickup_instructions_title);
    instructionsTitle.setText(instruction.getTitle());

    TextView instructionsSubtitle = (TextView) layout.findViewById(R.id.pickup_instructions_subtitle);
    // The content is HTML, and LinkMovementMethod makes any links in it clickable.
    instructionsSubtitle.setText(Html.fromHtml(instruction.getContent()));
    instructionsSubtitle.setMovementMethod(LinkMovementMethod.getInstance());

    // The more-info button is made visible only when additional info is present; otherwise it
    // keeps the visibility set in its layout.
    if(instruction.getAdditionalInfo() != null && !instruction.getAdditionalInfo().equals("")) {
      handleMoreInfoIconForPickupInstruction(layout, instruction);
    }

    return layout;
  }

  private void handleMoreInfoIconForPickupInstruction(LinearLayout layout, CommitMoneyTransferTransactionResponse.PickupInstruction instruction) {
    ImageButton moreInfoButton = (ImageButton) layout.findViewById(R.id.more_info_button);

    moreInfoButton.setVisibility(View.VISIBLE);
    // A tap shows the additional info in a plain dialog whose single OK button only dismisses it.
    moreInfoButton.setOnClickListener(v -> new AlertDialog.Builder(getContext())
        .setMessage(instruction.getAdditionalInfo())
        .setNegativeButton("OK", null)
        .show());
  }

  private void confirmDownloadReceipt() {
    // Every path starts with a confirmation dialog. The lambda runs only once the user confirms,
    // and it returns Unit.INSTANCE because the callback is a Kotlin function type.
    Dialogs.confirmFileDownload(requireContext(), () -> {

      // On Android 10 and up, we don't need WRITE_EXTERNAL_STORAGE
      // permission to save files to the download folder.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        int permissionCheck = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
          viewModel.downloadReceipt();
        } else {

          // Check if we should show a rationale before requesting permissions
          if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // The rationale dialog asks for the permission only after the user accepts it.
            Dialogs.showPermissionRationaleForFileDownload(requireContext(), () -> {
              requestDownloadWriteAccessForReceipt();
              return Unit.INSTANCE;
            }).show();
          } else {
            requestDownloadWriteAccessForReceipt();
          }
        }
      } else {
        // Android 10 and later download right away.
        viewModel.downloadReceipt();
      }

      return Unit.INSTANCE;
    }).show();
  }

  /**
   * Logs the analytics event, then asks for storage write access. The answer arrives in
   * onRequestPermissionsResult under REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE, which starts the
   * download if access is granted.
   */
  private void requestDownloadWriteAccessForReceipt() {

    // Log Event in Firebase
    if (activity != null) {
      firebaseAnalyticsUtil.getFirebaseAnalytics()
          .logEvent("wutoaccount_receipt_downloaded", null);
    }

    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
        REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE);
  }
}
