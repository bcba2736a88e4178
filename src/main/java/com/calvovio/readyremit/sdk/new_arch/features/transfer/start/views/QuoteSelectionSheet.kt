/*
 * Builds the transfer-quote picker sheet, a "learn more about delivery methods" link and a single
 * quote row for it. QuoteSelectionSheet wraps its content in RrModalBottomSheetScaffold, whose own
 * sheet is LearnMoreSheet. One modalBottomSheetState is shared with the scaffold-scoped
 * QuoteSelectionSheet overload, which opens that sheet through its onOpenLearnMoreModal callback.
 * Two effects move focus: one to the close button about 300 ms after entry, and one back to the
 * link each time the Learn More sheet is hidden again after being shown.
 * LearnMoreAboutDeliveryMethodsLink builds its tappable text from string resources and calls its
 * callback on a tap of the annotated span, or on Enter or Space. QuoteSelectionRowView draws one
 * method with its rate and, when a quote exists, its delivery time, fee, total and received
 * amount.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.focusRequester
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringBo
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.components.modals.LearnMoreSheet
import com.calvovio.readyremit.sdk.core.domain.model.QuoteByMethodBo
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.UiFakeAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffold
import com.calvovio.readyremit.sdk.core.ui.model.getDisplayExchangeRate
import com.calvovio.readyremit.sdk.core.ui.model.getLocalizedName
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.internal.LocalAnalyticsProvider
import com.calvovio.readyremit.sdk.utils.getSlaMessage

/**
 * The modal state here belongs only to the Learn More sheet. It starts Hidden, and
 * skipHalfExpanded makes show() go straight to fully expanded. When selectedQuote is null and
 * quoteList is empty, the scaffold body draws nothing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuoteSelectionSheet(
    modifier: Modifier = Modifier,
    quoteList: List<QuoteByMethodBo>,
    subtitle: DynamicStringBo?,
    onOpenLearnMoreModal: () -> Unit,
    onCloseLearnMoreModal: () -> Unit,
    onDismiss: () -> Unit,
    onSelect: (QuoteByMethodBo) -> Unit,
    selectedQuote: QuoteByMethodBo?,
) {
    // Passed as ctx to the inner overload, which needs a Context for localized text.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val analyticsProvider = LocalAnalyticsProvider.current

    // Focus requesters for Learn More bs
    val closeButtonFocusRequester = remember { FocusRequester() }
    // Handed to the inner content so it can attach to the link, then used by the second effect to
    // return focus there after the Learn More sheet closes.
    val learnMoreLinkFocusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    // Get the cash pickup rsp if it exists
    val rsp = quoteList.find { it.quote?.transferMethod == TransferMethod.CASH_PICKUP }?.quote?.rsp

    // Control whether the Learn More bs is open
    val showLearnMoreModal = remember { mutableStateOf(false) }
    // Hoisted here so the scaffold, the dismiss lambda of LearnMoreSheet and the inner content all
    // act on one state; the second effect reads its currentValue.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // Move focus to the close button once the sheet is shown
    LaunchedEffect(Unit) {
        // Wait briefly before moving focus
        delay(300)

        // Clear the current focus, then focus the close button
        focusManager.clearFocus()
        // Both effects are keyed on Unit, so each runs once per entry into composition, not on
        // every recomposition. The 300 ms delay comes before this request.
        closeButtonFocusRequester.requestFocus()
    }

    // When the Learn More modal is hidden again, notify and return focus to the link
    LaunchedEffect(Unit) {
        // snapshotFlow emits only when currentValue changes. dropWhile skips the Hidden values
        // from before the first show, and filter then passes only later Hidden values. For Hidden
        // → Expanded → Hidden the callback runs once, and every further open-and-close cycle runs
        // it once more.
        snapshotFlow { modalBottomSheetState.currentValue }
            .dropWhile { it == ModalBottomSheetValue.Hidden }
            .filter { it == ModalBottomSheetValue.Hidden }
            .collect {
                // The close callback runs before focus moves, so the caller hears of the closing
                // before the link takes focus.
                onCloseLearnMoreModal()
                learnMoreLinkFocusRequester.requestFocus()
            }
    }

    // Created here so the flag survives recomposition of the inner content that reads and writes
    // it.
    val closeButtonFocused = remember { mutableStateOf(false) }
    // Back press goes to onDismiss. topBar is empty, so the inner content supplies its own header.
    RrModalBottomSheetScaffold(
        state = modalBottomSheetState,
        sheetContent = {
            LearnMoreSheet(
                availableMethods = quoteList.filter { it.error == null }.map { it.method },
                provider = rsp,
                onDismiss = {
                    coroutineScope.launch { modalBottomSheetState.hide() }
                },
            )
        },
        onBack = onDismiss,
        topBar = {},
    ) { scaffoldScope ->
        // The sheet content needs a selected quote; without one the first quote stands in.
        (selectedQuote ?: quoteList.firstOrNull())?.let { selected ->
            scaffoldScope.QuoteSelectionSheet(
                modifier = modifier,
                sheetState = modalBottomSheetState,
                closeButtonFocused = closeButtonFocused,
                learnMoreLinkFocusRequester = learnMoreLinkFocusRequester,
                onOpenLearnMoreModal = {
                    onOpenLearnMoreModal()
                    showLearnMoreModal.value = true
                    coroutineScope.launch { modalBottomSheetState.show() }
                },
                coroutineScope = coroutineScope,
                quoteList = quoteList,
                disclaimer = subtitle,
                closeButtonFocusRequester = closeButtonFocusRequester,
                onDismiss = onDismiss,
                ctx = context,
                onSelect = onSelect,
                selected = selected,
            )
        }
    }
}

/**
 * Shows one sentence with a tappable span. When showLearnMoreLink is true, only the leading "learn
 * more" phrase is the link. Otherwise the delivery-methods word in the middle of a longer sentence
 * is the link.
 */
@Composable
fun LearnMoreAboutDeliveryMethodsLink(
    modifier: Modifier,
    onLinkTapped: () -> Unit,
    textAlign: TextAlign,
    showLearnMoreLink: Boolean = false
) {
    // Get the current LocalAnalyticsProvider instance
    val analyticsProvider = LocalAnalyticsProvider.current
    // rememberUpdatedState lets the key handler and the launched click coroutine, which capture
    // this once, always call the latest onLinkTapped.
    val updatedCallback by androidx.compose.runtime.rememberUpdatedState(onLinkTapped)
    val coroutineScope = rememberCoroutineScope()
    // Set by onFocusChanged and read by focusBorder to draw the focus highlight.
    var hasFocus by remember { mutableStateOf(false) }

    val learnMoreDeliveryMethodsWord = stringResource(R.string.rrm_delivery_methods_description_link)
    val fullText =
        stringResource(R.string.rrm_delivery_methods_description, learnMoreDeliveryMethodsWord)
    val learnMorePhrase = stringResource(R.string.rrm_learn_more)
    // substringAfter takes the text after the first occurrence of the phrase, or the whole string
    // if the phrase is absent. Example: for resource "A B" and phrase "A", the result is " B".
    val afterLearnMorePhrase = stringResource(R.string.rrm_learn_more_about_delivery_methods).substringAfter(learnMorePhrase)
    // Split on the link word. first() and last() below give the text before its first occurrence
    // and after its last one.
    val stringParts = fullText.split(learnMoreDeliveryMethodsWord)
    // Built on each recomposition from the current resources and theme colours.
    val annotatedText = buildAnnotatedString {
        if (showLearnMoreLink) {
            // Make "Learn more" the link, followed by the rest of the phrase as plain text.
            withStyle(
                style = SpanStyle(
                    color = RrTheme.colors.colorTextLink,
                    fontWeight = FontWeight.Bold,
                    fontFamily = RrTheme.fontConfig.bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // The tag and annotation are the phrase itself. withStyle ends this annotation
                // along with the style, so the annotation covers exactly the appended phrase,
                // which is what the onClick lookup tests.
                pushStringAnnotation(
                    tag = learnMorePhrase,
                    annotation = learnMorePhrase
                )
                append(learnMorePhrase)
            }
            // Appended outside withStyle, so it is plain text with no annotation and ignores taps.
            append(afterLearnMorePhrase)
        } else {
            // Otherwise, just make the learn more about delivery methods in the middle a link.
            append(stringParts.first())
            withStyle(
                style = SpanStyle(
                    color = RrTheme.colors.colorTextLink,
                    fontWeight = FontWeight.Bold,
                    fontFamily = RrTheme.fontConfig.bold,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                // Same scheme as the other branch: the annotation spans only the link word, so
                // taps on the text around it find nothing.
                pushStringAnnotation(
                    tag = learnMoreDeliveryMethodsWord,
                    annotation = learnMoreDeliveryMethodsWord
                ) // Add string annotation
                append(learnMoreDeliveryMethodsWord)
            }
            // Text after the link word, appended unstyled.
            append(stringParts.last())
        }
    }

    // Accessibility content description
    val accessibilityText = stringResource(R.string.rrm_learn_more_about_delivery_methods)

    // Focus highlight: tinted background and border
    val focusBorder = @Composable {
        // focusBorder is a composable lambda because it reads RrTheme. It is invoked inside the
        // modifier chain, so the highlight follows hasFocus on each recomposition.
        if (hasFocus) {
            Modifier.Companion
                .background(
                    color = RrTheme.colors.colorPrimary.copy(alpha = 0.12f),
                    shape = RoundedCornerShape(4.dp)
                )
                .border(
                    width = 2.dp,
                    color = RrTheme.colors.colorPrimary,
                    shape = RoundedCornerShape(4.dp) // Slightly rounded corners
                )
        } else {
            Modifier.Companion
        }
    }

    // Enter or Space activates the link from the keyboard
    Box(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                // mergeDescendants makes the Box one accessibility node that announces this full
                // phrase instead of the split annotated text.
                contentDescription = accessibilityText
            }
            .onFocusChanged { hasFocus = it.isFocused }
            .then(focusBorder())
            .onKeyEvent { keyEvent ->
                if (keyEvent.key == Key.Enter || keyEvent.key == Key.Spacebar) {
                    // Both KeyDown and KeyUp of Enter or Space are consumed by returning true, but
                    // only KeyDown fires the callback, so one press triggers it once. Other keys
                    // return false and pass on.
                    if (keyEvent.type == KeyEventType.KeyDown) {
                        // The key path calls the callback directly, without the analytics event
                        // that a tap sends.
                        updatedCallback()
                    }
                    true
                } else false
            },
        contentAlignment = Alignment.TopStart
    ) {
        // onClick gets the character offset of the tap. getStringAnnotations(offset, offset)
        // returns any annotation covering it, whatever its tag, so only taps inside the link span
        // do anything.
        ClickableText(
            text = annotatedText,
            modifier = Modifier.fillMaxWidth(),
            style = RrTheme.typography.bodySmall.copy(
                color = RrTheme.colors.colorTextSecondary,
                textAlign = textAlign
            ),
            onClick = { offset: Int ->
                annotatedText.getStringAnnotations(
                    start = offset,
                    end = offset
                ).firstOrNull()?.let { _ ->
                    coroutineScope.launch {
                        // The event is tracked before the callback, inside the same launched
                        // coroutine.
                        analyticsProvider.trackEvent(
                            MixpanelEvents.START_TRANSFER_QUOTE_LEARN_MORE_TAPPED.value
                        )
                        updatedCallback()
                    }
                }
            }
        )
    }
}

// One quote row; compact mode drops the border, the error and the arrow
@Composable
fun QuoteSelectionRowView(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isCompact: Boolean = false,
    quote: QuoteByMethodBo,
    hasAsterisk: Boolean = false,
    highlightYouPay: Boolean = true,
) {
    val context = LocalContext.current

    // Null when the method has no quote; the rate, the arrow and the whole detail block below
    // depend on it.
    val quoteBo = quote.quote

    // A selected row gets the primary tint; every other row uses the plain background.
    val backgroundColor = if (isSelected) {
        RrTheme.colors.colorPrimaryTint
    } else {
        RrTheme.colors.colorBackground
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = if (isCompact) {
                    // Border width is 0 in compact mode, 2 dp when selected and 1 dp otherwise.
                    // The colour is still chosen but does not show at 0 dp.
                    0.dp
                } else {
                    if (isSelected) {
                        2.dp
                    } else {
                        1.dp
                    }
                },
                color = if (isSelected) {
                    RrTheme.colors.colorPrimary
                } else {
                    RrTheme.colors.colorDivider
                },
                shape = RoundedCornerShape(8.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Error section - only show in selectable mode
        if (quote.error != null && !isCompact) {
            // The error block is shown only in selectable mode and only when the quote carries an
            // error.
            QuoteErrorView(
                Modifier
                    .semantics {
                        contentDescription = "Error"
                        // The assertive live region makes screen readers announce the error as
                        // soon as it appears.
                        liveRegion = LiveRegionMode.Assertive
                    }
                    .fillMaxWidth(),
                true,
                quote.error,
                false
            )

            Spacer(modifier = Modifier.height(16.dp))
        }

        // The icon, method name, rate and arrow are all removed from the accessibility tree; the
        // detail rows below stay readable.
        Row(
            modifier = Modifier
                .semantics { hideFromAccessibility() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TransferMethodIcon(
                modifier = Modifier,
                method = quote.method,
                rsp = quoteBo?.rsp
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The asterisk is appended to the localized method name only when hasAsterisk is
                // set.
                Text(
                    text = quote.method.getLocalizedName(
                        ctx = context,
                        rsp = quoteBo?.rsp,
                        extraString = if (hasAsterisk) "*" else ""
                    ),
                    color = RrTheme.colors.colorTextPrimary,
                    style = RrTheme.typography.bodyImportant // Bold text
                )

                // The rate line appears only when source and destination ISO3 codes differ. For
                // example, a quote with the same currency on both sides shows no rate.
                if (quoteBo != null && quoteBo.destinationCurrencyISO3Code != quoteBo.sourceCurrencyIso3Code) {
                    Text(
                        text = quoteBo.getDisplayExchangeRate(true),
                        color = RrTheme.colors.colorTextPrimary,
                        style = RrTheme.typography.bodySmall // Small text
                    )
                }
            }

            // The arrow shows only for a row that has a quote and is not compact.
            if (quoteBo != null && !isCompact) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = RrTheme.colors.colorPrimary
                )
            }
        }

        // Delivery time, fee, total and received amount
        quote.quote?.let { quoteBo ->
            Divider(
                modifier = Modifier.padding(vertical = 16.dp),
                color = RrTheme.colors.colorDivider
            )

            // The arrival and fee titles carry superscript ¹ and ² markers; the SLA text comes
            // from the quote's deliverySLA id.
            QuoteKeyValueRowView(
                title = stringResource(R.string.rrm_sla_should_arrive_within) + "¹",
                value = getSlaMessage(quoteBo.deliverySLA.id),
            )

            Spacer(modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp))

            // Only the first adjustment is shown as the fee, so adjustments must be non-empty,
            // because first() throws on an empty list. The value is recomputed only when the
            // adjustments change.
            val feeDisplayValue = remember(quoteBo.adjustments) {
                quoteBo.adjustments.first().amount.getDisplayValue(true, true)
            }
            val feeReadableValue = remember(quoteBo.adjustments) {
                quoteBo.adjustments.first().amount.getReadableValue()
            }

            QuoteKeyValueRowView(
                title = stringResource(R.string.rrm_fee) + "²",
                value = feeDisplayValue,
            )

            Spacer(modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp))

            // Cached per totalCost value, so recomposition does not reformat an unchanged amount.
            val totalCostDisplayValue = remember(quoteBo.totalCost) {
                quoteBo.totalCost.getDisplayValue(true, true)
            }
            val totalCostReadableValue = remember(quoteBo.totalCost) {
                quoteBo.totalCost.getReadableValue()
            }
            // highlightYouPay, true by default, decides whether the total gets the primary
            // styling.
            QuoteKeyValueRowView(
                title = stringResource(R.string.rrm_you_pay),
                value = totalCostDisplayValue,
                isPrimary = highlightYouPay,
            )

            Spacer(modifier = Modifier.padding(vertical = 4.dp, horizontal = 8.dp))

            // Cached per receiveAmount and formatted with the same flags as the fee and the total.
            val receiveAmountDisplayValue = remember(quoteBo.receiveAmount) {
                quoteBo.receiveAmount.getDisplayValue(true, true)
            }
            val receiveAmountReadableValue = remember(quoteBo.receiveAmount) {
                quoteBo.receiveAmount.getReadableValue()
            }
            QuoteKeyValueRowView(
                title = stringResource(R.string.rrm_recipient_get),
                value = receiveAmountDisplayValue,
            )
        }
    }
}

/**
 * A preview of the link with a fake analytics provider, since the link reads
 * LocalAnalyticsProvider.current.
 */
@Preview
@Composable
private fun PreviewLearnMoreAboutDeliveryMethodsLink() {
    CompositionLocalProvider(
        LocalAnalyticsProvider provides UiFakeAnalyticsProvider(),
    ) {
        // showLearnMoreLink keeps its default of false, so the preview shows the form with the
        // link in the middle.
        LearnMoreAboutDeliveryMethodsLink(
            modifier = Modifier,
            onLinkTapped = { },
            textAlign = TextAlign.Start
        )
    }
}
