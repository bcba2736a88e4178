/*
 * Shows the accounts of the recipient chosen for a transfer, split into accounts that fit the
 * selected quote's transfer method and accounts that do not, and lets the user open an account's
 * details, start the transfer with it or add a new account. The navigation entry gets a view model
 * and hands it to the router. The router reads the global transfer state, starts the view model
 * once a recipient is selected, and turns each user action into an analytics event plus a write of
 * the selected account back to the shared ReadyRemitState. The stateless screen draws the view
 * state and drives a modal bottom sheet that opens after an account is picked.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.composePreview.RecipientPreviewParameterProvider
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientAccountButton
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientAccountDetailSheetContent
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientAccountList
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientProfileHeader

import java.util.Currency

import kotlinx.coroutines.launch

import unnamed.testId

/**
 * Registers the choose-account destination on the nav graph. The view model comes from the given
 * store owner rather than the back stack entry, so every caller using the same owner gets the same
 * instance.
 */
fun NavGraphBuilder.chooseRecipientAccountScreen(
    rrState: ReadyRemitState,
    viewModelStoreOwner: ViewModelStoreOwner,
    onNavigate: () -> Unit,
    onBack: (() -> Unit),
) {
    composable<RrDestination.ChooseRecipientAccount> {
        // Looked up by type in the owner's store, so recomposition and re-entering the destination
        // reuse the existing instance instead of creating a new one.
        val chooseRecipientAccountViewModel = viewModel<ChooseRecipientAccountViewModel>(viewModelStoreOwner)
        ChooseRecipientAccountRouter(
            chooseRecipientAccountViewModel,
            rrState,
            onNavigate,
            onBack,
        )
    }
}

/**
 * Joins the view model's state and the global transfer state to the stateless screen, and keeps
 * analytics and writes to the shared selection out of it.
 */
@Composable
private fun ChooseRecipientAccountRouter(
    viewModel: ChooseRecipientAccountViewModel,
    rrState: ReadyRemitState,
    onNavigate: () -> Unit,
    onBack: () -> Unit,
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val globalState by rrState.globalState.collectAsStateWithLifecycle()
    val analytics = LocalAnalyticsProvider.current

    // Keyed on the selected recipient, so the effect runs again whenever that recipient changes
    // and also each time this destination enters composition. A null recipient does nothing,
    // leaving the view model without data until one is set.
    LaunchedEffect(globalState.transferState?.selectedRecipientBo) {
        if (globalState.transferState?.selectedRecipientBo != null) {
            analytics.trackEvent(eventName = MixpanelEvents.CHOOSE_RECIPIENT_ACCOUNT_VIEWED.value)

            // The transfer type is the quote method's enum name, and it can be null when there is
            // no quote. In that case the screen later treats it as an empty string.
            viewModel.initialize(
                recipient = globalState.transferState?.selectedRecipientBo,
                transferType = globalState.transferState?.selectedQuote?.method?.name,
                quote = globalState.transferState?.selectedQuote?.quote,
            )
        }
    }

    // The currency code is turned into its display name in the default locale; for example, "USD"
    // gives a name such as "US Dollar". The country is passed through by its enum name.
    ChooseRecipientAccountScreen(
        state = state,
        quoteDestinationCountry = globalState.transferState?.selectedQuote?.quote?.destinationCountry?.name,
        quoteDestinationCurrency = globalState.transferState?.selectedQuote?.quote?.destinationCurrencyISO3Code?.name?.let { currencyCode ->
            Currency.getInstance(currencyCode).displayName
        },
        onBack = {
            analytics.trackEvent(eventName = MixpanelEvents.CHOOSE_RECIPIENT_ACCOUNT_BACK_TAPPED.value)

            rrState.setSelectedTransferRecipientAccount(null)
            onBack()
        },
        onSelectAccount = { account ->
            analytics.trackEvent(
                eventName = MixpanelEvents.CHOOSE_RECIPIENT_ACCOUNT_ACCOUNT_DETAILS_VIEWED.value,
                properties = mapOf(
                    "recipientAccountId" to account.recipientAccountId,
                    "recipientId" to (state.recipient?.recipientId ?: ""),
                    "transferMethod" to account.transferMethod.name,
                ),
            )
            viewModel.selectAccount(account)
        },
        onStartTransferWithAccount = { account ->
            analytics.trackEvent(
                eventName = MixpanelEvents.CHOOSE_RECIPIENT_ACCOUNT_ACCOUNT_SELECTED_TO_TRANSFER.value,
                properties = mapOf(
                    "recipientAccountId" to account.recipientAccountId,
                    "recipientId" to (state.recipient?.recipientId ?: ""),
                    "transferMethod" to account.transferMethod.name,
                ),
            )
            rrState.setSelectedTransferRecipientAccount(account)
            onNavigate()
        },
        onCreateAccountClick = {
            analytics.trackEvent(eventName = MixpanelEvents.CHOOSE_RECIPIENT_ACCOUNT_ADD_NEW_ACCOUNT_SELECTED.value)
            rrState.setSelectedTransferRecipientAccount(null)
            onNavigate()
        },
        onAccountDetailsSheetDismissed = {
            analytics.trackEvent(eventName = MixpanelEvents.CHOOSE_RECIPIENT_ACCOUNT_ACCOUNT_DETAILS_DISMISSED.value)
        },
    )
}

/**
 * Holds no state of its own apart from the sheet. The sheet starts hidden, and because the
 * half-expanded state is skipped, showing it goes straight to fully expanded.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ChooseRecipientAccountScreen(
    state: ChooseRecipientAccountViewState,
    quoteDestinationCountry: String?,
    quoteDestinationCurrency: String?,
    onBack: () -> Unit,
    onSelectAccount: (account: RecipientAccountBo) -> Unit,
    onStartTransferWithAccount: (account: RecipientAccountBo) -> Unit,
    onCreateAccountClick: () -> Unit,
    onAccountDetailsSheetDismissed: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    )
    val coroutineScope = rememberCoroutineScope()
    // Lets the effect below call the latest dismissal callback without restarting when the caller
    // passes a new lambda.
    val onAccountDetailsSheetDismissedUpdated by rememberUpdatedState(onAccountDetailsSheetDismissed)

    // Fires on each change in the sheet's visibility and reports a dismissal only when it becomes
    // hidden while an account is selected. Because it also runs on first composition with the
    // sheet hidden, it reports a dismissal then too if the state already holds a selected account.
    LaunchedEffect(sheetState.isVisible) {
        if (!sheetState.isVisible && state.selectedAccount != null) {
            onAccountDetailsSheetDismissedUpdated()
        }
    }

    // The sheet content always reflects state.selectedAccount. Starting a transfer does nothing
    // when no account is selected, and closing hides the sheet in a coroutine because hide is a
    // suspend call.
    RrModalBottomSheetScaffold(
        state = sheetState,
        sheetContent = {
            RecipientAccountDetailSheetContent(
                selectedAccount = state.selectedAccount,
                onStartTransfer = {
                    state.selectedAccount?.let { account -> onStartTransferWithAccount(account) }
                },
                onClose = { coroutineScope.launch { sheetState.hide() } },
            )
        },
        onBack = onBack,
        contentScrollable = true,
    ) {
        // Filtered Accounts Section
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Delete is switched off here, and any error in the view state is shown in the header
            // rather than in the list area.
            RecipientProfileHeader(
                firstName = state.recipient?.firstName,
                lastName = state.recipient?.fullLastName,
                title = state.recipient?.fullLegalName,
                phoneNumber = state.recipient?.phoneNumber,
                error = state.error,
                onDelete = null,
            )
            // While loading, a spinner takes the place of the whole account area, including the
            // add button and the disabled list.
            if (state.isLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 64.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    RrLoadingView()
                }
            } else {
                // Gap between the header and the account area, shown only once loading has
                // finished.
                Spacer(modifier = Modifier.padding(top = 16.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .background(color = RrTheme.colors.colorForeground),
                ) {
                    // Lists the accounts that fit the quote's method. A tap first passes the
                    // account to onSelectAccount, and then the sheet is shown so its content can
                    // read the selected account from state.
                    RecipientAccountList(
                        recipientAccounts = state.matchingAccounts,
                        title = {
                            RecipientAccountListHeader(
                                state = state,
                                destinationCountry = quoteDestinationCountry,
                                destinationCurrency = quoteDestinationCurrency,
                            )
                        },
                        subtitle = stringResource(id = R.string.rrrm_transfer_to_headline) + ":",
                        onSelectedAccount = { account ->
                            onSelectAccount(account)
                            coroutineScope.launch { sheetState.show() }
                        },
                    )

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The button title puts the readable method name into the resource text.
                        // For a null transfer type the name is "", so the phrase gets an empty
                        // slot.
                        RecipientAccountButton(
                            modifier = Modifier
                                .testId("chooseRecipientAddAccountButton")
                                .contentSafeAreaPadding(),
                            onClick = { onCreateAccountClick() },
                            title = LocalContext.current.getString(
                                R.string.rrm_add_a_new_delivery_method,
                                getTransferTypeReadableName(state.transferType ?: ""),
                            ),
                            subtitle = "",
                            icon = "",
                            trailingIcon = null,
                            existingAccountsCount = true,
                            disabled = false,
                        )
                    }

                    // Non Filtered Accounts Section (disabled for user)
                    if (state.nonMatchingAccounts.isNotEmpty()) {
                        // Accounts for other methods are drawn with the disabled style and their
                        // taps are ignored, so they cannot open the sheet.
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            RecipientAccountList(
                                recipientAccounts = state.nonMatchingAccounts,
                                disabled = true,
                                showDisabledStyle = true,
                                subtitle = "",
                                onSelectedAccount = { },
                            )
                        }
                        // Explains why those accounts are disabled. It also carries the bottom
                        // safe area padding that ends the content in this case.
                        Column(
                            modifier = Modifier
                                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                                .contentSafeAreaPadding()
                                .bottomSafeAreaPaddings(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = stringResource(id = R.string.rrm_delivery_method_disabled),
                                color = RrTheme.colors.colorTextSecondary,
                                style = RrTheme.typography.bodyXSmall,
                            )
                        }
                    } else {
                        // Without disabled accounts, this spacer supplies the bottom gap and safe
                        // area padding instead, so the content ends clear of the bottom inset
                        // either way.
                        Spacer(modifier = Modifier.padding(bottom = 16.dp).bottomSafeAreaPaddings())
                    }
                }
            }
        }
    }
}

// Heading over the accounts that fit the quote: the delivery method, then the quote's destination
// country and currency when known.
@Composable
private fun RecipientAccountListHeader(
    state: ChooseRecipientAccountViewState,
    destinationCountry: String?,
    destinationCurrency: String?,
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        // getTransferTypeReadableName lowercases the first character, so it is raised again here
        // for a heading; for example, the bank account label comes back with a small first letter
        // and is shown with a capital.
        Text(
            text = getTransferTypeReadableName(state.transferType ?: "").replaceFirstChar { it.uppercase() },
            color = RrTheme.colors.colorTextPrimary,
            style = RrTheme.typography.titleSection,
        )
        // Only the known parts are joined. "Bulgaria" with a null currency gives "Bulgaria", and
        // two nulls give "", which hides the second line.
        val destination = listOfNotNull(destinationCountry, destinationCurrency).joinToString(", ")
        if (destination.isNotEmpty()) {
            Text(
                text = destination,
                color = RrTheme.colors.colorTextSecondary,
                style = RrTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Maps a transfer method's enum name to text that can sit mid-sentence. The three known methods
 * use string resources. Any other name is split on underscores and lowercased, so "SOME_METHOD"
 * becomes "some method". The result's first character is then lowercased for the current locale.
 */
@Composable
private fun getTransferTypeReadableName(transferType: String): String {
    return when {
        transferType == TransferMethod.PUSH_TO_CARD.name -> stringResource(id = R.string.rrm_debit_card)
        transferType == TransferMethod.BANK_ACCOUNT.name -> stringResource(id = R.string.rrm_bank_account_label)
        transferType == TransferMethod.MOBILE_WALLET().name -> stringResource(id = R.string.rrm_mobile_wallet)
        // A missing type, passed in as "", stays empty rather than going through the split branch.
        transferType.isEmpty() -> ""
        else -> {
            // Split by underscore, join with space and convert to lowercase
            transferType.split('_').joinToString(" ").lowercase()
        }
    }.decapitalize(Locale.current)
}

/**
 * Preview with two matching accounts and one non-matching account. It takes the first three
 * accounts by index, so the parameter provider's recipient needs at least three. A fake analytics
 * provider is supplied for any child that reads LocalAnalyticsProvider.
 */
@Preview
@Composable
internal fun ChooseRecipientAccountScreenPreview(
    @PreviewParameter(RecipientPreviewParameterProvider::class) recipientBo: RecipientBo,
) {
    val state = ChooseRecipientAccountViewState(
        error = null,
        isLoading = false,
        recipient = recipientBo,
        transferType = TransferMethod.BANK_ACCOUNT.name,
        destinationCurrency = "USD",
        matchingAccounts = listOf(
            recipientBo.recipientAccounts.first(),
            recipientBo.recipientAccounts[2],
        ),
        nonMatchingAccounts = listOf(
            recipientBo.recipientAccounts[1],
        ),
    )
    // Provides the fake analytics provider so that composables reading the local do not need a
    // real one in the preview.
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        ChooseRecipientAccountScreen(
            state = state,
            quoteDestinationCountry = "Bulgaria",
            quoteDestinationCurrency = "Bulgaria Lev",
            onBack = {},
            onSelectAccount = {},
            onStartTransferWithAccount = {},
            onCreateAccountClick = {},
            onAccountDetailsSheetDismissed = {},
        )
    }
}

/**
 * Preview of the case with no matching accounts. Only the add button, the single disabled account
 * and its explanatory note are shown, and the add button names the debit card method.
 */
@Preview
@Composable
internal fun ChooseRecipientAccountNoAccountsScreenPreview(
    @PreviewParameter(RecipientPreviewParameterProvider::class) recipientBo: RecipientBo,
) {
    val state = ChooseRecipientAccountViewState(
        error = null,
        isLoading = false,
        recipient = recipientBo,
        transferType = TransferMethod.PUSH_TO_CARD.name,
        destinationCurrency = "USD",
        matchingAccounts = emptyList(),
        nonMatchingAccounts = listOf(
            recipientBo.recipientAccounts[1],
        ),
    )
    CompositionLocalProvider(LocalAnalyticsProvider provides UiFakeAnalyticsProvider()) {
        ChooseRecipientAccountScreen(
            state = state,
            quoteDestinationCountry = "Bulgaria",
            quoteDestinationCurrency = "Bulgaria Lev",
            onBack = {},
            onSelectAccount = {},
            onStartTransferWithAccount = {},
            onCreateAccountClick = {},
            onAccountDetailsSheetDismissed = {},
        )
    }
}
