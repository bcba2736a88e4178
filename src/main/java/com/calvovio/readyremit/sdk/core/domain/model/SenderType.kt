package com.calvovio.readyremit.sdk.core.domain.model

/**
 * The type of the sender represented by a [SenderDetailsBo].
 */
enum class SenderType {
    /**
     * Default used by SenderDetailsBo when no type is given.
     */
    PERSON,
    BUSINESS
}
