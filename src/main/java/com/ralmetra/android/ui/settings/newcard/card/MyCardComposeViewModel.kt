/*
 * Drives a card screen through one state flow that starts as null and holds a UiState.
 * getUiContent loads the page content, then either stops for a card flagged north but not south or
 * goes on to fetch that card's details. PIN validation, the detail toggles, the error text and the
 * modals all change only a SuccessState through copy. When the current state is Loading,
 * ErrorState or null, these updates store null instead. Locking or unlocking refreshes the stored
 * card through getCard, which then reloads the whole page with getUiContent.
 */
package com.ralmetra.android.ui.settings.newcard.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.CardDetailsResponse
import com.ralmetra.android.models.CardLockUnlockRequest
import com.ralmetra.android.models.CardStatus
import com.ralmetra.android.models.Modal
import com.ralmetra.android.models.NewCardDetails
import com.ralmetra.android.utilities.CLIENT_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.SERVER_SIDE_ERROR_CODE_RANGE
import com.ralmetra.android.utilities.getBadRequest
import com.ralmetra.android.utilities.parseErrorString

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyCardComposeViewModel(
    private val apiManager: ApiManager,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Screen states. SuccessState fields default to null or false, so each emit sets only what
     * that path has loaded.
     */
    sealed class UiState {
        data object Loading : UiState()
        data class ErrorState(val errorString: String) : UiState()
        data class SuccessState(
            val mainPageContent: CardDetailsResponse? = null,
            val cardLockStatus: String? = null,
            val cardDetails: NewCardDetails? = null,
            val showCardDetails: Boolean = false,
            val genericErrorText: String? = null,
            val currentModal: Modal? = null
        ) : UiState()
    }

    /**
     * Emits Loading first, so any earlier SuccessState is replaced until this load ends. Each
     * request is awaited right after it starts, so the requests run one after another, not in
     * parallel. last() waits for the flow to complete and uses its final response; if the flow
     * emits nothing, it throws, and the catch below handles that.
     */
    fun getUiContent() {
        viewModelScope.launch {
            _uiDetail.emit(UiState.Loading)
            try {
                coroutineScope {
                    val mainPageDeferred = async {
                        apiManager.myCardPageContent.last()
                    }

                    val mainPageResponse = mainPageDeferred.await()

                    // errors is wrapped in listOfNotNull before flattening, so a missing error
                    // body or a null errors list both give an empty list and the fixed fallback
                    // text.
                    if (!mainPageResponse.isSuccessful) {
                        val errorBody = mainPageResponse.errorBody()
                        val badRequest = errorBody?.getBadRequest()
                        val errorsList = listOfNotNull(badRequest?.errors).flatten()
                        val errorMessage =
                            if (errorsList.isNotEmpty()) errorsList.parseErrorString() else "Something went wrong"

                        _uiDetail.emit(UiState.ErrorState(errorMessage))
                        // Ends the scope early, so no card details are requested after a failed
                        // page load.
                        return@coroutineScope
                    }

                    val mainPage = mainPageResponse.body()

                    // A north card that is not a south card is shown without fetching its details
                    if (sessionManager.storedCard?.isSouth != true && sessionManager.storedCard?.isNorth == true) {
                        // A missing lock status is passed to CardStatus.from as an empty string
                        // instead of null.
                        val cardStatus = CardStatus.from(sessionManager.storedCard?.lockStatus ?: "")
                        _uiDetail.emit(
                            UiState.SuccessState(
                                mainPageContent = mainPage,
                                cardLockStatus = cardStatus.value
                            )
                        )
                        return@coroutineScope
                    }

                    val cardDetailsDeferred = async {
                        // If the page body is null, the id sent is the text "null", because
                        // toString on a null value gives "null".
                        apiManager.getCardDetails(mainPage?.cardId.toString()).last()
                    }

                    val cardDetailsResponse = cardDetailsDeferred.await()
                    // The body is used without checking isSuccessful, so a failed details call
                    // still emits SuccessState, with cardDetails set to null.
                    val cardStatus = CardStatus.from(sessionManager.storedCard?.lockStatus ?: "")
                    _uiDetail.emit(
                        UiState.SuccessState(
                            mainPageContent = mainPage,
                            cardLockStatus = cardStatus.value,
                            cardDetails = cardDetailsResponse.body()
                        )
                    )
                }
            } catch (e: Exception) {
                // Catches anything thrown inside coroutineScope, including a flow that emits
                // nothing before last().
                _uiDetail.emit(UiState.ErrorState("Unexpected error occurred: ${e.localizedMessage}"))
            }
        }
    }

    /**
     * Hides the details but keeps cardDetails, so a later validatePin call with isCardDetailsNull
     * false can show them again without a new fetch.
     */
    fun updateCloseDetailState() {
        viewModelScope.launch {
            _uiDetail.update { state ->
                (state as? UiState.SuccessState)?.copy(showCardDetails = false)
            }
        }
    }

    /**
     * A successful response with verified false, or with no body, changes nothing.
     * isCardDetailsNull comes from the caller; when it is true, the details are fetched before
     * they are shown.
     */
    fun validatePin(cardId: String, pin: String, isCardDetailsNull: Boolean) {
        viewModelScope.launch {
            apiManager.validatePinCoroutine(cardId, pin).collectLatest {
                if (it.isSuccessful) {
                    it.body()?.let { validatePINResponse ->
                        if (validatePINResponse.verified) {
                            if (isCardDetailsNull) {
                                getCardDetails(cardId)
                            } else {
                                _uiDetail.update { state ->
                                    (state as? UiState.SuccessState)?.copy(showCardDetails = true)
                                }
                            }
                        }
                    }
                } else {
                    // Both ranges parse the error body in the same way. A code outside both, or a
                    // body with no errors, gives an empty string, which becomes "Something went
                    // wrong." below. Either way the details are hidden.
                    val errorString = when (it.code()) {
                        in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                            it.errorBody().getBadRequest()?.errors?.parseErrorString() ?: ""
                        }

                        in SERVER_SIDE_ERROR_CODE_RANGE -> {
                            it.errorBody().getBadRequest()?.errors?.parseErrorString() ?: ""
                        }

                        else -> ""
                    }
                    _uiDetail.update { state ->
                        (state as? UiState.SuccessState)?.copy(
                            showCardDetails = false,
                            genericErrorText = errorString.ifEmpty { "Something went wrong." }
                        )
                    }
                }
            }
        }
    }

    /**
     * When it succeeds, it stores the details and shows them in one update. A failure sets only
     * the error text and leaves showCardDetails as it was.
     */
    private fun getCardDetails(cardId: String) {
        viewModelScope.launch {
            apiManager.getCardDetails(cardId).collectLatest {
                if (it.isSuccessful) {
                    it.body()?.let { newCardDetails ->
                        _uiDetail.update { state ->
                            (state as? UiState.SuccessState)?.copy(
                                cardDetails = newCardDetails,
                                showCardDetails = true
                            )
                        }
                    }
                } else {
                    val errorString = when (it.code()) {
                        in CLIENT_SIDE_ERROR_CODE_RANGE -> {
                            it.errorBody().getBadRequest()?.errors?.parseErrorString() ?: ""
                        }

                        in SERVER_SIDE_ERROR_CODE_RANGE -> {
                            it.errorBody().getBadRequest()?.errors?.parseErrorString() ?: ""
                        }

                        else -> ""
                    }
                    // An empty parsed message falls back to the fixed text, so genericErrorText is
                    // never set to an empty string here.
                    if (errorString.isNotEmpty()) {
                        _uiDetail.update { state ->
                            (state as? UiState.SuccessState)?.copy(
                                genericErrorText = errorString
                            )
                        }
                    } else {
                        _uiDetail.update { state ->
                            (state as? UiState.SuccessState)?.copy(
                                genericErrorText = "Something went wrong."
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the error text so the next failure can set it again.
     */
    fun removeErrorMessage() {
        viewModelScope.launch {
            _uiDetail.update { state ->
                (state as? UiState.SuccessState)?.copy(genericErrorText = null)
            }
        }
    }

    /**
     * Only a successful response leads to a refresh; a failed one leaves the state and the stored
     * card as they were.
     */
    fun lockCard(cardId: String) {
        viewModelScope.launch {
            apiManager.lockCardByUserCoroutine(CardLockUnlockRequest(cardId)).collectLatest {
                if (it.isSuccessful) {
                    getCard()
                }
            }
        }
    }

    fun unlockCard(cardId: String) {
        viewModelScope.launch {
            apiManager.unlockCardByUserCoroutine(CardLockUnlockRequest(cardId)).collectLatest {
                if (it.isSuccessful) {
                    getCard()
                }
            }
        }
    }

    /**
     * An empty list, a null body or a failed response keeps the previous stored card. getUiContent
     * runs after every response, failed or not, so the page always reloads and reads whatever card
     * is stored.
     */
    private fun getCard() {
        viewModelScope.launch {
            apiManager.fetchCardsCoroutines().collectLatest {
                if (it.isSuccessful) {
                    it.body()?.let { cardList ->
                        if (cardList.isNotEmpty()) {
                            sessionManager.storedCard = cardList.first()
                        }
                    }
                }
                getUiContent()
            }
        }
    }

    /**
     * Only one modal can be set at a time; a new call replaces the current one.
     */
    fun showModalAction(modal: Modal) {
        viewModelScope.launch {
            _uiDetail.update { state ->
                (state as? UiState.SuccessState)?.copy(currentModal = modal)
            }
        }
    }

    fun hideModalAction() {
        viewModelScope.launch {
            _uiDetail.update { state ->
                (state as? UiState.SuccessState)?.copy(currentModal = null)
            }
        }
    }

    /**
     * Stays null until getUiContent emits Loading, so a copy-based update before that leaves it
     * null.
     */
    private val _uiDetail = MutableStateFlow<UiState?>(null)
    val uiDetail: StateFlow<UiState?> = _uiDetail.asStateFlow()


}
