/*
 * Converts CardDetailsResponse to and from JSON with Moshi, handing each property to a child
 * adapter that is obtained from the Moshi instance at construction. fromJson matches key names
 * against options and records in a bit mask which defaulted properties appeared. It then builds
 * the object through the normal constructor when all six defaulted properties were read. Otherwise
 * it uses Kotlin's synthetic defaults constructor, which it looks up by reflection and caches in
 * constructorRef. toJson writes all seven properties in declaration order.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardDetailsResponse>() {

    @Volatile
    private var constructorRef: Constructor<CardDetailsResponse>? = null

    /**
     * The index of each name is the branch number in fromJson's when, so reordering these names
     * without changing those branches would route values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardId",
            "activationCardId", "banners", "cardImageData", "buttons", "menuItems",
            "errors")

    /**
     * Shared by cardId and activationCardId. The boxed Integer type lets a JSON null be read as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardId")

    private val listOfInActiveCardMessageAdapter: JsonAdapter<List<InActiveCardMessage>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InActiveCardMessage::class.java), emptySet(), "banners")

    private val cardImageDataAdapter: JsonAdapter<CardImageData> =
            moshi.adapter(CardImageData::class.java, emptySet(), "cardImageData")

    private val listOfButtonItemAdapter: JsonAdapter<List<ButtonItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ButtonItem::class.java),
            emptySet(), "buttons")

    private val listOfMenuItemAdapter: JsonAdapter<List<MenuItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java),
            emptySet(), "menuItems")

    private val listOfErrorItemAdapter: JsonAdapter<List<ErrorItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ErrorItem::class.java),
            emptySet(), "errors")

    override fun toString(): String = "GeneratedJsonAdapter(CardDetailsResponse)"

    override fun fromJson(reader: JsonReader): CardDetailsResponse {
        var cardId: Int? = null
        var activationCardId: Int? = null
        var banners: List<InActiveCardMessage>? = null
        var cardImageData: CardImageData? = null
        var buttons: List<ButtonItem>? = null
        var menuItems: List<MenuItem>? = null
        var errors: List<ErrorItem>? = null
        // Every bit starts set, and reading a defaulted property clears its bit: cardId bit 0,
        // activationCardId bit 1, banners bit 2, buttons bit 4, menuItems bit 5, errors bit 6. Bit
        // 3 belongs to cardImageData, which has no default and is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
            // A key repeated in the JSON is read again, and the later value wins.
            when (reader.selectName(options)) {
                0 -> {
                    cardId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    activationCardId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // An explicit JSON null for any list property throws unexpectedNull rather
                    // than falling back to the empty default. Only a missing key yields the
                    // default.
                    banners = listOfInActiveCardMessageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("banners", "banners", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // No bit is cleared because cardImageData has no default. A missing cardImageData
                // is only detected after the loop, through missingProperty in either branch.
                3 -> cardImageData = cardImageDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cardImageData", "cardImageData", reader)
                4 -> {
                    buttons = listOfButtonItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("buttons", "buttons", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    menuItems = listOfMenuItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("menuItems", "menuItems", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    errors = listOfErrorItemAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("errors", "errors", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects included, so the next
                    // hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff88 is the starting mask with bits 0-2 and 4-6 cleared, so equality means all six
        // defaulted keys were present and the list casts below cannot see null. For example, JSON
        // without "buttons" leaves bit 4 set, giving 0xffffff98, so the else branch runs.
        if (mask0 == 0xffffff88.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CardDetailsResponse(
                    cardId = cardId,
                    activationCardId = activationCardId,
                    banners = banners as List<InActiveCardMessage>,
                    cardImageData = cardImageData ?: throw
                            Util.missingProperty("cardImageData", "cardImageData", reader),
                    buttons = buttons as List<ButtonItem>,
                    menuItems = menuItems as List<MenuItem>,
                    errors = errors as List<ErrorItem>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CardDetailsResponse> = this.constructorRef ?:
                    CardDetailsResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, List::class.java, CardImageData::class.java,
                    List::class.java, List::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stored so later calls skip getDeclaredConstructor. The parameter types must
                // match the data class's parameters in order, followed by the mask Int and the
                // marker.
                this.constructorRef = it
            }
            // For each bit set in mask0, the synthetic constructor ignores the value passed and
            // uses that parameter's default, so a list that was never read becomes emptyList().
            // The trailing null fills the DefaultConstructorMarker slot.
            return localConstructor.newInstance(
                    cardId,
                    activationCardId,
                    banners,
                    cardImageData ?: throw Util.missingProperty("cardImageData", "cardImageData",
                        reader),
                    buttons,
                    menuItems,
                    errors,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardDetailsResponse?) {
        // A null value throws at once. A caller that may hold null must wrap this adapter with
        // nullSafe(), which writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written with no default-skipping, so empty lists come out as [].
        writer.beginObject()
        writer.name("cardId")
        nullableIntAdapter.toJson(writer, value_.cardId)
        writer.name("activationCardId")
        nullableIntAdapter.toJson(writer, value_.activationCardId)
        writer.name("banners")
        listOfInActiveCardMessageAdapter.toJson(writer, value_.banners)
        writer.name("cardImageData")
        cardImageDataAdapter.toJson(writer, value_.cardImageData)
        writer.name("buttons")
        listOfButtonItemAdapter.toJson(writer, value_.buttons)
        writer.name("menuItems")
        listOfMenuItemAdapter.toJson(writer, value_.menuItems)
        writer.name("errors")
        listOfErrorItemAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }
}
