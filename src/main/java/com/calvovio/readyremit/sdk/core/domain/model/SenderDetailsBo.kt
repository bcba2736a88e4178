package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.kyc.KycStatus

data class SenderDetailsBo(

    /** The unique identifier for the sender. */
    val senderId: String,

    /** The type of the sender; default is PERSON. */
    val senderType: SenderType = SenderType.PERSON,

    /** The first name of the sender. */
    val firstName: String?,

    /** The last name of the sender. */
    val lastName: String?,

    /** The KYC status of the sender, which determines their verification level. */
    val kycStatus: KycStatus,

    /** A list of [OutputField] objects containing additional sender details, such as phone number or address. */
    val fields: List<OutputField>,

    /** Partner-side identifier for this sender, if any. */
    val customerId: String?,

    /** The display name of the customer. */
    val customerName: String?,

    /**
     * How this sender funds AFT; defaults to [CustomerFundingSource.PREFUNDING].
     */
    val customerFundingSource: CustomerFundingSource = CustomerFundingSource.PREFUNDING,
) {
    /**
     * Not trimmed, so a missing name leaves a stray space.
     */
    val fullName: String get() = "${firstName ?: ""} ${lastName ?: ""}"

    /**
     * Formats the sender's address from [fields] into a human-readable string.
     * Returns a multi-line string containing address line 1, city with state, and zip code.
     */
    val address: String
        get() {
            // Missing fields become empty strings, so the three-line layout and separators always
            // appear.
            val address1 = fields.stringValueFor("ADDRESS_LINE_1") ?: ""
            val city = fields.stringValueFor("ADDRESS_CITY") ?: ""
            val state = fields.stringValueFor("ADDRESS_STATE") ?: ""
            val zip = fields.stringValueFor("ADDRESS_ZIP") ?: ""

            // Example: "1 Main St\nAustin, TX\n78701".
            return "${address1}\n${city}, ${state}\n${zip}"
        }

    /**
     * Retrieves the sender's phone number from [fields].
     */
    val phone: String
        get() = fields.stringValueFor("PHONE_NUMBER") ?: ""

    /**
     * Whether the sender's funding source is [CustomerFundingSource.ACCOUNTFUNDING].
     */
    fun hasAftEnabled(): Boolean = customerFundingSource == CustomerFundingSource.ACCOUNTFUNDING

    /**
     * The value strings match the constant names, so either can be used for lookup.
     */
    enum class CustomerFundingSource(val value: String) {
        PREFUNDING("PREFUNDING"),
        ACCOUNTFUNDING("ACCOUNTFUNDING")
    }
}
