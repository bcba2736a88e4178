/*
 * Reads and writes CardCustomization as a JSON object with the keys customization, entityMode and
 * senderId, using a nested adapter per property taken from the Moshi instance. fromJson records in
 * a bit mask which of the two defaultable properties, entityMode and senderId, appeared. When both
 * did, it calls the primary constructor; otherwise it calls the Kotlin default-argument
 * constructor, looked up by reflection and cached, so the class's own defaults fill the gaps.
 * toJson writes the three keys in a fixed order and rejects a null value.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [CardCustomization].
 */
internal class CardCustomizationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardCustomization>() {
    /**
     * Default-argument constructor, cached after the first lookup; volatile so other threads see
     * it, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CardCustomization>? = null

    /**
     * The position of each name fixes the number selectName returns in fromJson: 0 is
     * customization, 1 is entityMode and 2 is senderId.
     */
    private val options = JsonReader.Options.of("customization", "entityMode", "senderId")

    private val customizationAdapter =
        moshi.adapter<Customization>(Customization::class.java, emptySet(), "customization")

    private val entityModeAdapter =
        moshi.adapter<CardCustomization.EntityMode>(CardCustomization.EntityMode::class.java, emptySet(), "entityMode")

    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "senderId")

    override fun fromJson(reader: JsonReader): CardCustomization {
        reader.beginObject()

        var customization: Customization? = null
        var entityMode: CardCustomization.EntityMode? = null
        var senderId: String? = null
        // Bits are cleared for defaulted properties that were present in the JSON.
        var mask = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped, and a repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                0 -> customization = customizationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("customization", "customization", reader)
                1 -> {
                    entityMode = entityModeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("entityMode", "entityMode", reader)
                    // Clearing bit 0x2, which is parameter index 1, makes the constructor use the
                    // entityMode just read instead of its default.
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used.
        if (mask == -7) {
            // -1 with bits 0x2 and 0x4 cleared is -7, so this path runs only when both entityMode
            // and senderId were present. entityMode is then non-null, which makes the cast hold.
            // customization has no bit because an absent customization always throws.
            return CardCustomization(
                customization ?: throw Util.missingProperty("customization", "customization", reader),
                entityMode as CardCustomization.EntityMode,
                senderId,
            )
        }

        val localConstructor: Constructor<CardCustomization> = this.constructorRef
            ?: CardCustomization::class.java.getDeclaredConstructor(
                Customization::class.java,
                CardCustomization.EntityMode::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Set bits mark the parameters that take their defaults. For example, JSON with only
        // customization and entityMode leaves mask at -3, so bit 0x4 stays set and senderId gets
        // its default. The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            customization ?: throw Util.missingProperty("customization", "customization", reader),
            entityMode,
            senderId,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CardCustomization?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("customization")
        customizationAdapter.toJson(writer, value_.customization)
        writer.name("entityMode")
        entityModeAdapter.toJson(writer, value_.entityMode)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardCustomization)"
}
