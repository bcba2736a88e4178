/*
 * A screen model that loads dropdown options for a cash pick-up form and submits the finished
 * request, publishing every outcome as an Action on onActionTriggered. The three dropdown loaders
 * work the same way: success emits CityList tagged with the caller's providerFieldId and
 * changeLogged, a Failure result emits ErrorMessageThird, and a stream error emits
 * ErrorMessageCity. Submission emits Loading first, then HideLoading plus error, workflow or
 * ValidResponse actions. Every subscription is added to one CompositeDisposable, which is cleared
 * when the view is destroyed.
 */
package com.ralmetra.android.ui.transfer.cashpickup

import android.util.Log
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.CalvovioField
import com.ralmetra.android.models.CashPickUpDropDownResponse
import com.ralmetra.android.network.models.ConfirmResponse
import com.ralmetra.android.network.models.MoneyTransferCountriesResponse
import com.ralmetra.android.network.models.PageItem
import com.ralmetra.android.network.models.ReviewConfirmRequest
import com.ralmetra.android.network.models.ReviewConfirmResponse
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class CashPickUpSubmitViewModel(
  private val apiManager: ApiManager
) : LegacyBaseViewModel() {

  /**
   * A PublishSubject delivers only to observers subscribed at emission time, so events sent before
   * the view subscribes are not replayed.
   */
  val onActionTriggered: PublishSubject<Action> = PublishSubject.create()

  /**
   * Holds every request subscription so that onViewDestroyed can cancel all pending calls
   * together.
   */
  private val compositeDisposable = CompositeDisposable()
  /**
   * These page ids are matched against PageItem.id in submitCashPickUpRequest to sort the returned
   * pages into workflow slots.
   */
  private val RECEIVER = "Receiver"
  private val SENDER = "Sender"
  private val BANK = "Bank"

  /**
   * call for first drop down
   */

  fun getCascadingDropDownItems(url: String, providerFieldId: String, changeLogged: ChangeLogged) {
    // The url needs at least three slash-separated segments, and extra ones are ignored. For
    // example, "a/b/c" yields "a", "b" and "c", while "a/b" throws IndexOutOfBoundsException
    // before any request is made.
    val countryId = url.split("/")
    compositeDisposable.add(
      apiManager.getCascadingDropdownItem(countryId.first(), countryId[1], countryId[2])
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
          result.doOnSuccess {
            // providerFieldId and changeLogged pass through unchanged, so the observer can tell
            // which field asked for these options.
            onActionTriggered.onNext(
              Action.CityList(
                it.options,
                providerFieldId,
                changeLogged
              )
            )
          }.doOnFailure {
            onActionTriggered.onNext(Action.ErrorMessageThird(it))
          }
        }) {
          // Errors thrown by the stream itself, rather than returned as a Failure result, are
          // wrapped as Fatal and reported with a different action type.
          val error = Result.Failure.Fatal<MoneyTransferCountriesResponse>(it)
          onActionTriggered.onNext(Action.ErrorMessageCity(error))
        }
    )
  }

  /**
   * call for second drop down (children dropdown)
   */
  fun getCascadingDropDownItemsSecond(url: String, providerFieldId: String, changeLogged: ChangeLogged) {
    // The url is parsed the same way as in getCascadingDropDownItems, and only the ApiManager call
    // differs.
    val countryId = url.split("/")
    compositeDisposable.add(
      apiManager.getCascadingDropdownItemSecond(countryId.first(), countryId[1], countryId[2])
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
          result.doOnSuccess {
            onActionTriggered.onNext(
              Action.CityList(
                it.options,
                providerFieldId,
                changeLogged
              )
            )
          }.doOnFailure {
            onActionTriggered.onNext(Action.ErrorMessageThird(it))
          }
        }) {
          val error = Result.Failure.Fatal<MoneyTransferCountriesResponse>(it)
          onActionTriggered.onNext(Action.ErrorMessageCity(error))
        }
    )
  }

  /**
   * call of states
   * lookup id = 4 is for states and province
   */
  fun getStatesProvinces(countryCode: String, providerFieldId: String, changeLogged: ChangeLogged) {
    // The results reuse the CityList and error actions of the cascading loaders, so the view
    // handles states like any other dropdown.
    compositeDisposable.addAll(
      apiManager.getMoneyTransferStatesProvincesWithId(countryCode, "4")
        .subscribe({ result ->
          result.doOnSuccess {
            onActionTriggered.onNext(
              Action.CityList(
                it.options,
                providerFieldId,
                changeLogged
              )
            )
          }.doOnFailure {
            onActionTriggered.onNext(Action.ErrorMessageThird(it))
          }
        }) {
          val error = Result.Failure.Fatal<MoneyTransferCountriesResponse>(it)
          onActionTriggered.onNext(Action.ErrorMessageCity(error))
        }
    )
  }

  fun submitCashPickUpRequest(request: ReviewConfirmRequest, quoteId: String) {
    // Loading is sent before the request; each outcome path, whether success, Failure result or
    // stream error, later sends HideLoading.
    onActionTriggered.onNext(Action.Loading)
    request.fields.distinct()
    compositeDisposable.add(
      apiManager.submitCashPickUpRequest(quoteId, request)
        .subscribe({
          it.doOnSuccess { response ->
            onActionTriggered.onNext(Action.HideLoading)
            // Server errors are reported only when the list is non-empty. Processing of
            // response.result still continues, so one response can produce both an error action
            // and a result action.
            response.errors?.takeIf { errors ->
              errors.isNotEmpty()
            }?.let { errors ->
              val failure = Result.Failure.Errors<ConfirmResponse>(errors)
              onActionTriggered.onNext(Action.HideLoading)
              onActionTriggered.onNext(
                Action.ErrorMessagePromo(failure)
              )
            }
            response.result?.let {
              // Non-empty pages lead to the workflow action, while null or empty pages send the
              // whole result as ValidResponse.
              if (it.pages?.isNotEmpty() == true) {
                // A page whose id matches none of the three constants is dropped, and a null id
                // becomes "", which matches none. If two pages share an id, the later one
                // overwrites the earlier.
                val flow = Action.SubmissionRequestWorkFlow()
                it.pages?.forEach { pageItem ->
                  when (pageItem.id ?: "") {
                    SENDER -> flow.sender = pageItem
                    RECEIVER -> flow.receiver = pageItem
                    BANK -> flow.bankDetail = pageItem
                  }
                }

                // Any slot with no matching page stays null.
                onActionTriggered.onNext(flow)
              } else {
                onActionTriggered.onNext(Action.ValidResponse(it))
              }
            }
            Log.d("testVal", "This is the value for response = > ${response.result}")
          }.doOnFailure {
            onActionTriggered.onNext(Action.HideLoading)
            onActionTriggered.onNext(Action.ErrorMessagePromo(it))
          }
        }) {
          onActionTriggered.onNext(Action.HideLoading)
          val error = Result.Failure.Fatal<Any>(it)
          onActionTriggered.onNext(Action.GenericError(error))
        }
    )
  }

  /**
   * clear() disposes the current subscriptions but leaves the container usable for later calls.
   */
  override fun onViewDestroyed() {
    compositeDisposable.clear()
    super.onViewDestroyed()
  }

  sealed class Action {
    data class GenericError(val errorMessage: Result.Failure.Fatal<Any>) : Action()
    /**
     * The fields are var with null defaults, so the submission loop can fill them one page at a
     * time after construction.
     */
    data class SubmissionRequestWorkFlow(
      var sender: PageItem? = null,
      var receiver: PageItem? = null,
      var bankDetail: PageItem? = null
    ) : Action()

    data class CityList(
      val cityList: List<CalvovioField.Option>,
      val providerFieldId: String,
      val changeLogged: ChangeLogged
    ) : Action()

    object Loading : Action()
    object HideLoading : Action()
    data class ErrorMessageThird(val errorMessage: Result.Failure<CashPickUpDropDownResponse>) :
      Action()

    data class ErrorMessageCity(val errorMessage: Result.Failure<MoneyTransferCountriesResponse>) :
      Action()

    data class ErrorMessagePromo(val errorMessage: Result.Failure<ConfirmResponse>) : Action()
    data class ValidResponse(val response: ReviewConfirmResponse) : Action()
  }

}
