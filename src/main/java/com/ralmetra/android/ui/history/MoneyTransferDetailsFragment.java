/*
 * Shows one money transfer's details and lets the user cancel it, open pickup instructions and
 * download a receipt. onCreateView inflates the data-bound layout, gives the fragment to the
 * injected view model and asks it to load the transaction by the id and service type taken from
 * the arguments. The public setup and alert methods then fill the screen and show dialogs from the
 * loaded data. Each of them looks up views through the stored root view, so they work only after
 * onCreateView has run. Cancel, retry and download actions are passed back to the view model; a
 * download first needs a confirmation and, below Android 10, the storage permission.
 */
package com.ralmetra.android.ui.history;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralmetra.android.R;
import com.ralmetra.android.core.Result;
import com.ralmetra.android.dagger.components.FragmentComponent;
import com.ralmetra.android.databinding.FragmentMoneyTransferTransactionDetailsBinding;
import com.ralmetra.android.network.models.Disclaimer;
import com.ralmetra.android.models.MoneyTransferFieldsForDisplay;
import com.ralmetra.android.navigator.Dialogs;
import com.ralmetra.android.network.models.CommitMoneyTransferTransactionResponse;
import com.ralmetra.android.ui.base.LegacyBaseFragment;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.error.FailureExtKt;
import com.ralmetra.android.ui.home.HomeActivity;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class MoneyTransferDetailsFragment extends LegacyBaseFragment {

    /**
     * Field ids in the display list. Id 31 fills the reference number header and id 33 fills the
     * date header; neither is added to the field list. A field with id 32 is drawn in red when its
     * value is the on-hold text.
     */
    private static final int FIELD_REFERENCE_NUMBER_ID = 31;
    private static final int FIELD_TIME_UNTIL_AVAILABLE = 32;
    private static final int FIELD_TRANSACTION_DATE_ID = 33;

    /**
     * Compared with equals, so only this exact upper-case text turns the field red.
     */
    private static final String  TIME_UNTIL_AVAILABLE_ON_HOLD = "ON HOLD";

    /**
     * Provider ids that setProviderImage maps to their own logos; every other id falls back to a
     * default logo.
     */
    private static final int PROVIDER_ID_TRANSFAST = 4;
    private static final int PROVIDER_ID_MONEYGRAM = 5;

    /**
     * Request code sent with the storage permission request and matched in
     * onRequestPermissionsResult to tell the answer apart from other requests.
     */
    private static final int REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 10;

    /**
     * Public so the members injector can assign it directly; it must be set before onCreateView,
     * which uses it without a check.
     */
    @Inject
    public MoneyTransferDetailsViewModel viewModel;

    /**
     * Root of the inflated layout, kept so the later setup methods can find their child views.
     */
    private View view;
    private ImageView showPickupInstructionsArrow;
    /**
     * Angle the arrow turns to on the next click; it flips between 90 and 0 after each click.
     */
    private int pickupInstructionsDropdownArrowRotationDegrees = 90;
    /**
     * Id and service type are kept so the retry button in the network failure dialog can repeat
     * the same request.
     */
    private int transactionId;
    private String serviceType = "";

    public static MoneyTransferDetailsFragment newInstance() {
        return new MoneyTransferDetailsFragment();
    }

    @Override
    public LegacyBaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.injectMoneyTransferDetailsFragment(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_money_transfer_transaction_details, container, false);
        // Binding the already inflated view lets layout expressions read from the view model set
        // on the next line.
        FragmentMoneyTransferTransactionDetailsBinding binding = DataBindingUtil.bind(view);
        binding.setViewModel(viewModel);
        binding.buttonDownloadReceipt.setOnClickListener(v -> confirmDownloadReceipt());
        viewModel.onViewCreated(this);
        viewModel.setFragment(this);
        setupToolbar(view);
        showPickupInstructionsArrow = view.findViewById(R.id.pickup_instructions_arrow);

        // The arguments must hold an int under moneyTransferId, because the cast unboxes the value
        // and a missing key would give null and throw.
        Bundle arguments = requireArguments();
        if (arguments != null) {
            transactionId = (int) arguments.get("moneyTransferId");
            serviceType = (String) arguments.get("serviceType");
        } else {
            transactionId = 0;
        }

        viewModel.getTransactionDetails(transactionId, serviceType);
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE) {
            // Only one permission is requested, so the first result decides the outcome; an empty
            // result array is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                viewModel.downloadReceipt();
            } else {
                Dialogs.showPermissionsDeniedForFileDownload(requireContext()).show();
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows the cancel section below the details. When cancellation is disabled, the action text
     * links to the support tab. Otherwise it opens a confirmation dialog whose apply button asks
     * the view model to cancel.
     */
    public void setUpCancelTransaction(String amount, String senderAddress, boolean isTransactionCancellationDisabled, String transactionCancelEstimatedTime, String recipientName) {
        LinearLayout cancelTransactionLayoutParent = view.findViewById(R.id.cancelTransactionLayout);
        cancelTransactionLayoutParent.setVisibility(View.VISIBLE);
        TextView senderAddressInfo = cancelTransactionLayoutParent.findViewById(R.id.senderAddressInfo);

        // Only the part before the first line break tag is shown. For example, "A<br/>B" splits
        // into two parts and shows "A"; text without the tag is shown whole.
        String[] senderAddressInfoSplitList = senderAddress.split("<br/>");

        if (senderAddressInfoSplitList.length > 1) {

            senderAddressInfo.setText(Html.fromHtml(senderAddressInfoSplitList[0]));
        } else {

            senderAddressInfo.setText(Html.fromHtml(senderAddress));
        }

        TextView actionText = cancelTransactionLayoutParent.findViewById(R.id.actionText);
        if (isTransactionCancellationDisabled) {
            actionText.setText(Html.fromHtml(requireContext().getString(R.string.contact_support_alert)));
            actionText.setOnClickListener(v -> {
                        // Opens the home activity with the GO_TO_TAB extra set to SUPPORT, the
                        // same screen the support link leads to.
                        Intent trackWidgetActivityIntent = new Intent(getContext(), HomeActivity.class);
                        trackWidgetActivityIntent.putExtra("GO_TO_TAB", "SUPPORT");
                        getContext().startActivity(trackWidgetActivityIntent);
                    }
            );
        } else {
            actionText.setOnClickListener(v -> {
                final Dialog dialog = new Dialog(requireContext());
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.alert_cancel_transaction);
                TextView title = dialog.findViewById(R.id.regularTitle);
                title.setText(amount);

                TextView alertDescriptionText = dialog.findViewById(R.id.alertDescriptionText);
                // The format string gets the estimated cancel time as its first argument and the
                // recipient name as its second.
                alertDescriptionText.setText(getString(R.string.cancel_pickup_description, transactionCancelEstimatedTime, recipientName));

                TextView cancelBtn = dialog.findViewById(R.id.cancelBtn);
                cancelBtn.setOnClickListener(view1 -> {
                    dialog.dismiss();
                });

                TextView applyBtn = dialog.findViewById(R.id.applyBtn);
                // The request is sent before the dialog closes, and the result comes back through
                // the cancelled or failed alert methods.
                applyBtn.setOnClickListener(view1 -> {
                    viewModel.cancelTransaction();
                    dialog.dismiss();
                });
                // Widens the dialog to the full screen width while keeping its height to its
                // content. The window can be null, so it is checked first.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                if (window != null) {
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(layoutParams);
                }
                dialog.show();
            });
            actionText.setText(Html.fromHtml(requireContext().getString(R.string.cancel_transaction)));
        }

    }
    /**
     * Hides the cancel section, since the transfer is already cancelled, and reuses the cancel
     * dialog layout in status mode: the status group and close button are shown, and the title and
     * both button groups are hidden.
     */
    public void setUpTransactionCancelledAlert(String message) {
        LinearLayout cancelTransactionLayoutParent = view.findViewById(R.id.cancelTransactionLayout);
        cancelTransactionLayoutParent.setVisibility(View.GONE);

        final Dialog dialog = new Dialog(requireContext());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.alert_cancel_transaction);

        Group statusGroup = dialog.findViewById(R.id.statusGroup);
        statusGroup.setVisibility(View.VISIBLE);

        TextView regularTitle = dialog.findViewById(R.id.regularTitle);
        regularTitle.setVisibility(View.INVISIBLE);

        ImageView statusLogo = dialog.findViewById(R.id.statusLogo);
        // getDrawable without a theme is deprecated but still returns the resource.
        statusLogo.setImageDrawable(getResources().getDrawable(R.drawable.ic_check_green_background));

        TextView statusTitle = dialog.findViewById(R.id.statusTitle);
        statusTitle.setText(getString(R.string.transaction_canceled));

        TextView alertDescriptionText = dialog.findViewById(R.id.alertDescriptionText);
        alertDescriptionText.setText(message);

        Group transactionCancelFailedBtnGroup = dialog.findViewById(R.id.transactionCancelFailedBtnGroup);
        transactionCancelFailedBtnGroup.setVisibility(View.GONE);
        Group regularBtnGroup = dialog.findViewById(R.id.regularBtnCroup);
        regularBtnGroup.setVisibility(View.GONE);

        TextView closeBtn = dialog.findViewById(R.id.closeBtn);
        closeBtn.setVisibility(View.VISIBLE);
        // Closing finishes this activity and starts a new details activity for the same
        // transaction id, so the screen opens again for the cancelled transfer. Only the id is
        // passed as an extra.
        closeBtn.setOnClickListener(view -> {
            dialog.dismiss();

            Intent intent = new Intent(requireContext(), MoneyTransferDetailsActivity.class);

            requireActivity().finish();

            intent.putExtra("moneyTransferId", transactionId);
            requireActivity().startActivity(intent);
        });

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        dialog.show();
    }

    /**
     * Shows the same dialog layout in failure mode. Try again repeats the cancel request through
     * the view model, and go back only closes the dialog.
     */
    public void setUpTransactionCancellationFailedAlert() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.alert_cancel_transaction);

        Group statusGroup = dialog.findViewById(R.id.statusGroup);
        statusGroup.setVisibility(View.VISIBLE);

        TextView regularTitle = dialog.findViewById(R.id.regularTitle);
        regularTitle.setVisibility(View.INVISIBLE);

        TextView statusTitle = dialog.findViewById(R.id.statusTitle);
        statusTitle.setText(getString(R.string.transaction_not_canceled));

        TextView alertDescriptionText = dialog.findViewById(R.id.alertDescriptionText);
        alertDescriptionText.setText(R.string.cancel_transaction_failed_message);

        Group transactionCancelFailedBtnGroup = dialog.findViewById(R.id.transactionCancelFailedBtnGroup);
        transactionCancelFailedBtnGroup.setVisibility(View.VISIBLE);

        TextView tryAgainBtn = dialog.findViewById(R.id.tryAgainBtn);
        tryAgainBtn.setOnClickListener(view1 -> {
            viewModel.cancelTransaction();
            dialog.dismiss();
        });

        TextView goBackBtn = dialog.findViewById(R.id.goBackBtn);
        goBackBtn.setOnClickListener(view -> dialog.dismiss());

        Group regularBtnGroup = dialog.findViewById(R.id.regularBtnCroup);
        regularBtnGroup.setVisibility(View.GONE);
        TextView closeBtn = dialog.findViewById(R.id.closeBtn);
        closeBtn.setVisibility(View.GONE);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        if (window != null) {
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        dialog.show();
    }

    /**
     * Adds one row per field to the fields layout, except the reference number and date, which go
     * to their header views. Rows are separated by dividers.
     */
    public void setupTransactionFields(List<MoneyTransferFieldsForDisplay> fieldsList) {
        LinearLayout fieldsLayout = view.findViewById(R.id.transaction_fields_layout);

        // i counts only the rows actually added, because the two header fields continue before the
        // increment. For example, with five fields including both header fields, three rows get i
        // = 0, 1 and 2, and size minus 3 is 2, so only the third row has no divider. This count
        // holds only when the list contains both header fields.
        int i = 0;
        for (MoneyTransferFieldsForDisplay field : fieldsList) {
            if (field.getId() == FIELD_REFERENCE_NUMBER_ID) {
                setReferenceNumber(field.getFormattedValue(), field.getLabel());
                continue;
            } else if(field.getId() == FIELD_TRANSACTION_DATE_ID) {
                setTransactionDate(field.getLabel() + ":", field.getFormattedValue());
                continue;
            } else if (field.getId() == FIELD_TIME_UNTIL_AVAILABLE &&
                    field.getFormattedValue().equals(TIME_UNTIL_AVAILABLE_ON_HOLD)) {
                fieldsLayout.addView(getFieldLayout(field, true));
            } else {
                fieldsLayout.addView(getFieldLayout(field, false));
            }

            // Reference number and date are shown elsewhere, so the last listed field gets no divider
            if (i != fieldsList.size() - 3) {
                fieldsLayout.addView(getBorderForLayout());
            }

            i++;
        }
    }

    /**
     * Builds one label and value row. A non-empty disclaimer id is added to the value as a small
     * superscript that matches the marker on the disclaimer text. isError colours the value red.
     */
    private LinearLayout getFieldLayout(MoneyTransferFieldsForDisplay field, Boolean isError) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with a null parent drops the layout parameters from the XML root, so the row
        // uses the defaults of the layout it is added to.
        LinearLayout fieldLayout = (LinearLayout) inflater.inflate(R.layout.view_money_transfer_success_field_layout, null);

        TextView titleTextView = fieldLayout.findViewById(R.id.field_title);
        titleTextView.setText(field.getLabel() + ":");

        TextView valueTextView = fieldLayout.findViewById(R.id.field_value);
        if(field.getDisclaimerId() != null && !field.getDisclaimerId().equals("")) {
            valueTextView.setText(Html.fromHtml(field.getFormattedValue() + "<sup><small>" + field.getDisclaimerId() + "</small></sup>"));
        } else {
            valueTextView.setText(field.getFormattedValue());
        }

        if (isError) {
            valueTextView.setTextColor(getResources().getColor(R.color.error_red));
        }

        return fieldLayout;
    }

    /**
     * Builds a divider one pixel high with 10 pixel margins above and below. setMargins takes
     * pixels, not dp.
     */
    private LinearLayout getBorderForLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout fieldBorder = (LinearLayout) inflater.inflate(R.layout.view_money_transfer_success_field_line_break, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                1
        );
        params.setMargins(0, 10, 0, 10);
        fieldBorder.setLayoutParams(params);
        fieldBorder.setBackgroundColor(getResources().getColor(R.color.sky_grey));
        return fieldBorder;
    }

    /**
     * An empty list hides the disclaimer view. If the list has entries but the joined text is
     * empty, the view is left as it was.
     */
    public void setupDisclaimerText(List<Disclaimer> disclaimersList) {
        TextView disclaimerTextView = view.findViewById(R.id.disclaimer_text);
        if (disclaimersList.size() == 0) {
            disclaimerTextView.setVisibility(View.GONE);
        } else {
            String disclaimerText = getDisclaimerTextToDisplay(disclaimersList);

            if (!disclaimerText.equals("")) {
                disclaimerTextView.setText(Html.fromHtml(disclaimerText));
            }
        }
    }

    /**
     * Joins the disclaimers as HTML with a line break between entries. An id of 0 means no
     * superscript marker. For example, ids 0 and 2 with texts A and B give
     * "A<br/><sup><small>2</small></sup>B".
     */
    private String getDisclaimerTextToDisplay(List<Disclaimer> disclaimersList) {
        String disclaimerText = "";
        Boolean multipleDisclaimers = false;

        for (Disclaimer disclaimer : disclaimersList) {
            if (multipleDisclaimers) {
                disclaimerText += "<br/>";
            }

            if (disclaimer.getDisclaimerId() == 0) {
                disclaimerText += disclaimer.getText();
            } else {
                disclaimerText += "<sup><small>"+disclaimer.getDisclaimerId()+"</small></sup>" + disclaimer.getText();
            }

            multipleDisclaimers = true;
        }

        return disclaimerText;
    }

    /**
     * A null or empty list hides the whole pickup section. Otherwise it sets the summary, appends
     * one row per instruction to the content layout and makes the header toggle on click.
     */
    public void setupPickupInstructions(String pickupInstructionsSummary, List<CommitMoneyTransferTransactionResponse.PickupInstruction> pickupInstructionsList) {
        LinearLayout showPickupInstructionsLayout = view.findViewById(R.id.show_pickup_instructions_layout);
        if (pickupInstructionsList != null && !pickupInstructionsList.isEmpty()) {
            showPickupInstructionsLayout.setVisibility(View.VISIBLE);

            // Setup Pickup Instructions Summary
            TextView pickupInstructionSummaryTextView = view.findViewById(R.id.pickup_instructions_summary);
            pickupInstructionSummaryTextView.setText(pickupInstructionsSummary);

            // Setup Pickup Instruction Steps
            LinearLayout pickupInstructionsContentLayout = view.findViewById(R.id.pickup_instructions_content);
            for (CommitMoneyTransferTransactionResponse.PickupInstruction pickupInstruction : pickupInstructionsList) {
                pickupInstructionsContentLayout.addView(getLayoutFromPickupInstruction(pickupInstruction));
            }

            // Toggle the pickup instructions on click
            showPickupInstructionsLayout.setOnClickListener(view -> onShowPickupInstructionsClicked());
        } else {
            showPickupInstructionsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tells the view model about the click, then turns the arrow to the stored angle and flips it.
     * The first click turns the arrow to 90 degrees, the next to 0, and so on.
     */
    private void onShowPickupInstructionsClicked() {
        viewModel.onDisplayPickupInstructionsClicked();
        showPickupInstructionsArrow.animate().rotation(pickupInstructionsDropdownArrowRotationDegrees).start();

        if (pickupInstructionsDropdownArrowRotationDegrees == 90) {
            pickupInstructionsDropdownArrowRotationDegrees = 0;
        } else {
            pickupInstructionsDropdownArrowRotationDegrees = 90;
        }
    }

    /**
     * Builds one instruction row. Icon codes 1 to 3 choose a drawable; any other code keeps the
     * icon set in the layout.
     */
    private LinearLayout getLayoutFromPickupInstruction(CommitMoneyTransferTransactionResponse.PickupInstruction pickupInstruction) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout pickupInstructionsLayout = (LinearLayout) inflater.inflate(R.layout.view_money_transfer_pickup_instruction_field, null);

        ImageView icon = pickupInstructionsLayout.findViewById(R.id.pickup_instructions_icon);
        switch (pickupInstruction.getIcon()) {
            case 1:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.pickup_instructions_personal_info_icon));
                break;

            case 2:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.pickup_instructions_news_dashboard_icon));
                break;

            case 3:
                icon.setImageDrawable(getResources().getDrawable(R.drawable.pickup_instructions_location_icon));
                break;

            default:
                break;
        }

        TextView titleTextView = pickupInstructionsLayout.findViewById(R.id.pickup_instructions_title);
        titleTextView.setText(pickupInstruction.getTitle());

        TextView subtitleTextView = pickupInstructionsLayout.findViewById(R.id.pickup_instructions_subtitle);
        subtitleTextView.setText(Html.fromHtml(pickupInstruction.getContent()));
        // The content is HTML, and the link movement method makes any links in it tappable.
        subtitleTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // The more-info button is shown only when there is non-empty additional text.
        if (pickupInstruction.getAdditionalInfo() != null &&
                !pickupInstruction.getAdditionalInfo().equals("")) {

            handleMoreInfoIconForPickupInstruction(pickupInstructionsLayout, pickupInstruction);
        }

        return pickupInstructionsLayout;
    }

    /**
     * Makes the more-info button visible. A click opens a plain dialog with the additional text
     * and an OK button that only closes it.
     */
    private void handleMoreInfoIconForPickupInstruction(LinearLayout pickupInstructionsLayout,
                                                        CommitMoneyTransferTransactionResponse.PickupInstruction pickupInstruction) {
        ImageButton moreInfoButton = pickupInstructionsLayout.findViewById(R.id.more_info_button);
        moreInfoButton.setVisibility(View.VISIBLE);
        moreInfoButton.setOnClickListener(view -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(pickupInstruction.getAdditionalInfo())
                    .setNegativeButton("OK", null);
            builder.show();
        });
    }

    /**
     * Also passes the number to the view model so it can use it after the screen is set up.
     */
    private void setReferenceNumber(String number, String label) {
        TextView referenceNumberTextView = view.findViewById(R.id.reference_number_value);
        referenceNumberTextView.setText(number);
        viewModel.setReferenceNumber(number);

        TextView referenceNumberTitle = view.findViewById(R.id.reference_number_title);
        referenceNumberTitle.setText(label);

    }

    private void setTransactionDate(String label, String date) {
        TextView dateTitleLoggedInUserLayout = view.findViewById(R.id.transaction_date_title);
        dateTitleLoggedInUserLayout.setText(label);

        TextView transactionDateLoggedInUserLayout = view.findViewById(R.id.transaction_date_value);
        transactionDateLoggedInUserLayout.setText(date);
    }

    /**
     * The logo is chosen by provider id alone.
     */
    public void setProviderImage(String providerName, int providerId, String systemSupportedCurrency) {
        ImageView providerImageView = view.findViewById(R.id.provider_image);

        switch (providerId) {
            case PROVIDER_ID_TRANSFAST:
                providerImageView.setImageDrawable(getResources().getDrawable(R.drawable.logo_calvovio_at_transfast));
                break;
            case PROVIDER_ID_MONEYGRAM:
                providerImageView.setImageDrawable(getResources().getDrawable(R.drawable.logo_moneygram));
                break;
            default:
                providerImageView.setImageDrawable(getResources().getDrawable(R.drawable.logo_western_union));
                break;
        }

    }

    /**
     * The dialog can't be dismissed by tapping outside it. Retry reloads with the stored id and
     * service type, and cancel navigates up from the host activity.
     */
    public void displayNetworkFailureModal(Result.Failure<?> failure) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setCancelable(false);
        builder.setMessage(FailureExtKt.extractErrorMessage(failure, requireContext()));
        builder.setPositiveButton(R.string.money_transfer_transaction_details_network_error_retry, (dialog, which) -> {
            viewModel.getTransactionDetails(transactionId, serviceType);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            getActivity().onNavigateUp();
        });
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Runs after the user confirms the download. Below Android 10 (Q), writing the receipt needs
     * WRITE_EXTERNAL_STORAGE. If it is granted, the download starts right away. If the system asks
     * for a rationale, that dialog is shown first. Otherwise the permission is requested and the
     * answer arrives in onRequestPermissionsResult. From Android 10 on, no permission is
     * requested.
     */
    private void confirmDownloadReceipt() {
        Dialogs.confirmFileDownload(requireContext(), () -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    viewModel.downloadReceipt();
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Dialogs.showPermissionRationaleForFileDownload(requireContext(), () -> {
                             requestDownloadWriteAccessForReceipt();
                             // The callbacks are Kotlin function types, so each lambda returns
                             // Unit.INSTANCE.
                             return Unit.INSTANCE;
                        }).show();
                    } else {
                        requestDownloadWriteAccessForReceipt();
                    }
                }
            } else {
                viewModel.downloadReceipt();
            }
            return Unit.INSTANCE;
        }).show();
    }

    private void requestDownloadWriteAccessForReceipt() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE);
    }
}
