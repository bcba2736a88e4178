/*
 * Type tags matching the default type of each OutputField variant.
 */
package com.calvovio.readyremit.sdk.core.domain.model.field

enum class OutputFieldType {
    TEXT, DROPDOWN, PHONE_NUMBER, UNKNOWN;
}
