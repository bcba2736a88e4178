/*
 * Draws a themed alert card in Compose. A `when` over the config's alert type picks the icon,
 * background, border, icon tint and icon alignment, and a Row then puts that icon beside a Column.
 * The Column holds an optional title, an optional detail, the caller's content and action buttons,
 * in that order. Title and detail appear only when they are not null or blank, and the spacers
 * between them depend on which of the two are present. Actions go in a wrapping row or column
 * depending on orientation, skip empty titles and take their button tone from the alert type; the
 * previews at the end exercise each type and layout option.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButton
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonSize
import com.calvovio.readyremit.sdk.core.ui.components.button.RrTertiaryButtonTone
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import unnamed.testId

/**
 * The caller's modifier is applied to the outer Row before background, border and padding, so size
 * or outer padding set by the caller sits outside the rounded card. With no actions, no content
 * and neither text present, only the icon and the card chrome are drawn.
 */
@Composable
fun RRAlert(
    modifier: Modifier = Modifier,
    config: RRAlertConfig,
    actions: ArrayList<RRAlertButton> = arrayListOf(),
    orientation: Orientation = Orientation.Horizontal,
    contentPadded: Boolean = false,
    content: @Composable (() -> Unit)? = null,
) {
    // These five vals are declared without initializers, so every branch of the `when` below must
    // assign all of them. A new alert type therefore needs a branch that sets each one, or the
    // vals are not definitely assigned and the code does not compile.
    val iconId: Int
    val bgColor: Color
    val iconTint: Color
    val borderColor: Color
    val verticalAlignment: Alignment.Vertical

    // NEUTRAL's border uses the same color as its background, so it blends in but still takes its
    // 2dp. TIME and WARNING use a transparent border instead. Only NEGATIVE and POSITIVE get a
    // visibly colored outline.
    when (config.alertType) {
        RRAlertConfig.AlertType.NEUTRAL -> {
            iconId = R.drawable.ic_information_circle
            bgColor = RrTheme.colors.colorBackground
            iconTint = RrTheme.colors.colorTextSecondary
            borderColor = RrTheme.colors.colorBackground
            verticalAlignment = Alignment.Top
        }
        // TIME is the only type that centers vertically. Because the text Column below overrides
        // its own alignment to Top, this centering moves only the icon within the row's height.
        RRAlertConfig.AlertType.TIME -> {
            iconId = R.drawable.ic_clock
            bgColor = RrTheme.colors.colorBackground
            iconTint = RrTheme.colors.colorTextSecondary
            borderColor = Color.Transparent
            verticalAlignment = Alignment.CenterVertically
        }
        RRAlertConfig.AlertType.POSITIVE -> {
            iconId = R.drawable.ic_checkmark_circle
            bgColor = RrTheme.colors.colorBackground
            iconTint = RrTheme.colors.colorSuccess
            borderColor = RrTheme.colors.colorSuccess
            verticalAlignment = Alignment.Top
        }
        RRAlertConfig.AlertType.NEGATIVE -> {
            iconId = R.drawable.ic_exclamation_circle
            bgColor = RrTheme.colors.colorDangerTint
            iconTint = RrTheme.colors.colorDanger
            borderColor = RrTheme.colors.colorDanger
            verticalAlignment = Alignment.Top
        }
        RRAlertConfig.AlertType.WARNING -> {
            iconId = R.drawable.ic_exclamation
            bgColor = RrTheme.colors.colorWarning
            iconTint = RrTheme.colors.colorTextSecondary
            borderColor = Color.Transparent
            verticalAlignment = Alignment.Top
        }
    }

    // Background and border share the same 10dp rounded shape and come before padding, so both
    // cover the whole card. The 16dp padding then insets the icon and text from the 2dp border.
    Row(
        modifier = modifier
            .background(bgColor, RoundedCornerShape(10.dp))
            .border(2.dp, borderColor, RoundedCornerShape(10.dp))
            .padding(16.dp)
            .fillMaxWidth(),
        verticalAlignment = verticalAlignment,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only the width is fixed at 24dp; the height comes from the vector resource. The
        // semantics block marks the icon hidden from accessibility, so screen readers get the
        // alert's meaning from the title and detail descriptions instead of the icon.
        Icon(
            modifier = Modifier
                .testId("alertIcon")
                .width(24.dp)
                .semantics { hideFromAccessibility() },
            imageVector = ImageVector.vectorResource(iconId),
            tint = iconTint,
            contentDescription = "Alert Icon")

        // `align(Alignment.Top)` pins the text block to the top of the row whatever
        // `verticalAlignment` was chosen above. The 8dp start padding is the gap between the icon
        // and the text.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .align(Alignment.Top),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // Shifts the first text line down 2dp when there is any title or detail. With neither
            // present, content and buttons start flush with the top of the Column.
            if (!config.title.isNullOrBlank() || !config.detail.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
            }

            if (!config.title.isNullOrBlank()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // Gives the title node its own content description taken from
                            // `accessibilityTitle`, which can differ from the visible text.
                            contentDescription = config.accessibilityTitle
                        },
                    style = RrTheme.typography.bodyXSmallImportant,
                    color = RrTheme.colors.colorTextPrimary,
                    text = config.title
                )
            }

            // The 8dp gap appears only between two texts. For example, title only gives a 2dp
            // spacer then the title, while title plus detail gives 2dp, the title, 8dp, then the
            // detail.
            if (!config.title.isNullOrBlank() && !config.detail.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            if (!config.detail.isNullOrBlank()) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics {
                            // Same as the title: the detail's description comes from
                            // `accessibilityDetail`, not from the displayed string.
                            contentDescription = config.accessibilityDetail
                        },
                    style = RrTheme.typography.bodyXSmall,
                    color = RrTheme.colors.colorTextPrimary,
                    text = config.detail
                )
            }

            // When padded, content gets 16dp above and below inside its own Column. That Column is
            // emitted even if content is null, so it still adds 32dp of empty height. When not
            // padded, content is emitted straight into the text Column with no extra spacing.
            if (contentPadded) {
                Column(
                    modifier = Modifier.padding(vertical = 16.dp),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                ) {
                    content?.invoke()
                }
            } else {
                content?.invoke()
            }

            // The emptiness check runs before filtering. A list whose titles are all empty still
            // emits an empty FlowRow or FlowColumn but draws no buttons.
            if (actions.isNotEmpty()) {
                if (orientation == Orientation.Horizontal) {
                    // FlowRow wraps buttons onto new lines when the width runs out, with 8dp
                    // between neighbours. Each button's 12dp top padding provides the gap above
                    // every line, including the first.
                    FlowRow(
                        modifier = Modifier.padding(0.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Only zero-length titles are dropped; a title made of spaces still gets a
                        // button. The tone is worked out per button but depends only on the alert
                        // type: NEGATIVE maps to DANGER, POSITIVE to SUCCESS, and every other type
                        // to DEFAULT.
                        actions.filter { it.title.length > 0 }.forEach { rrAlertButton ->
                            val tone = when (config.alertType) {
                                RRAlertConfig.AlertType.NEGATIVE -> RrTertiaryButtonTone.DANGER
                                RRAlertConfig.AlertType.POSITIVE -> RrTertiaryButtonTone.SUCCESS
                                else -> RrTertiaryButtonTone.DEFAULT
                            }

                            // The test tag is built from the title, so two actions with the same
                            // title share one tag. The button's click handler is the action's own
                            // lambda, passed through unchanged.
                            RrTertiaryButton(
                                modifier = Modifier.testId("alertButton-${rrAlertButton.title}").padding(top = 12.dp),
                                size = RrTertiaryButtonSize.SMALL,
                                tone = tone,
                                onClick = rrAlertButton.action
                            ) {
                                RRAlertFirstButtonText(rrAlertButton)
                            }
                        }
                    }
                } else {
                    // FlowColumn stacks the buttons one below another with no arrangement gap. The
                    // visible separation comes only from each button's 12dp top padding.
                    FlowColumn(
                        modifier = Modifier.padding(0.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp, Alignment.CenterVertically),
                    ) {
                        actions.filter { it.title.length > 0 }.forEach { rrAlertButton ->
                            val tone = when (config.alertType) {
                                RRAlertConfig.AlertType.NEGATIVE -> RrTertiaryButtonTone.DANGER
                                RRAlertConfig.AlertType.POSITIVE -> RrTertiaryButtonTone.SUCCESS
                                else -> RrTertiaryButtonTone.DEFAULT
                            }

                            RrTertiaryButton(
                                modifier = Modifier.testId("alertButton-${rrAlertButton.title}").padding(top = 12.dp),
                                size = RrTertiaryButtonSize.SMALL,
                                tone = tone,
                                onClick = rrAlertButton.action
                            ) {
                                // Apart from the container, the vertical branch differs from the
                                // horizontal one only in using `RRAlertSecondButtonText` in place
                                // of `RRAlertFirstButtonText` for the label.
                                RRAlertSecondButtonText(rrAlertButton)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Shows the NEUTRAL type with title only, detail only, both, and two horizontal actions, covering
 * every spacer combination in the text Column.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertNeutral() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEUTRAL,
                title = "Title only",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEUTRAL,
                detail = "Detail only message",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEUTRAL,
                title = "Title with detail",
                detail = "This is a detailed message explaining the alert",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEUTRAL,
                title = "With actions",
                detail = "Alert with action buttons",
            ),
            actions = arrayListOf(
                RRAlertButton(title = "Learn More"),
                RRAlertButton(title = "Dismiss")
            )
        )
    }
}

/**
 * NEGATIVE previews show the danger-tinted background, the danger border and DANGER-toned action
 * buttons across the same four text and action combinations.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertNegative() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEGATIVE,
                title = "Error occurred",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEGATIVE,
                detail = "Your card has expired",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEGATIVE,
                title = "Transaction failed",
                detail = "Please check your payment details and try again",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEGATIVE,
                title = "Card expired",
                detail = "Update your payment method to continue",
            ),
            actions = arrayListOf(
                RRAlertButton(title = "Update Card"),
                RRAlertButton(title = "Cancel")
            )
        )
    }
}

/**
 * POSITIVE previews keep the plain background but use a success-colored border and icon, with
 * SUCCESS-toned buttons in the last case.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertPositive() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.POSITIVE,
                title = "Success!",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.POSITIVE,
                detail = "Your transfer was completed successfully",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.POSITIVE,
                title = "Transfer complete",
                detail = "Funds have been sent to the recipient",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.POSITIVE,
                title = "Account verified",
                detail = "You can now send transfers",
            ),
            actions = arrayListOf(
                RRAlertButton(title = "Start Transfer"),
                RRAlertButton(title = "View Details")
            )
        )
    }
}

/**
 * TIME has no title-only or actions case here. Both alerts show the vertically centered clock icon
 * against one and two lines of text.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertTime() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.TIME,
                detail = "Funds typically arrive within few minutes",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.TIME,
                title = "Estimated delivery",
                detail = "1-2 business days",
            )
        )
    }
}

/**
 * WARNING uses the warning background with no visible border. Its action buttons fall into the
 * `else` branch and take the DEFAULT tone.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertWarning() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.WARNING,
                title = "Attention required",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.WARNING,
                detail = "Transfer limits may apply",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.WARNING,
                title = "Verification needed",
                detail = "Please verify your identity to increase limits",
            )
        )

        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.WARNING,
                title = "Session expiring",
                detail = "Your session will expire in 5 minutes",
            ),
            actions = arrayListOf(
                RRAlertButton(title = "Extend Session"),
                RRAlertButton(title = "Logout")
            )
        )
    }
}

/**
 * With `contentPadded` true and an empty lambda, the only visible effect below the detail is the
 * 32dp of vertical padding from the wrapping Column.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertWithAdditionalContent() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEUTRAL,
                title = "With additional content",
                detail = "Main detail message",
            ),
            contentPadded = true,
            content = {}
        )
    }
}

/**
 * Passing `Orientation.Vertical` selects the FlowColumn branch. The two NEGATIVE-toned buttons
 * stack one under the other, each spaced by its 12dp top padding.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewRRAlertVerticalActions() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        RRAlert(
            config = RRAlertConfig(
                alertType = RRAlertConfig.AlertType.NEGATIVE,
                title = "Vertical actions",
                detail = "Actions displayed vertically",
            ),
            actions = arrayListOf(
                RRAlertButton(title = "Primary Action"),
                RRAlertButton(title = "Secondary Action"),
            ),
            orientation = Orientation.Vertical
        )
    }
}
