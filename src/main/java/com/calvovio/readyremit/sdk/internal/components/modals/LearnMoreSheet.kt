/*
 * Builds and shows a bottom-sheet panel that explains each available transfer method in an
 * expandable section, then dismisses through a callback. LearnMoreSheet turns the method list into
 * title and message pairs during composition, picking the cash-pickup wording from the provider
 * name. It then draws a fixed header with an icon and a close button, above a scrolling body with
 * a heading and one accordion item per pair. GenerateSectionContent turns each message into
 * bulleted paragraphs. Focus is moved to the close icon shortly after the sheet appears and is
 * kept inside the sheet.
 */
package com.calvovio.readyremit.sdk.internal.components.modals

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod
import com.calvovio.readyremit.sdk.core.ui.components.RrAccordion
import com.calvovio.readyremit.sdk.core.ui.model.LearnMoreSheetUiModel
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.sheetBottomSafeAreaPadding
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple
import kotlinx.coroutines.delay
import unnamed.testId

/**
 * Sections appear in the same order as availableMethods, and a method that matches none of the
 * four branches gets no section. The back button, the close button and the close icon all end in
 * onDismiss, so the caller must remove the sheet from composition.
 */
@Composable
internal fun LearnMoreSheet(
    availableMethods: List<TransferMethod>,
    provider: String?,
    onDismiss: () -> Unit,
) {
    // The requester lets the delayed effect move focus to the close icon. closeButtonFocused
    // mirrors that icon's focus state, and the key filter on the outer column reads it.
    val closeButtonFocusRequester = remember { FocusRequester() }
    var closeButtonFocused by remember { mutableStateOf(false) }

    // Intercepts system back while the sheet is composed, so back closes the sheet through the
    // caller instead of the default back handling.
    BackHandler {
        onDismiss()
    }

    // Keyed on Unit, so it runs once when the sheet enters composition and is not restarted by
    // recompositions; after 200 ms it moves focus to the close icon.
    LaunchedEffect(Unit) {
        delay(200)
        closeButtonFocusRequester.requestFocus()
    }

    // Built inline because stringResource is composable, so the list is rebuilt on every
    // recomposition. Duplicate methods in the input produce duplicate sections.
    val modalContent =
        run {
            val content = mutableListOf<LearnMoreSheetUiModel>()
            // With a null provider, the nullable equals returns false, so the default cash-pickup
            // texts are used. A value such as "moneygram" matches because case is ignored.
            val isMoneyGramProvider =
                provider.equals("MONEYGRAM", ignoreCase = true)

            availableMethods.forEach { method ->
                when (method) {
                    TransferMethod.PUSH_TO_CARD -> {
                        content.add(
                            LearnMoreSheetUiModel(
                                transferType = method,
                                title = stringResource(id = R.string.rrm_push_to_card_label),
                                message =
                                    stringResource(
                                        id =
                                            R.string
                                                .rrm_learn_more_deposit_via_debit_card,
                                    ),
                            ),
                        )
                    }

                    TransferMethod.BANK_ACCOUNT -> {
                        content.add(
                            LearnMoreSheetUiModel(
                                transferType = method,
                                title = stringResource(id = R.string.rrm_bank_account_label),
                                message =
                                    stringResource(
                                        id = R.string.rrm_learn_more_bank_account,
                                    ),
                            ),
                        )
                    }

                    // Title and message both switch on the same provider flag, so the pair always
                    // comes from one set: either both provider-specific strings or both default
                    // strings.
                    TransferMethod.CASH_PICKUP -> {
                        content.add(
                            LearnMoreSheetUiModel(
                                transferType = method,
                                title =
                                    if (isMoneyGramProvider) {
                                        stringResource(
                                            id = R.string.rrm_moneygram_cash_pickup,
                                        )
                                    } else {
                                        stringResource(id = R.string.rrm_cash_pickup_label)
                                    },
                                message =
                                    if (isMoneyGramProvider) {
                                        stringResource(
                                            id = R.string.rrm_learn_more_cash_pickup_moneygram,
                                        )
                                    } else {
                                        stringResource(
                                            id = R.string.rrm_learn_more_cash_pickup_mastercard,
                                        )
                                    },
                            ),
                        )
                    }

                    is TransferMethod.MOBILE_WALLET -> {
                        // MOBILE_WALLET is matched by type, so every instance gets the same title
                        // and message whatever its constructor arguments.
                        content.add(
                            LearnMoreSheetUiModel(
                                transferType = method,
                                title = stringResource(id = R.string.rrm_mobile_wallet),
                                message =
                                    stringResource(
                                        id = R.string.rrm_learn_more_wallet,
                                    ),
                            ),
                        )
                    }

                    else -> Unit
                }
            }

            // The run block returns this list, which becomes modalContent.
            content
        }

    val density = LocalDensity.current
    // containerSize is in pixels, so the height is scaled before converting to dp. For example, a
    // 2000 px window at density 2.5 gives 1900 px, which is 760 dp, as the height cap for the
    // sheet.
    val sheetHeight = with(density) { (LocalWindowInfo.current.containerSize.height * 0.95f).toDp() }
    // The preview key handler returns true only for an Up key-down while the close icon is
    // focused. That consumes the event, so pressing Up from the close icon does nothing.
    Column(
        modifier = Modifier
            .testId("learnMoreSheetContent")
            .focusGroup()
            .focusProperties {
                // Returning Cancel when focus tries to leave the group keeps directional
                // navigation trapped inside the sheet.
                onExit = {
                    FocusRequester.Cancel
                }
            }
            .onPreviewKeyEvent { event ->
                event.key == Key.DirectionUp && event.type == KeyEventType.KeyDown && closeButtonFocused
            }
            .background(RrTheme.colors.colorForeground)
            .heightIn(max = sheetHeight)
            .sheetBottomSafeAreaPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The Box stacks the close button over the right end of the coloured header row, so the
        // row can span the full width while the button sits at its end.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .background(RrTheme.colors.colorPrimary)
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_lightbulb),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    tint = RrTheme.colors.colorForeground,
                )
            }

            // The button and the icon inside it each carry their own dismiss handler.
            IconButton(
                onClick = { onDismiss() },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 8.dp),
            ) {
                // The focus requester, focus tracking and test tag sit on the icon rather than on
                // the IconButton, so the delayed focus request and the Up-key check both refer to
                // this icon.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(R.string.rrm_label_close),
                    modifier =
                    Modifier
                        .testId("learnMoreSheetClose")
                        .focusRequester(closeButtonFocusRequester)
                        .onFocusChanged { focusState -> closeButtonFocused = focusState.isFocused }
                        .size(24.dp)
                        .clickableWithoutRipple(onClick = { onDismiss() }),
                    tint = RrTheme.colors.colorForeground,
                )
            }
        }


        // Only this column scrolls. The header above stays fixed, and the whole sheet is capped by
        // the heightIn limit.
        Column(
            modifier =
                Modifier
                    .verticalScroll(
                        rememberScrollState(),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.rrm_learn_more_about_delivery_methods_mobile),
                modifier =
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 24.dp, bottom = 16.dp),
                color = RrTheme.colors.colorTextPrimary,
                style = RrTheme.typography.titleSection,
            )

            // Each model becomes one accordion item, passed the transfer type's name and the
            // localized title, with its message rendered as bullets.
            RrAccordion {
                modalContent.forEach { uiModel ->
                    item(uiModel.transferType.name, uiModel.title) {
                        GenerateSectionContent(uiModel.message)
                    }
                }
            }
        }
    }
}

@Composable
internal fun GenerateSectionContent(content: String) {
    // Splits the message into lines, trims them, drops blank lines and strips one leading "- "
    // marker. For example, "Fast\n - Secure\n\n" becomes ["Fast", "Secure"].
    val formattedText = content.split("\n").map { it.trim() }
        .filter { it.isNotEmpty() }.map {
            if (it.startsWith("- "))
                it.removePrefix("- ")
            else it
        }

    // restLine indents every wrapped line after the first by 12 sp, so continuation text sits to
    // the right of the bullet instead of under it.
    val bulletStyle = ParagraphStyle(
        lineHeight = 18.sp,
        textIndent = TextIndent(restLine = 12.sp),
    )
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = buildAnnotatedString {
                // Each item is wrapped in its own ParagraphStyle block, so it is laid out as a
                // separate paragraph and gets the hanging indent.
                formattedText.forEach { item ->
                        withStyle(style = bulletStyle) {
                        // A bullet followed by two tab characters forms the marker that the
                        // restLine indent aligns continuation lines against.
                        append('\u2022')
                        append("\t\t")
                        append(item)
                        append("\n")
                    }
                }
            }, style = RrTheme.typography.bodySmall,
            color = RrTheme.colors.colorTextSecondary
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewLearnMoreDialog() {
    // All four handled methods with a null provider, so the preview shows the default cash-pickup
    // wording.
    var availableMethods = listOf<TransferMethod>(
        TransferMethod.PUSH_TO_CARD,
        TransferMethod.BANK_ACCOUNT,
        TransferMethod.CASH_PICKUP,
        TransferMethod.MOBILE_WALLET(),
    )
    LearnMoreSheet(availableMethods = availableMethods, null, onDismiss = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewLearnMoreDialogSpanish() {
    // Passes the same methods and null provider as the preview above, so both previews call
    // LearnMoreSheet with identical arguments.
    var availableMethods = listOf<TransferMethod>(
        TransferMethod.PUSH_TO_CARD,
        TransferMethod.BANK_ACCOUNT,
        TransferMethod.CASH_PICKUP,
        TransferMethod.MOBILE_WALLET(),
    )
    LearnMoreSheet(availableMethods = availableMethods, null, onDismiss = {})
}
