/*
 * Pairs a transfer id with its record status; name lookups that match no status, including null,
 * resolve to Unknown.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class TransferProgress(val transferId: String?, val transferRecordStatus: Status?) {
    enum class Status {
        Created,
        Failed,
        NotInProgress,
        Initializing,
        Unknown,
        ;

        companion object {
            fun valueOfOrUnknown(value: String?): Status {
                return entries.find { it.name == value } ?: Unknown
            }
        }
    }
}
