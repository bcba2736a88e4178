/*
 * Backs a support-request form with MvRx state. Each input setter writes a new immutable State
 * copy and clears the server error filed under that field's code. Category and subcategory ids are
 * resolved against the categories held by the session manager. submitSupportTicket sends either a
 * basic or a detailed request, chosen by requiresExtraInfo, and folds the resulting Result back
 * into State through the State transition functions. A failure carrying code SU100 switches the
 * form into extra-info mode, so the next submission sends the detailed request with name and date
 * of birth.
 */
package com.ralmetra.android.ui.support

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.ralmetra.android.analytics.firebase.AnalyticsKey
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import com.ralmetra.android.core.ErrorEvent
import com.ralmetra.android.core.FieldErrorSet
import com.ralmetra.android.core.Result
import com.ralmetra.android.core.followWith
import com.ralmetra.android.core.map
import com.ralmetra.android.managers.ApiManager
import com.ralmetra.android.managers.SessionManager
import com.ralmetra.android.models.SimpleItem
import com.ralmetra.android.models.SupportCategory
import com.ralmetra.android.mvrx.AsyncStateUpdates
import com.ralmetra.android.mvrx.MvRxViewModel
import com.ralmetra.android.mvrx.dagger.AssistedMvRxViewModelFactory
import com.ralmetra.android.mvrx.dagger.DaggerMvRxViewModelFactory
import com.ralmetra.android.network.models.OpenDetailedSupportRequest
import com.ralmetra.android.network.models.OpenSupportRequest
import com.ralmetra.android.network.models.SupportRequestResponse
import com.ralmetra.android.rx.preventUIFlash
import com.ralmetra.android.ui.model.asSimpleItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import org.threeten.bp.LocalDate

class SupportFormViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    private val sessionManager: SessionManager,
    private val apiManager: ApiManager,
    private val firebaseAnalytics: FirebaseAnalytics,
) : MvRxViewModel<SupportFormViewModel.State>(initialState) {

    // User inputs

    fun updateEmployeeId(employeeId: String) = setState {
        // Each setter clears the error under its own server code (here EmployeeId), so a stale
        // error can stop blocking canSubmit, which needs fieldErrors.reported to be empty.
        copy(employeeId = employeeId)
            .resetFieldError("EmployeeId")
    }

    fun updatePassportNumber(passportNumber: String) = setState {
        copy(passportNumber = passportNumber)
            .resetFieldError("PassportNumber")
    }

    fun updateEmailAddress(emailAddress: String) = setState {
        copy(emailAddress = emailAddress)
            .resetFieldError("Email")
    }

    fun updateFirstName(firstName: String) = setState {
        copy(firstName = firstName)
            .resetFieldError("FirstName")
    }

    fun updateLastName(lastName: String) = setState {
        copy(lastName = lastName)
            .resetFieldError("LastName")
    }

    fun updateDateOfBirth(dateOfBirth: LocalDate?) = setState {
        copy(dateOfBirth = dateOfBirth)
            .resetFieldError("DateOfBirth")
    }

    fun updateProblemDescription(problemDescription: String) = setState {
        copy(problemDescription = problemDescription)
            .resetFieldError("SupportQuestion")
    }

    /**
     * An id that matches no session category clears both category and subcategory. Either way the
     * SupportRequest error is cleared.
     */
    fun updateCategory(categoryId: String) = setState {
        val category = lookupSupportCategory(categoryId)

        (if (category == null) {
            resetCategorySelection()
        } else {
            selectCategory(category)
        }).resetFieldError("SupportRequest")
    }

    /**
     * The subcategory is looked up only under the category already selected. With no category, an
     * unknown id, or a category that needs no subcategory, the subcategory ends up null or
     * unchanged.
     */
    fun updateSubcategory(subcategoryId: String) = setState {
        category?.id
            ?.let { lookupSupportSubcategory(it, subcategoryId) }
            ?.let { supportCategory -> selectSubcategory(supportCategory) }
            ?: copy(subcategory = null)
    }

    /**
     * State is written only when there are unacknowledged errors, which avoids an identical state
     * emission.
     */
    fun acknowledgeFieldErrors() = withState { state ->
        if (!state.fieldErrors.areAcknowledged) {
            setState {
                copy(fieldErrors = fieldErrors.acknowledge())
            }
        }
    }

    // Submission Logic

    fun submitSupportTicket() = withState { state ->
        if (!state.isSubmitting && state.canSubmit) {
            // The analytics event is logged once per accepted submission, before the request
            // starts. Calls made while a submission is running are dropped by the isSubmitting
            // guard.
            firebaseAnalytics.logEvent(AnalyticsKey.SUPPORT_SUBMITTED_LOGGED_OUT_SUPPORT)

            // execute delivers Loading and then Success or Fail. No handler is set for
            // Uninitialized or Loading, so those stages keep the state unchanged. The final copy
            // then sets isSubmitting to true only while the stage is Loading.
            submissionFromState(state).preventUIFlash().execute { submission ->
                val updates = AsyncStateUpdates<State, Result<SupportRequestResponse>>()
                // A Success still holds a Result that may be a Failure, so map routes it to either
                // the success or the failure transition.
                updates.success = { result ->
                    result.map(::transitionOnSubmissionSuccess, ::transitionOnSubmissionFailure)
                }
                // A stream-level Fail only clears isSubmitting and leaves inputs, errors and
                // ticket info as they were.
                updates.failure = { copy(isSubmitting = false) }
                // Apply the handler matching the current async stage, falling back to the unchanged state
                val updated = when (submission) {
                    is Uninitialized -> updates.uninitialized?.invoke(this)
                    is Loading -> updates.loading?.invoke(this)
                    is Success -> updates.success?.invoke(this, submission())
                    is Fail -> updates.failure?.invoke(this, submission.error)
                }
                (updated ?: this).copy(isSubmitting = submission is Loading)
            }
        }
    }

    // Helpers

    private fun lookupSupportCategory(categoryId: String): SupportCategory? =
        sessionManager.supportCategories.find { it.id == categoryId }

    /**
     * The subcategory is found by re-reading the category from the session, not from the
     * SimpleItem stored in State.
     */
    private fun lookupSupportSubcategory(
        categoryId: String,
        subcategoryId: String,
    ): SupportCategory? {
        return lookupSupportCategory(categoryId)
            ?.subcategories?.find { it.id == subcategoryId }
    }

    /**
     * The empty-string category fallback is normally unreachable, because canSubmit requires a
     * category.
     */
    private fun submissionFromState(state: State): Single<Result<SupportRequestResponse>> =
        state.requiresExtraInfo.let { isWaitingForExtraInfo ->
            when (isWaitingForExtraInfo) {
                // Only the detailed request carries first name, last name and date of birth, which
                // formattedDateOfBirth renders as month/day/year.
                true -> OpenDetailedSupportRequest(
                    employeeId = state.employeeId,
                    passportNumber = state.passportNumber,
                    email = state.emailAddress,
                    firstName = state.firstName,
                    lastName = state.lastName,
                    dateOfBirth = state.formattedDateOfBirth(),
                    categoryId = state.category?.id ?: "",
                    subCategoryId = state.subcategory?.id,
                    supportQuestion = state.problemDescription,
                ).let(apiManager::openSupport)
                false -> OpenSupportRequest(
                    employeeId = state.employeeId,
                    passportNumber = state.passportNumber,
                    email = state.emailAddress,
                    categoryId = state.category?.id ?: "",
                    subCategoryId = state.subcategory?.id,
                    supportQuestion = state.problemDescription,
                ).let(apiManager::openSupport)
            }
        }

    data class State(
        val employeeId: String = "",
        val passportNumber: String = "",
        val emailAddress: String = "",

        val firstName: String = "",
        val lastName: String = "",
        val dateOfBirth: LocalDate? = null,

        val problemDescription: String = "",

        val category: SimpleItem? = null,
        val subcategory: SimpleItem? = null,
        val requiresSubcategory: Boolean = false,
        val requiresExtraInfo: Boolean = false,

        val isSubmitting: Boolean = false,

        val supportTicketInfo: SupportRequestResponse? = null,
        val fieldErrors: FieldErrorSet = FieldErrorSet.empty(),
        val errorEvent: ErrorEvent? = null,
    ) : MvRxState {

        /**
         * For example, requiresExtraInfo false, all four text fields non-blank, and a category
         * with no subcategories gives true even when subcategory is null. Blank names or a null
         * date of birth only matter once requiresExtraInfo is true.
         */
        val canSubmit: Boolean
            get() =
                !isSubmitting &&
                        employeeId.isNotBlank() && passportNumber.isNotBlank() &&
                        emailAddress.isNotBlank() && problemDescription.isNotBlank() &&
                        category != null &&
                        (subcategory != null || requiresSubcategory == false) &&
                        (requiresExtraInfo == false || (
                                firstName.isNotBlank() && lastName.isNotBlank() && dateOfBirth != null
                                )
                                ) &&
                        // No Errors Present
                        fieldErrors.reported.isEmpty()

        /**
         * 2 March 1990 gives "03/02/1990", and a null date gives an empty string.
         */
        fun formattedDateOfBirth(): String =
            dateOfBirth?.let {
                "%02d/%02d/%s".format(it.monthValue, it.dayOfMonth, it.year)
            } ?: ""

        /**
         * Changing category always drops the previous subcategory. requiresSubcategory is true
         * only when the chosen category has subcategories.
         */
        fun selectCategory(category: SupportCategory) = copy(
            category = category.asSimpleItem(),
            subcategory = null,
            requiresSubcategory = category.subcategories.isNotEmpty(),
        )

        /**
         * The subcategory is ignored unless a category is selected and that category needs a
         * subcategory.
         */
        fun selectSubcategory(subcategory: SupportCategory) = when {
            this.category == null -> this
            this.requiresSubcategory == false -> this
            else -> copy(subcategory = subcategory.asSimpleItem())
        }

        fun resetCategorySelection() = copy(
            category = null,
            subcategory = null,
            requiresSubcategory = false,
        )

        fun resetFieldError(fieldErrorCode: String) = copy(
            fieldErrors = fieldErrors.clearErrorFor(fieldErrorCode),
        )

        /**
         * A successful submission stores the response and wipes both the field errors and the
         * pending error event.
         */
        fun transitionOnSubmissionSuccess(response: SupportRequestResponse): State =
            copy(
                isSubmitting = false,
                supportTicketInfo = response,
                fieldErrors = FieldErrorSet.empty(),
                errorEvent = null,
            )

        /**
         * Errors are split in two steps. First come the field errors whose codes are relevant to
         * the current mode; the rest are then split on SU100. If SU100 is reported,
         * requiresExtraInfo becomes true, and this code never sets it back to false. All leftover
         * errors are chained onto errorEvent. A Fatal failure only chains onto errorEvent. Both
         * branches then clear isSubmitting and supportTicketInfo.
         */
        fun transitionOnSubmissionFailure(failure: Result.Failure<*>): State = when (failure) {
            is Result.Failure.Errors -> failure.let {
                // In basic mode, FirstName, LastName and DateOfBirth are not field codes, so any
                // errors under them fall through to errorEvent instead of marking a field.
                val relevantValidationCodes = if (requiresExtraInfo)
                    extraInfoErrorCodes
                else
                    fieldErrorCodes

                val (problems, fieldErrors) = failure
                    .extractErrorsFor(relevantValidationCodes)
                val (errors, subQuestionRequired) = problems
                    .extractErrorsFor(setOf("SU100"))

                copy(
                    requiresExtraInfo = requiresExtraInfo || !subQuestionRequired.reported.isEmpty(),
                    fieldErrors = this.fieldErrors followWith fieldErrors.reported,
                    errorEvent = errorEvent followWith errors,
                )
            }
            is Result.Failure.Fatal -> copy(
                errorEvent = errorEvent followWith failure,
            )
        }.copy(
            isSubmitting = false,
            supportTicketInfo = null,
        )

        companion object {
            // These codes match the strings the setters pass to resetFieldError, so typing into a
            // field clears the errors reported under them.
            private val fieldErrorCodes: Set<String> = setOf(
                "EmployeeId", "PassportNumber", "Email", "SupportRequest", "SupportQuestion",
            )
            private val extraInfoErrorCodes: Set<String> =
                fieldErrorCodes + setOf("FirstName", "LastName", "DateOfBirth")
        }
    }

    /**
     * Assisted injection: initialState is supplied at creation time, and the other constructor
     * parameters come from Dagger.
     */
    @AssistedFactory
    interface Factory : AssistedMvRxViewModelFactory<SupportFormViewModel, State> {
        override fun create(initialState: State): SupportFormViewModel
    }

    /**
     * The companion lets MvRx build this view model for its class through the Dagger-backed
     * factory base.
     */
    companion object : DaggerMvRxViewModelFactory<SupportFormViewModel, State>(SupportFormViewModel::class.java)
}
