/*
 * Signals an unsupported currency with a default message that callers may override.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

class CurrencyNotSupportedByCorridorException(
    message: String = "The selected currency is not supported by the selected country."
) : RuntimeException(message)
