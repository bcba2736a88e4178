/*
 * Shows the user's bank accounts as one list, with available accounts first and unavailable ones
 * after. All data arrives as parameters and every user action goes back out through a callback, so
 * the caller owns all state and must feed changes back in. The screen draws a back button in the
 * top bar, an add-bank button and pull-to-refresh around the list. It also shows an optional error
 * alert, an optional more-info dialog and a centred loading spinner over the content.
 * onScreenActive fires once when the screen first enters composition.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.ui.compose.NavigatorGenericErrorMessageAlert
import com.ralmetra.android.ui.compose.NavigatorTheme
import com.ralmetra.android.ui.compose.RowWithIconColumnStartEnd
import com.ralmetra.android.ui.compose.bottomBorder
import com.ralmetra.android.ui.compose.LightGrey
import com.ralmetra.android.ui.compose.NavigatorBlue
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.OceanBlue
import com.ralmetra.android.ui.compose.rowDividerColor
import com.ralmetra.android.ui.settings.accounts.compose.BankFlowMoreInfoDialogState

/**
 * A null errorMessage or moreInfoDialog means that alert is not shown, so the caller must reset
 * them to null to close them. isLoading and isRefreshing are independent flags that drive
 * different indicators.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList")
fun BankAccountsListScreen(
    bankAccountGroups: BankAccountGroups = BankAccountGroups(),
    errorMessage: String?,
    isLoading: Boolean,
    isRefreshing: Boolean,
    moreInfoDialog: BankFlowMoreInfoDialogState?,
    onScreenActive: () -> Unit,
    onBackPress: () -> Unit,
    onRefresh: () -> Unit,
    onAddBankClicked: () -> Unit,
    onBankSelected: (BankAccount) -> Unit,
    onDismissError: () -> Unit,
    onDismissMoreInfoDialog: () -> Unit,
    onConfirmMoreInfoDialog: (BankFlowMoreInfoDialogState) -> Unit
) {
    // The behaviour is remembered across recompositions and handed to the top app bar below.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    // Keyed on Unit, so this runs once per entry into composition, not on every recomposition. It
    // runs again only if the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        onScreenActive()
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CenterAlignedTopAppBar(
                title = {
                    Text(
                        text = stringResource(R.string.bank_accounts),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = Display_MD_Bold.copy(color = OceanBlue),
                    )
                },
                modifier = Modifier.bottomBorder(1.dp, rowDividerColor),
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        // The content description gives screen readers a label for the icon-only
                        // back button.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back), tint = OceanBlue)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.White,
                    titleContentColor = MaterialTheme.colorScheme.primary
                ),
                scrollBehavior = scrollBehavior
            )
        },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { onAddBankClicked() },
                modifier = Modifier
                    .background(Color.Transparent)
                    .testTag("bank_flow_add_bank_button"),
                shape = CircleShape,
                containerColor = NavigatorBlue,
                contentColor = Color.White
            ) {
                // The add icon has no visible label, so this string serves as its accessibility
                // text.
                Icon(Icons.Default.Add, stringResource(R.string.add_bank))
            }
        }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .testTag("bank_flow_accounts_list_screen"),
            contentAlignment = Alignment.TopStart
        ) {
            // The dialog stays up while the caller keeps passing a non-null state, so the dismiss
            // and confirm handlers should clear it. Confirm hands the same state object back so
            // the caller knows which dialog was accepted. With no dismissText, the button falls
            // back to the OK string.
            moreInfoDialog?.let { dialog ->
                NavigatorGenericErrorMessageAlert(
                    onDismissRequest = onDismissMoreInfoDialog,
                    dialogTitle = dialog.title,
                    dialogDescription = dialog.description,
                    onConfirmRequest = { onConfirmMoreInfoDialog(dialog) },
                    confirmText = dialog.confirmText,
                    dismissText = dialog.dismissText ?: stringResource(id = R.string.ok)
                )
            }
            // The refresh indicator follows isRefreshing alone. After onRefresh the caller must
            // set it true while loading and back to false afterwards, or the indicator stays or
            // vanishes early.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                modifier = Modifier.fillMaxSize()
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A thin grey rule sits under the app bar's own border, above the scrolling
                    // content.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = LightGrey
                    )
                    // The 20dp bottom padding leaves a margin below the last row.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(bottom = 20.dp)
                    ) {
                        item {
                            // The alert is composed from inside the first list item, so it appears
                            // only while errorMessage is non-null. onDismissError is the only way
                            // it reports closing.
                            if (errorMessage != null) {
                                NavigatorGenericErrorMessageAlert(
                                    onDismissRequest = onDismissError,
                                    dialogTitle = errorMessage
                                )
                            }
                        }
                        item {}

                        // Both groups use the same row and the same tap callback, so tapping an
                        // unavailable account also calls onBankSelected. The caller must tell the
                        // two groups apart if it needs to.
                        items(bankAccountGroups.available) { BankAccountRow(it, onBankSelected) }
                        item {}

                        items(bankAccountGroups.unavailable) { BankAccountRow(it, onBankSelected) }
                    }
                }
            }
            // Declared after the refresh box inside the Box, so the spinner draws on top of the
            // list, centred. It is separate from the pull-to-refresh indicator.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

/** One account: the holder's name over the bank's name; a tap reports the account. */
@Composable
private fun BankAccountRow(bankAccount: BankAccount, onBankSelected: (BankAccount) -> Unit) {
    // Horizontal padding insets each row 16dp from both screen edges.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // If the beneficiary name is null, the title shows the fixed text "Bank account name". A
        // null bank name becomes an empty subtitle instead.
        RowWithIconColumnStartEnd(
            iconDrawable = R.drawable.bank_accounts_icon,
            title = bankAccount.beneficiary.name ?: "Bank account name",
            subTitle = bankAccount.name.orEmpty(),
            onClick = { onBankSelected(bankAccount) },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BankAccountsListScreenPreview() {
    NavigatorTheme {}
}
