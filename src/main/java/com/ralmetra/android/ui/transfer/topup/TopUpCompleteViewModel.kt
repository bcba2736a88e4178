/*
 * Holds the data and the user actions of the top-up result screen. Bound methods push Action
 * values into onActionTriggered, and the fragment subscribes to it and handles each action.
 */
package com.ralmetra.android.ui.transfer.topup

import androidx.databinding.Bindable
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.models.dynamic.Field
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.subjects.PublishSubject

class TopUpCompleteViewModel(
    private val sessionManager: SessionManager
) : LegacyBaseViewModel() {

    sealed class Action {
        object ActionDone : Action()
        object ActionMakeAnother : Action()
        data class ActionCopyToClipboard(val referenceNumber: String) : Action()
    }

    /**
     * Must be assigned before transactionFields or copyToClipboard is read, or access throws.
     */
    lateinit var topUpData: TopUpData

    val onActionTriggered = PublishSubject.create<Action>()

    @get:Bindable
    val userEmail: String
        get() = sessionManager.userProfile?.email ?: ""

    fun onDone() {
        onActionTriggered.onNext(Action.ActionDone)
    }

    fun onMakeAnother() {
        onActionTriggered.onNext(Action.ActionMakeAnother)
    }

    val transactionFields: List<Field>
        get() = topUpData.transaction?.displayFields?.takeUnless { it.isEmpty() }.orEmpty()

    fun copyToClipboard() {
        // Nothing is emitted when there is no transaction or no reference number.
        topUpData.transaction?.referenceNumber?.also {
            onActionTriggered.onNext(Action.ActionCopyToClipboard(it))
        }
    }
}
