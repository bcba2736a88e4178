/*
 * Shared constants: month labels, text and feature keys, an external link, a fragment-name key,
 * and inclusive HTTP status ranges for sorting error codes into client or server errors.
 */
package com.ralmetra.android.utilities

import kotlin.collections.listOf
import kotlin.ranges.IntRange

/**
 * Index i holds month i + 1, so the label for month m is months[m - 1]. For example, 3 gives "3 -
 * March".
 */
val months = listOf(
    "1 - January",
    "2 - February",
    "3 - March",
    "4 - April",
    "5 - May",
    "6 - June",
    "7 - July",
    "8 - August",
    "9 - September",
    "10 - October",
    "11 - November",
    "12 - December"
)

const val SUPPORT_TEXT = "SUPPORT"
const val MY_CARD_TEXT = "MYCARD"
const val CREW_LINK =
    "https://www.northvale.example/crew?utm_source=navapp&utm_medium=hyperlink&utm_campaign=crewlink&utm_content=suppmain"

const val MYCARD_SHOW_DETAILS_LEARN_MORE = "MYCARD_SHOW_DETAILS_LEARN_MORE"
const val MYCARD_SHOW_DETAILS_SET_UP_FACE_CHECK = "MYCARD_SHOW_DETAILS_SETUPFACECHECK"
const val UNSUPPORTED_OS = "UNSUPPORTED_OS"
const val VIEW_CARD_DETAILS_CHECKBOX = "VIEW_CARD_DETAILS_CHECKBOX"
const val SET_UP_FACE_CHECK_INSTRUCTIONS_CHECKBOX = "SET_UP_FACE_CHECK_INSTRUCTIONS_CHECKBOX"

const val FRAGMENT_KEY = "fragment_name"

/**
 * Both ranges are inclusive. For example, 404 is a client error and 503 is a server error, while
 * 399 and 600 fall in neither range.
 */
val CLIENT_SIDE_ERROR_CODE_RANGE: IntRange = 400..499
val SERVER_SIDE_ERROR_CODE_RANGE: IntRange = 500..599
