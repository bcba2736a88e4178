package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

/**
 * A Recipient represents an individual or organization that is the final destination of a remittance.
 * @property recipientType the [RecipientType] of this recipient
 * @property firstName the first name of this recipient
 * @property lastName the last name of this recipient
 * @property fields the fields or metadata of this recipient
 * @property recipientAccounts the list of Recipient Accounts associated with this recipient
 */
data class RecipientBo(
    val recipientId: String,
    val senderId: String,
    val recipientType: RecipientType = RecipientType.PERSON,
    val firstName: String,
    val lastName: String,
    val fields: List<OutputField>,
    val recipientAccounts: List<RecipientAccountBo>
) {
    val fullLastName: String
        get() {
            val secondLastName = fields.stringValueFor("SECOND_LAST_NAME").or()
            // The space is added only when a second last name exists, so "Lopez" plus "Garcia"
            // gives "Lopez Garcia" and no trailing space appears when it is empty.
            return lastName + if (secondLastName.isNotEmpty()) " $secondLastName" else secondLastName
        }

    /**
     * Falls back to or()'s default when the PHONE_NUMBER field is absent, so callers never see
     * null.
     */
    val phoneNumber: String
        get() = fields.stringValueFor("PHONE_NUMBER").or()

    // Field values take precedence over the plain name properties
    val fullLegalName: String
        get() {
            // Each part is appended only when non-blank, so absent middle or second last names
            // leave no double spaces: "Ana", "", "Ruiz", "Diaz" gives "Ana Ruiz Diaz".
            var fullName = fields.stringValueFor("FIRST_NAME").or(firstName)
            val middleName = fields.stringValueFor("MIDDLE_NAME").or()
            // Shadows the lastName property; this.lastName is the fallback when the LAST_NAME
            // field is absent.
            val lastName = fields.stringValueFor("LAST_NAME").or(this.lastName)
            val secondLastName = fields.stringValueFor("SECOND_LAST_NAME").or()

            if (middleName.isNotBlank()) {
                fullName += " $middleName"
            }

            if (lastName.isNotBlank()) {
                fullName += " $lastName"
            }

            if (secondLastName.isNotBlank()) {
                fullName += " $secondLastName"
            }
            return fullName
        }
}
