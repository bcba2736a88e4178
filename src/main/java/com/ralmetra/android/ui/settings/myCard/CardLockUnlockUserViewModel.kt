/*
 * Drives a card lock screen: it fetches lock FAQs, locks or unlocks the session's stored card, and
 * answers whether either action is currently allowed. Each request runs on an IO thread, delivers
 * its result on the main thread and reports back as an Action through onActionTriggered. All
 * subscriptions go into one CompositeDisposable that is cleared in onViewDestroyed. A successful
 * lock or unlock starts a feature flag refresh, rewrites the stored card's lockStatus, isActive
 * and inActiveCardMessage, and logs an analytics event. canLockCard and canUnlockCard read those
 * same fields.
 */
package com.ralmetra.android.ui.settings.myCard

import android.os.Bundle
import android.util.Log
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CardLockUnlockRequest
import com.ralmetra.android.models.DirectiveItem
import com.ralmetra.android.models.FAQItem
import com.ralmetra.android.models.InActiveCardMessage
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException

class CardLockUnlockUserViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : LegacyBaseViewModel() {

    /**
     * Holds every subscription made here, so clearing it in onViewDestroyed stops in-flight
     * requests and the flag refresh.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject replays nothing, so the view must subscribe before it calls getFaq,
     * lockCard or unlockCard, or it misses that result.
     */
    val onActionTriggered = PublishSubject.create<Action>()

    /**
     * CardLockStatus carries true after a lock and false after an unlock. CardLockStatusFailed
     * covers both server-reported and thrown failures.
     */
    sealed class Action {
        data class FaqList(val list: List<FAQItem>) : Action()
        object Error : Action()
        data class CardLockStatus(val wasSuccessfullyLocked: Boolean) : Action()
        data class CardLockStatusFailed(val errorMessage: String) : Action()
    }

    fun getCardType(): Int {
        // Returns 0 when no card is stored or its type id is null.
        return sessionManager.storedCard?.creditCardTypeId ?: 0
    }

    fun getFaq() {
        apiManager.getCardFAQ()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // A null response emits no action at all, so the view gets neither a list nor
                // Error.
                it?.let { faqResponse ->
                    onActionTriggered.onNext(Action.FaqList(faqResponse.lockFaqsList))
                }
            }, {
                // Every failure, whatever its type, becomes the detail-free Error action and is
                // not logged.
                onActionTriggered.onNext(Action.Error)
            }).also {
                compositeDisposable.add(it)
            }
    }

    fun lockCard() {
        val storedCard = sessionManager.storedCard
        // With no stored card, nothing is requested and no action is emitted.
        storedCard?.let {
            apiManager.lockCard(CardLockUnlockRequest(it.id.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ resopnse ->
                    resopnse?.let { lockUnlockResponse ->
                        if (lockUnlockResponse.success) {
                            // The flag refresh runs on its own subscription and is not awaited
                            // before CardLockStatus is emitted.
                            updateFeatureFlags()
                            logFirebaseEvent(true, "lock_card_submitted")
                            // These fields give exactly what canUnlockCard requires
                            // ("lockedByUser" with isActive false), so canLockCard now returns
                            // false.
                            sessionManager.storedCard?.apply {
                                lockStatus = "lockedByUser"
                                isActive = false
                                val list = listOf(DirectiveItem("MYCARD", "My Card"))
                                inActiveCardMessage = InActiveCardMessage(
                                    "You locked your card. To unlock you card go to {MYCARD}.", list
                                )
                            }
                            onActionTriggered.onNext(Action.CardLockStatus(true))
                        } else {
                            // The server answered but refused: the first error's message is sent,
                            // or an empty string when there are none. No analytics event is logged
                            // on this path.
                            onActionTriggered.onNext(
                                Action.CardLockStatusFailed(
                                    lockUnlockResponse.errors?.firstOrNull()?.errorMessage ?: ""
                                )
                            )
                        }
                    }
                }, {
                    when (it) {
                        is HttpException -> {
                            // Only HTTP errors get status-based text. For example, a 403 gives
                            // "403 Unexpected error occurred."
                            val statusCodeMessage = when (it.code()) {
                                400 -> "400 Bad Request! Card must be in active to lock."
                                500 -> "500 Internal Server error. Error occurred in processor"
                                else -> "${it.code()} Unexpected error occurred."
                            }
                            onActionTriggered.onNext(Action.CardLockStatusFailed(statusCodeMessage))
                        }
                        else -> {
                            onActionTriggered.onNext(
                                Action.CardLockStatusFailed(
                                    it.localizedMessage ?: ""
                                )
                            )
                        }
                    }
                    // This runs for every thrown error, HttpException included. It logs the
                    // throwable's message, not the text the user was shown.
                    logFirebaseEvent(
                        false,
                        eventName = "lock_card_submitted",
                        errorMessage = it.localizedMessage ?: ""
                    )
                }).also {
                    compositeDisposable.add(it)
                }
        }
    }

    fun unlockCard() {
        val storedCard = sessionManager.storedCard
        storedCard?.let {
            // Mirrors lockCard step for step, apart from the state written, the 400 text and the
            // event name.
            apiManager.unLockCard(CardLockUnlockRequest(it.id.toString()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ response ->
                    response?.let { unLockResponse ->
                        if (unLockResponse.success) {
                            updateFeatureFlags()
                            // Restores the state canLockCard checks for, "unlocked" and active,
                            // and blanks the inactive-card message with no directives.
                            sessionManager.storedCard?.apply {
                                isActive = true
                                lockStatus = "unlocked"
                                val list = emptyList<DirectiveItem>()
                                inActiveCardMessage = InActiveCardMessage("", list)
                            }
                            logFirebaseEvent(true, "unlock_card_submitted")
                            onActionTriggered.onNext(Action.CardLockStatus(false))
                        } else {
                            onActionTriggered.onNext(
                                Action.CardLockStatusFailed(
                                    unLockResponse.errors?.firstOrNull()?.errorMessage ?: ""
                                )
                            )
                        }
                    }
                }, {
                    when (it) {
                        is HttpException -> {
                            val statusCodeMessage = when (it.code()) {
                                // The 400 text differs from lockCard's because unlocking needs a
                                // suspended card.
                                400 -> "400 Bad Request! Card must be suspended to unlock."
                                500 -> "500 Internal Server error. An Error has occurred."
                                else -> "${it.code()} Unexpected error occurred."
                            }
                            onActionTriggered.onNext(Action.CardLockStatusFailed(statusCodeMessage))
                        }
                        else -> {
                            onActionTriggered.onNext(
                                Action.CardLockStatusFailed(
                                    it.localizedMessage ?: ""
                                )
                            )
                        }
                    }
                    logFirebaseEvent(
                        false,
                        eventName = "unlock_card_submitted",
                        errorMessage = it.localizedMessage ?: ""
                    )
                }).also {
                    compositeDisposable.add(it)
                }
        }
    }

    private fun updateFeatureFlags() {
        // No observeOn or subscribeOn is applied here, unlike the other calls. The emitted value
        // exposes doOnSuccess and doOnFailure callbacks. A failure there, or a stream error, only
        // writes a log line.
        compositeDisposable.add(apiManager.getUpdatedFeatureFlags().subscribe(
            { flags ->
                flags.doOnSuccess {
                    // clear followed by addAll replaces the session's flags rather than merging
                    // them, so flags the server no longer lists are dropped.
                    sessionManager.featureFlags.clear()
                    sessionManager.featureFlags.addAll(it.active)
                }.doOnFailure {
                    Log.e("error", "Error fetching updated feature flags. $it")
                }
            },
            {
                Log.e("error", "Error fetching updated feature flags. ${it.message}")
            }
        ))
    }

    /**
     * Null when no card is stored. Callers compare it with true or false, so a missing card fails
     * both canLockCard and canUnlockCard.
     */
    private fun isCardActive(): Boolean? {
        return sessionManager.storedCard?.isActive
    }

    fun isCardUnlocked(): Boolean {
        return sessionManager.storedCard?.lockStatus == "unlocked"
    }

    fun canLockCard(): Boolean {
        // Both conditions must hold. For example, a card with lockStatus "unlocked" but isActive
        // false cannot be locked.
        if (isCardUnlocked() && isCardActive() == true) {
            return true
        }
        return false
    }

    fun canUnlockCard(): Boolean {
        val storedCard = sessionManager.storedCard
        // Any other lockStatus, such as one set by someone other than the user, returns false even
        // for an inactive card.
        return storedCard?.lockStatus == "lockedByUser" && isCardActive() == false
    }

    private fun logFirebaseEvent(
        wasSuccessful: Boolean,
        eventName: String,
        errorMessage: String = ""
    ) {
        val mFirebaseAnalytics = firebaseAnalyticsUtil.firebaseAnalytics

        // "success" is sent as the string "true" or "false". "failure_reason" is added only on
        // failure and may be empty.
        val bundle = Bundle().apply {
            when (wasSuccessful) {
                true -> {
                    putString("success", "true")
                }
                else -> {
                    putString("success", "false")
                    putString("failure_reason", errorMessage)
                }
            }
        }

        mFirebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun onViewDestroyed() {
        // clear disposes current subscriptions but leaves the container usable, so requests made
        // after the view returns are still tracked.
        compositeDisposable.clear()
        super.onViewDestroyed()
    }
}
