/*
 * Base data-binding view model for the legacy screens. It holds the view state from which the
 * bindable flags are derived, and a relay for error actions. It also holds the error handler and
 * ViewModeled references that the hosting screen sets and clears around its lifecycle.
 */
package com.ralmetra.android.ui.base

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.Result
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.disposables.CompositeDisposable

open class LegacyBaseViewModel : BaseObservable(), Lifecycle.LegacyViewModel {

    sealed class ErrorAction {
        data class OnFailure(val failure: Result.Failure<*>) : ErrorAction()
    }

    /**
     * Set and cleared by the hosting activity or fragment; while it is null, the
     * displayErrorMessage helpers do nothing.
     */
    var networkFailureHandler: NetworkFailureHandler? = null

    protected open var viewModeled: ViewModeled? = null

    /**
     * The relay has no replay, so only subscribers present at emission receive an ErrorAction;
     * LegacyBaseFragment subscribes in onViewCreated.
     */
    val onErrorTriggered = PublishRelay.create<ErrorAction>()

    @get:Bindable
    var viewState = ViewState.LOADING
        /**
         * Notifying BR.viewState also refreshes the four derived flags below, since each is bound
         * to viewState.
         */
        protected set(value) {
            field = value
            notifyPropertyChanged(BR.viewState)
        }

    /**
     * A new map is built on each call; get returns null for any id other than 0 through 6.
     */
    fun getReferenceHashmap(): HashMap<Int, String> {
        // Maps provider ids to their reference names.
        return hashMapOf(0 to "Unknown",
            1 to "WUBS",
            2 to "BWP",
            3 to "CambridgeFX",
            4 to "Transfast",
            5 to "MoneyGram",
            6 to "DTOne")
    }

    /**
     * Cleared in onViewDestroyed rather than disposed, so subclasses can add to it again after the
     * view is recreated.
     */
    protected val disposables = CompositeDisposable()

    override fun onViewCreated(view: ViewModeled) {
        viewModeled = view
    }

    override fun onViewStart() {
        // no-op
    }

    override fun onViewResume() {
        // no-op
    }

    override fun onViewStop() {
        // no-op
    }

    override fun onViewDestroyed() {
        viewModeled = null
        disposables.clear()
    }

    protected fun displayErrorMessageFor(throwable: Throwable) {
        networkFailureHandler?.displayErrorFor(throwable)
    }

    protected fun displayErrorMessageForString(string: String) {
        networkFailureHandler?.displayErrorForString(string)
    }

    protected fun displayErrorMessageFor(failure: Result.Failure<*>) {
        networkFailureHandler?.displayErrorFor(failure)
    }

    @get:Bindable("viewState")
    val shouldShowLoading: Boolean
        get() = viewState == ViewState.LOADING

    @get:Bindable("viewState")
    val shouldShowError: Boolean
        get() = viewState == ViewState.ERROR

    /**
     * Content stays shown while submitting, so for SUBMITTING both shouldShowContent and
     * shouldShowSubmitting are true.
     */
    @get:Bindable("viewState")
    val shouldShowContent: Boolean
        get() = viewState == ViewState.CONTENT || viewState == ViewState.SUBMITTING

    @get:Bindable("viewState")
    val shouldShowSubmitting: Boolean
        get() = viewState == ViewState.SUBMITTING
}
