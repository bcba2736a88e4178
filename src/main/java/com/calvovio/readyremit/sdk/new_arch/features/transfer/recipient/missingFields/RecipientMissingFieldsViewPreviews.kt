/*
 * Design-time previews of RecipientMissingFieldsScreen: a full form of three text fields plus a
 * long dropdown, a shorter form while loading, and the shorter form in a small frame. Every
 * preview builds its own Field list, a QuoteBo and a RecipientMissingFieldsViewState. It then
 * renders the screen with a newly constructed DynamicStringViewModelState and no-op callbacks, so
 * edits, continue, back and retry change nothing. No view model, navigation or analytics is
 * involved; all data lives inside each call. The three previews vary only the loading flag, the
 * field list and the frame size, so comparing them isolates each change.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryBo
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.DeliverySlaBo
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.model.MoneyBo
import com.calvovio.readyremit.sdk.core.domain.model.QuoteBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.domain.model.getMissingFields
import com.calvovio.readyremit.sdk.core.domain.navigator.RrDestination
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState
import com.calvovio.readyremit.sdk.core.ui.UiField
import com.calvovio.readyremit.sdk.core.ui.UiFieldRenderer
import com.calvovio.readyremit.sdk.core.ui.components.RrDynamicStringView
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.model.toMultiplePhoneCodeCountries
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.LocalViewModelFactoryProvider
import com.calvovio.readyremit.sdk.new_arch.business.model.Field
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingCoverView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.form.BottomSheetWrapper
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField
import java.math.BigDecimal
import kotlinx.coroutines.delay
import unnamed.testId

// Previews of the recipient missing-fields screen, moved out of RecipientMissingFieldsView.kt:
// they build fields and state with another version's parameters, so they stay out of the build.

@Preview
@Composable
private fun PreviewRecipientMissingFieldsView() {
    // Twenty options make the dropdown sheet long enough to scroll.
    val options = List(20) { index ->
        Option(index.toString(), "Option $index")
    }
    // Field ids repeat on purpose only for display; testId tags in this preview are therefore not
    // unique.
    val fields = listOf(
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ), Field(
            InputField.Dropdown(
                type = "DROPDOWN",
                fieldId = "IDdropdown",
                name = "some dropdown",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                values = options,
                label = "Dropdown"
            )
        )
    )
    // The screen receives the quote only through the state's selectedQuoteBo. This literal is
    // repeated in all three previews, so a change to the QuoteBo constructor must be made three
    // times. exchangeRate is built from a string, so BigDecimal holds exactly 17.89 without the
    // binary rounding a double literal would bring. The MoneyBo amounts are passed as given, with
    // no conversion here.
    val quote = QuoteBo(
        transactionId = "",
        payoutCountry = CountryIso3Code.find("USD"),
        payoutCurrency = CurrencyIso3Code.find("USD"),
        destinationId = "US-GA",
        service = CountryBo(name = "United States", iso2Code = "US", iso3Code = "USA"),
        origin = CurrencyIso3Code.find("USD"),
        srcAmount = MoneyBo(amount = 10000),
        payoutAmount = MoneyBo(amount = 10000),
        exchangeRate = BigDecimal("17.89"),
        partnerFees = listOf(),
        rrFees = MoneyBo(amount = 590000),
        transferTypes = listOf(),
        bestDeliveryTime = DeliverySlaBo(availableAt = "", duration = "30 min"),
        transferMethod = TransferMethod.BANK_ACCOUNT,
        cardBrand = "VISA"
    )
    // Only fields and selectedQuoteBo are set; isLoading and every other property keep their
    // defaults. The fields are passed in list order: three text fields, then the dropdown.
    val state = RecipientMissingFieldsViewState(
        fields = fields,
        selectedQuoteBo = quote
    )
    // Every callback is a no-op, so typing or picking one of the twenty options changes no state
    // and the form keeps showing the fields as built. onChange takes two arguments and ignores
    // both. dynamicStringState is a fresh default object, not one filled by a view model.
    RecipientMissingFieldsScreen(
        state = state,
        dynamicStringState = DynamicStringViewModelState(),
        onFieldUpdate = {},
        onBack = {},
        onContinue = {},
        onChange = { _, _ -> },
        onRetry = {},
    )
}

/**
 * Second preview: a shorter form without the dropdown, combined with the loading flag so the
 * loading case is rendered over filled fields.
 */
@Preview
@Composable
private fun PreviewRecipientMissingFieldsLoadingView() {
    // Three identical required text fields with SHOW_AND_REQUIRED visibility; the dropdown and its
    // twenty options from the full preview are left out.
    val fields = listOf(
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        )
    )
    // A copy of the quote in the first preview, so the two states differ only in their fields and
    // the loading flag.
    val quote = QuoteBo(
        transactionId = "",
        payoutCountry = CountryIso3Code.find("USD"),
        payoutCurrency = CurrencyIso3Code.find("USD"),
        destinationId = "US-GA",
        service = CountryBo(name = "United States", iso2Code = "US", iso3Code = "USA"),
        origin = CurrencyIso3Code.find("USD"),
        srcAmount = MoneyBo(amount = 10000),
        payoutAmount = MoneyBo(amount = 10000),
        exchangeRate = BigDecimal("17.89"),
        partnerFees = listOf(),
        rrFees = MoneyBo(amount = 590000),
        transferTypes = listOf(),
        bestDeliveryTime = DeliverySlaBo(availableAt = "", duration = "30 min"),
        transferMethod = TransferMethod.BANK_ACCOUNT,
        cardBrand = "VISA"
    )
    // Same fields with isLoading set, to show the cover over the form.
    val state = RecipientMissingFieldsViewState(
        isLoading = true,
        fields = fields,
        selectedQuoteBo = quote
    )
    // Uses the same no-op wiring as the first preview, so the only visible differences come from
    // isLoading and the missing dropdown.
    RecipientMissingFieldsScreen(
        state = state,
        dynamicStringState = DynamicStringViewModelState(),
        onFieldUpdate = {},
        onBack = {},
        onContinue = {},
        onChange = { _, _ -> },
        onRetry = {},
    )
}

/**
 * A narrow, short frame that checks the form still scrolls and keeps the button reachable.
 */
@Preview(widthDp = 365, heightDp = 600)
@Composable
private fun PreviewRecipientMissingFieldsLandscape() {
    // The same three text fields as the loading preview, placed in the 365 by 600 dp frame set on
    // the annotation.
    val fields = listOf(
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
        Field(
            InputField.Text(
                type = "TEXT",
                fieldId = "ID",
                name = "some name",
                required = true,
                visibility = InputField.Visibility.SHOW_AND_REQUIRED,
                label = "label"
            )
        ),
    )
    // A third copy of the quote literal, which keeps amounts and rate identical across previews so
    // that only layout and loading differ.
    val quote = QuoteBo(
        transactionId = "",
        payoutCountry = CountryIso3Code.find("USD"),
        payoutCurrency = CurrencyIso3Code.find("USD"),
        destinationId = "US-GA",
        service = CountryBo(name = "United States", iso2Code = "US", iso3Code = "USA"),
        origin = CurrencyIso3Code.find("USD"),
        srcAmount = MoneyBo(amount = 10000),
        payoutAmount = MoneyBo(amount = 10000),
        exchangeRate = BigDecimal("17.89"),
        partnerFees = listOf(),
        rrFees = MoneyBo(amount = 590000),
        transferTypes = listOf(),
        bestDeliveryTime = DeliverySlaBo(availableAt = "", duration = "30 min"),
        transferMethod = TransferMethod.BANK_ACCOUNT,
        cardBrand = "VISA"
    )
    // isLoading is set to false explicitly, whatever its default is, so this frame shows the form
    // itself rather than the loading cover.
    val state = RecipientMissingFieldsViewState(
        isLoading = false,
        fields = fields,
        selectedQuoteBo = quote
    )
    // Rendered with the same no-op callbacks; the frame size, not the wiring, is what this preview
    // varies.
    RecipientMissingFieldsScreen(
        state = state,
        dynamicStringState = DynamicStringViewModelState(),
        onFieldUpdate = {},
        onBack = {},
        onContinue = {},
        onChange = { _, _ -> },
        onRetry = {},
    )
}
