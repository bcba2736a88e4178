/*
 * Holds the state of an enrollment flow: the Data and Workflow records that Moshi reads and writes
 * through generated adapters, plus local fields for password rules, credentials, consent flags,
 * preferences and documents. Data nests a Workflow, and every type here is Serializable, so the
 * whole object can be written with Java serialization. applySupportingDocs sorts an incoming
 * document list into the ESign document and the rest.
 */
package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.Date

class Enrollment : Serializable {
    var data: Data = Data()
    var passwordRules: List<PasswordRule> = emptyList()
    var passportNumber: String? = null
    var token: String? = null
    var password: String? = null
    var acceptDisclosures: Boolean = false
    var acceptedESign: Boolean = false
    var preferences: List<CommunicationPreference>? = null
    var preferencesSelected: List<String> = mutableListOf()
    var supportingDocs: List<SupportingDoc>? = null
    var eSignDoc: SupportingDoc? = null
    var userPassCreated: Boolean = false

    @JsonClass(generateAdapter = true)
    data class Workflow(
        @Json(name = "employeeId") var employeeId: String? = null,
        @Json(name = "userName") var userName: String? = null,
        @Json(name = "securityQuestions") var securityQuestions: List<SecurityQuestionAnswer>? = null,
        @Json(name = "firstName") var firstName: String? = null,
        @Json(name = "lastName") var lastName: String? = null,
        @Json(name = "line1") var line1: String? = null,
        @Json(name = "line2") var line2: String? = null,
        @Json(name = "city") var city: String? = null,
        @Json(name = "province") var province: String? = null,
        @Json(name = "stateId") var stateId: Int? = 0,
        @Json(name = "countryId") var countryId: Int = 0,
        @Json(name = "zipCode") var zipCode: String? = null,
        @Json(name = "phoneCountryId") var phoneCountryId: Int? = null,
        @Json(name = "phoneNumber") var phoneNumber: String? = null,
        @Json(name = "mobileNumber") var mobileNumber: Boolean? = null,
        @Json(name = "email") var email: String? = null,
        @Json(name = "birthDate") var birthDate: LocalDate? = null,
    ) : Serializable {
        @Transient
        var imageName: String? = null

        @Transient
        var imagePath: String? = null

    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "participantId") var participantId: Int = 0,
        @Json(name = "clientId") var clientId: Int = 0,
        @Json(name = "productGroupId") var productGroupId: Int = 0,
        @Json(name = "workflowId") var workflowId: String? = null,
        @Json(name = "companionParticipant") var companionParticipant: Boolean = false,
        @Json(name = "pageNumber") var pageNumber: Int = 0,
        @Json(name = "cardId") var cardId: Int? = 0,
        @Json(name = "cardProductId") var cardProductId: Int? = 0,
        @Json(name = "bankProductId") var bankProductId: Int? = 0,
        @Json(name = "nextPage") var nextPage: Int = 0,
        @Json(name = "previousPage") var previousPage: Int = -1,
        @Json(name = "hasInAppCard") var hasInAppCard: Boolean = false,
        @Json(name = "workflow") var workflow: Workflow = Workflow(),
    ) : Serializable {
        /**
         * These card fields are transient like the Workflow image fields, so they are never sent
         * in JSON and do not survive serialization.
         */
        @Transient
        var cardNumber: String? = null

        @Transient
        var expirationDate: Date? = null
    }

    /**
     * Replaces both supportingDocs and eSignDoc from a single pass over the list, so an empty list
     * leaves an empty supportingDocs and a null eSignDoc.
     */
    fun applySupportingDocs(supportingDocs: List<SupportingDoc>) {
        val normalDoc: MutableList<SupportingDoc> = mutableListOf()
        var tempESignDoc: SupportingDoc? = null

        supportingDocs.forEach {
            // SupportingDoc typeId 38 is considered ESign doc
            if (it.typeId == 38) {
                // Only the first typeId 38 document is kept; later ones go to neither field. For
                // [A(38), B(5), C(38)] this gives eSignDoc = A and supportingDocs = [B], and C is
                // dropped.
                tempESignDoc ?: run {
                    tempESignDoc = it
                }
            } else {
                normalDoc.add(it)
            }
        }

        this.supportingDocs = normalDoc
        this.eSignDoc = tempESignDoc
    }
}
