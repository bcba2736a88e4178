package com.calvovio.readyremit.sdk.core.domain

/**
 * Used for the client to be able to get UI strings using the corresponding id in their UI layer, or to be used as
 * a default value if id is not defined or no translation is found.
 *
 * @property id: the ID of the string resource from the SDK
 * @property defaultValue: the string itself
 * @property args: arguments for the string
 */
data class UiString(
    val id: Int = 0,
    val defaultValue: String = "",
    val args: List<String> = listOf(),
    val nextUiString: UiString? = null,
    val separateString: Boolean = false,
    val lowercase: Boolean = false,
)
