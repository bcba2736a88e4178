package com.ralmetra.android.models.directive

import com.squareup.moshi.JsonClass

/**
 * Directive to return to the dashboard.
 */
@JsonClass(generateAdapter = true)
class DashboardDirective : Directive()
