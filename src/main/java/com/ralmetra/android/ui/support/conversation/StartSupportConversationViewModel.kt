/*
 * Drives the screen that starts a support conversation, from loading categories, through drilling
 * down into them, to submitting the chosen one, and keeps every stage in one immutable State.
 * Categories are fetched when the view model is built and again on request. The result becomes the
 * first entry of a stack of option levels in State.selectionOptions, and that first entry is the
 * root list. Choosing a non-leaf category pushes its subcategories onto the stack, discarding pops
 * the top level, and choosing a leaf sends the conversation request. The asyncState helper maps
 * each request's Loading, Fail and Success stages to a State.Step.
 */
package com.ralmetra.android.ui.support.conversation

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.ralmetra.android.analytics.firebase.AnalyticsKey
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.followWith
import com.ralmetra.android.core.map
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.network.models.StartSupportConversationResult
import com.ralmetra.android.rx.preventUIFlash
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Reduces the receiver state by the stage of a request that yields a [Result]: uninitialized keeps
 * the state, the other stages go through their reducer.
 */
private fun <S, T> S.asyncState(
    request: Async<Result<T>>,
    loading: (S) -> S,
    failure: (S, Throwable) -> S,
    success: (S, Result<T>) -> S
): S = when (request) {
    is Uninitialized -> this
    is Loading -> loading(this)
    is Fail -> failure(this, request.error)
    is Success -> success(this, request())
}

/**
 * Built through the assisted Factory below, which passes only the initial state; the API manager
 * and analytics come from the Dagger graph.
 */
internal class StartSupportConversationViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val apiManager: ApiManager,
    private val firebaseAnalytics: FirebaseAnalytics
) : MvRxViewModel<StartSupportConversationViewModel.State>(initialState) {

    init {
        // Runs in the constructor, so the default LOADING step is followed at once by the category
        // request.
        fetchSupportCategories()
    }

    /**
     * Refetches from the root. It is allowed from ERROR and from SELECTION, and in SELECTION a
     * successful fetch replaces selectionOptions with one root level, which drops any drill-down.
     */
    fun loadCategories() {
        withState { state ->
            // Ensure that we are not currently loading categories or submitting a request
            if (state.step != State.Step.LOADING && state.step != State.Step.SUBMITTING) {
                fetchSupportCategories()
            }
        }
    }

    /**
     * Acts only while step is SELECTION. The id is looked up in the top options level only, so an
     * unknown id, or one from an earlier level, is not a leaf, and the state reducer returns the
     * same state.
     */
    fun selectCategory(categoryId: String) {
        withState { state ->
            // If we are not in the category selection step, nothing to do
            if (state.isSelectingCategory) {
                // Check if the category is a leaf or selection category and take action accordingly
                if (state.isCategoryALeaf(categoryId)) {
                    // A leaf ends the drill-down: the request is sent and no options level is
                    // pushed.
                    submitSupportChatRequest(categoryId)
                } else {
                    setState { state.selectCategory(categoryId) }
                }
            }
        }
    }

    /**
     * Pops one drill-down level and is ignored at the root level or outside SELECTION.
     */
    fun discardCurrentCategorySelection() {
        withState { state ->
            if (state.canDiscardCurrentCategorySelection) {
                setState { state.discardCurrentCategorySelection() }
            }
        }
    }

    /**
     * A non-empty list shows the root level. An empty list, a failed Result or a thrown error all
     * end in ERROR, and loadCategories can retry from there.
     */
    private fun fetchSupportCategories() {
        apiManager.fetchSupportCategories()
            .preventUIFlash()
            .execute { request ->
                asyncState(
                    request,
                    loading = { state ->
                        state.copy(step = State.Step.LOADING)
                    },
                    failure = { state, _ ->
                        state.copy(step = State.Step.ERROR)
                    },
                    success = { state, result ->
                        result.map({ categories ->
                            if (categories.isNotEmpty()) {
                                // The same list becomes both the single root options level, which
                                // has no previous category, and the full category list.
                                state.copy(
                                    step = State.Step.SELECTION,
                                    selectionOptions = listOf(State.Options(categoryOptions = categories)),
                                    supportCategories = categories
                                )
                            } else {
                                state.copy(
                                    step = State.Step.ERROR,
                                    selectionOptions = emptyList(),
                                    supportCategories = emptyList()
                                )
                            }
                        }, { _ ->
                            state.copy(step = State.Step.ERROR)
                        })
                    }
                )
            }
    }

    /**
     * Errors return to SELECTION with errorEvent advanced through followWith, and selectionOptions
     * is kept, so the user stays on the level they chose from and can pick again.
     */
    private fun submitSupportChatRequest(categoryId: String) {
        apiManager.startSupportConversation(categoryId)
            .preventUIFlash()
            .execute {
                asyncState<State, StartSupportConversationResult>(
                    it,
                    loading = { state ->
                        state.copy(step = State.Step.SUBMITTING)
                    },
                    failure = { state, throwable ->
                        state.copy(
                            step = State.Step.SELECTION,
                            errorEvent = state.errorEvent.followWith(throwable)
                        )
                    },
                    success = { state, result ->
                        when (result) {
                            is Result.Success -> {
                                // Success only stores the result. Step stays SUBMITTING, so
                                // loadCategories and selectCategory both do nothing from here on.
                                state.copy(result = result.data)
                            }
                            is Result.Failure -> {
                                // A Failure Result is handled like a thrown error, except that the
                                // Result itself is passed to followWith.
                                state.copy(
                                    step = State.Step.SELECTION,
                                    errorEvent = state.errorEvent.followWith(result)
                                )
                            }
                        }
                    }
                )
            }
    }

    /**
     * Companion built with this class, which is also the key
     * StartSupportConversationViewModelModule uses to bind Factory.
     */
    companion object : DaggerMvRxViewModelFactory<StartSupportConversationViewModel, StartSupportConversationViewModel.State>(
        StartSupportConversationViewModel::class.java
    )

    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<StartSupportConversationViewModel, State> {
        override fun create(initialState: State): StartSupportConversationViewModel
    }

    /*-----------------------------------------------------------------------------------------
        region Crew Link
    -----------------------------------------------------------------------------------------*/
    fun onClickCrewLink(openBrowser: () -> Unit) {
        // The event is logged before the caller's callback runs, so it is recorded even if opening
        // the browser then throws.
        firebaseAnalytics.logEvent(AnalyticsKey.CREW_LINK_SELECTED_MESSAGE_CENTER)
        openBrowser()
    }

    /*-----------------------------------------------------------------------------------------
       endregion
    -----------------------------------------------------------------------------------------*/

    data class State(
        val step: Step = Step.LOADING,
        val selectionOptions: List<Options> = emptyList(),
        val errorEvent: ErrorEvent? = null,
        val result: StartSupportConversationResult? = null,
        val supportCategories: List<SupportCategory> = emptyList()
    ) : MvRxState {
        /**
         * False at the root level, so a discard never empties selectionOptions while in SELECTION.
         */
        val canDiscardCurrentCategorySelection: Boolean
            get() = step == Step.SELECTION && !isSelectingRootCategory

        val isSelectingCategory: Boolean
            get() = step == Step.SELECTION

        /**
         * One level means only the root list from the last fetch is showing; the root plus one
         * chosen non-leaf gives two levels.
         */
        val isSelectingRootCategory: Boolean
            get() = step == Step.SELECTION && selectionOptions.size == 1

        /**
         * Unknown ids, and ids outside the top level, count as not a leaf.
         */
        fun isCategoryALeaf(categoryId: String): Boolean =
            categoryFromCurrentOptions(categoryId)?.isLeaf ?: false

        /**
         * Returns this unchanged outside SELECTION, for an id missing from the top level, or for a
         * leaf. A non-leaf pushes a level that holds its subcategories and records it as
         * previousCategory.
         */
        fun selectCategory(categoryId: String): State {
            if (isSelectingCategory) {
                val selectedCategory: SupportCategory =
                    categoryFromCurrentOptions(categoryId) ?: return this

                if (!selectedCategory.isLeaf) {
                    val options = Options(
                        previousCategory = selectedCategory,
                        categoryOptions = selectedCategory.subcategories
                    )

                    // Appending builds a new list: root, then category A, then its child B gives
                    // three levels, and two discards return to the root.
                    return copy(
                        selectionOptions = (selectionOptions + options)
                    )
                }
            }
            return this
        }

        /**
         * Dropping the last level from [root, A] leaves [root]; at [root] the guard returns this.
         */
        fun discardCurrentCategorySelection(): State {
            return if (canDiscardCurrentCategorySelection) {
                copy(
                    selectionOptions = selectionOptions.dropLast(1)
                )
            } else {
                this
            }
        }

        private fun categoryFromCurrentOptions(categoryId: String): SupportCategory? {
            // An empty stack yields null, as before the first successful fetch or after an empty
            // one.
            val currentOptions = selectionOptions.lastOrNull() ?: return null
            return currentOptions.categoryOptions.find { it.id == categoryId }
        }

        /**
         * One drill-down level: the categories on offer and the category picked to reach them,
         * which is null for the root.
         */
        data class Options(
            val previousCategory: SupportCategory? = null,
            val categoryOptions: List<SupportCategory> = emptyList()
        )

        /**
         * LOADING and SUBMITTING block loadCategories, and only SELECTION accepts category picks
         * and discards.
         */
        enum class Step {
            LOADING,
            ERROR,
            SELECTION,
            SUBMITTING,
        }
    }
}
