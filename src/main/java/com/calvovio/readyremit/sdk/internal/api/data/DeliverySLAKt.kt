/*
 * Maps the JSON DeliverySLA to DeliverySlaBo, passing id and name unchanged.
 */
@file:JvmName("DeliverySLAKt")

package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.core.domain.model.DeliverySlaBo

fun DeliverySLA.toBo() = DeliverySlaBo(this.id, this.name)
