/*
 * Names the two transfer lists the screen can show: pending and history.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transferList

enum class TransferListCategory {
    PENDING,
    HISTORY;
}
