package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import unnamed.testId

/**
 * The recipients list's sheet: the policies to accept, or one policy document opened from them
 * (closing the document goes back to the policies).
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun RecipientsListSheetContent(
    hasAcceptedAllPolicies: Boolean,
    dynamicStringState: DynamicStringViewModelState,
    scope: CoroutineScope,
    bottomSheetState: ModalBottomSheetState,
    bottomSheetContentType: MutableState<RecipientsBottomSheetType>,
    analyticsProvider: IAnalyticsProvider,
    onAcceptAllPolicies: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    when (val type = bottomSheetContentType.value) {
        RecipientsBottomSheetType.AcceptPolicies -> if (!hasAcceptedAllPolicies) {
            SdkPoliciesSheet(
                modifier = Modifier.testId("recipientsSdkPoliciesSheet"),
                title = dynamicStringState[DynamicStringReference.TERMS_TITLE],
                body = dynamicStringState[DynamicStringReference.TERMS_CHECKBOX],
                onLinkClicked = { url ->
                    if (url != null) scope.launch {
                        bottomSheetState.hide()
                        delay(50L)
                        bottomSheetContentType.value = RecipientsBottomSheetType.ViewPolicies(url)
                        analyticsProvider.trackEvent(MixpanelEvents.TERMS_SHEET_OPENED.value, mapOf("path" to url))
                        delay(120L)
                        bottomSheetState.show()
                    }
                },
                onContinueClicked = {
                    onAcceptAllPolicies()
                    scope.launch {
                        bottomSheetState.hide()
                        bottomSheetContentType.value = RecipientsBottomSheetType.None
                    }
                },
                onClose = { scope.launch { bottomSheetState.hide() } },
            )
        }

        is RecipientsBottomSheetType.ViewPolicies -> WebViewSheet(
            modifier = Modifier.testId("recipientsPdfSheet").fillMaxSize(),
            url = type.url,
            onClose = {
                scope.launch {
                    analyticsProvider.trackEvent(MixpanelEvents.TERMS_SHEET_CLOSED.value)
                    bottomSheetState.hide()
                    delay(50L)
                    bottomSheetContentType.value = RecipientsBottomSheetType.AcceptPolicies
                    delay(120L)
                    bottomSheetState.show()
                }
            },
        )

        RecipientsBottomSheetType.None -> Unit
    }
}
