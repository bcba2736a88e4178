/*
 * Holds the wallet dropdown field, its options and the phone field that make up a mobile wallet
 * account form.
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.InputField

data class MobileWalletAccountFieldsDto(
    val mobileWalletField: InputField.Dropdown,
    val mobileWallets: List<MobileWallet>,
    val phoneField: InputField.Phone
)
