/*
 * Converts SessionInfo to and from JSON with Moshi while honouring the data class's default
 * values. fromJson records which of the four keys it saw by clearing one bit per key in mask. If
 * all four arrived it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * default-argument constructor through reflection, which uses the default for every parameter
 * whose bit is still set. That constructor is cached in constructorRef after its first lookup.
 * toJson always writes all four keys, writing refresh_token as null when there is none.
 */
package com.ralmetra.android.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SessionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token_type", "access_token", "expires_in",
        "refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenType")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "expirationSecs")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "refreshToken")

    @Volatile
    private var constructorRef: Constructor<SessionInfo>? = null

    /**
     * Capacity 33 matches the result: 21 prefix characters, 11 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SessionInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): SessionInfo {
        var tokenType: String? = null
        var accessToken: String? = null
        // Starts at 0, not null, so the reflective call always has an int for the primitive
        // parameter; the mask still selects the default when the key is absent.
        var expirationSecs: Int? = 0
        var refreshToken: String? = null
        // -1 has every bit set; bits 0 to 3 stand for token_type, access_token, expires_in and
        // refresh_token, and each is cleared when its key is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tokenType", "token_type", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    expirationSecs = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("expirationSecs", "expires_in", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // refresh_token may be JSON null: it is stored as null but still clears bit 3,
                    // so an explicit null counts as present.
                    refreshToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 is -1 with bits 0 to 3 cleared, meaning all four keys were read. Example: a
        // body with only access_token and expires_in leaves mask 0xfffffff9, so the reflective
        // path fills token_type with "" and refresh_token with null.
        if (mask == 0xfffffff0.toInt()) {
            return SessionInfo(
                tokenType = tokenType as String,
                accessToken = accessToken as String,
                expirationSecs = expirationSecs as Int,
                refreshToken = refreshToken
            )
        } else {
            val localConstructor: Constructor<SessionInfo> = this.constructorRef ?:
            SessionInfo::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, and nulls passed
            // for unread strings are replaced by defaults because their mask bits are set.
            return localConstructor.newInstance(tokenType, accessToken, expirationSecs, refreshToken, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SessionInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        intAdapter.toJson(writer, value_.expirationSecs)
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
