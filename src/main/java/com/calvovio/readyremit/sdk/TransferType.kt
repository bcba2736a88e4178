package com.calvovio.readyremit.sdk

/**
 * Defines the available transfer types for the SDK.
 */
enum class TransferType {
  /**
   * Renaming constants changes their names, which any name-based lookup or serialization depends
   * on.
   */
  BANK_ACCOUNT,
  CASH_PICKUP,
  PUSH_TO_CARD,
  MOBILE_WALLET,
}
