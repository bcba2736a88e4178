/*
 * Closed choice between notification data and a list of errors.
 */
package com.ralmetra.android.models

import com.ralmetra.android.core.Error

sealed class NotificationDataResult {
    data class Success(val data: NotificationData) : NotificationDataResult()
    data class Failure(val errors: List<Error>) : NotificationDataResult()
}
