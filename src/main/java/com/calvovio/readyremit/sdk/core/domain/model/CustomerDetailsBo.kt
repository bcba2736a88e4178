/*
 * Holds a customer's name, address and contact details; the second address line, zip code, phone
 * number and website may be null.
 */
package com.calvovio.readyremit.sdk.core.domain.model

data class CustomerDetailsBo(
    val name: String,
    val addressLine1: String,
    val addressLine2: String?,
    val addressCity: String,
    val addressState: String,
    val addressCountry: String,
    val addressZipCode: String?,
    val phoneNumber: String?,
    val website: String?,
)
