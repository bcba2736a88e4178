/*
 * Two sheets used on home for the policy step. One lists the policies still to accept using
 * server-supplied strings; the other shows a single policy page in a web view. The caller switches
 * between them: a link passes its URL up, and closing the page reports back through onClick.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.domain.model.DynamicStringReference
import com.calvovio.readyremit.sdk.core.ui.WebViewSheet
import com.calvovio.readyremit.sdk.new_arch.features.common.DynamicStringViewModelState
import unnamed.testId

/**
 * The policies the sender has not accepted yet (title and checkbox text from the server), with
 * their links and the accept button; the sheet only closes by accepting.
 */
@Composable
internal fun BottomSheetAdviseNotAcceptedPoliciesView(
    modifier: Modifier = Modifier,
    dynamicStringState: DynamicStringViewModelState,
    onUrlClicked: (String) -> Unit,
    onAcceptAllClick: () -> Unit,
) {
    // Links that arrive with a null URL are dropped instead of passed on. onClose does nothing
    // here.
    SdkPoliciesSheet(
        modifier = modifier.testId("homeSdkPoliciesSheet"),
        title = dynamicStringState[DynamicStringReference.TERMS_TITLE],
        body = dynamicStringState[DynamicStringReference.TERMS_CHECKBOX],
        onLinkClicked = { url -> url?.let(onUrlClicked) },
        onContinueClicked = onAcceptAllClick,
        onClose = {},
    )
}

/**
 * One policy document, opened from a link of the policies sheet.
 */
@Composable
internal fun PrivacyDisclaimerView(
    url: String,
    onClick: () -> Unit,
) {
    // The page sheet's close action is reported through onClick.
    WebViewSheet(
        modifier = Modifier.testId("homePdfSheet").fillMaxSize(),
        url = url,
        onClose = onClick,
    )
}
