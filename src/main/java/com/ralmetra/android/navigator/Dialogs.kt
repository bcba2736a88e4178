/*
 * Builds reusable MaterialDialog instances for bank account results, bank account status
 * explanations, security question updates and file download prompts, and none of them calls show,
 * so the caller must display the returned dialog. The four bank success dialogs go through the
 * resource-ID acknowledgementDialog, which resolves strings and passes them to the String overload
 * that builds a single-button, non-cancelable dialog. moreInfoDialogForBankAccount chooses between
 * moreInfoDialog, moreInfoSupportDialog and bankAccountIncompleteDialog by account status, and the
 * incomplete path falls back to the support dialog when the account is not fixable. Button
 * callbacks either run caller lambdas or start an activity through the given context.
 */
package com.ralmetra.android.navigator

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmetra.android.R
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccount.Status.AVAILABLE
import com.ralmetra.android.models.BankAccount.Status.DECLINED
import com.ralmetra.android.models.BankAccount.Status.INACTIVE
import com.ralmetra.android.models.BankAccount.Status.INCOMPLETE
import com.ralmetra.android.models.BankAccount.Status.PENDING_COMPLIANCE_REVIEW
import com.ralmetra.android.models.BankAccount.Status.UNAVAILABLE
import com.ralmetra.android.models.BankAccount.Status.UNKNOWN
import com.ralmetra.android.models.MoreInfo
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowActivity
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowSource
import com.ralmetra.android.ui.support.Support

/** Utility class used to render reusable [MaterialDialog] instances. */
object Dialogs {
    /**
     * No title is passed, so titleResId keeps its default of 0 and the dialog shows only the
     * message and an OK button.
     */
    fun bankAccountAddedSuccessDialog(
        context: Context,
        onAcknowledged: () -> Unit
    ): MaterialDialog {
        return acknowledgementDialog(
            context = context,
            messageResId = R.string.bank_added_message,
            onAcknowledged = onAcknowledged
        )
    }

    fun bankAccountUpdatedSuccessDialog(
        context: Context,
        onAcknowledged: () -> Unit
    ): MaterialDialog {
        return acknowledgementDialog(
            context = context,
            messageResId = R.string.bank_updated_message,
            onAcknowledged = onAcknowledged
        )
    }

    /**
     * Unlike the plain added dialog, this one also passes a title resource, so the dialog gets a
     * title above the review message.
     */
    fun bankAccountAddedInReviewSuccessDialog(
        context: Context,
        onAcknowledged: () -> Unit
    ): MaterialDialog {
        return acknowledgementDialog(
            context = context,
            titleResId = R.string.bank_added_in_review_title,
            messageResId = R.string.bank_added_in_review_message,
            onAcknowledged = onAcknowledged
        )
    }

    fun bankAccountUpdatedInReviewSuccessDialog(
        context: Context,
        onAcknowledged: () -> Unit
    ): MaterialDialog {
        return acknowledgementDialog(
            context = context,
            titleResId = R.string.bank_updated_in_review_title,
            messageResId = R.string.bank_updated_in_review_message,
            onAcknowledged = onAcknowledged
        )
    }

    /**
     * Returns null when the account has no moreInfo, or when it is AVAILABLE and editable. For
     * example, an INACTIVE account with moreInfo gets the dialog with Support and OK buttons, and
     * a PENDING_COMPLIANCE_REVIEW account gets a plain acknowledgement.
     */
    fun moreInfoDialogForBankAccount(context: Context, bankAccount: BankAccount): MaterialDialog? {
        return bankAccount.moreInfo?.let { moreInfo ->
            when (bankAccount.bankAccountStatus) {
                AVAILABLE -> {
                    // An available account gets an explanation only when it cannot be edited; an
                    // editable available account gets no dialog.
                    if (!bankAccount.isEditable) {
                        moreInfoDialog(context, moreInfo)
                    } else {
                        null
                    }
                }
                INCOMPLETE -> bankAccountIncompleteDialog(context, moreInfo, bankAccount)
                INACTIVE, DECLINED -> moreInfoSupportDialog(context, moreInfo)
                PENDING_COMPLIANCE_REVIEW, UNAVAILABLE, UNKNOWN -> moreInfoDialog(
                    context,
                    moreInfo
                )
            }
        }
    }

    /**
     * When the account is fixable, Edit opens BankFlowActivity in edit mode with SETTINGS as the
     * source. Otherwise the same moreInfo text is shown with a Support button instead.
     */
    fun bankAccountIncompleteDialog(
        context: Context,
        moreInfo: MoreInfo,
        bankAccount: BankAccount
    ): MaterialDialog {
        return if (bankAccount.isFixable()) {
            MaterialDialog.Builder(context).apply {
                title(moreInfo.title)
                content(moreInfo.message)

                positiveText(R.string.edit)
                onPositive { _, _ ->
                    context.startActivity(
                        BankFlowActivity.newEditIntent(
                            context,
                            bankAccount,
                            BankFlowSource.SETTINGS
                        )
                    )
                }

                // The OK button has no callback, so pressing it runs no app code.
                negativeText(R.string.ok)
            }.build()
        } else {
            moreInfoSupportDialog(context, moreInfo)
        }
    }

    /**
     * Each button runs its own callback, and cancelable(false) stops back presses and outside taps
     * from dismissing, so the user has to choose Update or Skip.
     */
    fun securityQuestionsUpdateOptional(
        context: Context,
        title: String,
        message: String,
        onUpdate: () -> Unit,
        onSkip: () -> Unit
    ): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            title(title)
            content(message)

            positiveText(R.string.text_update)
            onPositive { _, _ -> onUpdate() }

            negativeText(R.string.text_skip)
            onNegative { _, _ -> onSkip() }

            cancelable(false)
        }.build()
    }

    /**
     * Offers only an Update button and cannot be cancelled, so there is no Skip path, unlike
     * securityQuestionsUpdateOptional.
     */
    fun securityQuestionsUpdateRequired(
        context: Context,
        title: String,
        message: String,
        onUpdate: () -> Unit
    ): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            title(title)
            content(message)

            positiveText(R.string.text_update)
            onPositive { _, _ -> onUpdate() }

            cancelable(false)
        }.build()
    }

    @JvmStatic
    fun confirmFileDownload(context: Context, onConfirmed: () -> Unit): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            content(R.string.text_confirm_file_download_dialog_message)

            positiveText(R.string.yes)
            // Only the Yes button has a callback, so answering No leaves onConfirmed uncalled.
            negativeText(R.string.no)

            onPositive { _, _ -> onConfirmed() }
        }.build()
    }

    /**
     * onConfirmed runs only on Continue; the Cancel button has no callback.
     */
    @JvmStatic
    fun showPermissionRationaleForFileDownload(
        context: Context,
        onConfirmed: () -> Unit
    ): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            content(R.string.text_permission_rationale_file_download_dialog_message)

            positiveText(R.string.text_continue_leading)
            negativeText(R.string.text_cancel_leading)

            onPositive { _, _ -> onConfirmed() }
        }.build()
    }

    /**
     * Informational only, with a single OK button and no callback.
     */
    @JvmStatic
    fun showPermissionsDeniedForFileDownload(context: Context): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            content(R.string.text_permission_denied_file_download_dialog_message)
            positiveText(R.string.ok)
        }.build()
    }

    /**
     * A titleResId of 0 means no title, because Android resource IDs are never 0. For example,
     * bankAccountAddedSuccessDialog omits the title, so title becomes null and no title is set on
     * the builder.
     */
    private fun acknowledgementDialog(
        context: Context,
        titleResId: Int = 0,
        messageResId: Int,
        buttonTitleResId: Int = R.string.ok,
        onAcknowledged: () -> Unit
    ): MaterialDialog {
        val title =
            if (titleResId == 0) null else context.getString(titleResId)
        val message = context.getString(messageResId)
        val buttonTitle = context.getString(buttonTitleResId)
        return acknowledgementDialog(
            context = context,
            title = title,
            message = message,
            buttonTitle = buttonTitle,
            onAcknowledged = onAcknowledged
        )
    }

    /**
     * A null title leaves the builder's title unset rather than showing an empty one.
     */
    private fun acknowledgementDialog(
        context: Context,
        title: String?,
        message: String,
        buttonTitle: String = context.getString(R.string.ok),
        onAcknowledged: () -> Unit
    ): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            title?.let { title(it) }
            content(message)

            positiveText(buttonTitle)
            onPositive { _, _ -> onAcknowledged() }

            // The dialog cannot be dismissed by back press or an outside tap, so onAcknowledged is
            // reached only through the button.
            cancelable(false)
        }.build()
    }

    /**
     * Passes an empty lambda, so acknowledging runs no app code.
     */
    private fun moreInfoDialog(context: Context, moreInfo: MoreInfo): MaterialDialog {
        return acknowledgementDialog(context, moreInfo.title, moreInfo.message) {}
    }

    /**
     * The Support button opens the support form intent from Support, and OK has no callback.
     */
    private fun moreInfoSupportDialog(context: Context, moreInfo: MoreInfo): MaterialDialog {
        return MaterialDialog.Builder(context).apply {
            title(moreInfo.title)
            content(moreInfo.message)

            positiveText(R.string.support)
            onPositive { _, _ -> context.startActivity(Support.intentForSupportForm(context)) }

            negativeText(R.string.ok)
        }.build()
    }
}
