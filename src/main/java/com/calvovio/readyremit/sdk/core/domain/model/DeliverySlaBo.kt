package com.calvovio.readyremit.sdk.core.domain.model

/**
 * How long a quote's delivery takes: id is the SLA code (e.g. "FIVE_BUSINESS_DAYS"), name its label.
 */
data class DeliverySlaBo(
    val id: String,
    val name: String,
)
