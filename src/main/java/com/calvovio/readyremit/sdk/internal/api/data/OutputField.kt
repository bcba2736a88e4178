/*
 * A deprecated model for output fields, with one subclass per field shape: Text, Dropdown, Phone
 * and Unhandled. Each subclass duplicates itself with copy and converts itself into the matching
 * core OutputField with toBo. nameVerified and verifiedName map known ids to localized labels and
 * otherwise fall back to the stored name. The first reads from a Context and the second runs
 * inside composition.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField as CoreField
import com.squareup.moshi.JsonClass

@Deprecated("Please use core.domain.field.OutputField class")
sealed class OutputField(
    val type: String,
    val id: String,
    var name: String,
) {
    companion object {
        internal object PAYER {
            const val PAYER = "PAYER"
            const val LOCATION = "PAYER_LOCATION"
            const val CITY = "PAYER_CITY"
            const val STATE_OR_PROVINCE = "PAYER_STATE_PROVINCE"
            const val REMITTANCE_PURPOSE = "REMITTANCE_PURPOSE"
        }
    }

    /**
     * Returns a new instance with the same values, so changing name on the copy, or value on a
     * Text copy, leaves the original unchanged.
     */
    abstract fun copy(): OutputField

    internal abstract fun toBo(): CoreField

    /**
     * Moshi generates an adapter for this class, and JSON keys that are missing fall back to the
     * constructor defaults.
     */
    @JsonClass(generateAdapter = true)
    class Text(
        id: String = "",
        name: String = "",
        type: String = "",
        var value: String = "",
    ) : OutputField(type, id, name) {

        /**
         * Arguments go in the constructor order id, name, type, value, not the superclass order
         * type, id, name.
         */
        override fun copy(): OutputField = Text(id, name, type, value)
        override fun toBo(): CoreField.Text {
            return CoreField.Text(
                id,
                name,
                value,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    class Dropdown(
        id: String = "",
        name: String = "",
        type: String = "",
        val value: String = "",
        val displayText: String = "",
    ) : OutputField(type, id, name) {

        override fun copy(): OutputField = Dropdown(id, name, type, value, displayText)

        /**
         * The type is not carried over, and displayText becomes the core displayValue.
         */
        override fun toBo(): CoreField.Dropdown {
            return CoreField.Dropdown(
                id,
                name,
                value,
                displayValue = displayText
            )
        }
    }

    @JsonClass(generateAdapter = true)
    class Phone(
        id: String = "",
        name: String = "",
        type: String = "",
        val value: PhoneValue = PhoneValue(),
    ) : OutputField(type, id, name) {

        /**
         * PhoneValue is a data class, so value.copy() gives the copy its own value object instead
         * of sharing one.
         */
        override fun copy(): OutputField = Phone(id, name, type, value.copy())

        /**
         * Equality compares id, name, type and the three phone parts. If other is not a Phone, the
         * as? cast yields null and the non-null id cannot equal it. The && then short-circuits, so
         * the hard cast never runs.
         */
        override fun equals(other: Any?): Boolean {
            if (id == (other as? Phone)?.id
                && value.number == (other as Phone).value.number
                && value.countryIso3Code == other.value.countryIso3Code
                && value.countryPhoneCode == other.value.countryPhoneCode
                && name == other.name
                && type == other.type
            ) {
                return true
            }
            return false
        }

        override fun toBo(): CoreField {
            return CoreField.Phone(
                id,
                name,
                value.toBo()
            )
        }

        @JsonClass(generateAdapter = true)
        data class PhoneValue(
            val number: String = "",
            val countryIso3Code: String = "",
            val countryPhoneCode: Int = 0,
        ) {
            /**
             * countryPhoneCode goes first in the core constructor, unlike the declaration order
             * here, and the ISO3 string is resolved through CountryIso3Code.find.
             */
            fun toBo(): CoreField.Phone.PhoneData {
                return CoreField.Phone.PhoneData(
                    countryPhoneCode,
                    number,
                    CountryIso3Code.find(countryIso3Code),
                )
            }
        }
    }

    @JsonClass(generateAdapter = true)
    class Unhandled : OutputField("UNHANDLED", "", "") {
        override fun copy(): OutputField = Unhandled()

        /**
         * Maps to the core Unknown field with a null third argument, since this class holds no
         * value.
         */
        override fun toBo(): CoreField {
            return CoreField.Unknown(
                id,
                name,
                null
            )
        }
    }

    /**
     * Only six ids get a localized label here, and every other id returns name unchanged. For
     * example, "BANK_NAME" gives the stored name here but the bank name string in verifiedName.
     */
    fun nameVerified(ctx: Context) = when (id) {
        "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
        "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
        "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
        "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
        "PHONE_NUMBER" -> ctx.getString(R.string.rrm_phone_number)

        "CARD_BRAND" -> ctx.getString(R.string.rrm_card_information_card_brand)
        else -> name
    }

    /**
     * Must be called from a composable because stringResource reads from the current composition.
     * It knows every id that nameVerified knows, plus the wallet, card holder and bank ids.
     */
    @Composable
    fun verifiedName(): String {
        return when (id) {
            "FIRST_NAME" -> stringResource(id = R.string.rrm_personal_information_legal_first_name)
            "SECOND_LAST_NAME" -> stringResource(id = R.string.rrm_personal_information_legal_legal_second_last_name)
            "LAST_NAME" -> stringResource(id = R.string.rrm_personal_information_legal_last_name)
            "MIDDLE_NAME" -> stringResource(id = R.string.rrm_personal_information_legal_middle_name)
            "PHONE_NUMBER" -> stringResource(id = R.string.rrm_phone_number)

            "MOBILE_WALLET_PROVIDER" -> stringResource(id = R.string.rrm_mobile_wallet)
            "CARD_HOLDER_NAME" -> stringResource(id = R.string.rrm_card_holder_name)
            "BANK_ACCOUNT_NUMBER" -> stringResource(id = R.string.rrm_bank_account_label)
            "BANK_ACCOUNT_TYPE" -> stringResource(id = R.string.rrm_type_of_account)
            "BANK_NAME" -> stringResource(id = R.string.rrm_bank_name)
            "BANK_BRANCH" -> stringResource(id = R.string.rrm_bank_branch)

            "CARD_BRAND" -> stringResource(id = R.string.rrm_card_information_card_brand)
            else -> name
        }
    }
}
