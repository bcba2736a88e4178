/*
 * Shows a full-screen transfer loading screen with a spinner, a caption that moves through two
 * localized stage messages, animated trailing dots, and a faded line giving the amount and
 * recipient. Three coroutine effects drive the remembered state: one cycles the dot count every
 * half second, and one advances the stage after five seconds. A third, once the last stage has run
 * its five seconds and autoHide is set, resets to the first stage after one second, while hide is
 * called from composition. Two previews render it with zero and with three starting dots.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import unnamed.testId

@Composable
internal fun ProgressBar(
    modifier: Modifier = Modifier,
    sendingAmount: String,
    recipientName: String,
    autoHide: Boolean,
    visible: Boolean,
    initialDots: Int = 0,
    hide: () -> Unit,
) {
    // When not visible nothing is composed, so the remembered state and running effects are
    // dropped; showing it again starts from the first stage and initialDots.
    if (visible) {
        val progressStages = listOf(
            stringResource(R.string.rrm_transfer_loading_sending),
            stringResource(R.string.rrm_transfer_loading_almost_done),
        )
        // The stage is held as the displayed text rather than an index; the stage effect gets its
        // position back with indexOf.
        val currentStage = remember { mutableStateOf(progressStages[0]) }
        val isStagesFinished = remember { mutableStateOf(false) }
        val dotCount = remember { mutableIntStateOf(initialDots) }

        // Keyed on Unit, so it starts once per visible composition and loops until the composable
        // leaves, counting 0, 1, 2, 3, 0; starting from 3, the first tick after 500 ms shows no
        // dots.
        LaunchedEffect(Unit) {
            delay(500)
            while (true) {
                dotCount.intValue = (if (dotCount.intValue == 3) 0 else dotCount.intValue + 1)
                delay(500)
            }
        }

        // Keyed on the stage text, so each stage change restarts the five-second wait: after 5 s
        // index 0 moves to the second message, which relaunches this effect, and 5 s later index 1
        // equals size minus one and marks the stages finished, about 10 s in all.
        LaunchedEffect(currentStage.value) {
            delay(5000)

            val currentStageIndex = progressStages.indexOf(currentStage.value)

            when (currentStageIndex) {
                progressStages.size - 1 -> isStagesFinished.value = true
                else -> currentStage.value = progressStages[currentStageIndex + 1]
            }
        }

        // Runs during composition, so hide is invoked on every recomposition while both conditions
        // hold.
        if (isStagesFinished.value && autoHide) {
            hide()

            val dateNow = LocalDateTime.now()

            // dateNow differs on each pass through this branch, so the key changes and the
            // one-second reset is relaunched each recomposition; the reset also restarts the stage
            // effect.
            LaunchedEffect(dateNow) {
                delay(1000)
                currentStage.value = progressStages[0]
            }
        }

        Column(
            modifier =
                modifier
                    .background(RrTheme.colors.loadingBackgroundColor)
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RrLoadingView(
                modifier = Modifier
                    .testId("Loading")
                    .padding(bottom = 32.dp),
                size = 64.dp,
                color = RrTheme.colors.loadingSpinnerColor,
            )
            Row(
                modifier = Modifier.padding(top = 32.dp)
                    .semantics(mergeDescendants = true) {
                        liveRegion = LiveRegionMode.Polite
                    },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                val titleSection = RrTheme.typography.titleSection
                val textMeasurer = rememberTextMeasurer()
                // Width of the full "..." so the dots area doesn't shift as it animates
                val fullDotsTextWidth = remember {
                    // remember has no keys, so the pixel width is measured once and not redone if
                    // the typography changes.
                    textMeasurer.measure(
                        "...",
                        style = TextStyle(
                            fontSize = titleSection.fontSize,
                            fontWeight = FontWeight.Bold,
                        ),
                    ).size.width
                }
                // Each case is three characters, padding with spaces, and any count outside 1 to 3
                // shows blanks.
                val dotsText = when (dotCount.intValue) {
                    1 -> ".  "
                    2 -> ".. "
                    3 -> "..."
                    else -> "   "
                }

                Text(
                    text = currentStage.value,
                    color = RrTheme.colors.loadingTextColor,
                    modifier = Modifier.semantics(mergeDescendants = false) {
                        hideFromAccessibility()
                    },
                    style = titleSection,
                )
                Spacer(Modifier.width(2.dp))
                // The pixel width is read as dp and divided by 2.5, so 30 px gives a 12 dp minimum
                // width for the dots slot.
                Text(
                    modifier = Modifier
                        .widthIn(min = with(LocalDensity.current) { fullDotsTextWidth.dp.div(2.5f) })
                        .semantics(mergeDescendants = false) {
                            hideFromAccessibility()
                        },
                    text = dotsText,
                    color = RrTheme.colors.loadingTextColor,
                    style = titleSection,
                )
            }
            // The amount comes first, followed by the localized recipient phrase with
            // recipientName substituted, at half the text alpha.
            Text(
                text = "$sendingAmount ${stringResource(
                    R.string.rrm_transfer_to,
                    recipientName,
                )}",
                color = RrTheme.colors.loadingTextColor.copy(alpha = 0.5f),
                style = RrTheme.typography.bodySmall,
                modifier = Modifier.padding(top = 8.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Sample values used only by the two previews below.
 */
private const val DemoBalance = "\u20b15,512.34 PHP"
private const val DemoRecipientName = "Alex Rivera"

@Preview(showSystemUi = false)
@Composable
internal fun PreviewProgressBar() {
    ProgressBar(
        sendingAmount = DemoBalance,
        recipientName = DemoRecipientName,
        autoHide = false,
        visible = true,
        hide = {},
    )
}

@Preview(showSystemUi = false)
@Composable
internal fun PreviewProgressBarFull() {
    // Starting at three dots shows the full "..." until the first tick wraps the count to zero.
    ProgressBar(
        sendingAmount = DemoBalance,
        recipientName = DemoRecipientName,
        autoHide = false,
        visible = true,
        initialDots = 3,
        hide = {},
    )
}
