/*
 * Decides when the home screen should show an in-app message and sends that out as an Action on
 * onActionTriggered. On each view start it reads State. If no fetch has succeeded yet, it asks the
 * API for a message; otherwise it sends any message it still holds again. Skipping or completing a
 * security-question update reports the message to the API, clears it and sends a display action
 * carrying null. State is parcelable, so the host can save it through captureState and pass it
 * back to initialize, which replaces the state held.
 */
package com.ralmetra.android.ui.home

import android.os.Parcel
import android.os.Parcelable
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.InAppMessage
import com.ralmetra.android.rx.observeOnMain
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.parcelize.parcelableCreator
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    private val apiManager: ApiManager
) : LegacyBaseViewModel() {

    data class State(
        val hasCheckedInAppMessage: Boolean = false,
        val inAppMessage: InAppMessage? = null
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the checked flag first, then a 1 followed by the message, or a lone 0 when
            // there is none; createFromParcel must read in this same order.
            dest.writeInt(if (hasCheckedInAppMessage) 1 else 0)
            if (inAppMessage == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                inAppMessage.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // Reads the fields in write order; a 0 marker means no message bytes follow.
                return State(
                    hasCheckedInAppMessage = parcel.readInt() != 0,
                    inAppMessage = if (parcel.readInt() == 0) null else parcelableCreator<InAppMessage>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed class Action {
        data class DisplayInAppMessage(val inAppMessage: InAppMessage?) : Action()
        data class UpdateSecurityQuestions(val forced: Boolean, val triggerName: String?) : Action()
    }

    /**
     * A PublishRelay keeps no last value, so actions sent while nothing is subscribed are lost;
     * each view start sends a held message again.
     */
    val onActionTriggered = PublishRelay.create<Action>()
    var state: State = State()
        private set

    fun initialize(state: State?) {
        this.state = state ?: State()
    }

    override fun onViewStart() {
        super.onViewStart()
        checkForInAppMessage()
    }

    fun captureState() = state

    fun onOptionalSecurityQuestionsUpdateSkipped() {
        onInAppMessageSkipped()
    }

    fun onOptionalSecurityQuestionsUpdateElected() {
        onActionTriggered.accept(Action.UpdateSecurityQuestions(false, "SecurityQuestionUpdateOptional"))
    }

    fun onRequiredSecurityQuestionsUpdateElected() {
        onActionTriggered.accept(Action.UpdateSecurityQuestions(true, "SecurityQuestionUpdateForce"))
    }

    fun onSecurityQuestionsUpdateCompleted() {
        onInAppMessageHandled()
    }

    private fun checkForInAppMessage() {
        val state = state
        // After a failed fetch the flag stays false, so the next view start fetches again. After a
        // successful fetch that returned no message, nothing is sent.
        if (!state.hasCheckedInAppMessage) {
            fetchInAppMessage()
        } else if (state.inAppMessage != null) {
            notifyShowInAppMessage()
        }
    }

    private fun notifyShowInAppMessage() {
        onActionTriggered.accept(Action.DisplayInAppMessage(state.inAppMessage))
    }

    private fun onInAppMessageSkipped() {
        state.inAppMessage?.let { inAppMessage ->
            apiManager.skipInAppMessage(inAppMessage.id).observeOnMain().subscribeBy(
                onError = { /* ignore */ },
                onSuccess = { /* ignore */ }
            )
        }
        // Clears the message locally without waiting for the API result, then sends
        // DisplayInAppMessage(null).
        state = state.copy(inAppMessage = null)
        notifyShowInAppMessage()
    }

    private fun onInAppMessageHandled() {
        state.inAppMessage?.let { inAppMessage ->
            apiManager.markInAppMessage(inAppMessage.id, false).observeOnMain().subscribeBy(
                onError = { /* ignore */ },
                onSuccess = { /* ignore */ }
            )
        }
        state = state.copy(inAppMessage = null)
        notifyShowInAppMessage()
    }

    private fun fetchInAppMessage() {
        // The subscription is added to disposables, so it ends with the view model. A
        // Result.Failure arrives as a value through onSuccess.
        apiManager.fetchInAppMessage()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { optInAppMessageResult ->
                    when (optInAppMessageResult) {
                        is Result.Success -> onInAppMessageCheckSuccess(optInAppMessageResult.data.message)
                        is Result.Failure -> onInAppMessageCheckFailed()
                    }
                }
            )
            .addTo(disposables)
    }

    private fun onInAppMessageCheckSuccess(inAppMessage: InAppMessage?) {
        state = state.copy(hasCheckedInAppMessage = true, inAppMessage = inAppMessage)
        notifyShowInAppMessage()
    }

    private fun onInAppMessageCheckFailed() {
        // Keeping the flag false makes the next onViewStart retry the fetch.
        state = state.copy(hasCheckedInAppMessage = false, inAppMessage = null)
    }
}
