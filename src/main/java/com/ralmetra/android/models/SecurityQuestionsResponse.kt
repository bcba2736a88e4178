/*
 * Holds the "groups" list; Kotlin callers may omit it and get an empty list.
 */
package com.ralmetra.android.models

import com.google.gson.annotations.SerializedName

data class SecurityQuestionsResponse(
  @SerializedName("groups") val groups: List<SecurityQuestionGroup> = emptyList()
)
