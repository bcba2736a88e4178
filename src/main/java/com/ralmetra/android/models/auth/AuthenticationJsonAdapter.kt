/*
 * Converts Authentication to and from a JSON object holding a SessionInfo, a UserProfile, a list
 * of Card, a list of feature-flag strings and an optional Directive. Each value is delegated to an
 * adapter looked up once from Moshi in the constructor, so nested types are parsed by whatever
 * adapters that Moshi instance holds. fromJson gathers values in one pass, skips unknown keys, and
 * checks the four required keys only after the object closes. toJson writes the five keys in a
 * fixed order.
 */
package com.ralmetra.android.models.auth

import com.ralmetra.android.models.Card
import com.ralmetra.android.models.UserProfile
import com.ralmetra.android.models.directive.Directive
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for Authentication, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "sessionInfo", "userProfile", "cards", "featureFlags", "directive".
 */
class AuthenticationJsonAdapter(moshi: Moshi) : JsonAdapter<Authentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionInfo", "userProfile", "cards", "featureFlags", "directive")

    private val sessionInfoAdapter: JsonAdapter<SessionInfo> = moshi.adapter(SessionInfo::class.java, emptySet(), "sessionInfo")
    private val userProfileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java, emptySet(), "userProfile")
    /**
     * Types.newParameterizedType builds the List<Card> type at runtime, because a Kotlin class
     * literal cannot carry the type argument.
     */
    private val listOfCardAdapter: JsonAdapter<List<Card>> = moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(), "cards")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "featureFlags")
    private val directiveAdapter: JsonAdapter<Directive> = moshi.adapter(Directive::class.java, emptySet(), "directive")

    override fun toString(): String = "GeneratedJsonAdapter(Authentication)"

    override fun fromJson(reader: JsonReader): Authentication {
        var sessionInfo: SessionInfo? = null
        var userProfile: UserProfile? = null
        var cards: List<Card>? = null
        var featureFlags: List<String>? = null
        var directive: Directive? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys: an explicit null fails here with a JsonDataException, while an
                // empty array for cards or featureFlags is accepted as an empty list.
                0 -> sessionInfo = sessionInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionInfo", "sessionInfo", reader)
                1 -> userProfile = userProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userProfile", "userProfile", reader)
                2 -> cards = listOfCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
                3 -> featureFlags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("featureFlags", "featureFlags", reader)
                // directive is the only optional key; a null value and an absent key both leave it
                // null.
                4 -> directive = directiveAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with sessionInfo, userProfile and cards but no featureFlags throws a
        // missing-property error for featureFlags here.
        return Authentication(
            sessionInfo = sessionInfo ?: throw Util.missingProperty("sessionInfo", "sessionInfo", reader),
            userProfile = userProfile ?: throw Util.missingProperty("userProfile", "userProfile", reader),
            cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
            featureFlags = featureFlags ?: throw Util.missingProperty("featureFlags", "featureFlags", reader),
            directive = directive
        )
    }

    /**
     * The Authentication itself must be non-null; a null directive is still passed to
     * directiveAdapter.
     */
    override fun toJson(writer: JsonWriter, value_: Authentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionInfo")
        sessionInfoAdapter.toJson(writer, value_.sessionInfo)
        writer.name("userProfile")
        userProfileAdapter.toJson(writer, value_.userProfile)
        writer.name("cards")
        listOfCardAdapter.toJson(writer, value_.cards)
        writer.name("featureFlags")
        listOfStringAdapter.toJson(writer, value_.featureFlags)
        writer.name("directive")
        directiveAdapter.toJson(writer, value_.directive)
        writer.endObject()
    }
}
