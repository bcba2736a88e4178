/*
 * Wraps Material's ModalBottomSheetLayout into a screen scaffold: a sheet whose height and focus
 * are constrained, over a main area made of a top bar and a content column. Two flags,
 * contentScrollable and stickyTopBar, pick one of three layouts: no scrolling, the whole column
 * scrolling, or only the body scrolling under a fixed top bar. A system back press first hides a
 * visible sheet and only calls onBack once the sheet is hidden. Safe-drawing insets are read once
 * per composition and passed to the content lambda through a scope object. onTopContent is drawn
 * last, so it sits above everything in the main box.
 */
package com.calvovio.readyremit.sdk.core.ui.components.screenContainers

import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.new_arch.ui.TopBar
import kotlinx.coroutines.launch

/**
 * state defaults to Hidden, so the sheet stays closed until the caller shows it. The default
 * topBar calls onBack directly, so its back button skips the sheet-hiding step that the system
 * back press goes through.
 */
@Composable
fun RrModalBottomSheetScaffold(
    modifier: Modifier = Modifier,
    state: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden
    ),
    sheetContent: @Composable ColumnScope.() -> Unit,
    onBack: () -> Unit,
    topBar: @Composable () -> Unit = {
        TopBar(
            onClickBack = { onBack() },
        )
    },
    onTopContent: @Composable BoxScope.() -> Unit = {},
    sheetGesturesEnabled: Boolean = true,
    contentScrollable: Boolean = false,
    stickyTopBar: Boolean = false,
    content: @Composable ColumnScope.(innerPadding: RrModalBottomSheetScaffoldScope) -> Unit,
) {
    // hide() is a suspend function, and the BackHandler callback is not, so the coroutine scope
    // tied to this composition launches it.
    val scope = rememberCoroutineScope()

    // While this scaffold is composed, it handles every system back press, which makes closing an
    // open sheet a two-press sequence.
    BackHandler {
        // isVisible is true whenever the sheet's current value is anything other than Hidden,
        // including the half-expanded state.
        if (state.isVisible) {
            scope.launch {
                state.hide()
            }
        } else {
            onBack.invoke()
        }
    }

    val layoutDirection = LocalLayoutDirection.current
    val configuration = LocalConfiguration.current
    val windowInfo = LocalWindowInfo.current
    // In landscape, the sheet's drag gestures are turned off even when sheetGesturesEnabled is
    // true.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // Only the top corners are rounded, because the sheet's bottom edge sits at the bottom of the
    // screen.
    val sheetShape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)

    val sheetElevation = 10.dp

    // The sheet uses the foreground color while the main box uses the background color, which sets
    // the two apart.
    val sheetBackgroundColor = RrTheme.colors.colorForeground

    // safeDrawing combines the system bars, display cutouts and the on-screen keyboard, so these
    // values change whenever any of those insets change.
    val screenPadding = WindowInsets.safeDrawing.asPaddingValues()

    // Start and end are resolved against the layout direction, so in a right-to-left layout the
    // left and right insets swap.
    val screenStartPadding = remember(screenPadding) {
        screenPadding.calculateStartPadding(layoutDirection)
    }
    val screenEndPadding = remember(screenPadding) {
        screenPadding.calculateEndPadding(layoutDirection)
    }
    val screenBottomPadding = remember(screenPadding) {
        screenPadding.calculateBottomPadding()
    }

    ModalBottomSheetLayout(
        sheetState = state,
        sheetContent = {
            val halfScreenHeight = with(LocalDensity.current) {
                // containerSize is in pixels, so it is converted to dp before scaling. For
                // example, 2000 px at density 2.5 gives 800 dp, which caps the sheet at 736 dp
                // (92%).
                windowInfo.containerSize.height.toDp()
            } * 0.92f
            Column(
                modifier = Modifier
                    .heightIn(
                        max = halfScreenHeight,
                    )
                    .focusGroup()
                    .focusProperties {
                        // Sheet content can only take focus while the sheet is expanded
                        val isExpanded = state.targetValue == ModalBottomSheetValue.Expanded
                        // Focus depends on targetValue, so focus is allowed while the sheet is
                        // animating toward Expanded and refused for Hidden or half-expanded.
                        canFocus = isExpanded
                        onEnter = {
                            if (isExpanded) {
                                // Default lets normal focus traversal enter the group.
                                FocusRequester.Default
                            } else {
                                // Cancel stops focus from moving into the sheet, even when it is
                                // requested from outside.
                                FocusRequester.Cancel
                            }
                        }
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // sheetContent runs in the column's ColumnScope, so callers can use weight and
                // alignment modifiers in the sheet.
                sheetContent()
            }
        },
        modifier = modifier,
        sheetGesturesEnabled = sheetGesturesEnabled && !isLandscape,
        sheetShape = sheetShape,
        sheetElevation = sheetElevation,
        sheetBackgroundColor = sheetBackgroundColor,
        content = {
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .background(RrTheme.colors.colorBackground)
                    .then(
                        if (state.isVisible) {
                            // Prevent access of scaffold content if sheet is open
                            Modifier.focusProperties {
                                // While the sheet is showing, the main area refuses focus, which
                                // keeps keyboard and accessibility focus inside the sheet.
                                canFocus = false
                            }
                        } else {
                            Modifier
                        },
                    ),
                propagateMinConstraints = true,
            ) {
                // The box's maximum height is captured here so the sticky scrolling body can use
                // it as a minimum height.
                val boxMaxHeight = maxHeight
                // When not scrollable, this column fills the height and the body takes the rest by
                // weight. When scrollable without a sticky bar, this whole column scrolls, and the
                // top bar scrolls away with it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusGroup()
                        .then(
                            if (contentScrollable && !stickyTopBar) {
                                Modifier
                                    .verticalScroll(
                                        state = rememberScrollState(),
                                        overscrollEffect = rememberOverscrollEffect(),
                                        enabled = true,
                                        flingBehavior = rememberSnapFlingBehavior(
                                            SnapLayoutInfoProvider(rememberLazyGridState()),
                                        ),
                                    )
                            } else {
                                Modifier.fillMaxHeight()
                            },
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The top bar comes first. In sticky mode it stays outside the scrolling body,
                    // so it remains fixed.
                    topBar()

                    Column(
                        modifier = Modifier
                            .then(
                                if (contentScrollable && stickyTopBar) {
                                    // The body asks to be at least as tall as the whole box, so
                                    // short content still spans the screen while longer content
                                    // scrolls inside it.
                                    Modifier
                                        .fillMaxWidth()
                                        .focusGroup()
                                        .heightIn(
                                            min = boxMaxHeight,
                                        )
                                        .verticalScroll(
                                            state = rememberScrollState(),
                                            overscrollEffect = rememberOverscrollEffect(),
                                            enabled = true,
                                            flingBehavior = rememberSnapFlingBehavior(
                                                SnapLayoutInfoProvider(rememberLazyGridState()),
                                            ),
                                        )
                                } else {
                                    // weight(1f) makes the content fill whatever height the top
                                    // bar leaves, which requires the outer column to be bounded by
                                    // fillMaxHeight in the non-scrolling branch.
                                    // When the outer column scrolls, the content keeps its own
                                    // height so taller content extends the scroll range.
                                    Modifier
                                        .fillMaxWidth()
                                        .then(if (contentScrollable) Modifier else Modifier.weight(1f))
                                        .focusGroup()
                                },
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // A new scope object is created on every recomposition, and its getter
                        // builds a fresh PaddingValues each time it is read.
                        content(
                            object : RrModalBottomSheetScaffoldScope {
                                // The top inset is left at 0, because the top bar occupies the top
                                // of the column.
                                override val paddingValues: PaddingValues
                                    get() = PaddingValues(
                                        start = screenStartPadding,
                                        top = 0.dp,
                                        end = screenEndPadding,
                                        bottom = screenBottomPadding,
                                    )
                            },
                        )
                    }
                }
                // Called after the column inside BoxWithConstraints, so this content is drawn on
                // top of it and can use BoxScope alignment.
                onTopContent()
            }
        },
    )
}
