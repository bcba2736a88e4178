/*
 * Renders the recipients bottom sheet body, picking a policy-acceptance sheet or a single-policy
 * web view from the shared sheetType state. Moving between the two hides the sheet, changes
 * sheetType while it is hidden and shows it again, so both contents share one
 * ModalBottomSheetState. Analytics events record when a policy page opens and closes. Every
 * transition writes to sheetType, so callers must read that same MutableState when deciding what
 * the sheet holds.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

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
import com.calvovio.readyremit.sdk.new_arch.features.home.SdkPoliciesSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun ColumnScope.RecipientsSheetContent(
    hasAcceptedAllPolicies: Boolean,
    dynamicStringState: DynamicStringViewModelState,
    cs: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    sheetType: MutableState<RecipientsBottomSheetType>,
    analyticsProvider: IAnalyticsProvider,
    onAcceptAllPolicies: () -> Unit,
) {
    when {
        // Once policies are accepted, AcceptPolicies renders nothing here, and None never matches
        // any branch.
        !hasAcceptedAllPolicies && sheetType.value == RecipientsBottomSheetType.AcceptPolicies -> {
            // A null url from a link click is ignored and launches nothing.
            SdkPoliciesSheet(
                modifier = Modifier,
                title = dynamicStringState[DynamicStringReference.TERMS_TITLE],
                body = dynamicStringState[DynamicStringReference.TERMS_CHECKBOX],
                onLinkClicked = remember(cs, bottomSheetState, sheetType, analyticsProvider) {
                    { url: String? ->
                        if (url != null) cs.launch {
                            // Swap the sheet content while it is hidden, then show it again
                            bottomSheetState.hide()
                            // hide() suspends until the sheet is hidden, so the swap below never
                            // happens while the sheet is visible; the 50 and 120 ms delays add
                            // spacing on each side of the swap.
                            delay(50)
                            sheetType.value = RecipientsBottomSheetType.ViewPolicies(url)
                            analyticsProvider.trackEvent(
                                MixpanelEvents.TERMS_SHEET_OPENED.value,
                                mapOf("path" to url)
                            )
                            delay(120)
                            bottomSheetState.show()
                        }
                    }
                },
                onContinueClicked = remember(
                    onAcceptAllPolicies,
                    cs,
                    bottomSheetState,
                    sheetType
                ) {
                    {
                        // Acceptance is reported at once, while sheetType is reset to None only
                        // after the hide finishes.
                        onAcceptAllPolicies()
                        cs.launch {
                            bottomSheetState.hide()
                            sheetType.value = RecipientsBottomSheetType.None
                        }
                    }
                },
                onClose = remember(cs, bottomSheetState) {
                    {
                        // sheetType is left as AcceptPolicies, so showing the sheet again brings
                        // back the same content.
                        cs.launch {
                            bottomSheetState.hide()
                        }
                    }
                }
            )
        }

        // This branch ignores hasAcceptedAllPolicies, so an open policy page stays visible after
        // acceptance.
        sheetType.value is RecipientsBottomSheetType.ViewPolicies -> {
            // value is a property of the MutableState interface, so Kotlin cannot smart-cast it
            // and the cast is explicit.
            val type = sheetType.value as RecipientsBottomSheetType.ViewPolicies

            WebViewSheet(
                modifier = Modifier.fillMaxSize(),
                url = type.url,
                onClose = remember(cs, analyticsProvider, bottomSheetState, sheetType) {
                    {
                        cs.launch {
                            // The link flow runs in reverse here: track the close, hide, switch
                            // back to AcceptPolicies, then show.
                            analyticsProvider.trackEvent(MixpanelEvents.TERMS_SHEET_CLOSED.value)
                            bottomSheetState.hide()
                            delay(50)
                            sheetType.value = RecipientsBottomSheetType.AcceptPolicies
                            delay(120)
                            bottomSheetState.show()
                        }
                    }
                }
            )
        }
    }
}
