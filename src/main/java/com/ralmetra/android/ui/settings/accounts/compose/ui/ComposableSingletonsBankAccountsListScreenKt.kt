/*
 * Holds fixed composable lambdas for the bank accounts list screen: the title text, the back and
 * add icons, the two group header rows, and a preview that renders the whole screen with sample
 * data. None of the lambdas reads outside state, so each is built once through
 * composableLambdaInstance and the same instance is reused on every composition instead of a new
 * lambda being allocated. Each lambda is identified by the integer key given as its first
 * argument, and each passes false as the tracking flag. The two header lambdas take a
 * LazyItemScope receiver so they fit the item content slot of a lazy list, but they ignore that
 * receiver.
 */
package com.ralmetra.android.ui.settings.accounts.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralmetra.android.R
import com.ralmetra.android.models.BankAccount
import com.ralmetra.android.models.BankAccountGroups
import com.ralmetra.android.models.MoreInfo
import com.ralmetra.android.ui.compose.Body_SM_Bold
import com.ralmetra.android.ui.compose.Display_MD_Bold
import com.ralmetra.android.ui.compose.IceBergGrey
import com.ralmetra.android.ui.compose.OceanBlue

/**
 * The fields are set once, when the object is first accessed, so every reader gets the same lambda
 * instances. Each lambda depends only on string resources and theme values.
 */
object `ComposableSingletons$BankAccountsListScreenKt` {
    /**
     * Title slot content: the bank_accounts string on a single line in Display_MD_Bold, recoloured
     * to OceanBlue. A title too long for the width is cut with an ellipsis instead of wrapping to
     * a second line.
     */
    internal val `lambda$27707825`: @Composable () -> Unit =
        composableLambdaInstance(
            27707825,
            false,
        ) @Composable {
            Text(
                text = stringResource(R.string.bank_accounts),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = Display_MD_Bold.copy(color = OceanBlue),
            )
        } as @Composable () -> Unit

    /**
     * Back navigation icon. Its content description comes from go_back, so accessibility services
     * can announce it, and it uses the same OceanBlue tint as the title.
     */
    internal val `lambda$_649331439`: @Composable () -> Unit =
        composableLambdaInstance(
            -649331439,
            false,
        ) @Composable {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.go_back),
                tint = OceanBlue,
            )
        } as @Composable () -> Unit

    /**
     * Add-bank icon. No tint is passed, so Icon falls back to its default tint from the
     * surrounding content colour instead of the OceanBlue used by the back icon.
     */
    internal val `lambda$_1952887023`: @Composable () -> Unit =
        composableLambdaInstance(
            -1952887023,
            false,
        ) @Composable {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = stringResource(R.string.add_bank),
            )
        } as @Composable () -> Unit

    /**
     * Header row for the available accounts group. It fills the width and centres the text. The
     * background comes before padding in the chain, so the IceBergGrey fill also covers the padded
     * area. The padding is 16dp on each side, 10dp above and 12dp below.
     */
    internal val `lambda$341552553`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            341552553,
            false,
        ) @Composable { _: LazyItemScope ->
            Text(
                text =
                    stringResource(R.string.bank_account_group_header_available),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(IceBergGrey)
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 12.dp),
                textAlign = TextAlign.Center,
                style = Body_SM_Bold,
            )
        } as @Composable LazyItemScope.() -> Unit

    /**
     * Header row for the unavailable accounts group. It matches the available header in every
     * setting except the string, so a change to the styling of one must be copied to the other to
     * keep both headers alike.
     */
    internal val `lambda$655002184`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            655002184,
            false,
        ) @Composable { _: LazyItemScope ->
            Text(
                text =
                    stringResource(R.string.bank_account_group_header_unavailable),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(IceBergGrey)
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 12.dp),
                textAlign = TextAlign.Center,
                style = Body_SM_Bold,
            )
        } as @Composable LazyItemScope.() -> Unit

    /**
     * Preview lambda that renders BankAccountsListScreen with one account in each group, so both
     * groups and their headers appear together.
     */
    internal val `lambda$643165295`: @Composable () -> Unit =
        composableLambdaInstance(
            643165295,
            false,
        ) @Composable {
            // The first sample account is AVAILABLE and primary. The second is non-primary, has
            // status UNKNOWN, and carries a momoFlowItem of type MoreInfo with a title, the INFO
            // icon and modal text, so both a plain row and a row with extra info are shown. The
            // four positional arguments after the groups are null, false, false and null. Every
            // callback is an empty lambda, so taps in the preview do nothing.
            BankAccountsListScreen(
                bankAccountGroups =
                    BankAccountGroups(
                        availableAccounts =
                            listOf(
                                BankAccount(
                                    bankName = "Chase",
                                    digits = "0999",
                                    currency = "USD",
                                    displayName = "Primary Checking",
                                    status = BankAccount.Status.AVAILABLE,
                                    isPrimary = true,
                                ),
                            ),
                        unavailableAccounts =
                            listOf(
                                BankAccount(
                                    bankName = "Wells Fargo",
                                    digits = "0999",
                                    currency = "USD",
                                    displayName = "Savings Backup",
                                    status = BankAccount.Status.UNKNOWN,
                                    momoFlowItem =
                                        MoreInfo(
                                            title = "Needs attention",
                                            icon = MoreInfo.Icon.INFO,
                                            modalTitle = "Unavailable account",
                                            modalDescription = "This bank account needs additional review.",
                                        ),
                                    isPrimary = false,
                                ),
                            ),
                    ),
                null,
                false,
                false,
                null,
                onCategoryClick = {},
                onBackButtonClick = {},
                onAddAccountClick = {},
                onRefresh = {},
                onItemClick = {},
                onCloseModalDialog = {},
                onModalDialogOpen = {},
                onResendVerificationEmailClick = {},
            )
        } as @Composable () -> Unit
}
