package com.ralmetra.android.core

/**
 * The result of a fallible request's field errors—whether they were acknowledged, and what errors it contains.
 */
data class FieldErrorSet(
    /** An identifier of the error set; incremented as the set is updated. */
    val setId: Long = 0,

    /** Whether or not the errors have been acknowledged. */
    val areAcknowledged: Boolean = false,

    /** The currently reported errors. */
    val reported: List<Error>,
) {
    /**
     * The default setId of 0 is kept here, so an empty set always starts the id sequence at 0 and
     * needs no errors acknowledged before display.
     */
    companion object {
        /** Returns a FieldErrorSet that has been initialized with a cleared, acknowledged set of errors. */
        fun empty(): FieldErrorSet = FieldErrorSet(areAcknowledged = true, reported = emptyList())
    }

    /** Returns a new FieldErrorSet whose errors have been acknowledged. */
    fun acknowledge(): FieldErrorSet = copy(areAcknowledged = true)

    /** Returns a new error set with the errors at [fieldErrorCode] cleared. */
    fun clearErrorFor(fieldErrorCode: String): FieldErrorSet =
        copy(reported = reported.filterNot { it.code == fieldErrorCode })
}
