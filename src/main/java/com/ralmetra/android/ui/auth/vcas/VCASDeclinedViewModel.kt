/*
 * Builds the screen state from the card stored in SessionManager and a feature flag, and lets the
 * user lock that card. Nothing is emitted until getCurrentUiState runs, so uiDetail starts as
 * null. lockCard sends the request, then updates the shared stored card in place and notifies
 * SessionManager. Only after that does it patch the current state, and that patch does nothing
 * while the state is still null.
 */
package com.ralmetra.android.ui.auth.vcas

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CardLockUnlockRequest
import com.ralmetra.android.models.CardStatus
import com.ralmetra.android.models.DirectiveItem
import com.ralmetra.android.models.InActiveCardMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VCASDeclinedViewModel(
    private val apiManager: ApiManager,
    val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
) : ViewModel() {

    /**
     * With the flag on, at most one field is true, because the two lock checks need different
     * values of the same lock status. With the flag off, the first field is true and the second is
     * false.
     */
    data class UiState(
        val isNorthUserOrSouthLockDisabled: Boolean,
        val isSouthUserCanLockCard: Boolean,
    )

    private val _uiDetail = MutableStateFlow<UiState?>(null)
    val uiDetail: StateFlow<UiState?> = _uiDetail.asStateFlow()

    /**
     * This returns null when no card is stored. The lock checks compare it with false, so a
     * missing card or an unknown active state never counts as locked.
     */
    private fun isCardActive(): Boolean? = sessionManager.storedCard?.isActive

    /**
     * orEmpty hands an empty string to CardStatus.from when the card or its status is missing.
     * Both a user lock status and an inactive card are needed.
     */
    private fun cardLockedByUser(): Boolean =
        CardStatus.from(sessionManager.storedCard?.lockStatus.orEmpty()) == CardStatus.LOCKED_BY_USER &&
                isCardActive()== false

    private fun lockedBySupport(): Boolean =
        CardStatus.from(sessionManager.storedCard?.lockStatus.orEmpty()) == CardStatus.LOCKED_BY_SUPPORT &&
                isCardActive()== false

    private fun isASouthUser() = sessionManager.isFeatureEnabled("11068-new-fis-south-comms")

    fun getCurrentUiState() {
        viewModelScope.launch {
            // With the flag off, this is true whatever the card's state. With the flag on, it is
            // true only for an inactive card locked by support; an active card gives false.
            val isNorthUserOrSouthLockDisabled =
                !isASouthUser() || (isASouthUser() && lockedBySupport())
            val isSouthUserLock = if(isASouthUser()) cardLockedByUser() else false
            _uiDetail.emit(UiState(isNorthUserOrSouthLockDisabled, isSouthUserLock))
        }
    }

    fun lockCard() {
        viewModelScope.launch {
            // No request is sent when there is no stored card or the card has no id.
            sessionManager.storedCard?.id?.let { id ->
                apiManager
                    .lockCardByUserCoroutine(CardLockUnlockRequest(id.toString()))
                    .collectLatest { details ->
                        if (details.isSuccessful) {
                            // The local card is changed to the locked state so later reads by the
                            // lock checks see it without fetching it again.
                            sessionManager.storedCard?.let { storedCard ->
                                storedCard.lockStatus = "lockedByUser"
                                storedCard.isActive = false
                                storedCard.inActiveCardMessage = InActiveCardMessage(
                                    "You locked your card. To unlock you card go to {MYCARD}.",
                                    listOf(
                                        DirectiveItem("MYCARD", "My Card")
                                    )
                                )
                                // This tells other observers of the stored card that it changed in
                                // place.
                                sessionManager.notifyStoredCardChanged()
                            }
                            // If no state has been emitted yet, it stays null.
                            _uiDetail.update {
                                it?.copy(
                                    isSouthUserCanLockCard = true
                                )
                            }
                        }
                    }
            }
        }
    }
}
