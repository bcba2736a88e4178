/*
 * Renders the recipient profile header as a lazy list item from the shared view state's recipient
 * name fields, phone number and error. Tapping delete tracks an analytics event, then sets the
 * shared delete-recipient dialog flag to true; this code never resets it.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.core.domain.providers.IAnalyticsProvider
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents

/**
 * Header item of the recipient profile list.
 */
internal class RecipientProfileHeaderItem(
    private val state: RecipientsProfileViewState,
    private val analyticsProvider: IAnalyticsProvider,
    private val shouldDeleteRecipientDialog: MutableState<Boolean>
) {
    /**
     * When state.recipient is null, every name and phone argument becomes null, but the header is
     * still rendered with the error.
     */
    @Composable
    operator fun LazyItemScope.invoke() = RecipientProfileHeader(
        modifier = Modifier,
        firstName = state.recipient?.firstName,
        fullLastName = state.recipient?.fullLastName,
        fullLegalName = state.recipient?.fullLegalName,
        phoneNumber = state.recipient?.phoneNumber,
        error = state.error,
        onDeleteRecipient = {
            analyticsProvider.trackEvent(MixpanelEvents.RECIPIENT_PROFILE_DELETE_TAPPED.value)
            shouldDeleteRecipientDialog.value = true
        }
    )
}
