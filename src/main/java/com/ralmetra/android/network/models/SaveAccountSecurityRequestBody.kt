/*
 * Request body for Moshi's @JsonClass adapter: workflowId is sent under Id, the two image keys may
 * be null, and PasswordQuestionAnswers carries the required list of answers.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.SecurityQuestionAnswer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveAccountSecurityRequestBody(
    @Json(name = "Id") val workflowId: String,
    @Json(name = "ImageName") val imageName: String?,
    @Json(name = "ImagePath") val imagePath: String?,
    @Json(name = "PasswordQuestionAnswers") val securityQuestionAnswers: List<SecurityQuestionAnswer>
)
