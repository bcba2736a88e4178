/*
 * Defines a dropdown entry that exposes an id and a display name.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

interface IDropdownOption {
    val id: String
    val name: String
}
