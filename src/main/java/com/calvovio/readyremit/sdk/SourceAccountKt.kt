/*
 * Converts the public SourceAccount into the internal SourceAccountBo domain model, passing each
 * of its four fields across unchanged.
 */
@file:JvmName("SourceAccountKt")

package com.calvovio.readyremit.sdk

import com.calvovio.readyremit.sdk.core.domain.model.SourceAccountBo

internal fun SourceAccount.toBo(): SourceAccountBo {
  return SourceAccountBo(
    alias = this.alias,
    balance = this.balance,
    last4 = this.last4,
    sourceProviderId = this.sourceProviderId,
  )
}
