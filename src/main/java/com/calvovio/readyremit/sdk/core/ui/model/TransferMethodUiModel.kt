/*
 * Builds the label shown to the user for a transfer method, from Android string resources and, in
 * some pickup and wallet cases, a provider name placed in front. getLocalizedName picks a branch
 * by method kind. It asks verifiedStringId for the resource and, for listed wallet ids, asks
 * getWalletNameById for the prefix, then appends the caller's suffix. All three functions are
 * stateless extensions.
 */
package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context
import androidx.annotation.StringRes
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.TransferMethod

/**
 * rsp is read only in the cash pickup branch, and extraString is added directly after the label
 * with no separator.
 */
internal fun TransferMethod.getLocalizedName(
    ctx: Context,
    rsp: String? = null,
    extraString: String = ""
): String {
    // The when is an expression, so the trailing + extraString applies to the result of every
    // branch, the name fallback included.
    return when (this) {
        TransferMethod.BANK_ACCOUNT -> {
            val str = ctx.resources.getString(verifiedStringId())
            str
        }
        TransferMethod.CASH_PICKUP -> {
            // The match ignores case and is false for a null rsp. On a match, rsp keeps the
            // caller's casing while the label is lowercased, so rsp "Abc" with a label such as
            // "Cash Pickup" gives "Abc cash pickup".
            if ("MONEYGRAM".equals(rsp, true)) {
                val str = ctx.resources.getString(verifiedStringId()).lowercase();
                "${rsp} ${str}"
            } else {
                val str = ctx.resources.getString(verifiedStringId())
                str
            }
        }
        TransferMethod.PUSH_TO_CARD -> {
            ctx.resources.getString(verifiedStringId())
        }
        is TransferMethod.MOBILE_WALLET -> {
            // A null walletProvider, or an id not listed here, reaches else and gets the bare
            // wallet label without lowercasing. Each listed id builds "<wallet name> <lowercased
            // label>". A listed id missing from getWalletNameById would get an empty prefix and a
            // leading space.
            when (walletProvider?.id) {
                "GH22000002" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "GH22000003" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "GH22000004" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "PH010199" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "MTN_MOBILE_MONEY" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "PAYMAYA" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "GCASH" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "PH010197" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "PH010198" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                "AIRTEL_MONEY" -> {
                    val walletName = getWalletNameById()
                    val str = ctx.getString(verifiedStringId()).lowercase();
                    "${walletName} ${str}"
                }
                else -> {
                    ctx.getString(verifiedStringId())
                }
            }
        }
        else -> {
            // Any other TransferMethod shows its name property instead of a resource, since
            // verifiedStringId has no resource for it.
            name
        }
    } + extraString
}

/**
 * Maps known provider ids to fixed display names that are not localized, and returns an empty
 * string for a null provider or an unknown id. Two different ids may map to the same name.
 */
internal fun TransferMethod.MOBILE_WALLET.getWalletNameById(): String {
    return when (this.walletProvider?.id) {
        "PH010199" -> "DCPay"
        "GCASH" -> "Gcash"
        "MTN_MOBILE_MONEY" -> "MTN Mobile Money"
        "PAYMAYA" -> "Maya"
        "GH22000002" -> "MTN"
        "GH22000003" -> "Vodafone"
        "GH22000004" -> "AirtelTipo"
        "PH010197" -> "Maya"
        "PH010198" -> "GCash"
        "AIRTEL_MONEY" -> "AirtelMoney"
        else -> {
            ""
        }
    }
}

/**
 * Returns a resource only for the four handled kinds and 0 for any other. getLocalizedName never
 * resolves that 0, because its else branch uses name instead.
 */
@StringRes
internal fun TransferMethod.verifiedStringId(): Int {
    return when (this) {
        TransferMethod.BANK_ACCOUNT -> R.string.rrm_bank_account_label
        TransferMethod.CASH_PICKUP -> R.string.rrm_cash_pickup_label
        TransferMethod.PUSH_TO_CARD -> R.string.rrm_push_to_card_label
        is TransferMethod.MOBILE_WALLET -> R.string.rrm_mobile_wallet
        else -> 0
    }
}
