/*
 * Backs the dashboard home screen by starting network calls through ApiManager in viewModelScope,
 * saving results into SessionManager and publishing them to the UI. The UI reads StateFlows for
 * the first card, the unsupported-OS HTML and a progress flag, plus a SharedFlow for error text.
 * Every ApiManager flow is collected with collectLatest, so a newer response cancels the handling
 * of an older one. In the fetch methods, a failed response is split by status code: the
 * client-side range is parsed with getBadRequest, the server-side range with
 * getInternalErrorMessage, and any other code emits nothing. The two FCM methods post a token and
 * log a success or failure analytics event.
 */
package com.ralmetra.android.ui.dashboard

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Card
import com.ralmetra.android.models.FCMTokenRequestBody
import com.ralmetra.android.models.PassportStatus
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.getInternalErrorMessage
import com.ralmetra.android.utilities.handleNetworkErrorListener
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Dependencies come in through the constructor and none are created here; sessionManager is both
 * read (the FCM token) and written (card, countries, profile, passport state) by the methods
 * below.
 */
class DashboardHomeViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil,
) : ViewModel() {

    /**
     * Assigned on every isNetworkAvailable call from the caller's Context and set back to null in
     * onCleared; no other method reads it.
     */
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Null at start, and it stays null until getCards receives a non-empty list.
     */
    private val _cardState = MutableStateFlow<Card?>(null)
    val cardState: StateFlow<Card?> = _cardState.asStateFlow()

    /**
     * Null until getUnsupportedOsText gets a successful response whose body is not null.
     */
    private val _htmlContent = MutableStateFlow<String?>(null)
    val htmlContent: StateFlow<String?> = _htmlContent.asStateFlow()

    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * message. A message emitted while nothing collects is dropped, which means the UI must be
     * collecting before a fetch fails.
     */
    private val _errorMessage = MutableSharedFlow<String>()
    val errorMessage: SharedFlow<String> = _errorMessage.asSharedFlow()

    /**
     * Starts as false; StateFlow skips a value equal to the current one, so repeated equal results
     * do not re-notify collectors.
     */
    private val _progressViewState = MutableStateFlow(false)
    val progressViewState: StateFlow<Boolean> = _progressViewState.asStateFlow()

    /**
     * Returns nothing; the result arrives only through progressViewState. For example, with no
     * active network activeNetworkInfo is null and false is emitted.
     */
    fun isNetworkAvailable(context: Context) {
        viewModelScope.launch {
            connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // The non-null cast on the previous statement means the field already holds a value
            // here.
            val activeNetworkInfo = connectivityManager!!.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                // Network is available
                _progressViewState.emit(true)
            } else {
                // Network is not available
                _progressViewState.emit(false)
            }
        }
    }

    /**
     * A null or empty stored token skips the call entirely. The token is recorded through
     * saveTokenSentToDatabase only after a successful post, so a failed post leaves it unrecorded.
     */
    fun registerFCMToken() {
        val sendRegistrationToServerToken = sessionManager.getFCMToken()
        if (!sendRegistrationToServerToken.isNullOrEmpty()) {
            viewModelScope.launch {
                val fcmTokenRequestBody =
                    FCMTokenRequestBody(
                        token = sendRegistrationToServerToken,
                    )
                // If the flow emits another response before this block finishes, the block for the
                // earlier one is cancelled.
                apiManager.postFCMService(fcmTokenRequestBody).collectLatest { response ->
                    if (response.isSuccessful) {
                        firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                            "fcm_token_registered_success",
                            null,
                        )
                        sessionManager.saveTokenSentToDatabase(sendRegistrationToServerToken)
                    } else {
                        firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                            "fcm_token_registered_failed",
                            null,
                        )
                    }
                }
            }
        }
    }

    /**
     * Posts the given token without checking it for emptiness and without recording it in
     * sessionManager. On failure it logs the message, the code and the parsed bad-request errors
     * before sending the analytics event.
     */
    fun registerFCMTokenDirect(token: String) {
        // The passed context carries its own Job, so this coroutine's parent is that Job rather
        // than viewModelScope's, and onCleared does not cancel it.
        viewModelScope.launch(CoroutineScope(Dispatchers.Main).coroutineContext) {
            val fcmTokenRequestBody =
                FCMTokenRequestBody(
                    token = token,
                )
            apiManager.postFCMService(fcmTokenRequestBody).collectLatest { response ->
                Log.d("testVal", "checking for response $response")
                if (response.isSuccessful) {
                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                        "fcm_token_registered_success",
                        null,
                    )
                } else {
                    Log.e("testVal", "this is an weeeo ${response.message()}")
                    Log.e("testVal", "this is an weeeo ${response.code()}")
                    // Parses the body as a bad request for any failing code, without the range
                    // split the fetch methods use.
                    response.errorBody().getBadRequest()?.errors?.let {
                        Log.e("testVal", "this is an error ${parseErrorString(it)}")
                    }
                    firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
                        "fcm_token_registered_failed",
                        null,
                    )
                }
            }
        }
    }

    /**
     * Releases the reference to the system service that was obtained from a caller's Context.
     */
    override fun onCleared() {
        super.onCleared()
        connectivityManager = null
    }

    /**
     * On success, the first card goes to both cardState and sessionManager.storedCard, and a null
     * or empty body leaves both unchanged. Exceptions thrown by the flow go to
     * handleNetworkErrorListener, not to errorMessage.
     */
    fun getCards() {
        viewModelScope.launch {
            try {
                apiManager.fetchCardsCoroutines().collectLatest { response ->
                    // Only the first card of the list is used.
                    if (response.isSuccessful) {
                        val fetchedCard = response.body()
                        if (!fetchedCard.isNullOrEmpty()) {
                            with(_cardState) { value = fetchedCard.first() }
                            with(sessionManager) { storedCard = fetchedCard.first() }
                        }
                    } else if (response.code() in CLIENT_SIDE_ERROR_CODE_RANGE) {
                        response.errorBody().getBadRequest()?.let { errors ->
                            errors.errors?.let { parseErrorString(it) }?.let {
                                _errorMessage.emit(it)
                            }
                        }
                    } else if (response.code() in SERVER_SIDE_ERROR_CODE_RANGE) {
                        response.errorBody().getInternalErrorMessage()?.let { errors ->
                            errors.errors?.let { parseErrorString(it) }?.let {
                                _errorMessage.emit(it)
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                handleNetworkErrorListener(ex)
            }
        }
    }

    /**
     * Replaces sessionManager.listOfCountries with whatever list comes back, even an empty one;
     * only a null body keeps the old list. Exceptions are only logged, so the UI gets no error
     * message for them.
     */
    fun getCountries() {
        viewModelScope.launch {
            try {
                apiManager.getCountriesCoroutines().collectLatest { response ->
                    if (response.isSuccessful) {
                        val fetchedCountryList = response.body()
                        if (fetchedCountryList != null) {
                            with(sessionManager) { listOfCountries = fetchedCountryList }
                        }
                    } else if (response.code() in CLIENT_SIDE_ERROR_CODE_RANGE) {
                        response.errorBody().getBadRequest()?.let { errors ->
                            errors.errors?.let { parseErrorString(it) }?.let {
                                _errorMessage.emit(it)
                            }
                        }
                    } else if (response.code() in SERVER_SIDE_ERROR_CODE_RANGE) {
                        response.errorBody().getInternalErrorMessage()?.let { errors ->
                            errors.errors?.let { parseErrorString(it) }?.let {
                                _errorMessage.emit(it)
                            }
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
                Log.e("errorTestVal", "Error occurred in DashboardHomeViewModel getCountries(). $ex")
            }
        }
    }

    /**
     * Hands both outcomes to the VisibleForTesting helpers, which can also be called directly with
     * a constructed Response.
     */
    fun getProfile() {
        viewModelScope.launch {
            try {
                apiManager.fetchUserProfileCoroutines().collectLatest { response ->
                    if (response.isSuccessful) {
                        getProfileSuccess(response)
                    } else {
                        getProfileFailure(response)
                    }
                }
            } catch (ex: Exception) {
                Log.e("errorTestVal", "Error occurred in DashboardHomeViewModel getProfile(). $ex")
            }
        }
    }

    /**
     * A null body skips all storing. Otherwise the profile and the mapped passport status are
     * saved in sessionManager. A raw status different from VALID's value sets
     * displayedInvalidPassportOnDashboard to true if it was false, and nothing here ever sets it
     * back to false.
     */
    @VisibleForTesting
    internal fun getProfileSuccess(response: Response<UserProfile>) {
        response.body()?.let { userProfile ->
            sessionManager.setUserProfile(userProfile)
            userProfile.passportStatus.let {
                // valueOf maps a status with no matching constant to UNKNOWN.
                sessionManager.passportStatus = PassportStatus.valueOf(it)
                if (it != PassportStatus.VALID.value &&
                    !sessionManager.displayedInvalidPassportOnDashboard
                ) {
                    sessionManager.displayedInvalidPassportOnDashboard = true
                }
            }
        }
        Log.d(
            "testVal",
            "Error occurred in DashboardHomeViewModel getProfile(). ${response.body()}",
        )
    }

    /**
     * Marked suspend because emitting to the shared flow can wait for collectors. It uses the same
     * range split as the fetch methods, and a code in neither range emits nothing.
     */
    @VisibleForTesting
    internal suspend fun getProfileFailure(response: Response<UserProfile>) {
        if (response.code() in CLIENT_SIDE_ERROR_CODE_RANGE) {
            response.errorBody().getBadRequest()?.let { errors ->
                errors.errors?.let { parseErrorString(it) }?.let {
                    _errorMessage.emit(it)
                }
            }
        } else if (response.code() in SERVER_SIDE_ERROR_CODE_RANGE) {
            response.errorBody().getInternalErrorMessage()?.let { errors ->
                errors.errors?.let { parseErrorString(it) }?.let {
                    _errorMessage.emit(it)
                }
            }
        }
    }

    /**
     * Only a successful response with a body updates htmlContent. An exception is logged and
     * otherwise ignored, so the content keeps its previous value.
     */
    fun getUnsupportedOsText() {
        viewModelScope.launch {
            try {
                apiManager.getUnsupportedOSMessage().collectLatest { response ->
                    if (response.isSuccessful) {
                        response.body()?.let { unsupportedOsModel ->
                            with(_htmlContent) { value = unsupportedOsModel.htmlContent }
                        }
                    } else if (response.code() in CLIENT_SIDE_ERROR_CODE_RANGE) {
                        response.errorBody().getBadRequest()?.let { errors ->
                            errors.errors?.let { parseErrorString(it) }?.let {
                                _errorMessage.emit(it)
                            }
                        }
                    } else if (response.code() in SERVER_SIDE_ERROR_CODE_RANGE) {
                        response.errorBody().getInternalErrorMessage()?.let { errors ->
                            errors.errors?.let { parseErrorString(it) }?.let {
                                _errorMessage.emit(it)
                            }
                        }
                    }
                }
            } catch (ex: java.lang.Exception) {
                Log.e(
                    "errorTestVal",
                    "Error occurred in DashboardHomeViewModel getUnsupportedOsText(). $ex"
                )
            }
        }
    }
}
