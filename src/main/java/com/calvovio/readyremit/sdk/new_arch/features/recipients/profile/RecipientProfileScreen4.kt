/*
 * Holds the recipient profile's state, callbacks and flags as constructor fields, and draws the
 * profile when an instance is called as a composable. The scrollable content is a header, an
 * accounts heading, the account list and the actions. A loading indicator and up to two
 * confirmation modals sit over it. Two MutableState<Boolean> flags are shared with the caller:
 * while one is true its modal shows, and each button of that modal logs an analytics event and
 * sets the flag back to false. Confirming hands the deletion to the caller's callbacks, and the
 * account case also launches a coroutine to close the bottom sheet.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.ConfirmationModal
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Main view shown on recipients profile view.
 */
@Suppress("ktlint:standard:function-naming")
internal class RecipientProfileScreen
    constructor(
        private val state: RecipientsProfileViewState,
        private val analyticsProvider: IAnalyticsProvider,
        private val selectAccount: (RecipientAccountBo) -> Unit,
        private val scope: CoroutineScope,
        private val sheetState: ModalBottomSheetState,
        private val navigateToNewTransfer: () -> Unit,
        private val onDeleteRecipient: () -> Unit,
        private val onDeleteRecipientAccount: () -> Unit,
        private val shouldDeleteRecipientDialog: MutableState<Boolean>,
        private val shouldDeleteAccountDialog: MutableState<Boolean>,
    ) {
        // Declared as operator invoke, so a screen instance is called like a composable function;
        // what it draws depends only on the constructor fields.
        @Composable
        operator fun invoke(
            columnScope: ColumnScope,
            bottomSheetScope: RrModalBottomSheetScaffoldScope,
        ) {
            // Box draws its children in order, each over the ones before, so the loading view and
            // the modals below are layered over the list rather than placed after it.
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(RrTheme.colors.colorBackground),
                contentAlignment = Alignment.TopCenter,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The header gets the delete-recipient flag, the same MutableState read
                    // further down to decide whether that modal is shown.
                    item {
                        RecipientProfileHeader(
                            state = state,
                            analyticsProvider = analyticsProvider,
                            shouldDeleteRecipientDialog = shouldDeleteRecipientDialog,
                        )
                    }

                    item {
                        AccountsHeader()
                    }

                    item {
                        // Gets the same coroutine scope and sheet state that the account-deletion
                        // confirmation uses to hide the sheet.
                        RecipientProfileAccounts(
                            state = state,
                            selectAccount = selectAccount,
                            scope = scope,
                            sheetState = sheetState,
                        )
                    }

                    item {
                        RecipientProfileActions(
                            navigateToNewTransfer = navigateToNewTransfer,
                        )
                    }
                }

                // The list stays composed under the indicator, which is centred in the Box only
                // while isLoading is true.
                if (state.isLoading) {
                    RrLoadingView(modifier = Modifier.align(Alignment.Center))
                }

                if (shouldDeleteRecipientDialog.value) {
                    // On confirm, the event records the recipient id, or "" when recipient is
                    // null. The flag is cleared before onDeleteRecipient runs, so the modal closes
                    // whatever that callback does. recipientName may be passed as null.
                    DeleteRecipientConfirmationModal(
                        onDismiss = {
                            analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_DELETE_ALERT_NO.value)

                            shouldDeleteRecipientDialog.value = false
                        },
                        onConfirm = {
                            analyticsProvider.trackEvent(
                                MixpanelEvents.RECIPIENT_PROFILE_DELETE_ALERT_YES.value,
                                mapOf("recipientId" to (state.recipient?.recipientId ?: "")),
                            )

                            shouldDeleteRecipientDialog.value = false

                            onDeleteRecipient()
                        },
                        recipientName = state.recipient?.fullLegalName,
                    )
                }

                if (shouldDeleteAccountDialog.value) {
                    // The accept event carries the selected account's id and transfer method name,
                    // each replaced by "" when selectedAccount or the method is null.
                    ConfirmationModal(
                        onDismiss = {
                            analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_DELETE_ACCOUNT_ALERT_NO.value)
                            shouldDeleteAccountDialog.value = false
                        },
                        onAccept = {
                            analyticsProvider.trackEvent(
                                MixpanelEvents.RECIPIENT_PROFILE_DELETE_ACCOUNT_ALERT_YES.value,
                                mapOf(
                                    "recipientAccountId" to (state.selectedAccount?.recipientAccountId ?: ""),
                                    "transferMethod" to (state.selectedAccount?.transferMethod?.name ?: ""),
                                ),
                            )
                            shouldDeleteAccountDialog.value = false
                            scope.launch {
                                // launch returns at once, so onDeleteRecipientAccount below runs
                                // without waiting for this helper to finish with the sheet state.
                                hideSheetAfterAccountDeletion(sheetState)
                            }
                            onDeleteRecipientAccount()
                        },
                        title = stringResource(R.string.rrm_are_you_sure_confirmation),
                        content = deleteAccountConfirmationContent(state),
                    )
                }
            }
        }
    }
