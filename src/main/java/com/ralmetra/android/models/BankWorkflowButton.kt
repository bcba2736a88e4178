package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One tappable action offered to the user during the bank-account workflow.
 *
 * @property actionType what kind of action the button triggers.
 * @property displayType how the button should be displayed.
 * @property title visible button label.
 * @property actionContent optional payload backing the action, when one is needed.
 */
@JsonClass(generateAdapter = true)
data class BankWorkflowButton(
    @Json(name = "actionType") val actionType: String,
    @Json(name = "displayType") val displayType: String,
    @Json(name = "title") val title: String,
    @Json(name = "actionContent") val actionContent: String? = null,
)
