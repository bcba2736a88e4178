/*
 * Renders the body of the home screen's modal bottom sheet, choosing between a policies-acceptance
 * sheet and a web view of one policy document based on the shared sheetType state. Callbacks run
 * in the caller's coroutine scope. To swap what the sheet shows, they hide the sheet, change
 * sheetType, then show it again, so the content changes only while the sheet is hidden. Analytics
 * events are sent when a document opens or closes.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.ui.WebViewSheet
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.testId

@Composable
fun ColumnScope.HomeScreenSheetContent(
    hasAcceptedAllPolicies: Boolean,
    dynamicStringState: DynamicStringViewModelState,
    cs: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<HomeBottomSheet>,
    analyticsProvider: IAnalyticsProvider,
    onAcceptAllPolicies: () -> Unit
) {
    // Only the first matching branch renders. For None, or for AcceptPolicies once
    // hasAcceptedAllPolicies is true, the sheet body is empty.
    when {
        sheetType.value == HomeBottomSheet.AcceptPolicies && !hasAcceptedAllPolicies -> {
            // Each callback is wrapped in remember, keyed on the values it captures, so the same
            // lambda instance is reused across recompositions until one of those values changes.
            SdkPoliciesSheet(
                modifier = Modifier.testId("homeSdkPoliciesSheet"),
                title = dynamicStringState.get(DynamicStringReference.TERMS_TITLE),
                body = dynamicStringState.get(DynamicStringReference.TERMS_CHECKBOX),
                onLinkClicked = remember(cs, bottomSheetState, sheetType, analyticsProvider) {
                    { url: String? ->
                        if (url != null) cs.launch {
                            // hide() suspends until the sheet is hidden, so the switch to
                            // ViewPolicies below is not seen while the sheet is still on screen. A
                            // null url launches nothing.
                            bottomSheetState.hide()
                            delay(50L)
                            sheetType.value = HomeBottomSheet.ViewPolicies(url)
                            analyticsProvider.trackEvent(
                                MixpanelEvents.TERMS_SHEET_OPENED.value,
                                mapOf("path" to url)
                            )
                            // The sheet is shown again about 170 ms after it finished hiding, now
                            // with the web view content.
                            delay(120L)
                            bottomSheetState.show()
                        }

                    }
                },
                onContinueClicked = remember(onAcceptAllPolicies, cs, bottomSheetState, sheetType) {
                    {
                        // Acceptance is reported synchronously, before the coroutine hides the
                        // sheet.
                        onAcceptAllPolicies()
                        cs.launch {
                            bottomSheetState.hide()
                            // Setting None after the hide leaves the when with no matching branch,
                            // so nothing renders in the sheet afterwards.
                            sheetType.value = HomeBottomSheet.None
                        }
                    }
                },
                onClose = remember(cs, bottomSheetState) {
                    {
                        // Only hides the sheet. sheetType stays AcceptPolicies, so the policies
                        // sheet appears again the next time the sheet is shown.
                        cs.launch {
                            bottomSheetState.hide()
                        }
                    }
                }
            )
        }

        // This branch does not check hasAcceptedAllPolicies.
        sheetType.value is HomeBottomSheet.ViewPolicies -> {
            WebViewSheet(
                modifier = Modifier
                    .testId("homePdfSheet")
                    .fillMaxSize(),
                url = (sheetType.value as HomeBottomSheet.ViewPolicies).url,
                onClose = remember(cs, analyticsProvider, bottomSheetState, sheetType) {
                    {
                        // Closing the document returns to the policies sheet
                        cs.launch {
                            analyticsProvider.trackEvent(
                                MixpanelEvents.TERMS_SHEET_CLOSED.value,
                            )
                            bottomSheetState.hide()
                            delay(50L)
                            // If the policies were accepted in the meantime, the first branch no
                            // longer matches and the sheet is shown again with no content.
                            sheetType.value = HomeBottomSheet.AcceptPolicies
                            delay(120L)
                            bottomSheetState.show()
                        }
                    }
                }
            )
        }
    }
}
