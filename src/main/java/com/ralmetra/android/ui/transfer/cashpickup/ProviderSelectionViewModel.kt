/*
 * Drives provider selection for cash pickup transfers by calling ApiManager and publishing every
 * outcome as an Action on one subject that the view observes. Each request first emits Loading,
 * then a success action, a typed failure from the Result, or GenericError when the stream itself
 * errors. The workflow call sorts the returned pages, stamps them with the provider id, and sorts
 * them into named slots and an ordered navigation list. All subscriptions are held in one
 * CompositeDisposable that is cleared when the view is destroyed.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.PassportStatus
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.network.models.Footer
import com.ralmetra.android.network.models.PageItem
import com.ralmetra.android.network.models.ProviderWorkFlowResponse
import com.ralmetra.android.network.models.ServiceType
import com.ralmetra.android.network.models.ValidatePromoResponse
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class ProviderSelectionViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
) : LegacyBaseViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Page ids matched against PageItem.id; a page with any other id fills no slot but is still
     * added to navigationList.
     */
    private val FRAUD = "FraudWarning"
    private val RECEIVER = "Receiver"
    private val SENDER = "Sender"
    private val PAYER_NETWORK = "PayerNetworks"
    private val BANK = "Bank"

    /**
     * A PublishSubject replays nothing, so actions emitted before the view subscribes, or after it
     * unsubscribes, are lost.
     */
    val onActionTriggered: PublishSubject<Action> = PublishSubject.create()

    fun isPassportValid(): Boolean = PassportStatus.VALID == sessionManager.passportStatus

    fun getWorkFlowForChosenProvider(quoteId: Int, proverId: Int, serviceType: String?) {
        onActionTriggered.onNext(Action.Loading)

        compositeDisposable.addAll(
            apiManager.getProviderWorkflowV2(quoteId, serviceType).subscribe({ result ->
                result.doOnSuccess {
                    // A fresh instance for each response, filled field by field and emitted once.
                    val providerWork = Action.ProviderWorkflowV2()
                    if (it.pages?.isNotEmpty() == true) {
                        // sortedBy is stable, so pages with equal sequenceId keep server order;
                        // for example Sender 3, FraudWarning 1, Receiver 2 become FraudWarning,
                        // Receiver, Sender.
                        val sortedPages = it.pages!!.sortedBy { item -> item.sequenceId }
                        for (item in sortedPages) {
                            // Mutates the response's own page objects so each carries the provider
                            // the user chose.
                            item.relatedProviderId = proverId
                            when (item.id) {
                                FRAUD -> providerWork.fraud = item
                                SENDER -> providerWork.sender = item
                                RECEIVER -> providerWork.receiver = item
                                PAYER_NETWORK -> providerWork.payoutNetwork = item
                                BANK -> providerWork.bankDetails = item
                            }
                            // Records the display order; a null id is skipped, and a repeated id
                            // is added again while its slot keeps the later page.
                            item.id?.let { id -> providerWork.navigationList.add(id) }
                        }
                    }
                    // The footer is kept only when it has at least one disclaimer link; otherwise
                    // it stays null.
                    if (it.footer?.disclaimerLinks?.isNotEmpty() == true) {
                        providerWork.footer = it.footer
                    }
                    providerWork.apply {
                        // Stored as text, so quote 42 becomes "42".
                        this.quoteId = quoteId.toString()
                        // Nothing is emitted when no user profile is available
                        this.userProfile = sessionManager.userProfile ?: return@doOnSuccess
                    }
                    onActionTriggered.onNext(providerWork)
                }.doOnFailure {
                    // Server-side failures go out as ErrorMessageProvider, while stream errors
                    // reach the error callback below as GenericError.
                    onActionTriggered.onNext(Action.ErrorMessageProvider(it))
                }
            },
                { error ->
                    onActionTriggered.onNext(Action.GenericError(Result.Failure.Fatal(error)))
                }
            )
        )
    }

    fun validatePromoCode(
        moneyTransferQuoteId: Int,
        promoCode: String,
        serviceType: ServiceType,
    ) {
        onActionTriggered.onNext(Action.Loading)
        compositeDisposable.addAll(
            apiManager.validatePromo(
                moneyTransferQuoteId,
                promoCode,
                serviceType
            ).subscribe({ result ->
                result.doOnSuccess { promoResponse ->
                    promoResponse.quotes.forEach { it.relatedProviderId = promoResponse.serviceProviderId }
                    // Before this point every returned quote is tagged with the response's
                    // serviceProviderId; replacedQuote carries the quote id this call was made
                    // with.
                    onActionTriggered.onNext(
                        Action.ValidPromoResponse(
                            promoResponse,
                            moneyTransferQuoteId
                        )
                    )
                }.doOnFailure {
                    // Empty quotes still count as success; only a Result failure reaches this
                    // branch.
                    onActionTriggered.onNext(Action.ErrorMessagePromo(it))
                }
            }, { error ->
                onActionTriggered.onNext(Action.GenericError(Result.Failure.Fatal(error)))
            })
        )
    }

    /**
     * Emits StartProviderFlow directly, with no request and no Loading.
     */
    fun onTelemarketerSalesRuleReturn() {
        onActionTriggered.onNext(Action.StartProviderFlow)
    }

    /**
     * clear disposes the pending requests but leaves the composite usable, so later calls still
     * subscribe normally.
     */
    override fun onViewDestroyed() {
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    sealed class Action {
        object Loading : Action()

        object StartProviderFlow : Action()

        data class ValidPromoResponse(
            val response: ValidatePromoResponse,
            val replacedQuote: Int,
        ) : Action()

        data class ErrorMessagePromo(
            val errorMessage: Result.Failure<ValidatePromoResponse>,
        ) : Action()

        data class ErrorMessageProvider(
            val errorMessage: Result.Failure<ProviderWorkFlowResponse>,
        ) : Action()

        data class GenericError(
            val errorMessage: Result.Failure.Fatal<Any>,
        ): Action()

        data class ProviderWorkflow(
            val response: ProviderWorkFlowResponse,
            val userProfile: UserProfile,
        ) : Action()

        /**
         * Slot fields are var because getWorkFlowForChosenProvider fills them after construction,
         * based on each page id.
         */
        data class ProviderWorkflowV2(
            var fraud: PageItem? = null,
            var sender: PageItem? = null,
            var receiver: PageItem? = null,
            var bankDetails: PageItem? = null,
            var payoutNetwork: PageItem? = null,
            var footer: Footer? = null,
            var userProfile: UserProfile? = null,
            val navigationList: MutableList<String> = mutableListOf(),
            var quoteId: String = "",
            val isWu: Boolean = false,
        ) : Action()

    }
}
