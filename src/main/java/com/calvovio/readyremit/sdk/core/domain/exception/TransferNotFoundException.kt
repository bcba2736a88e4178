/*
 * Unchecked exception that carries the ID of a missing transfer; its message is always null.
 */
package com.calvovio.readyremit.sdk.core.domain.exception

data class TransferNotFoundException(val transferId: String) : RuntimeException()
