/*
 * Sealed base for the built-in option kinds that implement IOption.
 */
package com.calvovio.readyremit.sdk.internal.api.data

sealed class DefaultOption : IOption
