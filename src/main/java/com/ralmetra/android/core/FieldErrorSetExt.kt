/*
 * Builds the next FieldErrorSet from a new error list, bumping setId when a prior set exists; an
 * empty list yields an acknowledged set.
 */
package com.ralmetra.android.core

infix fun FieldErrorSet?.followWith(fieldErrors: List<Error>): FieldErrorSet =
    if (this == null) {
        if (fieldErrors.isEmpty()) FieldErrorSet.empty()
        else FieldErrorSet(areAcknowledged = false, reported = fieldErrors)
    } else {
        FieldErrorSet(setId = setId + 1, areAcknowledged = fieldErrors.isEmpty(), reported = fieldErrors)
    }
