package com.ralmetra.android.models.directive

import com.squareup.moshi.JsonClass

/**
 * No directive was passed back.
 */
@JsonClass(generateAdapter = true)
class NoDirective : Directive()
