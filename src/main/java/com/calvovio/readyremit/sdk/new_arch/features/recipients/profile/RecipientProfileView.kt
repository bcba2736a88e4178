/*
 * Builds the recipient profile screen in Compose and registers it as a navigation destination. The
 * destination gets a view model from a supplied store owner and passes it, with the shared app
 * state, to a router. The router keeps the two in step and turns each user action into an
 * analytics event, view-model calls and shared-state updates. The stateless screen shows a header
 * with the recipient's details, the account list and a new-transfer button, plus a modal bottom
 * sheet with the selected account's details. Deleting the recipient or an account goes through
 * confirmation modals driven by local flags, and focus is moved after short delays to the title on
 * entry and to the sheet's delete button when the sheet opens.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButtonTone
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.composePreview.RecipientAccountPreviewParameterProvider
import com.calvovio.readyremit.sdk.core.ui.composePreview.RecipientPreviewParameterProvider
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailBlock
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.DetailField
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.deliveryDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.testId

/**
 * Registers the recipient profile destination in the navigation graph.
 */
fun NavGraphBuilder.recipientProfileScreen(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    navigateToStartTransfer: () -> Unit,
    onBack: () -> Unit
) {
    composable<RrDestination.RecipientProfile> {
        // The view model is scoped to the passed store owner, not to this back-stack entry, so
        // every visit that shares that owner gets the same instance and its state.
        val viewModel: RecipientsProfileViewModel = viewModel(viewModelStoreOwner = viewModelStoreOwner)

        // The router gets both the view model and the shared state because the screen's actions
        // must update both.
        RecipientProfileRouter(
            model = viewModel,
            state = rrState,
            onBack = onBack,
            navigateToStartTransfer = navigateToStartTransfer
        )
    }
}

/**
 * Bridges the view model and the shared state to the stateless screen. Its callbacks read
 * model.state.value and state.globalState.value when they run, so they use current values rather
 * than those captured at composition.
 */
@Composable
private fun RecipientProfileRouter(
    model: RecipientsProfileViewModel,
    state: ReadyRemitState,
    onBack: () -> Unit,
    navigateToStartTransfer: () -> Unit
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below started.
    val viewState by model.state.collectAsStateWithLifecycle()
    val globalState by state.globalState.collectAsStateWithLifecycle()
    val provider = LocalAnalyticsProvider.current

    // Keyed on Unit, so it runs once each time the destination enters composition, using the
    // globalState and viewState values from that first composition.
    LaunchedEffect(key1 = Unit) {
        provider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_VIEWED.value)
        // Picks the recipient in priority order: the transfer's selected recipient, then the
        // global list entry whose id matches the view model's recipient, then the view model's own
        // recipient. For example, with no transfer selection and a view model recipient with id 7,
        // the global entry with id 7 is used if it exists.
        val selectedRecipient = globalState
            .transferState
            ?.selectedRecipientBo
            ?: globalState.recipients.firstOrNull { recipient ->
                recipient.recipientId == viewState.recipient?.recipientId
            } ?: viewState.recipient

        // The chosen recipient is written to both the model and the shared state so that both
        // describe the same recipient.
        model.initialize(selectedRecipient)
        state.setSelectedTransferRecipient(selectedRecipient)
        // Clears any account chosen earlier so it does not carry over; an account is set again
        // only through navigateToRecipientTransfer.
        state.setSelectedTransferRecipientAccount(null)
    }

    // onBack clears both the recipient and the account selection before navigating away, so
    // leaving the profile drops the transfer selection.
    RecipientProfileScreen(
        state = viewState,
        onBack = {
            provider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_BACK_TAPPED.value)
            state.setSelectedTransferRecipient(null)
            state.setSelectedTransferRecipientAccount(null)
            onBack()
        },
        onDeleteRecipient = {
            model.state.value.recipient?.recipientId?.let { recipientId ->
                model.deleteRecipient(recipientId = recipientId)
                // After the model call, the recipient is also removed from the shared list, so
                // other screens that read the global state no longer show it.
                state.removeRecipient(recipientId)
                // Read from state.globalState.value when the callback runs, not from the collected
                // globalState, so the check uses the current selection.
                val currentSelectedRecipient = state.globalState.value.transferState?.selectedRecipientBo
                // The transfer selection is cleared only when it points to the deleted recipient;
                // any other selection stays as it is.
                if (recipientId == currentSelectedRecipient?.recipientId) {
                    // onBack below runs even when the model holds no recipient id, so confirming
                    // always leaves the screen.
                    state.setSelectedTransferRecipient(null)
                }
            }
            onBack()
        },
        onDeleteRecipientAccount = {
            val recipientId = model.state.value.recipient?.recipientId
            model.state.value.selectedAccount?.recipientAccountId?.let { recipientAccountId ->
                recipientId?.let {
                    // Runs only when both the recipient id and the selected account id are
                    // present; otherwise the callback does nothing. The method name falls back to
                    // an empty string when the account has no transfer method.
                    model.deleteRecipientAccount(
                        recipientId = recipientId,
                        recipientAccountId = recipientAccountId,
                        method = model.state.value.selectedAccount?.transferMethod?.name ?: ""
                    )
                    // The recipient returned here is stored as the selected transfer recipient, so
                    // the shared selection matches the result of the account removal.
                    val recipient = state.removeRecipientAccount(
                        recipientId = recipientId,
                        accountId = recipientAccountId
                    )

                    state.setSelectedTransferRecipient(recipient)
                }
            }
        },
        selectAccount = { selectedAccount ->
            selectedAccount?.let { account ->
                provider.trackEvent(
                    MixpanelEvents.RECIPIENT_PROFILE_ACCOUNT_TAPPED.value,
                    mapOf(
                        "transferMethod" to account.transferMethod.name,
                        "recipientAccountId" to account.recipientAccountId
                    )
                )
                // A null account is ignored, so no event is tracked and the selection stays the
                // same. The sheet is opened by the caller no matter what happens here.
                model.setSelectedAccount(account)
            }
        },
        navigateToRecipientTransfer = { selectedAccount ->
            provider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_START_TRANSFER_TAPPED.value)
            state.setSelectedTransferRecipientAccount(selectedAccount)
            navigateToStartTransfer()
        },
        navigateToNewTransfer = {
            provider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_START_NEW_TRANSFER_TAPPED.value)
            navigateToStartTransfer()
        }
    )
}

/**
 * Recipient Profile view controller
 */
@Composable
fun RecipientProfileScreen(
    state: RecipientsProfileViewState,
    onBack: () -> Unit,
    onDeleteRecipient: () -> Unit,
    onDeleteRecipientAccount: () -> Unit,
    selectAccount: (RecipientAccountBo?) -> Unit,
    navigateToRecipientTransfer: (RecipientAccountBo?) -> Unit,
    navigateToNewTransfer: () -> Unit
) {
    // The sheet starts hidden, and skipHalfExpanded makes it go straight from hidden to fully
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // This scope runs the suspending show and hide calls on the sheet from click handlers.
    val scope = rememberCoroutineScope()
    val provider = LocalAnalyticsProvider.current
    // Local flags for the two confirmation modals. They live only in this composition and reset to
    // false when the screen leaves it.
    var showRecipientDeleteModal by remember { mutableStateOf(false) }
    var showAccountDeleteModal by remember { mutableStateOf(false) }
    // Shared with the sheet content, which attaches it to the delete button only when a requester
    // is given.
    val deleteAccountFocusRequester = remember { FocusRequester() }

    // Restarts whenever the sheet's visibility changes. When the sheet becomes visible it waits 50
    // ms and then focuses the delete button, giving the sheet content time to compose and attach
    // the requester.
    LaunchedEffect(sheetState.isVisible) {
        if (sheetState.isVisible) {
            delay(50)
            deleteAccountFocusRequester.requestFocus()
        }
    }

    // The sheet content reads state.selectedAccount, so it shows whatever account the router last
    // stored through setSelectedAccount.
    RrModalBottomSheetScaffold(
        state = sheetState,
        sheetContent = {
            RecipientAccountDetailSheetContent(
                selectedAccount = state.selectedAccount,
                requester = deleteAccountFocusRequester,
                onDelete = { showAccountDeleteModal = true },
                onStartTransfer = {
                    navigateToRecipientTransfer(state.selectedAccount)
                },
                onClose = {
                    provider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_ACCOUNT_BACK_TAPPED.value)
                    scope.launch { sheetState.hide() }
                }
            )
        },
        onBack = onBack
    ) {
        // Every recipient value may be null. The header skips the rows for missing names and phone
        // numbers and shows an empty title.
        RecipientProfileHeader(
            firstName = state.recipient?.firstName,
            lastName = state.recipient?.lastName,
            title = state.recipient?.fullLegalName,
            phoneNumber = state.recipient?.phoneNumber,
            onDelete = {
                provider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_DELETE_TAPPED.value)
                showRecipientDeleteModal = true
            },
            error = state.error
        )

        // On selection, the account is reported first and the sheet is shown next, so the sheet
        // shows the account once the model state updates.
        RecipientAccountList(
            recipientAccounts = state.accounts,
            subtitle = "${stringResource(id = R.string.rrrm_transfer_to_headline)}:",
            onSelectedAccount = {
                selectAccount(it)

                scope.launch {
                    sheetState.show()
                }
            },
        )
        // This starts a new transfer without setting an account; the router only tracks the tap
        // and navigates.
        RrGhostButton(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .testId("recipientProfileButtonNewRecipient"),
            onClick = {
                navigateToNewTransfer()
            }
        ) {
            icon(
                icon = {
                    Icon(
                        Icons.Filled.Add,
                        contentDescription = null,
                        tint = RrTheme.colors.colorTextLink,
                        modifier = Modifier.size(18.dp)
                    )
                },
                text = stringResource(id = R.string.rrm_start_new_transfer),
            )
        }

        // Confirming sets the flag back to false before calling onDeleteRecipient, so the modal
        // closes even though the router then navigates back.
        if (showRecipientDeleteModal) {
            DeleteRecipientConfirmationModal(
                onDismiss = { showRecipientDeleteModal = false },
                onConfirm = {
                    showRecipientDeleteModal = false
                    onDeleteRecipient()
                },
                fullLegalName = state.recipient?.fullLegalName
            )
        }

        // The modal opens from the sheet's delete button; the sheet stays open behind it until the
        // deletion is confirmed.
        if (showAccountDeleteModal) {
            DeleteRecipientAccountConfirmationModal(
                onDismiss = { showAccountDeleteModal = false },
                onConfirm = {
                    showAccountDeleteModal = false
                    scope.launch {
                        // The hide is launched in its own coroutine, so onDeleteRecipientAccount
                        // runs right away and does not wait for the sheet to close.
                        sheetState.hide()
                    }
                    onDeleteRecipientAccount()
                },
                transferMethod = state.selectedAccount?.transferMethod ?: TransferMethod.BANK_ACCOUNT,
                detailValue = state.cardNumber
            )
        }
    }
}

/**
 * Bottom sheet content with the details of the selected recipient account.
 */
@Composable
fun RecipientAccountDetailSheetContent(
    modifier: Modifier = Modifier,
    selectedAccount: RecipientAccountBo?,
    requester: FocusRequester? = null,
    onDelete: (() -> Unit)? = null,
    onStartTransfer: () -> Unit,
    onClose: () -> Unit = {}
) {
    // Background and padding are applied after the caller's modifier, so they wrap the content
    // inside any size or placement the caller sets.
    Column(
        modifier = modifier
            .background(RrTheme.colors.colorForeground)
            .padding(horizontal = 20.dp)
            .padding(top = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only landscape gets an explicit close button; in portrait this content adds no close
        // control of its own.
        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Inside a full-width box, CenterEnd places the button at the end edge even though
                // the box's default alignment is TopStart.
                IconButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    onClick = onClose,
                    content = {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Close",
                            tint = RrTheme.colors.colorTextPrimary
                        )
                    }
                )
            }
        }
        // Builds the account's detail rows; the result's fields are copied into a mutable list
        // below so the country row can be inserted.
        val detailFields = deliveryDetails(
            recipientAccount = selectedAccount,
            shouldShowAllFields = true
        )
        
        val fields = detailFields.fields.toMutableList()
        // The country row goes right before the last field
        val countryIndex = if (fields.size > 1) fields.size - 1 else 0
        
        // Index examples: with 3 fields the country goes to index 2, between the second and the
        // last field; with 1 field or none the index is 0, so the country comes first or is the
        // only row.
        fields.add(
            index = countryIndex,
            element = DetailField(
                label = stringResource(id = R.string.rrm_country),
                value = CountryIso3Code.find(selectedAccount?.dstCountryIso3Code?.name ?: "").countryName,
                fieldType = DetailField.FieldType.STANDARD
            )
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.rrm_details),
                style = RrTheme.typography.titleSection,
                color = RrTheme.colors.colorTextPrimary
            )
            // The delete button is composed only when onDelete is given. The sheet preview passes
            // an empty lambda, so the button appears there too.
            onDelete?.let { deleteAction ->
                RrGhostButton(
                    modifier = Modifier
                        .testId("recipientDetailsButtonDelete")
                        .then(
                            requester?.let {
                                // When no requester is given, the plain Modifier adds nothing, and
                                // the button simply cannot be focused from code.
                                Modifier.focusRequester(it)
                            } ?: Modifier
                        ),
                    onClick = { deleteAction() },
                    tone = RrGhostButtonTone.DANGER
                ) {
                    content { Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = stringResource(id = R.string.rrm_delete_account),
                        tint = RrTheme.colors.colorTextDanger
                    ) }
                }
            }
        }

        // Shows the copied and extended list, not detailFields.fields, so the country row is
        // included.
        DetailBlock(
            fields = fields,
        )

        Spacer(modifier = Modifier.height(16.dp))
        // The bottom safe-area padding keeps the button clear of system insets at the bottom of
        // the sheet.
        RrPrimaryButton(
            modifier = Modifier.testId("recipientDetailsButtonContinueToTransfer")
                .fillMaxWidth()
                .sheetBottomSafeAreaPadding(),
            onClick = onStartTransfer
        ) {
            // The label depends on the transfer method. For example, a mobile wallet account shows
            // the wallet label, while a null account or any other method shows the generic
            // continue label.
            text(
                when {
                    // BANK_ACCOUNT and PUSH_TO_CARD are compared with equality, but MOBILE_WALLET
                    // needs an is check because it is a class that carries a wallet value.
                    selectedAccount?.transferMethod == TransferMethod.BANK_ACCOUNT ->
                        stringResource(id = R.string.rrm_transfer_to_this_account)

                    selectedAccount?.transferMethod == TransferMethod.PUSH_TO_CARD ->
                        stringResource(id = R.string.rrm_transfer_to_this_card)

                    selectedAccount?.transferMethod is TransferMethod.MOBILE_WALLET ->
                        stringResource(id = R.string.rrm_transfer_to_this_wallet)

                    else -> stringResource(id = R.string.rrm_continue_to_transfer)
                }

            )
        }
    }
}

/**
 * Confirmation modal shown before deleting a recipient.
 */
@Composable
fun DeleteRecipientConfirmationModal(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    fullLegalName: String?
) {
    // The dialog closes only through its callbacks; this composable holds no visibility state of
    // its own.
    ConfirmationModal(
        onDismiss = onDismiss,
        onConfirmation = onConfirm,
        title = stringResource(R.string.rrm_are_you_sure_confirmation),
        content = {
            Text(
                text = stringResource(
                    id = R.string.rrm_permanently_delete_name_recipient,
                    "$fullLegalName"
                ),
                style = RrTheme.typography.body,
                color = RrTheme.colors.colorTextSecondary
            )
        }
    )
}

/**
 * Confirmation modal shown before deleting one of the recipient's accounts; a wallet account is
 * named by its provider.
 */
@Composable
fun DeleteRecipientAccountConfirmationModal(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    transferMethod: TransferMethod,
    detailValue: String?
) {
    // For a wallet, detailValue is wrapped in a MobileWallet so its localized provider name is
    // shown; otherwise the raw value is shown, or an empty string when it is null.
    val accountName = if (transferMethod is TransferMethod.MOBILE_WALLET && detailValue != null) {
        TransferMethod.MOBILE_WALLET(MobileWallet(detailValue)).getLocalizedName(LocalContext.current)
    } else {
        detailValue.orEmpty()
    }
    // The account name goes into a formatted string resource as its argument.
    ConfirmationModal(
        onDismiss = onDismiss,
        onConfirmation = onConfirm,
        title = stringResource(R.string.rrm_are_you_sure_confirmation),
        content = {
            Text(
                text = stringResource(id = R.string.rrm_permanently_delete_account_android, accountName),
                style = RrTheme.typography.body,
                color = RrTheme.colors.colorTextSecondary
            )
        }
    )
}

/**
 * Header with the recipient's name and personal details.
 */
@Composable
fun RecipientProfileHeader(
    modifier: Modifier = Modifier,
    firstName: String? = null,
    lastName: String? = null,
    title: String? = null,
    phoneNumber: String? = null,
    error: RrError? = null,
    onDelete: (() -> Unit)? = null
) {
    // The header's own requester for the title heading, separate from the sheet's delete-button
    // requester.
    val requester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Runs once on entry. After 50 ms it clears the current focus and then focuses the title, so
    // accessibility services start on the screen heading.
    LaunchedEffect(key1 = Unit) {
        delay(50)
        focusManager.clearFocus()
        requester.requestFocus()
    }

    Column(
        modifier = modifier
            .background(RrTheme.colors.colorForeground)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .contentSafeAreaPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val screenContext = LocalContext.current
        // The banner's visibility depends only on whether error is non-null, and the message is
        // computed from the same nullable error on every recomposition.
        AnimatedReadyRemitErrorBanner(
            modifier = Modifier.padding(bottom = 8.dp),
            visible = error != null,
            errorMessage = error.getMessage(
                context = screenContext
            )
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 68.dp)
                .padding(bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Weight 1f lets the title take the space left after the delete button, wrapping to at
            // most 4 lines and ending with an ellipsis.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        heading()
                    }
                    .focusRequester(focusRequester = requester),
                text = title ?: "",
                style = RrTheme.typography.titleScreen,
                color = RrTheme.colors.colorTextPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 4
            )

            // Aligned to the top of the row, so the button stays level with the title's first line
            // when the title wraps.
            if (onDelete != null) {
                RrGhostButton(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .padding(start = 16.dp)
                        .testId("DeleteButton"),
                    onClick = onDelete,
                    tone = RrGhostButtonTone.DANGER
                ) {
                    content { Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = stringResource(id = R.string.rrm_delete_account),
                        tint = RrTheme.colors.colorTextDanger
                    ) }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Shown whenever firstName is non-null, even if it is empty; the phone row below also
            // needs a non-blank value.
            firstName?.let {
                // mergeDescendants makes accessibility services read the label and its value as
                // one item.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.rrm_personal_information_legal_first_name),
                        style = RrTheme.typography.body,
                        color = RrTheme.colors.colorTextSecondary,
                        textAlign = TextAlign.End
                    )

                    // The weighted inner row fills the rest of the width and pushes the value to
                    // the end edge.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = it,
                            style = RrTheme.typography.body,
                            color = RrTheme.colors.colorTextPrimary,
                            maxLines = 1
                        )
                    }
                }
            }

            // Unlike the first-name row, this row has no vertical padding, and its value ends with
            // an ellipsis when it is too long.
            lastName?.let {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.rrm_legal_last_names),
                        style = RrTheme.typography.body,
                        color = RrTheme.colors.colorTextSecondary,
                        textAlign = TextAlign.End
                    )

                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = it,
                            style = RrTheme.typography.body,
                            color = RrTheme.colors.colorTextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }

            // Blank and null phone numbers both hide this row.
            if (phoneNumber.isNullOrBlank().not()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {},
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.rrm_phone_number),
                        style = RrTheme.typography.body,
                        color = RrTheme.colors.colorTextSecondary
                    )

                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 8.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = phoneNumber ?: "",
                            style = RrTheme.typography.body,
                            color = RrTheme.colors.colorTextPrimary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}

/**
 * Previews the full screen with a provider recipient and that recipient's own accounts.
 */
@Composable
@Preview
fun PreviewRecipientProfileLayout(
    @PreviewParameter(RecipientPreviewParameterProvider::class) bo: RecipientBo
) {
    // The accounts come from the recipient, so the list matches what the header describes.
    val state = RecipientsProfileViewState(
        false,
        recipient = bo,
        accounts = bo.recipientAccounts
    )

    // The screen reads LocalAnalyticsProvider, so the preview supplies a fake one for its tracking
    // calls.
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        RecipientProfileScreen(
            state = state,
            onBack = {},
            onDeleteRecipient = {},
            selectAccount = { _ -> },
            navigateToRecipientTransfer = {},
            navigateToNewTransfer = {},
            onDeleteRecipientAccount = {}
        )
    }
}

/**
 * Previews the same screen with an empty account list, showing the layout when the recipient has
 * no accounts.
 */
@Composable
@Preview
fun PreviewRecipientProfileNoAccountsPreview(
    @PreviewParameter(RecipientPreviewParameterProvider::class) bo: RecipientBo
) {
    val state = RecipientsProfileViewState(
        false,
        recipient = bo,
        accounts = emptyList()
    )

    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider()
    ) {
        RecipientProfileScreen(
            state = state,
            onBack = {},
            onDeleteRecipient = {},
            selectAccount = { _ -> },
            navigateToRecipientTransfer = {},
            navigateToNewTransfer = {},
            onDeleteRecipientAccount = {}
        )
    }
}

/**
 * The sheet content reads no analytics provider, so this preview does not need one. It passes no
 * requester, so the delete button has no focus modifier.
 */
@Composable
@Preview
private fun PreviewRecipientAccountDetailSheetContent(
    @PreviewParameter(RecipientAccountPreviewParameterProvider::class) bo: RecipientAccountBo
) {
    RecipientAccountDetailSheetContent(
        selectedAccount = bo,
        onDelete = {},
        onStartTransfer = {},
        onClose = {}
    )
}
