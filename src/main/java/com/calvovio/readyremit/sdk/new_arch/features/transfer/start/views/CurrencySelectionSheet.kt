/*
 * Renders a sheet body where the user picks one recipient currency, confirms it with a Continue
 * button, or follows a learn-more link. CurrencySelectionSheet copies the caller's list into local
 * state. Each CurrencyItem tap rewrites that state so entries whose iso3Code matches the tapped
 * one are marked selected and all others are cleared. Continue hands the first selected entry to
 * onCurrencySelected, and nothing reaches the caller before that. On first composition, focus
 * moves to the first item after a short wait. A close icon appears only in landscape, and
 * CurrencySelectionDisclaimer appends a tappable link after the disclaimer text.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CurrencyBo
import com.calvovio.readyremit.sdk.core.ui.components.RrSelectableItem
import com.calvovio.readyremit.sdk.core.ui.components.button.RrPrimaryButton
import com.calvovio.readyremit.sdk.core.ui.model.CurrencySelectableUiModel
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * "Select recipient currency" sheet body.
 */
@Composable
fun CurrencySelectionSheet(
    modifier: Modifier = Modifier,
    currencies: List<CurrencySelectableUiModel>,
    onCurrencySelected: (CurrencySelectableUiModel) -> Unit,
    onLearnMoreClick: () -> Unit,
    onClose: () -> Unit
) {
    // The state is keyed on currencies, so when the caller passes a new list, local taps are
    // discarded and selection restarts from that list's isSelected flags.
    val currenciesState = remember(currencies) { mutableStateOf(currencies) }
    // This requester is attached only to the item at index 0, so it is the only target the delayed
    // focus request can reach.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Give the sheet time to settle, then move focus to the first currency
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once while the sheet stays in composition. It waits 300 ms
        // before moving focus. Clearing focus first drops whatever currently holds it, so focus
        // can move onto the first currency.
        delay(300)
        focusManager.clearFocus()
        focusRequester.requestFocus()
    }

    Column(
        modifier = modifier
    ) {
        // Orientation is read on every recomposition, so rotating the device adds or removes the
        // close button without any extra state.
        val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, end = 8.dp)
        ) {
            Text(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 16.dp),
                text = stringResource(R.string.rrm_select_recipient_currency),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleSection,
            )

            // In portrait no close control is drawn, and onClose is never called from this
            // composable.
            if (isLandscape) {
                IconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    onClick = { onClose() },
                ) {
                    // This icon only shows and tints the close glyph. Taps are handled by the
                    // enclosing IconButton, which forwards them to onClose.
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = "Close",
                        tint = RrTheme.colors.colorIconsPrimary
                    )
                }
            }
        }

        // spacedBy adds 16 dp between adjacent items, including the empty spacer items. The
        // zero-height spacer at the top therefore still produces a 16 dp gap below the title.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item { Spacer(Modifier.height(0.dp)) }
            item {
                // All currencies are placed in one lazy item, so the whole list is composed
                // together rather than lazily. The selectableGroup semantics let accessibility
                // services treat the rows as one single-choice group.
                Column(
                    modifier = Modifier
                        .semantics { selectableGroup() }
                ) {
                    // The index is used only to attach the focus requester to the first row.
                    currenciesState.value.forEachIndexed { index, item ->
                        CurrencyItem(
                            modifier = Modifier
                                .fillMaxWidth()
                                .testId("currency-${item.currency.iso3Code}")
                                .then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier),
                            model = item,
                            onCurrencySelected = { currency ->
                                currenciesState.value = currenciesState.value.map {
                                    // The whole list is rebuilt rather than one flag being
                                    // toggled, so any previous selection is cleared. For example,
                                    // with USD selected, tapping EUR yields USD=false and
                                    // EUR=true. If the same iso3Code appears twice, both entries
                                    // end up selected.
                                    it.copy(isSelected = it.currency.iso3Code == currency.currency.iso3Code)
                                }
                            }
                        )
                        // A spacer follows every row, including the last. The last row therefore
                        // has 16 dp below it, plus the LazyColumn's 16 dp gap before the button.
                        Spacer(Modifier.height(16.dp))
                    }
                }
            }
            item {
                RrPrimaryButton(
                    modifier = Modifier
                        .testId("currencySelectionSheetBtnContinue")
                        .padding(bottom = 8.dp),
                    onClick = {
                        val selected = currenciesState.value.firstOrNull { it.isSelected }
                        if (selected != null) {
                            // The list is searched in order and only the first selected entry is
                            // sent. When nothing is selected, for example when every flag starts
                            // false as in the preview, Continue does nothing.
                            onCurrencySelected(selected)
                        }
                    },
                    content = { text("Continue") }
                )
            }
            // The disclaimer sits below the button and receives the same learn-more callback the
            // sheet was given.
            item {
                CurrencySelectionDisclaimer(
                    modifier = Modifier,
                    onLearnMoreClick = onLearnMoreClick
                )
            }
            // This 8 dp spacer plus the 16 dp arrangement gap leaves 24 dp below the disclaimer.
            item { Spacer(Modifier.height(8.dp)) }
        }
    }
}

/**
 * Maps one model onto RrSelectableItem. The ISO code is the title, the name is the description,
 * and the spoken label is the localized currency word followed by the name. A tap returns the
 * whole model, and the sheet matches it by iso3Code.
 */
@Composable
private fun CurrencyItem(
    modifier: Modifier = Modifier,
    model: CurrencySelectableUiModel,
    onCurrencySelected: (CurrencySelectableUiModel) -> Unit
) {
    // The label is resolved once per composition and only prefixed to the accessibility
    // description.
    val currencyLabel = stringResource(R.string.rrm_currency)
    RrSelectableItem(
        modifier = modifier,
        selected = model.isSelected,
        title = model.currency.iso3Code,
        desc = model.currency.name,
        contentDescription = "$currencyLabel ${model.currency.name}",
        onClick = { onCurrencySelected(model) }
    )
}

/**
 * Builds a single Text in which the disclaimer sentence is followed by one space and an
 * underlined, link-coloured learn-more span.
 */
@Composable
private fun CurrencySelectionDisclaimer(
    modifier: Modifier = Modifier,
    onLearnMoreClick: () -> Unit
) {
    val title = stringResource(R.string.rrm_learn_more)
    val text = stringResource(R.string.rrm_select_recipient_currency_disclaimer)

    Text(
        text = buildAnnotatedString {
            append(text)
            append(" ")

            // Only taps inside the appended title span trigger onLearnMoreClick. Tapping the
            // disclaimer sentence itself does nothing.
            withLink(
                LinkAnnotation.Clickable(
                    tag = "link",
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = RrTheme.colors.colorTextLink,
                            textDecoration = TextDecoration.Underline
                        )
                    ),
                    linkInteractionListener = {
                        onLearnMoreClick()
                    }
                ),
                block = {
                    append(title)
                })
        },
        modifier = modifier,
        color = RrTheme.colors.colorTextSecondary,
        style = RrTheme.typography.disclaimer
    )
}

/**
 * Previews
 */
@Composable
private fun CurrencySelectionSheetPreview() {
    // Shows the sheet with seven unselected currencies and empty callbacks. Continue has no effect
    // in this preview until a row is tapped.
    Box(modifier = Modifier
        .background(color = RrTheme.colors.colorBackground)
        .clip(RoundedCornerShape(12.dp))
    ) {
        CurrencySelectionSheet(
            modifier = Modifier,
            currencies = listOf(
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "USD",
                        name = "United States Dollar"
                    )
                ),
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "EUR",
                        name = "Euro"
                    )
                ),
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "GBP",
                        name = "British Pound"
                    )
                ),
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "JPY",
                        name = "Japanese Yen"
                    )
                ),
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "CNY",
                        name = "Chinese Yuan"
                    )
                ),
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "INR",
                        name = "Indian Rupee"
                    )
                ),
                CurrencySelectableUiModel(
                    isSelected = false,
                    currency = CurrencyBo(
                        iso3Code = "AUD",
                        name = "Australian Dollar"
                    )
                )
            ),
            onCurrencySelected = {},
            onLearnMoreClick = {},
            onClose = {}
        )
    }
}
