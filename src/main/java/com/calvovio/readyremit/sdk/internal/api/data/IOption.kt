/*
 * Lets code handle any dropdown option through only its id and name.
 */
package com.calvovio.readyremit.sdk.internal.api.data

/**
 * Common type of the options a dropdown field can hold.
 */
interface IOption {
    val id: String
    val name: String
}
