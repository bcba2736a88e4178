/*
 * Gson maps the JSON "rules" array into a list of PasswordRule.
 */
package com.ralmetra.android.models

import com.google.gson.annotations.SerializedName

data class PasswordRulesResponse(
  @SerializedName("rules") val rules: List<PasswordRule>
)
