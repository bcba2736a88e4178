/*
 * Maps 64-character lowercase hex strings, the form Crypto.hash returns, to KnownClients values.
 */
package com.calvovio.readyremit.sdk.utils.secure

val HashedClients = mapOf(
    "6219b06724f4e10bda0d71913891157e2886fa97533ad5e8df124748d9eb41d6" to KnownClients.BWP_NAVIGATOR
)
