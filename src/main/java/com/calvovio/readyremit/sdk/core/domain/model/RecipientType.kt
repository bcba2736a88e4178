package com.calvovio.readyremit.sdk.core.domain.model

/**
 * The type of recipient.
 */
enum class RecipientType {
    /**
     * Used as the default recipient type when none is given.
     */
    PERSON,
    COMPANY;
}
