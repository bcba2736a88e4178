/*
 * Holds the profile settings screen's state in one StateFlow and saves edits to the address, phone
 * number or email through ApiManager. getInitialData seeds the flow from the profile and country
 * list cached in SessionManager, and it must run first: each edit method copies its field into the
 * current ProfileScreenUiState and starts a save only when that state exists and has a profile.
 * updateUserData emits Loading, sends the profile, and then emits either a fresh state built from
 * the server's copy or the sent profile with any error text. getStatesProvinces merges a loaded
 * state/province list into whatever screen state is current.
 */
package com.ralmetra.android.ui.settings.profile

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.analytics.firebase.FirebaseAnalyticsUtil
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.Country
import com.ralmetra.android.models.PhoneObject
import com.ralmetra.android.models.StateProvince
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.getInternalErrorMessage
import com.ralmetra.android.utilities.parseErrorString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProfileViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager,
    private val firebaseAnalyticsUtil: FirebaseAnalyticsUtil
) : ViewModel() {
    /**
     * Starts at null, so collectors see null until getInitialData emits the first screen state.
     */
    private val _profileDetail: MutableStateFlow<ProfileState?> = MutableStateFlow(null)
    val profileDetail = _profileDetail.asStateFlow()

    sealed class ProfileState {
        object Loading : ProfileState()

        // savedFrom carries the section key passed to updateUserData ("address", "phone" or
        // "email"), and savedSuccessful becomes true only after the server accepts a save.
        data class ProfileScreenUiState(
            var userProfile: UserProfile?,
            val countryList: List<Country>? = null,
            val stateList: List<StateProvince>? = null,
            val savedFrom: String? = null,
            val errorText: String? = null,
            val savedSuccessful: Boolean = false
        ) : ProfileState()

        data class Error(val errorText: String? = null) : ProfileState()
    }

    /**
     * Replaces any current value, Loading included, with a state built from the session's cached
     * profile and countries, so stateList, errorText and the saved flags all start at their
     * defaults.
     */
    fun getInitialData() {
        viewModelScope.launch {
            _profileDetail.emit(
                ProfileState.ProfileScreenUiState(
                    sessionManager.userProfile,
                    sessionManager.listOfCountries
                )
            )
        }
    }

    fun updateAddress(newAddress: UserProfile.Address) {
        viewModelScope.launch {
            // Only a ProfileScreenUiState is changed; while a save is in flight the state is
            // Loading, so this edit is dropped and the read below finds no profile to send.
            _profileDetail.update { current ->
                when (current) {
                    is ProfileState.ProfileScreenUiState -> current.copy(
                        userProfile = current.userProfile?.copy(address = newAddress),
                        errorText = null,
                        savedSuccessful = false
                    )
                    else -> current
                }
            }
            (_profileDetail.value as? ProfileState.ProfileScreenUiState)?.userProfile?.let {
                // The profile is read back after the update so the new address goes out in the
                // request; a null userProfile means no save is started.
                updateUserData(it, "address")
            }
        }
        // Logged with success true at call time, outside the coroutine, before any save result is
        // known.
        logFirebaseEvent("profile_mobile_address_save", true)
    }

    /**
     * Sets both the flat phone fields and phoneNumbers, which is replaced by a one-entry list
     * whose type value is 1 when isMobileType is true and 0 otherwise.
     */
    fun updatePhoneNumber(country: Country, phoneNumber: String, isMobileType: Boolean) {
        viewModelScope.launch {
            _profileDetail.update { current ->
                when (current) {
                    is ProfileState.ProfileScreenUiState -> current.copy(
                        userProfile = current.userProfile?.copy(
                            phone = phoneNumber,
                            isMobilePhone = isMobileType,
                            phoneNumbers = listOf(
                                PhoneObject(
                                    if (isMobileType) 1 else 0, phoneNumber,
                                    phoneCountry = country
                                )
                            )
                        ),
                        errorText = null,
                        savedSuccessful = false
                    )
                    else -> current
                }
            }
            (_profileDetail.value as? ProfileState.ProfileScreenUiState)?.userProfile?.let {
                updateUserData(it, "phone")
            }
        }
        logFirebaseEvent("profile_mobile_phonenumber_save", true)
    }

    /**
     * Follows the same copy, read-back and save sequence as updateAddress, keyed "email".
     */
    fun updateEmail(emailValue: String) {
        viewModelScope.launch {
            _profileDetail.update { current ->
                when (current) {
                    is ProfileState.ProfileScreenUiState -> current.copy(
                        userProfile = current.userProfile?.copy(email = emailValue),
                        errorText = null,
                        savedSuccessful = false
                    )
                    else -> current
                }
            }
            (_profileDetail.value as? ProfileState.ProfileScreenUiState)?.userProfile?.let {
                updateUserData(it, "email")
            }
        }
        logFirebaseEvent("profile_mobile_personal_info_save", true)
    }

    /**
     * Clears savedFrom and savedSuccessful so the success alert is no longer shown after a save;
     * errorText and the profile are left as they are.
     */
    fun toggleSuccessAlertDisplay() {
        viewModelScope.launch {
            _profileDetail.update { current ->
                when (current) {
                    is ProfileState.ProfileScreenUiState -> current.copy(
                        savedFrom = null,
                        savedSuccessful = false
                    )
                    else -> current
                }
            }
        }
    }

    /**
     * The bundle always carries "success" as the string "true" or "false"; "failure_reason" is
     * added only on failure and may hold null when no error text was parsed.
     */
    private fun logFirebaseEvent(eventKey: String, wasSuccessful: Boolean, errors: String? = null) {
        firebaseAnalyticsUtil.firebaseAnalytics.logEvent(
            eventKey,
            Bundle().apply {
                if (wasSuccessful) putString("success", "true")
                else {
                    putString("success", "false")
                    putString("failure_reason", errors)
                }
            }
        )
    }

    /**
     * Runs in its own coroutine, so the calling edit method's coroutine does not wait for the
     * request to finish.
     */
    private fun updateUserData(userProfile: UserProfile, updatedFrom: String? = null) {
        viewModelScope.launch {
            // Loading is emitted before the request, which makes every edit method and
            // getStatesProvinces leave the state alone until one of the branches below emits a
            // screen state again.
            _profileDetail.emit(ProfileState.Loading)
            // collectLatest cancels handling of an earlier response if the flow emits another one
            // before the previous handler finishes.
            apiManager.saveUserProfile(userProfile).collectLatest { response ->
                when {
                    response.isSuccessful -> {
                        // A successful response with a null body emits nothing, so the state stays
                        // Loading.
                        response.body()?.let {
                            _profileDetail.update { current ->
                                when (current) {
                                    is ProfileState.ProfileScreenUiState -> current.copy(
                                        userProfile = it
                                    )
                                    else -> current
                                }
                            }
                            // Caching the saved profile in the session means a later
                            // getInitialData shows the server's version.
                            sessionManager.setUserProfile(it)
                            // A new state is built rather than copied, so a stateList loaded
                            // earlier and any old errorText are dropped, and savedSuccessful is
                            // set to true.
                            _profileDetail.emit(
                                ProfileState.ProfileScreenUiState(
                                    it,
                                    sessionManager.listOfCountries,
                                    savedFrom = updatedFrom,
                                    savedSuccessful = true
                                )
                            )
                        }
                    }
                    response.code() in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                        getBadRequest(response.errorBody())?.let {
                            it.errors?.let { errors ->
                                val errorText = errors.parseErrorString()
                                // sendEventName turns the section key back into the event name
                                // used by the matching success log; for example, "phone" gives
                                // "profile_mobile_phonenumber_save".
                                logFirebaseEvent(
                                    sendEventName(updatedFrom),
                                    false,
                                    errorText
                                )
                                // On failure the state is rebuilt from the profile that was sent,
                                // so the unsaved edit stays on screen together with the error
                                // text. If the error body or its errors list is null, the sent
                                // profile is emitted without error text.
                                _profileDetail.emit(
                                    ProfileState.ProfileScreenUiState(
                                        userProfile,
                                        sessionManager.listOfCountries,
                                        savedFrom = updatedFrom,
                                        errorText = errorText
                                    )
                                )
                            }
                        } ?: emitUnsavedProfile(userProfile, updatedFrom)
                    }
                    // Server error bodies are parsed with getInternalErrorMessage instead of
                    // getBadRequest, but the result is then handled in the same way.
                    response.code() in SERVER_SIDE_ERROR_CODE_RANGE -> {
                        response.errorBody().getInternalErrorMessage()?.let {
                            it.errors?.let { errors ->
                                val errorText = errors.parseErrorString()
                                logFirebaseEvent(sendEventName(updatedFrom), false, errorText)
                                // Same recovery as the client-side branch. A response code outside
                                // the success check and both ranges takes the else branch and
                                // also restores the sent profile.
                                _profileDetail.emit(
                                    ProfileState.ProfileScreenUiState(
                                        userProfile,
                                        sessionManager.listOfCountries,
                                        savedFrom = updatedFrom,
                                        errorText = errorText
                                    )
                                )
                            }
                        } ?: emitUnsavedProfile(userProfile, updatedFrom)
                    }
                    else -> emitUnsavedProfile(userProfile, updatedFrom)
                }
            }
        }
    }

    /**
     * Used when no error text can be produced: it restores the sent profile with errorText null
     * and savedSuccessful false, so the screen leaves Loading.
     */
    private suspend fun emitUnsavedProfile(userProfile: UserProfile, updatedFrom: String?) {
        _profileDetail.emit(
            ProfileState.ProfileScreenUiState(
                userProfile,
                sessionManager.listOfCountries,
                savedFrom = updatedFrom
            )
        )
    }

    /**
     * Maps the three keys passed by the edit methods to their analytics event names; any other
     * key, null included, falls to the else branch.
     */
    private fun sendEventName(key: String?): String = when (key) {
        "address" -> "profile_mobile_address_save"
        "phone" -> "profile_mobile_phonenumber_save"
        "email" -> "profile_mobile_personal_info_save"
        else -> ""
    }


    /**
     * Unlike a save, this emits no Loading state. Results are merged only into an existing
     * ProfileScreenUiState, and a response code outside the success check and both ranges is
     * ignored.
     */
    fun getStatesProvinces(countryCode: String) {
        viewModelScope.launch {
            apiManager.getStatesProvincesCoroutines(countryCode).collectLatest { response ->
                when {
                    response.isSuccessful -> {
                        // A null body on success leaves the state unchanged.
                        response.body()?.let { states ->
                            _profileDetail.update { current ->
                                when (current) {
                                    is ProfileState.ProfileScreenUiState -> current.copy(
                                        stateList = states
                                    )
                                    else -> current
                                }
                            }
                        }
                    }
                    // On an error only errorText is set; the current stateList and profile remain,
                    // and no analytics event is logged. A null error body or errors list changes
                    // nothing.
                    response.code() in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                        getBadRequest(response.errorBody())?.let {
                            it.errors?.let { errors ->
                                val errorText = errors.parseErrorString()
                                _profileDetail.update { current ->
                                    when (current) {
                                        is ProfileState.ProfileScreenUiState -> current.copy(
                                            errorText = errorText
                                        )
                                        else -> current
                                    }
                                }
                            }
                        }
                    }
                    // Handles server-side failures the same way as the client branch above, using
                    // getInternalErrorMessage to read the body.
                    response.code() in SERVER_SIDE_ERROR_CODE_RANGE -> {
                        response.errorBody().getInternalErrorMessage()?.let {
                            it.errors?.let { errors ->
                                val errorText = errors.parseErrorString()
                                _profileDetail.update { current ->
                                    when (current) {
                                        is ProfileState.ProfileScreenUiState -> current.copy(
                                            errorText = errorText
                                        )
                                        else -> current
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
