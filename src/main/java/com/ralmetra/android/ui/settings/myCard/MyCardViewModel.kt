/*
 * Exposes display flags for the card screen, derived from the stored card and feature toggles in
 * SessionManager, and launches the PIN-change screen. Each getter re-reads
 * sessionManager.storedCard, so its result follows the card currently stored.
 * showCurrencyConverterText is the exception: it is evaluated once, when the view model is
 * constructed.
 */
package com.ralmetra.android.ui.settings.myCard

import android.content.Intent
import android.view.View

import androidx.databinding.Bindable

import com.ralmetra.android.analytics.Tracker
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.ui.settings.changePIN.ChangePINActivity
import com.ralmetra.android.utilities.formatDirectives

class MyCardViewModel(
        private val sessionManager: SessionManager,
        private val tracker: Tracker) : LegacyBaseViewModel() {

    /**
     * Set at construction and not refreshed. For example, creditCardTypeId 2 gives true, while
     * having no stored card gives 0 and so false.
     */
    @Bindable
    val showCurrencyConverterText: Boolean = getCardType() == 2

    fun displayChangePin() : Boolean {
        // Shown only when the toggle is on and the card's message does not mention expiry.
        return sessionManager.isFeatureEnabled("new-pin-change") && !isCardExpired()
    }

    fun displayLockUnLock() : Boolean {
        return sessionManager.isFeatureEnabled("disable-lock-unlock-card")
    }

    fun onChangePinClicked(view: View) {
        tracker.trackEvent("MyCard_ChangePIN")
        val intent = Intent(view.context, ChangePINActivity::class.java)
        view.context.startActivity(intent)
    }

    private fun isCardExpired(): Boolean {
        // Case-insensitive substring match: "Card EXPIRED" gives true. A missing card, message or
        // text gives false.
        return sessionManager.storedCard?.inActiveCardMessage?.message?.contains("expired", true)
                ?: false
    }

    fun getCardType() = sessionManager.storedCard?.creditCardTypeId ?: 0

    fun getCardStatus() = sessionManager.storedCard?.lockStatus ?: ""

    fun getIsActive() = sessionManager.storedCard?.isActive ?: false

    /**
     * Locking needs an active card whose status equals "unlocked", ignoring case.
     */
    private fun canLockCard() = getIsActive() && getCardStatus().equals("unlocked", true)

    /**
     * Unlocking is offered only for an inactive card locked by the user. Any other status, such as
     * a support lock, gives false.
     */
    private fun canUnlockCard() = !getIsActive() && getCardStatus().equals("lockedByUser", true)

    fun shouldBeActive() = canLockCard() || canUnlockCard()

    /**
     * Returns "" when there is no card, no message, or no directives. Otherwise the message is
     * passed through formatDirectives, and orEmpty turns the null from a missing card into "".
     */
    fun getAlertCardMessage() = sessionManager.storedCard?.inActiveCardMessage?.let { alertMessage ->
        if (alertMessage.message.isNullOrEmpty() || alertMessage.directives.isNullOrEmpty()) ""
        else formatDirectives(alertMessage.message!!, alertMessage.directives)
    }.orEmpty()

}
