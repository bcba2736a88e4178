/*
 * Drives the face check screen through a sealed set of states, starting every session in
 * StartFaceCheck built from the fragment arguments. UI callbacks move the state to
 * CompleteEnrollment, CompleteLogin, SupportError or InitialState. Each new state is rebuilt from
 * the current state's mode, token and info. A support ticket request is run with execute, which
 * stores each Async step in supportRequest. The asyncSubscribe in init then turns a successful
 * result into SupportCreated or an SU001 error. Subscriptions made here are collected in
 * requestDisposables and cleared in onCleared.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import android.util.Log
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.auth0.android.jwt.JWT
import com.ralmetra.android.R
import com.ralmetra.android.core.Error
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.errorsFromCode
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.ResManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.auth.AuthResult
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.models.facecheck.FaceCheckMode
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.network.models.SupportRequestResponse
import com.ralmetra.android.rx.preventUIFlash
import com.jalvolia.sdk.JalvoLiaSessionResult
import com.jalvolia.sdk.JalvoLiaSessionStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo

class FaceCheckViewModel @AssistedInject constructor(
 @Assisted val initialState: State,
 val apiManager: ApiManager,
 private val resManager: ResManager,
 val sessionManager: SessionManager
 ) : MvRxViewModel<FaceCheckViewModel.State>(initialState) {

 /**
  * Holds the feature flag refresh and support submission subscriptions so onCleared can dispose
  * them together.
  */
 private val requestDisposables = CompositeDisposable()

 init {
  // The empty lambda is the failure handler, so a failed Async is not reduced here; only a
  // successful Async value reaches reduceSupportRequest.
  asyncSubscribe(State::supportRequest, {}, ::reduceSupportRequest)
 }

 companion object : DaggerMvRxViewModelFactory<FaceCheckViewModel, State>(
  FaceCheckViewModel::class.java
 ) {
  override fun initialState(viewModelContext: ViewModelContext): State {
   // Whatever args the fragment passed, the view model always begins in StartFaceCheck with no
   // errors and an Uninitialized support request.
   val mavericksMavericksArgs: FaceCheckFragment.FaceCheckEnrollmentArgs = viewModelContext.args()
   val faceCheckInfo = mavericksMavericksArgs.faceCheckInfo
   val faceCheckMode: FaceCheckMode = mavericksMavericksArgs.faceCheckMode
   val authToken : JWT? = mavericksMavericksArgs.authToken
   return State.StartFaceCheck(faceCheckMode, authToken, faceCheckInfo)
  }
 }

 @AssistedFactory
 interface Factory : AssistedMvRxViewModelFactory<FaceCheckViewModel, State> {
  override fun create(initialState: State): FaceCheckViewModel
 }

 override fun onCleared() {
  super.onCleared()
  // Clearing disposes pending requests so their callbacks stop setting state on a view model that
  // is gone.
  requestDisposables.clear()
 }

 /**
  * Every subclass carries the same five common fields, so any reducer can build the next state
  * from the current one. Only CompleteLogin, SupportCreated and SupportError add a payload.
  */
 sealed class State : MvRxState {
  abstract val faceCheckInfo: FaceCheckInfo
  abstract val faceCheckMode: FaceCheckMode
  abstract val authToken : JWT?
  abstract val errors: List<Error>
  abstract val supportRequest: Async<Result<SupportRequestResponse>>
  data class CompleteEnrollment(
   override val faceCheckMode: FaceCheckMode,
   override val authToken: JWT?,
   override val faceCheckInfo: FaceCheckInfo,
   override val errors: List<Error> = emptyList(),
   override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
   ) : State()

  data class CompleteLogin(
   override val faceCheckMode: FaceCheckMode,
   override val authToken: JWT?,
   override val faceCheckInfo: FaceCheckInfo,
   override val errors: List<Error> = emptyList(),
   override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
   val authResult: AuthResult,
  ) : State()

  data class StartFaceCheck(
   override val faceCheckMode: FaceCheckMode,
   override val authToken: JWT?,
   override val faceCheckInfo: FaceCheckInfo,
   override val errors: List<Error> = emptyList(),
   override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
   ) : State()

  data class InitialState(
   override val faceCheckMode: FaceCheckMode,
   override val authToken: JWT?,
   override val faceCheckInfo: FaceCheckInfo,
   override val errors: List<Error> = emptyList(),
   override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
  ) : State()

  data class SupportCreated(
    override val faceCheckMode: FaceCheckMode,
    override val authToken: JWT?,
    override val faceCheckInfo: FaceCheckInfo,
    override val errors: List<Error> = emptyList(),
    override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
    val supportRequestResponse: SupportRequestResponse
  ) : State()

  data class SupportError(
    override val faceCheckMode: FaceCheckMode,
    override val authToken: JWT?,
    override val faceCheckInfo: FaceCheckInfo,
    override val errors: List<Error> = emptyList(),
    override val supportRequest: Async<Result<SupportRequestResponse>> = Uninitialized,
    val supportError: Error
  ) : State()

 }

 private fun reduceSupportRequest(supportRequest: Result<SupportRequestResponse>) {
  when (supportRequest) {
   is Result.Success -> {
    // Comparing with true sends false, and null if the field allows it, to the SU001 branch.
    if (supportRequest.data.supportTicketCreated == true) {
     setState {
      // Inside setState the bare name supportRequest is the function parameter, so
      // this.supportRequest is needed to keep the state's own Async value.
      State.SupportCreated(
       faceCheckMode,
       authToken,
       faceCheckInfo,
       supportRequest = this.supportRequest,
       supportRequestResponse = supportRequest.data
      )
     }
    } else {
     // Going to InitialState also drops any earlier errors and resets supportRequest to
     // Uninitialized.
     setState { State.InitialState(faceCheckMode, authToken, faceCheckInfo, errors = errorsFromCode("SU001")) }
    }
   }
   else -> {
    // A Result that is not Success is shown with the same SU001 error as a ticket that was not
    // created.
    setState { State.InitialState(faceCheckMode, authToken, faceCheckInfo, errors = errorsFromCode("SU001")) }
   }
  }
 }

 /**
  * Only resets when the state differs, so repeated calls while already in StartFaceCheck keep its
  * errors and support request.
  */
 fun startFaceCheck() = withState { state ->
  if (state !is State.StartFaceCheck) {
   setState {
    State.StartFaceCheck(faceCheckMode, authToken, faceCheckInfo)
   }
  }
 }

 /**
  * The feature flag refresh is fired without waiting, so CompleteEnrollment is set before the new
  * flags arrive.
  */
 fun endFaceCheckSetup() = withState { state ->
  updateFeatureFlags()
  setState {
   State.CompleteEnrollment(faceCheckMode, authToken, faceCheckInfo)
  }
 }

 private fun updateFeatureFlags() {
  lateinit var disposable: Disposable

  // A Success result replaces the session's flag list with exactly the active flags, clearing
  // first so stale flags do not remain. A Failure result and a stream error are only logged,
  // leaving the old flags in place.
  disposable = apiManager.getUpdatedFeatureFlags().subscribe({ result ->
   result.doOnSuccess {
    //set the featureFlags to the list of active featureFlags
    sessionManager.featureFlags.clear()
    sessionManager.featureFlags.addAll(it.active)

   }.doOnFailure {
    Log.e("error", "Error fetching updated feature flags. $it")
   }
  }, {
   Log.e("error", "Error fetching updated feature flags. ${it.message}")
  })
  disposable.addToDisposables()
 }

/**
 * Moves to CompleteLogin from any current state and discards existing errors.
 */
fun endFaceCheckLogin(authResult: AuthResult) = withState { state ->
  setState {
   State.CompleteLogin(faceCheckMode, authToken, faceCheckInfo, authResult = authResult)
  }
 }

 /**
  * Does nothing unless the state is StartFaceCheck, and only the first error in the list picks the
  * outcome. For example, [US030, 500] goes to SupportError carrying US030, while [500, US030]
  * shows the generic network message with code 500.
  */
 fun endFaceCheckSetupWithError(
  sessionResult : JalvoLiaSessionResult,
  errorList: List<Error>
 ) = withState { state ->
   // only allow a user that is in the setup phase to get support
  if (state is State.StartFaceCheck){
   // Server errors take priority; the JalvoLia session status is only looked at when the list is
   // empty.
   if (errorList.isNotEmpty()){
    Log.d("testVal", "checking viemodel $errorList")
     //these codes send the user to support
    when (errorList[0].code) {
     "408", "US028", "US030", "US031", "US034" -> setState {
      State.SupportError(
       faceCheckMode,
       authToken,
       faceCheckInfo,
       supportError = errorList[0]
      )
     }
     //other codes show a generic error
     else -> {
      setState {
       State.InitialState(
        faceCheckMode,
        authToken,
        faceCheckInfo,
        errors = listOf(
         Error(
          errorList[0].code,
          resManager.getString(R.string.generic_network_error),
          ""
         )
        )
       )
      }
     }
    }
   } else {
    // Reached only when the server reported no errors, so the session status alone picks the
    // message.
    when (sessionResult.status) {
     // Any of the three cancel paths returns to InitialState with no error shown.
     JalvoLiaSessionStatus.USER_CANCELLED,
     JalvoLiaSessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT,
     JalvoLiaSessionStatus.USER_CANCELLED_VIA_HARDWARE_BUTTON -> {
      setState { State.InitialState(faceCheckMode, authToken, faceCheckInfo) }
     }
     // A successful session that still ended up here is shown as a session id failure.
     JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY -> {
      setState { State.InitialState(
       faceCheckMode,
       authToken,
       faceCheckInfo,
       errors = listOf(
        Error(
         "",
         resManager.getString(R.string.facecheck_error_session_id_failure),
         ""
        )
       )
      ) }
     }
     else -> {
      // Any other status is shown with its enum name as the message text.
      setState {
       State.InitialState(
        faceCheckMode,
        authToken,
        faceCheckInfo,
        errors = listOf(Error("", sessionResult.status.toString(), ""))
       )
      }
     }
    }
   }
  }
 }

 /**
  * Reads the token from the state at call time; a missing token is sent as null, and the question
  * is optional.
  */
 fun sendFacecheckSupportTicket(supportQuestion: String? = null) = withState { state ->
   return@withState executeSupportSubmission(
     apiManager.authSupport(
       category = "facecheck",
       token = state.authToken?.toString(),
       supportQuestion = supportQuestion
     )
   )
 }

 /**
  * observeOn puts the result on the main thread before execute reduces it. Each Async step
  * (Loading, then Success or Fail) replaces the state with InitialState carrying that step, which
  * clears errors. A Success then reaches reduceSupportRequest through the init subscription.
  */
 private inline fun <reified T : com.ralmetra.android.core.Result<SupportRequestResponse>> executeSupportSubmission(
   request: Single<T>)  {
  request.preventUIFlash()
    .observeOn(AndroidSchedulers.mainThread())
    .also {
     it.execute { async ->
      State.InitialState(
        faceCheckMode,
        authToken,
        faceCheckInfo,
        supportRequest = async
      )
     }.addToDisposables()
    }
 }

 /**
  * Routes a subscription into requestDisposables so onCleared disposes it.
  */
 private fun Disposable.addToDisposables() {
  addTo(requestDisposables)
 }
}
