/*
 * Starts a support conversation for a category on the IO scheduler and reports the result on the
 * main thread through onActionTriggered, which the fragment observes. Requests in progress are
 * kept in compositeDisposable and dropped when the view is destroyed.
 */
package com.ralmetra.android.ui.settings.myCard

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.Conversation
import com.ralmetra.android.ui.base.LegacyBaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class LockedBySupportViewModel(private val apiManager: ApiManager) : LegacyBaseViewModel() {

    /**
     * clear() disposes the held requests but leaves the container usable for later calls.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * A PublishSubject hands each action only to current subscribers, so an action emitted while
     * nobody is subscribed is lost.
     */
    val onActionTriggered = PublishSubject.create<Action>()!!

    /**
     * Every tap starts its own request; a successful response becomes a ConversationResponse built
     * from the response's fields.
     */
    fun submitSupportChatRequest(categoryId: String) {
        compositeDisposable.add(
            apiManager.startSupportConversation(categoryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { startConversationResponse ->
                        startConversationResponse
                            ?.doOnSuccess { onActionTriggered.onNext(Action.ConversationResponse(it.conversation, it.isActiveConversation, it.requesterId)) }
                            ?.doOnErrors { onActionTriggered.onNext(Action.RequestError) }
                    },
                    {
                        // A failed stream sends RequestError, as does a response whose errors go to
                        // doOnErrors.
                        onActionTriggered.onNext(Action.RequestError)
                    }
                )
        )
    }

    /**
     * These are the two outcomes the fragment branches on.
     */
    sealed class Action {
        object RequestError : Action()
        data class ConversationResponse(val conversation: Conversation, val isActive: Boolean, val requesterId: String) : Action()
    }

    override fun onViewDestroyed() {
        // Runs before the base cleanup so a late result cannot emit for a view that no longer
        // exists.
        compositeDisposable.clear()

        super.onViewDestroyed()
    }
}
