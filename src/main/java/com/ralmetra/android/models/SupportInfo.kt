package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A model representing the data returned from a support/contacts request.
 */
@JsonClass(generateAdapter = true)
data class SupportInfo(

    /**
     * The customer's id.
     */
    @Json(name = "requesterId")
    var requesterId: String,

    /**
     * The customer's list of phone numbers.
     */
    @Json(name = "phoneNumbers")
    var phoneNumbers: List<PhoneNumber> = listOf(),

    /**
     * The customer's list of new and/or existing conversations.
     */
    @Json(name = "conversations")
    var conversations: List<Conversation> = listOf(),

    /**
     * The categories.
     */
    @Json(name = "categories")
    var categories: List<Category> = listOf()

) : Serializable {

    /**
     * True if at least one conversation reports unread messages; false for an empty list.
     */
    val hasUnreadMessages: Boolean get() {
        if (conversations.isEmpty()) {
            return false
        }
        // Returns from the getter on the first conversation with unread messages, so later ones
        // are not checked.
        conversations.forEach {
            if (it.hasUnreadMessages) {
                return true
            }
        }
        return false
    }

    /**
     * A model representing a phone number returned from a support/contacts request.
     */
    @JsonClass(generateAdapter = true)
    data class PhoneNumber(

        /**
         * The name of the phonenumber.
         */
        @Json(name = "name")
        var name: String,

        /**
         * The phone number.
         */
        @Json(name = "number")
        var number: String
    ) : Serializable

    /**
     * A model representing a category returned from a support/contacts request.
     */
    @JsonClass(generateAdapter = true)
    data class Category(

        /**
         * The id of the category
         */
        @Json(name = "categoryId")
        var categoryId: String,

        /**
         * The name of the category
         */
        @Json(name = "name")
        var name: String
    ) : Serializable {

        /**
         * Fixed category ids that can be compared against categoryId.
         */
        companion object {
            /**
             * Constant for the facecheck category id
             */
            const val FACECHECK: String = "facecheck"

            /**
             * Constant for the forgot security question category id
             */
            const val FORGOT_SECURITY_QUESTION = "forgot_security_question"
        }
    }
}
