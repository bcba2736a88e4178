package com.ralmetra.android.navigator

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Storage for feature flags.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FeatureFlags(@Json(name = "featureFlags") val active: List<String>) : Parcelable {
    /**
     * Flags here are tested by presence in [active]; each constant must match the server's string
     * exactly, including case.
     */
    object User {
        /**
         * Turns the 10782 kill switch for displaying the bank account pending compliance review
         * state. This feature flag's value is unimportant.
         */
        const val BANK_ACCOUNT_REVIEW_KILL_SWITCH =
            "10782-disable-bank-account-pending-compliance-review"

        /**
         * Turns on the 11068 communications for South users.
         */
        const val SOUTH_USER = "11068-new-fis-south-comms"

        /**
         * Turns the 13791 kill switch for the new in-app support experience. This feature flag's
         * value is unimportant.
         */
        const val NEW_IN_APP_SUPPORT_EXPERIENCE_KILL_SWITCH =
            "13791-disable-new-in-app-support-experience"

        /**
         * Controls the display of the My Card section of the Settings view.
         */
        const val MY_CARD = "my-card"

        /**
         * Controls the display of the wage statements section of the Settings view.
         */
        const val WAGE_STATEMENTS = "wage-statements"

        /**
         * Turns on or off the CrewLink promo banner. This flag's value is unimportant.
         */
        const val ENABLE_CREW_LINK_BANNER = "enable-crewlink-banner"

        /**
         * Turns the viking-odt-banner kill switch for the CrewLink banner in settings. This
         * feature flag's value is unimportant.
         */
        const val VIKING_BANNER = "viking-odt-banner"

        /**
         * Toggle display of lock/unlock card button.
         *
         * If this feature flag is present, hides the lock/unlock card button from the user.
         */
        const val SHOW_LOCK_UNLOCK = "disable-lock-unlock-card"

        /**
         * Toggle display of a currency converter button on the Transaction History header.
         */
        const val DISPLAY_CURRENCY_CONVERTER = "display-currency-converter"

        /**
         * Enables the new PIN change flow.
         */
        const val CHANGE_PIN = "new-pin-change"

        /**
         * Controls the display of the Profile button in Settings.
         */
        const val HIDE_MY_PROFILE = "hide-mobile-profile-settings"
    }

    /**
     * Contains feature flags related to the send money screen.
     */
    object SendMoneyScreen {
        /**
         * Controls the display of the Mobile top-up payment option. If this feature flag is not
         * present, the top-up payment method is not displayed as an option for the user.
         */
        const val MOBILE_TOP_UP = "mobile-top-up"

        /**
         * Controls the display of the Cash Pickup payment option.
         */
        const val DISPLAY_CASH_PICKUP = "display-cash-pickup"

        /**
         * Controls the display of the Bank account payment option. If this feature flag is not
         * present, the send money via bank account payment method is not displayed as an option for
         * the user.
         */
        const val SEND_BANK_ACCOUNT = "send-bank-account"

        /**
         * Controls the display of the "DirectPay Receivers" section of the Send Money Contacts
         * Page.  If this feature flag is not present, the "DirectPay Receivers" section is not
         * displayed as an option for the user.
         */
        const val DIRECT_PAY_ELIGIBLE = "direct-pay-eligible"

        /**
         * Controls the display of the Western Union payment option. If this feature flag is not
         * present, the Western Union payment method is not displayed as an option for the user.
         */
        const val WESTERN_UNION = "western-union"

        /**
         * Controls the display of the Western Union To Account payment option. If this feature
         * flag is not present, this payment method is not displayed as an option for the user.
         */
        const val WESTERN_UNION_TO_ACCOUNT = "western-union-to-account-enabled"

        /**
         * Controls the display of the Master card payment option. If this feature flag is not
         * present, the master card payment method is not displayed as an
         * option for the user.
         */
        const val MASTER_CARD_ACCOUNT = "mastercard-to-account-enabled"

        /**
         * Controls the display of the Master card mobile wallet payment option. If this feature flag is not
         * present, the master card mobile wallet payment method is not displayed as an
         * option for the user.
         */
        const val MASTER_CARD_MOBILE_WALLET_ENABLED = "mastercard-to-mobile-wallet-enabled"

        /**
         * Controls the display of the Visa account payment option. If this feature flag is not
         * present, the Visa account payment method is not displayed as an
         * option for the user.
         */
        const val VISA_ACCOUNT = "visa-to-account-enabled"

        /**
         * Controls the display of the push to card option. If this feature flag is not
         * present, the push to card payment method is not displayed as an
         * option for the user.
         */
        const val PUSH_TO_CARD = "push-to-card-enabled"

        /**
         * Controls the display of the tile for card-to-card money transfer.
         * If this feature flag is not present, the card-to-card transfer is not displayed as an
         * option for the user.
         */
        const val CARD_TO_CARD_TRANSFER = "allow-card-to-card-transfer"
    }

    /**
     * Kill switch semantics: presence of the flag disables the Face Scan UI, absence keeps it
     * shown.
     */
    object Enrollment {
        /**
         * Turns the 12099 kill switch for displaying the Face Scan UI. This flag's value is
         * unimportant.
         */
        const val FACE_CHECK_KILL_SWITCH = "12099-disable-facecheck"
    }

    /**
     * These names keep their mixed case because they must equal the server strings verbatim.
     */
    object TOTP {
        /**
         * When present, Display TOTP Setup page in settings.
         * When absent, TOTP Setup page will not be displayed in settings.
         */
        const val TOTP_DisplaySetup = "TOTP_DisplaySetup"
        /**
         * When present, Display TOTP Disable page in settings.
         * When absent, TOTP Disable page will not be displayed in settings.
         */
        const val TOTP_DisplayDisable = "TOTP_DisplayDisable"
    }
}
