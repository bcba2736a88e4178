/*
 * Design-time previews of BankDetailsScreen in four states: an empty form for a new account, the
 * same form on a wide automotive display, an existing account under edit, and that account shown
 * with an error. Each preview builds its BankDetailsViewState by hand and passes no-op lambdas for
 * every callback. Taps, edits, submit, retry and back therefore change nothing, and no view model,
 * navigation or analytics call is reached. The functions are private, and nothing in the file
 * calls them.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.bank
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField as DomainInputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputFieldType
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.UiFieldRenderer
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.components.button.RrGhostButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TextDetailField
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField
import com.calvovio.readyremit.sdk.utils.capitalize
import kotlinx.coroutines.delay
import unnamed.testId

// Previews of the bank details screen, moved out of BankDetailsView.kt: they build fields and
// accounts with another version's constructors, so they stay out of the build.

@Composable
@Preview(showBackground = true)
private fun PreviewRecipientCreateView() {
    // Preview fields are built with the domain constructors and converted to the older InputField
    // model, which is the form this screen's Field wraps.
    val cbuField = DomainInputField.Text("BANK_ACCOUNT_NUMBER", OutputFieldType.TEXT, "CBU", true, DomainInputField.Visibility.SHOW_AND_REQUIRED, null, "CBU", false, 0, 22, 22).toOldInputField()
    // This dropdown omits the two trailing arguments that the account-type field below fills
    // (null, then its option list), so it takes the constructor's defaults for both.
    val bankField = DomainInputField.Dropdown("BANK", OutputFieldType.DROPDOWN, "Bank Name", true, DomainInputField.Visibility.SHOW_AND_REQUIRED, null, "Bank name", false, 0).toOldInputField()
    // The optional, hidden account-type dropdown with its two options shows how a non-required
    // field looks next to required ones.
    val accountTypeField = DomainInputField.Dropdown("BANK_ACCOUNT_TYPE", OutputFieldType.DROPDOWN, "Type of account", false, DomainInputField.Visibility.HIDE_AND_OPTIONAL, null, "Type of account", false, 0, null, listOf(Option("C", "Checking"), Option("P", "Savings"))).toOldInputField()
    // Only isLoading and uiFields are set, and every other state property keeps its default. The
    // three Field wrappers are passed in list order. accountCreatedOrUpdated is false here and in
    // every other preview, so none of them covers the true case of that flag.
    BankDetailsScreen(
        state = BankDetailsViewState(
            isLoading = false,
            uiFields = listOf(Field(cbuField), Field(bankField), Field(accountTypeField))
        ),
        accountCreatedOrUpdated = false,
        onBack = {},
        onChange = { _, _ -> },
        onSubmit = {},
        goToNextScreen = {},
        onChangeBtnClick = {},
        onFieldUpdate = {},
        onRetry = {}
    )
}

/**
 * Shows the same three fields and state as the form preview, rendered on the AUTOMOTIVE_1024p
 * device to check the layout on a wide landscape screen rather than a phone.
 */
@Composable
@Preview(showBackground = true, device = Devices.AUTOMOTIVE_1024p)
private fun PreviewRecipientCreateViewLandscape() {
    // The fields are rebuilt here rather than shared with the portrait preview, so any change to
    // one preview's fields must be repeated in the other.
    val cbuField = DomainInputField.Text("BANK_ACCOUNT_NUMBER", OutputFieldType.TEXT, "CBU", true, DomainInputField.Visibility.SHOW_AND_REQUIRED, null, "CBU", false, 0, 22, 22).toOldInputField()
    val bankField = DomainInputField.Dropdown("BANK", OutputFieldType.DROPDOWN, "Bank Name", true, DomainInputField.Visibility.SHOW_AND_REQUIRED, null, "Bank name", false, 0).toOldInputField()
    val accountTypeField = DomainInputField.Dropdown("BANK_ACCOUNT_TYPE", OutputFieldType.DROPDOWN, "Type of account", false, DomainInputField.Visibility.HIDE_AND_OPTIONAL, null, "Type of account", false, 0, null, listOf(Option("C", "Checking"), Option("P", "Savings"))).toOldInputField()
    BankDetailsScreen(
        state = BankDetailsViewState(
            isLoading = false,
            uiFields = listOf(Field(cbuField), Field(bankField), Field(accountTypeField))
        ),
        accountCreatedOrUpdated = false,
        onBack = {},
        onChange = { _, _ -> },
        onSubmit = {},
        goToNextScreen = {},
        onChangeBtnClick = {},
        onFieldUpdate = {},
        onRetry = {}
    )
}

/**
 * Existing-account case: tempAccountInEdition holds a BANK_ACCOUNT recipient account for currency
 * USD and country USA with one dropdown and two text output fields, while uiFields keeps its
 * default.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewRecipientExistingView() {
    // The masked strings in nationalIdMask and the account-number field are shown exactly as
    // given; the preview applies no masking of its own.
    BankDetailsScreen(
        state = BankDetailsViewState(
            isLoading = false,
            tempAccountInEdition = RecipientAccountBo(
                currency = CurrencyIso3Code.USD,
                country = CountryIso3Code.USA,
                transferMethod = TransferMethod.BANK_ACCOUNT,
                nationalId = "12345",
                nationalIdMask = "******************1232",
                fullName = "John Doe",
                fields = listOf(
                    OutputField.Dropdown("BANK", "Bank Name", "ARG38"),
                    OutputField.Text("BANK_NAME", "Bank name", "BANCO TEST SA"),
                    OutputField.Text("BANK_ACCOUNT_NUMBER", "CBU", "******************1234")
                )
            )
        ),
        accountCreatedOrUpdated = false,
        onBack = {},
        onChange = { _, _ -> },
        onSubmit = {},
        goToNextScreen = {},
        onChangeBtnClick = {},
        onFieldUpdate = {},
        onRetry = {}
    )
}

/**
 * Existing-account case combined with an RrError that has only errorTitle set, showing the error
 * together with filled account data.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewRecipientErrorView() {
    // The account literal is a copy of the one in the existing-account preview, and every other
    // argument matches, so the two previews differ only in the error.
    BankDetailsScreen(
        state = BankDetailsViewState(
            error = RrError(errorTitle = "An error has occurred!!"),
            isLoading = false,
            tempAccountInEdition = RecipientAccountBo(
                currency = CurrencyIso3Code.USD,
                country = CountryIso3Code.USA,
                transferMethod = TransferMethod.BANK_ACCOUNT,
                nationalId = "12345",
                nationalIdMask = "******************1232",
                fullName = "John Doe",
                fields = listOf(
                    OutputField.Dropdown("BANK", "Bank Name", "ARG38"),
                    OutputField.Text("BANK_NAME", "Bank name", "BANCO TEST SA"),
                    OutputField.Text("BANK_ACCOUNT_NUMBER", "CBU", "******************1234")
                )
            )
        ),
        accountCreatedOrUpdated = false,
        onBack = {},
        onChange = { _, _ -> },
        onSubmit = {},
        goToNextScreen = {},
        onChangeBtnClick = {},
        onFieldUpdate = {},
        onRetry = {}
    )
}
