/*
 * Renders a quote error as a danger-tinted, bordered card, with an icon on the left and a column
 * on the right. The column holds an optional title, the message, numbered bullet points and an
 * optional retry button. The RrError supplies all of the text. The caller only picks the icon
 * through isLocked, decides whether the retry button appears, and sets what a tap does through
 * onRetry. Screen-reader output is built separately from the visible text: the icon is hidden, the
 * title is read once, API errors add an error-code line and an SDK-version line, and each bullet
 * dot is read as a numbered option label. Two light/dark previews show an unknown error with a
 * title and a locked business error.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.ErrorType
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.core.ui.getSingleMessage
import com.calvovio.readyremit.sdk.core.ui.getTitle
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonSize
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonTone
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import unnamed.testId

/**
 * Only error is required; by default the icon is the exclamation mark, the retry button is shown
 * and the retry handler does nothing.
 */
@Composable
fun QuoteErrorView(
    modifier: Modifier = Modifier,
    isLocked: Boolean = false,
    error: RrError,
    showRetry: Boolean = true,
    onRetry: () -> Unit = {},
) {
    // Read once here because the semantics lambdas below are not composable and cannot read
    // LocalContext themselves.
    val context = LocalContext.current

    // Background and border get the same 10dp rounded shape, so the fill and the 2dp outline share
    // corners. Padding comes last, so it insets the content inside the border.
    Row(
        modifier = modifier
            .background(
                color = RrTheme.colors.colorDangerTint,
                shape = RoundedCornerShape(10.dp),
            )
            .border(
                2.dp,
                RrTheme.colors.colorDanger,
                RoundedCornerShape(10.dp),
            )
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,

        ) {
        Icon(
            painter = when {
                // isLocked only swaps the exclamation glyph for a lock; the tint is the danger
                // color in both cases.
                isLocked -> painterResource(R.drawable.ic_lock)
                else -> painterResource(R.drawable.ic_exclamation)
            },
            contentDescription = null,
            modifier = Modifier.semantics {
                // The icon is decorative; the text beside it carries the meaning.
                hideFromAccessibility()
            },
            tint = RrTheme.colors.colorDanger,
        )

        // Padding on an empty Spacer gives it a 16dp width, which acts as the gap between the icon
        // and the text.
        Spacer(Modifier.padding(end = 16.dp))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When uiTitle is null, both the title and its 8dp gap are skipped, so the message
            // moves to the top.
            if (error.uiTitle != null) {
                Text(
                    text = error.getTitle(LocalContext.current),
                    style = RrTheme.typography.bodyXSmallImportant,
                    color = RrTheme.colors.colorTextPrimary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearAndSetSemantics {
                            // clearAndSetSemantics replaces the Text's own semantics with this
                            // description, so the title is announced only once.
                            contentDescription = error.getTitle(context)
                        },
                )

                Spacer(Modifier.height(8.dp))
            }

            // The visible text always comes from getMessage; only the spoken description below
            // changes with the error type.
            Text(
                text = error.getMessage(LocalContext.current),
                style = RrTheme.typography.bodyXSmall,
                color = RrTheme.colors.colorTextPrimary,
                modifier = Modifier
                    .semantics {
                        contentDescription = buildString {
                            // For API errors, screen readers hear three lines: the single message,
                            // a localized error-code label with the trackable code, and a
                            // localized SDK-version label with a fixed version string. Other error
                            // types read the same message that is shown.
                            if (error.errorType is ErrorType.API) {
                                append(error.getSingleMessage(context))
                                append("\n")
                                // The cast matches the is check above, so it runs only for API
                                // errors.
                                append(context.getString(R.string.rrm_error_code) + " " + (error.errorType as ErrorType.API).trackableErrorCode)
                                append("\n")

                                val sdkVersion =
                                    context.getString(R.string.rrm_sdk_version) + " 10.2.0 "

                                append(sdkVersion)
                            } else {
                                append(error.getMessage(context))
                            }
                        }
                    },
            )

            Column {
                // An empty bulletPoints list draws no rows. The index is zero-based, so the spoken
                // label adds one; for example, the first bullet is read as the option label
                // followed by 1.
                error.bulletPoints.forEachIndexed { index, bullet ->
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = "\u2022",
                            style = RrTheme.typography.bodyXSmall,
                            color = RrTheme.colors.colorTextPrimary,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clearAndSetSemantics {
                                    // The dot's semantics are replaced with this label, so screen
                                    // readers count options instead of reading a bullet character.
                                    text = AnnotatedString(
                                        context.getString(R.string.rrm_option) + " " + (index + 1),
                                    )
                                },
                        )

                        // The bullet text keeps its default semantics and is read after its option
                        // label.
                        Text(
                            text = bullet.asString(LocalContext.current),
                            style = RrTheme.typography.bodyXSmall,
                            color = RrTheme.colors.colorTextPrimary,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 8.dp),
                        )
                    }
                }
            }

            // This gap is drawn even when showRetry is false, which leaves 8dp below the last
            // bullet or the message.
            Spacer(Modifier.height(8.dp))

            if (showRetry) {
                // testId tags the button for UI tests, and the explicit Button role makes screen
                // readers announce it as a button.
                RrTertiaryButton(
                    modifier = Modifier
                        .testId("quoteErrorViewRetryButton")
                        .semantics { role = Role.Button },
                    onClick = onRetry,
                    size = RrTertiaryButtonSize.SMALL,
                    tone = RrTertiaryButtonTone.DANGER,
                ) {
                    text(stringResource(R.string.rrm_retry))
                }
            }
        }
    }
}

@Composable
@PreviewLightDark
private fun QuoteErrorViewPreview() {
    // Surface gives the card a themed background, so it previews correctly in both light and dark.
    Surface {
        QuoteErrorView(
            modifier = Modifier.fillMaxWidth(),
            error = RrError(
                errorType = ErrorType.UNKNOWN,
                uiTitle = UiString(defaultValue = "Something went wrong"),
                uiMessage = UiString(defaultValue = "An error occurred while processing your request."),
            ),
        )
    }
}

@Composable
@PreviewLightDark
private fun QuoteErrorViewPreviewLock() {
    Surface {
        // This preview has no title, so the message sits at the top next to the lock icon.
        QuoteErrorView(
            modifier = Modifier.fillMaxWidth(),
            error = RrError(
                errorType = ErrorType.BUSINESS,
            ),
            isLocked = true,
            onRetry = {},
        )
    }
}
