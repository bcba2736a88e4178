/*
 * Reads and writes UpdateUserProfileBody as a JSON object holding one "userProfile" value. Its
 * contents are handled by the UserProfile adapter obtained from Moshi. Unknown keys are skipped,
 * and the profile must be present and not null.
 */
package com.ralmetra.android.network.models

import com.ralmetra.android.models.UserProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateUserProfileBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateUserProfileBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userProfile")

  private val userProfileAdapter: JsonAdapter<UserProfile> = moshi.adapter(UserProfile::class.java,
      emptySet(), "userProfile")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UpdateUserProfileBody").append(')') }

  override fun fromJson(reader: JsonReader): UpdateUserProfileBody {
    var userProfile: UserProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null profile value throws immediately, naming the field.
        0 -> userProfile = userProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userProfile", "userProfile", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateUserProfileBody(
        userProfile = userProfile ?: throw Util.missingProperty("userProfile", "userProfile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateUserProfileBody?) {
    // A null argument is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userProfile")
    userProfileAdapter.toJson(writer, value.userProfile)
    writer.endObject()
  }
}
