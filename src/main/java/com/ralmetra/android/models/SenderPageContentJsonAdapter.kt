/*
 * Converts SenderPageContent to and from JSON with Moshi. fromJson walks the object once, matches
 * each key against options and reads the value with a delegate adapter built for its type when
 * this adapter is created, while a bitmask records which defaulted properties appeared. If every
 * defaulted property appeared, it calls the primary constructor. Otherwise it calls Kotlin's
 * defaults constructor, found by reflection and cached in constructorRef, so absent properties
 * take their declared defaults. toJson writes all nine properties back in a fixed order.
 */
package com.ralmetra.android.models

import com.ralmetra.android.network.models.DisplaySectionItem
import com.ralmetra.android.network.models.ProviderWorkFlowButton
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SenderPageContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SenderPageContent>() {
    // Cached synthetic defaults constructor, looked up on first use.
    @Volatile
    private var constructorRef: Constructor<SenderPageContent>? = null

    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson: index 2 is sequenceId and index 8 is sections.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "id",
            "sequenceId",
            "nextButton",
            "previousButton",
            "title",
            "subTitle",
            "displaySections",
            "sections",
        )

    /**
     * This one String adapter serves type, id, title and subTitle.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "type",
        )
    /**
     * Uses the primitive int type to match the non-null sequenceId property.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "sequenceId",
        )
    /**
     * Serves both nextButton and previousButton.
     */
    private val nullableProviderWorkFlowButtonAdapter: JsonAdapter<ProviderWorkFlowButton?> =
        moshi.adapter(
            ProviderWorkFlowButton::class.java,
            emptySet(),
            "nextButton",
        )

    private val nullableListOfDisplaySectionItemAdapter: JsonAdapter<List<DisplaySectionItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DisplaySectionItem::class.java,
            ),
            emptySet(),
            "displaySections",
        )
    private val nullableListOfSectionAdapter: JsonAdapter<List<Section>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Section::class.java,
            ),
            emptySet(),
            "sections",
        )

    override fun toString(): String = "GeneratedJsonAdapter(SenderPageContent)"

    override fun fromJson(reader: JsonReader): SenderPageContent {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var sequenceId: Int? = null
        var nextButton: ProviderWorkFlowButton? = null
        var previousButton: ProviderWorkFlowButton? = null
        var title: String? = null
        var subTitle: String? = null
        var displaySections: List<DisplaySectionItem>? = null
        var sections: List<Section>? = null
        // Starts with all bits set. Bit n stands for property n in declaration order and is
        // cleared once that property is read, so a bit still set means the default is used.
        // Example: JSON holding only sequenceId and title clears 0x20 alone, which leaves mask =
        // -0x21.
        var mask = -1
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, and its bit stays
            // cleared.
            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }

                // sequenceId has no default, so its bit 0x4 is never cleared. A null result here
                // fails at once through unexpectedNull instead of being stored.
                2 -> {
                    sequenceId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "sequenceId",
                            "sequenceId",
                            reader,
                        )
                }

                3 -> {
                    nextButton = nullableProviderWorkFlowButtonAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    previousButton = nullableProviderWorkFlowButtonAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    displaySections = nullableListOfDisplaySectionItemAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    sections = nullableListOfSectionAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -0x1fc is the inverse of 0x1fb, so only bit 2 (sequenceId) and the bits above 8 are set.
        // That happens just when all eight defaulted properties were present.
        if (mask == -0x1fc) {
            // No defaults are needed on this path, so the plain constructor is enough. A
            // sequenceId that never appeared still throws missingProperty.
            return SenderPageContent(
                type = type,
                id = id,
                sequenceId =
                    sequenceId ?: throw Util.missingProperty(
                        "sequenceId",
                        "sequenceId",
                        reader,
                    ),
                nextButton = nextButton,
                previousButton = previousButton,
                title = title,
                subTitle = subTitle,
                displaySections = displaySections,
                sections = sections,
            )
        } else {
            // Uses the cached constructor first and falls back to reflection otherwise. The
            // parameters are the nine properties, one int mask and the DefaultConstructorMarker
            // class. Two threads may both miss the cache and each store the same constructor;
            // @Volatile lets other threads see the stored one.
            val localConstructor: Constructor<SenderPageContent> =
                this.constructorRef
                    ?: SenderPageContent::class.java
                        .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            ProviderWorkFlowButton::class.java,
                            ProviderWorkFlowButton::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
            // The defaults constructor puts the declared default, null for every defaulted
            // property here, wherever the mask bit is still set. The final null fills the marker
            // slot.
            return localConstructor.newInstance(
                type, // 1: type
                id, // 2: id
                sequenceId
                    ?: throw Util.missingProperty(
                        "sequenceId",
                        "sequenceId",
                        reader,
                    ), // 3: sequenceId
                nextButton, // 4: nextButton
                previousButton, // 5: previousButton
                title, // 6: title
                subTitle, // 7: subTitle
                displaySections, // 8: displaySections
                sections, // 9: sections
                mask, // 10: mask
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SenderPageContent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written in declaration order, even for null properties. Whether a
        // null pair reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("sequenceId")
        intAdapter.toJson(writer, value_.sequenceId)
        writer.name("nextButton")
        nullableProviderWorkFlowButtonAdapter.toJson(writer, value_.nextButton)
        writer.name("previousButton")
        nullableProviderWorkFlowButtonAdapter.toJson(writer, value_.previousButton)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("displaySections")
        nullableListOfDisplaySectionItemAdapter.toJson(writer, value_.displaySections)
        writer.name("sections")
        nullableListOfSectionAdapter.toJson(writer, value_.sections)
        writer.endObject()
    }
}
