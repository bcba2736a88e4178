/*
 * Runs TOTP login and TOTP set-up requests in the view model's scope and reports their progress
 * through one shared state flow. Each call emits Loading first, then collects the API flow and
 * emits a success or failure state for each response. Login also records the authenticator login
 * method, saves the user name and authenticates the session only when cards are present.
 */
package com.ralmetra.android.ui.settings.totp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.auth.Authentication
import com.ralmetra.android.utilities.handleErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Handle TOTP login and set-up api calls.
 */
class TOTPVerificationViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    sealed class TOTPAuthStates {
        object Loading : TOTPAuthStates()
        object SetUpSuccess : TOTPAuthStates()
        object LoginSuccess : TOTPAuthStates()
        data class LoginFailed(val message: String? = null) : TOTPAuthStates()
    }

    /**
     * Starts as null, meaning no request has run yet; login and set-up share it, so the latest
     * call's states replace earlier ones.
     */
    private val _loginStatus = MutableStateFlow<TOTPAuthStates?>(null)
    val loginStatus = _loginStatus.asStateFlow()

    /**
     * Logs in with a TOTP code.
     *
     * @param passCode  OTP code to be used for verification.
     * @param token Token sent along with the code.
     */
    fun login(passCode: String, token: String) {
        viewModelScope.launch {
            _loginStatus.emit(TOTPAuthStates.Loading)
            apiManager.loginWithTOTPCodeCo(passCode, token).collectLatest {
                if (it.isSuccessful) {
                    sessionManager.loginMethodType = SessionManager.LoginMethodType.AuthenticatorMethod
                    // LoginSuccess is emitted only for a non-null body; a successful response with
                    // a null body leaves the state at Loading.
                    it.body()?.let { response ->
                        (response as? Authentication)?.let { auth ->
                            auth.userProfile.userName?.let { userName ->
                                sessionManager.saveUserNameIfRequired(userName)
                            }
                            // Session authentication needs a non-null, non-empty card list; a
                            // response without cards still ends in LoginSuccess.
                            auth.cards?.let { cards ->
                                if (cards.isNotEmpty()) {
                                    apiManager.authResultAuthResult()
                                    sessionManager.authenticateUser(auth)
                                }
                            }
                        }
                        _loginStatus.emit(TOTPAuthStates.LoginSuccess)
                    }
                } else {
                    _loginStatus.emit(
                        TOTPAuthStates.LoginFailed(
                            message = handleErrorResponse(it)
                        )
                    )
                }
            }
        }
    }

    /**
     * Setting up the TOTP code
     */
    fun setUpTotp(passCode: String) {
        viewModelScope.launch {
            _loginStatus.emit(TOTPAuthStates.Loading)
            // collectLatest cancels handling of an earlier response if the flow emits again before
            // it finishes.
            apiManager.postTOTPCodeCo(passCode).collectLatest { response ->
                if (response.isSuccessful) {
                    sessionManager.loginMethodType = SessionManager.LoginMethodType.AuthenticatorMethod
                    _loginStatus.emit(TOTPAuthStates.SetUpSuccess)
                } else {
                    // Set-up failures reuse LoginFailed, so observers handle both flows' errors
                    // the same way.
                    _loginStatus.emit(TOTPAuthStates.LoginFailed(handleErrorResponse(response)))
                }
            }
        }
    }
}
