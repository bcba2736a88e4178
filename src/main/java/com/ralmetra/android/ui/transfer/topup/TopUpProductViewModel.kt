/*
 * Loads the mobile top-up products for the operator and country held in topUpData, lets the view
 * pick one, and then requests a transaction for that product. Results go out as Action events on
 * onActionTriggered, failures go through onErrorTriggered, and the two loading flags drive
 * bindings. A non-empty product list is kept, so a later view start replays it instead of fetching
 * again. topUpData must be set before the view starts, and subscriptions are cleared when the view
 * is destroyed.
 */
package com.ralmetra.android.ui.transfer.topup

import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.core.rx.subscribeToResult
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.TopUpData
import com.ralmetra.android.network.models.topup.ProductsResponse
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject

class TopUpProductViewModel(
    private val apiManager: ApiManager
) : LegacyBaseViewModel() {

    /**
     * Must be assigned before onViewStart or any read of phone, or the lateinit access throws.
     */
    lateinit var topUpData: TopUpData

    val onActionTriggered = PublishSubject.create<Action>()

    private val compositeDisposable = CompositeDisposable()

    /**
     * Stored alongside products so that a replay from checkForProducts carries the same message.
     */
    private var insufficentFundsError: String = ""

    @Bindable
    var loading = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loading)
        }

    @Bindable
    var loadingTransaction = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.loadingTransaction)
        }

    @Bindable
    var selectedProduct = TopUpData.Product(0, true, ArrayList())

    private var products: List<TopUpData.Product> = listOf()

    /**
     * For example, phoneCode 44 and phone "7700" give "+44-7700"; with no country, the bare phone
     * is returned.
     */
    @get:Bindable
    val phone: String
        get() = topUpData.country?.let {
            "+${it.phoneCode}-${topUpData.phone}"
        } ?: topUpData.phone

    override fun onViewStart() {
        super.onViewStart()

        checkForProducts()
    }

    private fun checkForProducts() {
        // An empty list counts as not loaded, so an empty response is fetched again on the next
        // start.
        if (products.isNotEmpty()) {
            onActionTriggered.onNext(Action.ProductsLoaded(products, insufficentFundsError))
        } else {
            fetchProducts()
        }
    }

    override fun onViewDestroyed() {
        compositeDisposable.clear()
        super.onViewDestroyed()
    }

    fun fetchProducts() {
        loading = true
        // A request is made only when both the operator and the country ISO code are present;
        // doOnEvent clears loading on success or error.
        topUpData.operator?.let { operator ->
            topUpData.country?.isoCode?.let { countryCode ->
                apiManager.getMTUProducts(operator.id, countryCode)
                    .doOnEvent { _, _ -> loading = false }
                    .subscribeToResult(::onFetchProductsSuccess) { failure ->
                        onErrorTriggered.accept(ErrorAction.OnFailure(failure))
                    }
                    .addTo(compositeDisposable)
            }
        }
    }

    private fun onFetchProductsSuccess(response: ProductsResponse) {
        products = response.products
        insufficentFundsError = response.insufficentFundsError
        onActionTriggered.onNext(
            Action.ProductsLoaded(
                products = response.products,
                insufficientFundsError = response.insufficentFundsError
            )
        )
    }

    fun updateSelectedProduct(product: TopUpData.Product) {
        selectedProduct = product
        // The selection is emitted before the request starts, so the view can show it while
        // loadingTransaction is true.
        onActionTriggered.onNext(Action.ProductSelected(selectedProduct))

        createTransaction()
    }

    private fun createTransaction() {
        loadingTransaction = true
        // Sends the raw topUpData.phone, not the formatted phone property.
        topUpData.country?.isoCode?.let { countryCode ->
            apiManager.getMTUCreateTransaction(selectedProduct.id, countryCode, topUpData.phone)
                .doOnEvent { _, _ -> loadingTransaction = false }
                .subscribeToResult(::onCreateTransactionSuccess) { failure ->
                    onErrorTriggered.accept(ErrorAction.OnFailure(failure))
                }
                .addTo(compositeDisposable)
        }
    }

    private fun onCreateTransactionSuccess(transaction: TopUpData.Transaction) {
        onActionTriggered.onNext(Action.TransactionCreated(transaction))
    }

    /**
     * Sent on a PublishSubject, so events emitted while the view is not subscribed are not
     * delivered.
     */
    sealed class Action {

        data class ProductsLoaded(
            val products: List<TopUpData.Product>,
            val insufficientFundsError: String
        ) : Action()

        data class ProductSelected(val product: TopUpData.Product) : Action()

        data class TransactionCreated(val transaction: TopUpData.Transaction) : Action()
    }
}
