/*
 * Renders a bank-account picker from a view-model UI state: a loading indicator, an error dialog,
 * a full-screen add-account prompt when both account groups are empty, or a lazy list with an
 * optional fee banner followed by the available and unavailable groups. Taps on available rows go
 * straight to the transfer callback. Taps on unavailable rows are stored in local state, which
 * opens a dialog built from the account's moreInfo. That dialog's positive button is routed by
 * account status to the edit or support callback. The group composable draws the header and rows,
 * and a sample-data builder feeds the previews.
 */
package com.ralmetra.android.ui.transfer.bank.compose.banks

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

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
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.NavigatorComposableLoading
import com.ralmetra.android.ui.compose.NavigatorBannerWithIconStyling
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.MarengoGrey
import com.ralmetra.android.ui.compose.NavigatorBlue
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Body_MD_Bold
import com.ralmetra.android.ui.transfer.bank.compose.banks.OnDemandBankListViewModel.OnDemandBankListViewModelUiState
import com.ralmetra.android.utilities.getCountryFlagDrawable

import java.util.Locale

/**
 * The parent owns the data and the navigation through the callbacks; the only state kept here is
 * the selected unavailable account and the dialog flags. Every callback defaults to a no-op, so a
 * caller can pass only the ones it needs.
 */
@Composable
fun OnDemandBankListContent(
    uiState: OnDemandBankListViewModelUiState,
    onBankSelectedForTransfer: (BankAccount) -> Unit = {},
    onDeclinedAccountClicked: (BankAccount) -> Unit = {},
    onIncompleteAccountClicked: (BankAccount) -> Unit = {},
    onAddNewBankAccount: () -> Unit = {},
    onBankDetailsErrorShown: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Set only by taps on unavailable rows; while non-null and carrying moreInfo, the status
        // dialog is shown on every recomposition.
        var selectedAccount by remember { mutableStateOf<BankAccount?>(null) }
        // Because it is reset to true on each composition while an account is selected, clearing
        // selectedAccount on dismiss is what actually closes the dialog.
        var isOpenAlertState by remember { mutableStateOf(false) }
        // Shared handler for statuses that offer no action, so the destructured pair below always
        // has a non-null callback.
        val noAction: (BankAccount) -> Unit = {}

        // An account without moreInfo exits here and no dialog appears, yet it stays selected
        // until another unavailable row is tapped.
        selectedAccount?.let { account ->
            val moreInfo = account.moreInfo ?: return@let

            // The when is used as an expression and lists null alongside the statuses, so it needs
            // no else branch. For example, INCOMPLETE yields the edit label paired with
            // onIncompleteAccountClicked, while AVAILABLE yields null paired with noAction.
            val (positiveButtonText, onPositiveButtonClick) = when (account.bankAccountStatus) {
                INCOMPLETE -> stringResource(R.string.edit) to onIncompleteAccountClicked
                DECLINED, INACTIVE -> stringResource(R.string.support) to onDeclinedAccountClicked
                PENDING_COMPLIANCE_REVIEW,
                UNKNOWN,
                AVAILABLE,
                UNAVAILABLE,
                null -> null to noAction
            }
            isOpenAlertState = true

            if (isOpenAlertState) {
                // The secondary action appears under the positive button slot, with its first
                // letter title-cased using Locale.ROOT so the result does not depend on the device
                // locale, while the neutral slot is then labelled OK; without one the positive
                // slot is labelled OK. Pressing positive calls
                // the status handler, and for the statuses mapped to noAction that call does
                // nothing.
                NavigatorGenericErrorMessageAlert(
                    onDismissRequest = {
                        isOpenAlertState = false
                        selectedAccount = null
                    },
                    dialogTitle = moreInfo.title,
                    dialogDescription = moreInfo.message,
                    onConfirmRequest = { onPositiveButtonClick.invoke(account) },
                    confirmText = positiveButtonText?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() } ?: stringResource(R.string.ok),
                    dismissText = if (positiveButtonText != null) stringResource(R.string.ok) else "Dismiss"
                )
            }
        }

        // Exactly one branch renders per state, below any status dialog that is open.
        when (uiState) {
            is OnDemandBankListViewModelUiState.Loading -> NavigatorComposableLoading()
            is OnDemandBankListViewModelUiState.BankListContent -> {
                // The add-account prompt replaces the whole list, so in this case neither the fee
                // banner nor the bank-detail error dialog is shown.
                if (uiState.availableBanks.isEmpty() && uiState.unAvailableBanks.isEmpty()) {
                    AddNewBank(onAddNewBankAccount)
                } else {
                    // Both null and an empty string count as no error.
                    if (uiState.errorRetrievingBankDetail.isNullOrEmpty().not()) {
                        // Remembered at this position, so a dismissed error stays hidden while the
                        // message remains set. If the message becomes null, this branch leaves
                        // composition, and the next error starts visible again.
                        val isDialogOpen = remember { mutableStateOf(true) }
                        if (isDialogOpen.value) {
                            NavigatorGenericErrorMessageAlert(
                                onDismissRequest = {
                                    isDialogOpen.value = false
                                    onBankDetailsErrorShown.invoke()
                                },
                                dialogTitle = uiState.errorRetrievingBankDetail
                            )
                        }
                    }

                    // Holds at most three items: the banner and the two groups. Each group is a
                    // single item whose rows are all composed at once, not one lazy item per
                    // account.
                    LazyColumn(
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .fillMaxSize()
                    ) {
                        // With no fee banner, no banner item or spacer is added; a null title is
                        // shown as an empty string.
                        uiState.feeBanner?.let { feeBanner ->
                            item {
                                NavigatorBannerWithIconStyling(
                                    title = feeBanner.title.orEmpty(),
                                    message = feeBanner.htmlFeeBanner
                                )
                                Spacer(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                )
                            }
                        }

                        if (uiState.availableBanks.isNotEmpty()) {
                            item {
                                // Available accounts skip the dialog and go straight to the
                                // transfer callback.
                                BankListComponent(
                                    title = stringResource(R.string.bank_account_group_header_available),
                                    list = uiState.availableBanks,
                                    onAvailableAccountClicked = { account ->
                                        onBankSelectedForTransfer.invoke(account)
                                    }
                                )
                                Spacer(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                )
                            }
                        }

                        if (uiState.unAvailableBanks.isNotEmpty()) {
                            item {
                                // Here the click lambda only records the account, which triggers
                                // the status dialog at the top of this composable on the next
                                // recomposition.
                                BankListComponent(
                                    title = stringResource(R.string.bank_account_group_header_unavailable),
                                    list = uiState.unAvailableBanks,
                                    onAvailableAccountClicked = { selectedAccount = it }
                                )
                                Spacer(
                                    Modifier
                                        .fillMaxWidth()
                                        .height(16.dp)
                                )
                            }
                        }
                    }
                }
            }

            is OnDemandBankListViewModelUiState.Error -> {
                // Once dismissed, the Error branch shows nothing else, leaving a blank white
                // screen until the state changes. Leaving and re-entering Error resets this flag
                // to true.
                val dialogState = remember { mutableStateOf(true) }
                if (dialogState.value) {
                    // Error dialog
                    NavigatorGenericErrorMessageAlert(
                        onDismissRequest = { dialogState.value = false },
                        dialogTitle = uiState.errorText
                    )
                }
            }
        }
    }
}

/**
 * Both the full-screen column and the floating button call onClick, so a tap anywhere on the
 * screen starts adding an account. The default no-op parameter lets the preview render it without
 * arguments.
 */
@Preview(showBackground = true)
@Composable
fun AddNewBank(
    onClick: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The weighted spacer takes all free height, pushing the button row to the bottom of the
        // screen.
        Spacer(
            modifier = Modifier
                .weight(1f)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Takes the row's free width, so the button sits at the trailing edge.
            Spacer(modifier = Modifier.weight(1f))
            FloatingActionButton(
                onClick = onClick,
                modifier = Modifier.background(Color.Transparent),
                shape = CircleShape,
                contentColor = Color.White,
                containerColor = NavigatorBlue
            ) {
                Icon(
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp),
                    painter = painterResource(id = R.drawable.ic_plus),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
            }
        }
    }
}


/**
 * Draws a centred header, then one fixed-height row per account in list order; an empty list
 * produces only the header. Every row is clickable and calls the same callback whatever the
 * account's availability, so the caller decides what a tap on an unavailable account means.
 */
@Composable
fun BankListComponent(
    title: String,
    list: List<BankAccount>,
    onAvailableAccountClicked: (BankAccount) -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .background(IceBergGrey)
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = Body_SM_Bold.copy(color = MarengoGrey)
            )
        }


        list.forEach { bankAccount ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable {
                        // Because clickable comes before padding in the chain, the whole row,
                        // including its horizontal padding, is the touch target.
                        onAvailableAccountClicked.invoke(bankAccount)
                    }
                    .padding(horizontal = 12.dp)
                    .bottomBorder(.25.dp, MarengoGrey),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    modifier = Modifier
                        .width(42.dp)
                        .height(36.dp),
                    painter = painterResource(id = getCountryFlagDrawable(bankAccount.destinationCountryIso)),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
                // The stored number is shown in full after an asterisk, so "4821" becomes "*4821".
                // A null number shows "*XXXX".
                Text(
                    text = bankAccount.accountNumber?.let { "*$it" } ?: "*XXXX",
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 16.dp, top = 16.dp)
                        .fillMaxHeight(),
                    style = Body_MD_Bold,
                )

                // Available rows show a chevron. Other rows show the moreInfo label, or nothing
                // when moreInfo is null, followed by an alert icon.
                if (bankAccount.isAvailable) {
                    Icon(
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp),
                        painter = painterResource(id = R.drawable.ic_gray_right_arrow),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                } else {
                    Text(
                        text = bankAccount.moreInfo?.label ?: "",
                        modifier = Modifier
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                            .fillMaxHeight(),
                        style = Body_MD_Bold.copy(color = NavigatorBlue),
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_alert_circle),
                        modifier = Modifier
                            .width(20.dp)
                            .height(20.dp),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }
        }
    }
}

//for development
@Preview(showBackground = true)
@Composable
fun PreviewAvailableBankRow() {
    // Preview only; because the sample statuses are random, the preview can differ between
    // renders.
    BankListComponent(title = "Bank Accounts", list = generateBankAccounts())
}

/**
 * Builds six sample accounts that differ only in id, country code and status. All of them share
 * the same number, currency, moreInfo text and fee banner, whatever status they receive.
 */
fun generateBankAccounts(): List<BankAccount> {
    // Excluding UNKNOWN means the random pick for the first three accounts is always a real
    // status.
    val statuses = BankAccount.Status.values().filter { it != UNKNOWN }
    // Indexes 0 to 2 get a random status from the filtered list, while indexes 3 to 5 fall through
    // takeIf's null to UNKNOWN.
    return buildList {
        repeat(6) { index ->
            val destinationCountryIso = listOf("AF", "XK", "AL", "BR", "CI", "DM")[index % 6]
            // Ids run from 32432 to 32437, for example index 2 gives 32434.
            val id = index + 32432
            add(
                BankAccount(
                    allocationId = id,
                    accountNumber = "32432432424",
                    accountName = "test",
                    destinationCountry = "Afghanistan",
                    destinationCountryIso = destinationCountryIso,
                    destinationCurrency = "USD",
                    bankAccountStatus = statuses.takeIf { index < 3 }?.random() ?: UNKNOWN,
                    moreInfo = MoreInfo(
                        title = "Incomplete",
                        image = MoreInfo.Icon.INFO,
                        message = "Additional information is needed before this account can be made available.",
                        label = "Incomplete"
                    ),
                    feeBanner = "You\u2019re about to send USD to the United States. One \u2018No transfer fee\u2019 pay period does not apply."
                )
            )
        }
    }
}
