/*
 * Holds one recipient as read by Moshi and works out display values from its list of typed output
 * fields. Each derived property searches `fields` by a FieldIds constant on every access and falls
 * back to the plain `firstName`/`lastName` properties or to an empty string. The `toBo` extension
 * turns the record, its fields and its accounts into domain objects, resolving the type string
 * against RecipientType.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getStringValue
import com.squareup.moshi.JsonClass
import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo
import com.calvovio.readyremit.sdk.core.domain.model.RecipientType

@JsonClass(generateAdapter = true)
@Deprecated("Please use RecipientDto from core.data")
data class Recipient(
    val recipientId: String = "",
    val senderId: String = "",
    val recipientType: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val fields: List<OutputField> = listOf(),
    var recipientAccounts: List<RecipientAccount> = listOf()
) {
    val fullLastName: String
        get() {
            // The second surname comes only from the SECOND_LAST_NAME field, never from a
            // constructor property.
            val lastNameInLatinLetters = fields.find {
                it.id == FieldIds.SECOND_LAST_NAME
            }?.getStringValue() ?: ""
            // A space is added only when a second surname exists: lastName "Garcia" with field
            // "Lopez" gives "Garcia Lopez", and with no field gives "Garcia".
            val secondSurName = if (lastNameInLatinLetters.isNotEmpty())
                " $lastNameInLatinLetters"
            else
                lastNameInLatinLetters
            return "$lastName$secondSurName"
        }

    val phoneNumber: String
        get() {
            return fields.find {
                it.id == FieldIds.PHONE
            }?.getStringValue() ?: ""
        }

    /**
     * This function return full legal name which contains the value of:
     * FIRST_NAME + MIDDLE_NAME + LAST_NAME + SECOND_LAST_NAME.
     */
    val fullLegalName: String
        get() {
            // Field display values win over the constructor properties. On the right of each
            // elvis, `firstName` and `lastName` still mean the class properties, because the local
            // vals are not in scope until declared.
            val firstName = fields.find { it.id == FieldIds.FIRST_NAME }?.getDisplayValue() ?: firstName
            val secondLastName = fields.find { it.id == FieldIds.SECOND_LAST_NAME}?.getDisplayValue() ?: ""
            val middleName = fields.find { it.id == FieldIds.MIDDLE_NAME}?.getDisplayValue() ?: ""
            val lastName = fields.find { it.id == FieldIds.LAST_NAME}?.getDisplayValue() ?: lastName

            // The first name always starts the string. Middle, last and second last names are each
            // added with one space only if non-blank, so "Ana", "", "Ruiz", "Diaz" gives "Ana Ruiz
            // Diaz".
            var fullNameStr = firstName
            if(middleName.isNotBlank()){ fullNameStr += " $middleName" }
            if(lastName.isNotBlank()){ fullNameStr += " $lastName" }
            if(secondLastName.isNotBlank()){ fullNameStr += " $secondLastName" }
            return fullNameStr
        }

    object FieldIds {
        const val FIRST_NAME = "FIRST_NAME"
        const val MIDDLE_NAME = "MIDDLE_NAME"
        const val LAST_NAME = "LAST_NAME"
        const val SECOND_LAST_NAME = "SECOND_LAST_NAME"
        const val COUNTRY = "ADDRESS_COUNTRY"
        const val PHONE = "PHONE_NUMBER"

        /**
         * Groups the country and phone field ids into one ordered list.
         */
        val RECIPIENT_DETAILS_BLOCK_FIELD_IDS = listOf(
            COUNTRY,
            PHONE
        )
    }

    companion object {
        /**
         * Fixed ids, type "PERSON" and empty fields mean that the name properties fall back to the
         * given names and that phoneNumber returns "".
         */
        fun mock(
            firstName: String = "firstName",
            lastName: String = "lastName",
            accounts: List<RecipientAccount> = emptyList()
        ): Recipient {
            return Recipient(
                recipientId = "recipientId",
                senderId = "senderId",
                recipientType = "PERSON",
                firstName = firstName,
                lastName = lastName,
                fields = emptyList(),
                recipientAccounts = accounts
            )
        }
    }

}

/**
 * A recipientType that does not exactly match an enum constant name, including the default "",
 * maps to PERSON.
 */
internal fun Recipient.toBo(): RecipientBo {
  // Fields and accounts are each mapped through their own toBo, and list order is kept.
  return RecipientBo(
    recipientId = recipientId,
    senderId = senderId,
    recipientType = RecipientType.entries.find { it.name == recipientType } ?: RecipientType.PERSON,
    firstName = firstName,
    lastName = lastName,
    fields = fields.map { it.toBo() },
    recipientAccounts = recipientAccounts.map { it.toBo() }
  )
}
