/*
 * Renders the body of the home screen's bottom sheet as three stacked sections inside the caller's
 * column. The first holds the transfer block and an error banner, the second holds the recipient
 * list with either a loading indicator or the home menu, and the third is a footer with the
 * disclaimer and a fixed text line. A weighted spacer between the second and third sections pushes
 * the footer to the bottom. The first two sections pass the negated policy flag to
 * gesturesDisabled, with a callback to onNotAcceptedPoliciesGestureDetected. All inputs come
 * through the constructor.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.AnimatedReadyRemitErrorBanner
import com.calvovio.readyremit.sdk.core.ui.components.screenContainers.RrModalBottomSheetScaffoldScope
import com.calvovio.readyremit.sdk.core.ui.theming.RrTheme
import com.calvovio.readyremit.sdk.core.ui.theming.bottomSafeAreaPaddings
import com.calvovio.readyremit.sdk.core.ui.theming.contentSafeAreaPadding
import com.calvovio.readyremit.sdk.new_arch.compose.components.RrLoadingView
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import com.calvovio.readyremit.sdk.new_arch.ui.gesturesDisabled

import kotlinx.coroutines.CoroutineScope

/**
 * Implements the composable ColumnScope lambda type, so an instance can be passed wherever the
 * scaffold expects sheet content; every value it draws is fixed when the instance is built.
 */
internal class HomeScreenSheetContent(
    private val hasAcceptedAllPolicies: Boolean,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val trackAnalyticsEvent: (String) -> Unit,
    private val homeScreenContent: HomeScreenContent,
    private val onClickStartTransfer: () -> Unit,
    private val state: HomeViewState,
    private val onClickRecipientList: () -> Unit,
    private val onMenuItemClick: (HomeViewMenuItem) -> Unit,
    private val dynamicStringState: DynamicStringViewModelState,
) : @Composable ColumnScope.(RrModalBottomSheetScaffoldScope) -> Unit {
    /**
     * The lambda's receiver arrives as the first parameter, columnScope, and the scaffold scope
     * arrives as the second.
     */
    @Composable
    override operator fun invoke(
        columnScope: ColumnScope,
        sheetScope: RrModalBottomSheetScaffoldScope,
    ) {
        Column(
            modifier = Modifier
                .background(RrTheme.colors.colorForeground)
                .gesturesDisabled(disabled = !hasAcceptedAllPolicies) {
                    onNotAcceptedPoliciesGestureDetected(scope, bottomSheetState, trackAnalyticsEvent)
                }
                .contentSafeAreaPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TransferBlock(
                modifier = Modifier,
                homeScreenContent = homeScreenContent,
                onClickStartTransfer = onClickStartTransfer,
            )
            // Display an error if one exists.
            AnimatedReadyRemitErrorBanner(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(bottom = 16.dp),
                isDisplayed = !state.error.isNullOrEmpty(),
                error = state.error
            )
        }

        Column(
            modifier = Modifier
                .gesturesDisabled(disabled = !hasAcceptedAllPolicies) {
                    onNotAcceptedPoliciesGestureDetected(scope, bottomSheetState, trackAnalyticsEvent)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            RecipientList(
                modifier = Modifier,
                onClickRecipientList = onClickRecipientList,
            )

            // Resolved in the composable body before the branch because the semantics block below
            // is not a composable context, so stringResource cannot be called inside it.
            val loadingDescription = stringResource(R.string.rrm_loading_data)
            if (state.isLoading) {
                Row(
                    modifier = Modifier
                        .padding(vertical = 32.dp)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = true) {
                            contentDescription = loadingDescription
                            liveRegion = LiveRegionMode.Polite
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RrLoadingView()
                }
            } else {
                // The menu replaces the loader once isLoading is false, so the two are never shown
                // together.
                HomeMenu(Modifier, state.homeMenuItems, onMenuItemClick)
            }
        }

        // weight is only available inside ColumnScope, so with(columnScope) brings it in; the
        // spacer takes the remaining height and pushes the footer down.
        Spacer(modifier = with(columnScope) { Modifier.weight(1f) })

        // Only this footer section gets the bottom safe-area paddings.
        Column(
            modifier = Modifier.contentSafeAreaPadding()
                .bottomSafeAreaPaddings(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The disclaimer text is looked up from the dynamic string state under the HOME
            // reference.
            Disclaimer(dynamicStringState.get(DynamicStringReference.HOME))
            Text(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Start),
                text = "v10.2.0",
                style = RrTheme.typography.disclaimer,
                color = RrTheme.colors.colorTextSecondary,
            )
        }
    }
}
