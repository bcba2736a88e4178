/*
 * Drives the face check enrollment landing screen: state starts from the FaceCheckInfo arguments,
 * skipFaceCheckSetup sends the skip call through ApiManager, and MvRx's execute writes each stage
 * of that call into skipRequest. The flags in State are derived from skipRequest and
 * forceEnrollment, so the screen's buttons follow the request's progress.
 */
package com.ralmetra.android.ui.facecheck.enrollment.landing

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.ralmetra.android.core.Result
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.rx.preventUIFlash
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FaceCheckEnrollmentLandingViewModel @AssistedInject constructor(
    @Assisted
    val initialState: State,
    private val apiManager: ApiManager
) : MvRxViewModel<FaceCheckEnrollmentLandingViewModel.State>(initialState) {

    companion object : DaggerMvRxViewModelFactory<FaceCheckEnrollmentLandingViewModel, State>(FaceCheckEnrollmentLandingViewModel::class.java)

    /**
     * Skip the face check setup procedure.
     */
    fun skipFaceCheckSetup() = withState { state ->
        if (state.forceEnrollment || state.skipRequest is Loading) return@withState

        /**
         * The guard above returns when enrollment is forced or a skip call is already Loading, so
         * repeated taps don't send a second request. execute then stores Loading, and later the
         * success or failure, into skipRequest.
         */
        apiManager.skipFaceCheckEnrollment().preventUIFlash().execute {
            copy(
                skipRequest = it
            )
        }
    }

    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<FaceCheckEnrollmentLandingViewModel, State> {
        override fun create(initialState: State): FaceCheckEnrollmentLandingViewModel
    }

    data class State(
        val forceEnrollment: Boolean,
        val skipRequest: Async<Result<Unit>> = Uninitialized,
    ) : MvRxState {
        /**
         * Setup and skip are both disabled only while the skip call is Loading. Uninitialized,
         * success and failure all leave them enabled.
         */
        val shouldAllowSetup = skipRequest !is Loading
        val shouldShowSkip = !forceEnrollment
        val shouldAllowSkip = skipRequest !is Loading

        constructor(args: FaceCheckInfo) : this(args.forceEnrollment)
    }
}
