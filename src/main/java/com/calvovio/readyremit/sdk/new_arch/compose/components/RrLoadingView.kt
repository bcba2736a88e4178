package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.requestFocus
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme

import unnamed.testId

/**
 * A full-cover non-circular loading indicator that simulates an infinite progress animation.
 *
 * @param modifier the [Modifier] to be applied to the component. [Modifier.fillMaxSize] and the background
 * are applied after the passed modifier.
 * @param size the size of the spinner, defaults to 24.dp
 * @param color the color of the spinner line, defaults to [RrTheme.colors.colorPrimary]
 * @param backgroundColor the background color of the component, defaults to [RrTheme.colors.colorBackground]
 */
@Composable
fun RrLoadingCoverView(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    color: Color = RrTheme.colors.colorPrimary,
    backgroundColor: Color = RrTheme.colors.colorBackground,
) {
    // size and color are passed by position after the named modifier and must stay in
    // RrLoadingView's parameter order.
    RrLoadingView(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor),
        size,
        color,
    )
}

/**
 * A non-circular loading indicator that has no specific progress meaning.
 *
 * @param modifier the [Modifier] to be applied to the component. [Modifier.fillMaxWidth] is applied after it.
 * @param size the size of the spinner, defaults to 24.dp
 * @param color the color of the spinner line, defaults to [RrTheme.colors.colorPrimary]
 * @param contentDescription optional content description of the loading indicator
 */
@Composable
fun RrLoadingView(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    color: Color = RrTheme.colors.colorPrimary,
    contentDescription: String? = null
) {
    val infiniteTransition = rememberInfiniteTransition("loading_spinner")
    // LinearEasing over 1200 ms gives a constant speed of 0.3 degrees per ms. Restarting at 0
    // matches 360, so there is no visible jump between repeats.
    val angle by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing)),
        label = "loading_spinner_animation"
    )
    // The box takes the full width and centers the spinner of the given size inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            Modifier
                .testId("Loading")
                .size(size)
                .clearAndSetSemantics {
                    // Indeterminate marks this as a progress bar with no known value, so
                    // accessibility services announce ongoing activity rather than a percentage.
                    progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                    // The focus action reports success, and together with focusable() below this
                    // lets accessibility focus land on the spinner.
                    requestFocus { true }
                    // Without a description, the node is exposed only as an indeterminate progress
                    // bar.
                    if (contentDescription != null) {
                        this.contentDescription = contentDescription
                    }
                }
                .focusable()
        ) {
            // The arc is rotated as a whole around the canvas center, so the gradient tail follows
            // the spinning head.
            rotate(degrees = angle, pivot = center) {
                // The 300 degree arc leaves a 60 degree gap. The sweep gradient fades from
                // transparent at 0 degrees to opaque near the leading end, and the stroke width is
                // in pixels, not dp.
                drawArc(
                    brush = Brush.sweepGradient(0f to color.copy(alpha = 0f), 1f to color.copy(alpha = 1f)),
                    startAngle = 0f,
                    sweepAngle = 300f,
                    useCenter = false,
                    style = Stroke(width = 6f, cap = StrokeCap.Butt)
                )
            }
        }
    }
}

@Preview
@Composable
private fun RrLoadingIndicatorPreview() {
    RrLoadingView(
        modifier = Modifier
            .padding(16.dp)
            .background(Color.LightGray)
            .padding(8.dp),
        size = 48.dp
    )
}

@Preview
@Composable
private fun RrFullCoverLoadingIndicatorPreview() {
    RrLoadingView(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.LightGray)
            .padding(8.dp),
        size = 48.dp
    )
}

@Preview
@Composable
private fun RrFullCoverLoadingIndicatorPreview2() {
    RrLoadingCoverView(backgroundColor = Color.LightGray)
}
