package com.ralmetra.android.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;

import com.ralmetra.android.models.CalvovioReusableModal;
import com.ralmetra.android.ui.base.LegacyBaseViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderOptionsViewModel;
import com.ralmetra.android.ui.transfer.cashpickup.ProviderSelectionViewModel;

import java.util.List;

/**
 * Class to handle the Reusable Modal Action content
 */
public class CalvovioReusableModalHandler {
    public static final String TYPE_CASH_PICKUP = "CASH_PICKUP";
    public static final String TYPE_NEW_VIEW_MODEL = "TYPE_NEW_VIEW_MODEL";
    private final Context context;
    private final String type;
    /**
     * These fields are static, so creating a new handler replaces the view model and dialog that
     * every existing handler uses.
     */
    private static LegacyBaseViewModel viewModel;
    private static AlertDialog alertDialog;
    private CalvovioReusableModal calvovioReusableModal;
    private CalvovioReusableModal.Action positiveAction;
    private CalvovioReusableModal.Action negativeAction;

    /**
     * Action types come from each Action and choose what a tap does; unknown values do nothing.
     */
    public static final int ACTION_TYPE_CONTINUE = 1;
    public static final int ACTION_TYPE_DISMISS = 2;
    public static final int ACTION_TYPE_CHILD_ACTION = 3;

    public static final int DISPLAY_TYPE_PRIMARY = 1;
    public static final int DISPLAY_TYPE_SECONDARY = 2;
    public static final int DISPLAY_TYPE_TERTIARY = 3;

    /**
     * Constructor for the Calvovio Modal Handler
     * @param calvovioReusableModal handles the actions for this Modal Object
     * @param context                 context of the Modal
     * @param viewModel               modal referrer
     * @param type                    passed to differentiate modal type
     */
    public CalvovioReusableModalHandler(CalvovioReusableModal calvovioReusableModal, Context context,
                                          LegacyBaseViewModel viewModel, String type) {
        this.calvovioReusableModal = calvovioReusableModal;
        this.context = context;
        // handleButtonPositions runs before type is set, but it only reads the actions.
        CalvovioReusableModalHandler.viewModel = viewModel;
        handleButtonPositions(calvovioReusableModal.getActions());
        this.type = type;
    }

    /**
     * Handles positive & negative buttons from the list of {@link CalvovioReusableModal.Action}s
     * @param actions list of the actions that appear to the user in the Modal
     */
    private void handleButtonPositions(List<CalvovioReusableModal.Action> actions) {
        // Buttons are reset so that a child modal never keeps the parent's buttons.
        positiveAction = null;
        negativeAction = null;
        for (CalvovioReusableModal.Action action : actions) {
            // When several actions share a display type, the last one wins; tertiary actions get
            // no button.
            if (action.getDisplayType() == DISPLAY_TYPE_PRIMARY ) {
                positiveAction = action;
            } else if( action.getDisplayType() == DISPLAY_TYPE_SECONDARY) {
                negativeAction = action;
            }
        }

    }

    /**
     * Displays the Modal Object to the user
     */
    public void presentActionModal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        setupAlertView(builder);
        alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Creates the {@link android.app.AlertDialog} to be shown to the user
     * @param builder AlertDialog handler
     */
    private void setupAlertView(AlertDialog.Builder builder) {
        builder.setTitle(calvovioReusableModal.getTitle());
        // The message is read as HTML, so markup in it is shown formatted.
        builder.setMessage(Html.fromHtml(calvovioReusableModal.getMessage()));
        // A primary action is required here; the secondary button is optional.
        builder.setPositiveButton(positiveAction.getTitle(), (dialog, which) -> {
            handleAlertAction(positiveAction);
        });
        if (negativeAction != null) {
            builder.setNegativeButton(negativeAction.getTitle(), (dialog, which) -> {
                handleAlertAction(negativeAction);
            });
        }
    }

    /**
     * Closes the AlertDialog
     */
    private void dismissAlert() {
        alertDialog.dismiss();
    }

    /**
     * Handles when the user taps a button in the modal
     * @param action Action handler for the button
     */
    private void handleAlertAction(CalvovioReusableModal.Action action) {
        switch (action.getActionType()) {
            case ACTION_TYPE_CONTINUE:
                handleContinue();
                break;
            case ACTION_TYPE_DISMISS:
                dismissAlert();
                break;
            case ACTION_TYPE_CHILD_ACTION:
                handleChildAction(action);
                break;
        }
    }

    /**
     * Handles when the user taps on a positive action button
     */
    private void handleContinue() {
        // The dialog is closed before the view model is told, so any next screen does not open
        // under it.
        dismissAlert();
        switch (type){
            case TYPE_CASH_PICKUP:
                ((ProviderOptionsViewModel) viewModel).onTelemarketerSalesRuleReturn();
                break;
            case TYPE_NEW_VIEW_MODEL:
                ((ProviderSelectionViewModel) viewModel).onTelemarketerSalesRuleReturn();
                break;
        }
    }

    /**
     * Manages when a button with a child action is tapped in the Modal, presenting the child modal
     * @param action Action handler for the button
     */
    private void handleChildAction(CalvovioReusableModal.Action action) {
        // A child action with no content is ignored and leaves this modal open.
        if (action.getActionContent() != null) {
            // The child replaces this modal's content; the buttons are rebuilt, then the old
            // dialog is closed and the new one is shown.
            this.calvovioReusableModal = action.getActionContent();
            handleButtonPositions(calvovioReusableModal.getActions());
            dismissAlert();
            presentActionModal();
        }
    }
}
