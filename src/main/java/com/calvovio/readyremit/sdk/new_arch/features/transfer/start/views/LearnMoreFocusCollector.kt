/*
 * Reacts to every sheet-state value it receives by running the close callback, waiting 100 ms and
 * then requesting focus on the learn-more link; it never inspects the value, so filtering to
 * Hidden must happen upstream.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
internal class LearnMoreFocusCollector<T>(
    private val onCloseLearnMoreModal: () -> Unit,
    private val learnMoreLinkFocusRequester: FocusRequester
) : FlowCollector<ModalBottomSheetValue> {

    override suspend fun emit(value: ModalBottomSheetValue) {
        onCloseLearnMoreModal()
        // Short pause before moving focus back to the link
        delay(100L)
        // Because delay is cancellable, cancelling the collecting coroutine within those 100 ms
        // skips this request after the close callback has already run.
        learnMoreLinkFocusRequester.requestFocus()
    }

}
