/*
 * Draws a vertical progress tracker: a narrow left column of circular markers joined by vertical
 * connector lines, and a weighted right column with the description and title of each step. Both
 * columns come from separate loops over the same steps list. They line up only because of fixed
 * heights: each marker entry is an 18dp circle plus a connector of 56dp times the font scale, and
 * each text entry ends with a 40dp-times-scale spacer. The marker column is hidden from
 * accessibility, while the text column carries collection semantics, so screen readers announce
 * the steps as list rows.
 */
package com.calvovio.readyremit.sdk.core.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

@Composable
internal fun RrStepper(
    modifier: Modifier = Modifier,
    steps: List<RrStepperStep>,
) {
    // Resolved once per composition and placed before each step's spoken description, so the
    // announcement reads as status, then title, then description.
    val status = stringResource(R.string.rrm_status)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Vertical gaps and connector heights are multiplied by the user's font scale so the
        // markers keep pace with text that grows. For example, at fontScale 1.5 the top padding
        // becomes 6dp and each connector 84dp, while circle and icon sizes stay fixed.
        val scaleFactor = LocalDensity.current.fontScale
        Column(
            modifier = Modifier.padding(top = 4.dp * scaleFactor),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // True only when the list is non-empty and its last step is Completed; for an empty
            // list, lastOrNull gives null, which never equals Completed. Keyed on steps, so it is
            // recomputed when a different list is passed.
            val isAllStepsCompleted =
                remember(steps) { steps.lastOrNull()?.state == RrStepperState.Completed }
            // The last step gets no connector, and its nextStep is null because getOrNull runs
            // past the end.
            steps.forEachIndexed { index, step ->
                Step(
                    modifier = Modifier
                        .semantics(mergeDescendants = true) { hideFromAccessibility() },
                    step = step,
                    isLast = index == steps.size - 1,
                    nextStep = steps.getOrNull(index + 1),
                    allCompleted = isAllStepsCompleted,
                )
            }
        }

        // Weight 1f gives the text column all the row width the marker column leaves over.
        Column(
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Reports the list shape: steps.size rows in a single column, matching the
                    // rowIndex values set on each item below.
                    collectionInfo = CollectionInfo(
                        rowCount = steps.size,
                        columnCount = 1,
                    )
                }
                .padding(start = 16.dp)
                .weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            steps.forEachIndexed { index, step ->
                Column(
                    modifier = Modifier.semantics(mergeDescendants = true) {
                        collectionItemInfo = CollectionItemInfo(
                            rowIndex = index,
                            rowSpan = 1,
                            columnIndex = 0,
                            columnSpan = 1,
                        )
                        // This description replaces the merged text of the item. It still includes
                        // step.description for New steps, even though the description is not drawn
                        // for them.
                        contentDescription = "$status ${step.title} ${step.description}"
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The description is drawn above the title, and only for steps that have left
                    // New and have non-empty text.
                    if (step.state != RrStepperState.New && step.description.isNotEmpty()) {
                        Text(
                            text = step.description,
                            modifier = Modifier,
                            color = RrTheme.colors.colorTextSecondary,
                            style = RrTheme.typography.bodyXSmall,
                        )
                    }
                    // A New step shows this short scaled spacer in the place of the missing
                    // description line.
                    if (step.state == RrStepperState.New) {
                        Spacer(modifier = Modifier.height(6.dp * scaleFactor))
                    }
                    Text(
                        text = step.title,
                        modifier = Modifier,
                        color = if (step.state == RrStepperState.New) {
                            // New steps render their title in the secondary colour; every other
                            // state uses the primary colour.
                            RrTheme.colors.colorTextSecondary
                        } else {
                            RrTheme.colors.colorTextPrimary
                        },
                        style = RrTheme.typography.bodyImportant,
                    )
                }
                // This spacer is the only gap between text entries. Since it is not tied to the
                // marker column's 18dp circle plus scaled connector, changing either side alone
                // shifts the rows out of line.
                Spacer(modifier = Modifier.height(40.dp * scaleFactor))
            }
        }
    }
}

/**
 * Draws one 18dp circular marker whose border, fill and icon depend on the step state. Below it,
 * unless the step is last, goes a connector whose colour depends on both this step and the next
 * one.
 */
@Composable
private fun Step(
    modifier: Modifier = Modifier,
    step: RrStepperStep,
    isLast: Boolean,
    allCompleted: Boolean,
    nextStep: RrStepperStep? = null,
) {
    val scaleFactor = LocalDensity.current.fontScale
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The border colour follows only the step's own state. Every state is listed, so adding an
        // enum value forces this when to be updated.
        val borderColor = when (step.state) {
            RrStepperState.New -> RrTheme.colors.colorDivider
            RrStepperState.InProgress -> RrTheme.colors.colorSuccess
            RrStepperState.Submitted -> RrTheme.colors.colorSuccess
            RrStepperState.Completed -> RrTheme.colors.colorSuccess
            RrStepperState.Error -> RrTheme.colors.colorDanger
            RrStepperState.Restarted -> RrTheme.colors.colorTextSecondary
        }
        // allCompleted overrides each step's own fill. For example, in the completed preview the
        // InProgress step would be transparent by itself, but it is filled with the success colour
        // because the last step is Completed.
        val backgroundColor = if (allCompleted) RrTheme.colors.colorSuccess else when (step.state) {
            RrStepperState.New -> Color.Transparent
            RrStepperState.InProgress -> Color.Transparent
            RrStepperState.Submitted -> RrTheme.colors.colorSuccess
            RrStepperState.Completed -> RrTheme.colors.colorSuccess
            RrStepperState.Error -> RrTheme.colors.colorDanger
            RrStepperState.Restarted -> RrTheme.colors.colorTextSecondary
        }

        Box(
            modifier = Modifier
                .semantics(mergeDescendants = false) { hideFromAccessibility() }
                .size(size = 18.dp)
                .border(width = 2.dp, color = borderColor, shape = CircleShape)
                .background(color = backgroundColor, shape = CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The order of the branches matters. Error is tested first, so an Error step keeps its
            // close icon even when allCompleted is true. Otherwise, Completed or allCompleted
            // gives the checkmark, and Restarted shows its arrow only when not everything is
            // completed. New and InProgress steps show no icon unless allCompleted is true.
            when {
                step.state == RrStepperState.Error -> {
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(9.dp),
                        colorFilter = ColorFilter.tint(RrTheme.colors.colorForeground),
                    )
                }

                step.state == RrStepperState.Completed || allCompleted -> {
                    Image(
                        painter = painterResource(R.drawable.ic_checkmark),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        colorFilter = ColorFilter.tint(RrTheme.colors.colorForeground),
                    )
                }

                step.state == RrStepperState.Restarted -> {
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_back),
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        colorFilter = ColorFilter.tint(RrTheme.colors.colorForeground),
                    )
                }
            }
        }

        // The connector's colour describes the move from this step to nextStep. allCompleted plays
        // no part here, unlike the circle fill.
        if (!isLast) {
            // Examples: Submitted followed by InProgress gives the success colour; InProgress
            // followed by New falls to else and gives the divider colour; Completed followed by
            // anything but Error stays success. A New step always yields the divider colour,
            // whatever follows it.
            val borderLineColor = when (step.state) {
                RrStepperState.New -> when (nextStep?.state) {
                    else -> RrTheme.colors.colorDivider
                }

                // An InProgress step turns the line green only when the next step is Completed,
                // and a Submitted step also does so when the next step is InProgress.
                RrStepperState.InProgress -> when (nextStep?.state) {
                    RrStepperState.Error -> RrTheme.colors.colorDangerTint
                    RrStepperState.Restarted -> RrTheme.colors.colorDivider
                    RrStepperState.Completed -> RrTheme.colors.colorSuccess
                    else -> RrTheme.colors.colorDivider
                }

                RrStepperState.Submitted -> when (nextStep?.state) {
                    RrStepperState.Error -> RrTheme.colors.colorDangerTint
                    RrStepperState.Restarted -> RrTheme.colors.colorDivider
                    RrStepperState.Completed -> RrTheme.colors.colorSuccess
                    RrStepperState.InProgress -> RrTheme.colors.colorSuccess
                    else -> RrTheme.colors.colorDivider
                }

                RrStepperState.Completed -> when (nextStep?.state) {
                    RrStepperState.Error -> RrTheme.colors.colorDangerTint
                    else -> RrTheme.colors.colorSuccess
                }

                // Error and Restarted ignore the next step and always use their fixed colour.
                RrStepperState.Error -> RrTheme.colors.colorDangerTint
                RrStepperState.Restarted -> RrTheme.colors.colorDivider
            }

            // Only the length scales with the font; the 2dp thickness does not.
            VerticalDivider(
                modifier = Modifier.height(56.dp * scaleFactor),
                thickness = 2.dp,
                color = borderLineColor,
            )
        }
    }
}

/**
 * Shows partial progress: Submitted, then InProgress, then New. The first connector is
 * success-coloured and the second is the divider colour.
 */
@Preview
@Composable
private fun RrStepperPreviewInit() {
    val steps = remember {
        listOf(
            RrStepperStep(
                title = "Transfer submitted",
                description = "April 30, 2025 01:56:01 PM ET",
                state = RrStepperState.Submitted,
            ),
            RrStepperStep(
                title = "Transfer initiated",
                description = "April 30, 2025 02:20:01 PM ET",
                state = RrStepperState.InProgress,
            ),
            RrStepperStep(
                title = "Transfer completed",
                description = "April 30, 2025 03:43:01 PM ET",
                state = RrStepperState.New,
            ),
        )
    }

    Box(
        modifier = Modifier
            .background(color = Color.White)
            .padding(all = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) { RrStepper(steps = steps) }
}

/**
 * Because the last step is Completed, allCompleted is true, so every circle is filled and shows a
 * checkmark.
 */
@Preview
@Composable
private fun RrStepperPreviewCompleted() {
    val steps = remember {
        listOf(
            RrStepperStep(
                title = "Transfer submitted",
                description = "April 30, 2025 01:56:01 PM ET",
                state = RrStepperState.Submitted,
            ),
            RrStepperStep(
                title = "Transfer initiated",
                description = "April 30, 2025 02:20:01 PM ET",
                state = RrStepperState.InProgress,
            ),
            RrStepperStep(
                title = "Transfer completed",
                description = "April 30, 2025 03:43:01 PM ET",
                state = RrStepperState.Completed,
            ),
        )
    }

    Box(
        modifier = Modifier
            .background(color = Color.White)
            .padding(all = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) { RrStepper(steps = steps) }
}

/**
 * Ends on a Restarted step, which has a secondary-coloured fill with an arrow icon; the connector
 * from Submitted uses the divider colour.
 */
@Preview
@Composable
private fun RrStepperPreviewRefunded() {
    val steps = remember {
        listOf(
            RrStepperStep(
                title = "Transfer submitted",
                description = "April 30, 2025 01:56:01 PM ET",
                state = RrStepperState.Submitted,
            ),
            RrStepperStep(
                title = "Transfer Refunded",
                description = "April 30, 2025 03:49:01 PM ET",
                state = RrStepperState.Restarted,
            ),
        )
    }

    Box(
        modifier = Modifier
            .background(color = Color.White)
            .padding(all = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) { RrStepper(steps = steps) }
}

/**
 * Ends on an Error step, which has a danger fill with a close icon; the connector from Submitted
 * uses the danger tint colour.
 */
@Preview
@Composable
private fun RrStepperPreviewError() {
    val steps = remember {
        listOf(
            RrStepperStep(
                title = "Transfer submitted",
                description = "April 30, 2025 01:56:01 PM ET",
                state = RrStepperState.Submitted,
            ),
            RrStepperStep(
                title = "Transfer canceled",
                description = "April 30, 2025 03:43:01 PM ET",
                state = RrStepperState.Error,
            ),
        )
    }

    Box(
        modifier = Modifier
            .background(color = Color.White)
            .padding(all = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) { RrStepper(steps = steps) }
}
