/*
 * Converts Enrollment.Data to and from JSON objects with Moshi, handling thirteen named
 * properties. fromJson matches each key against options, decodes its value with the adapter for
 * that type, and clears one mask bit for each key it finds. If every key was seen, it calls the
 * constructor directly. Otherwise it passes the mask to the cached defaults constructor, so
 * missing properties take their declared defaults. toJson writes all thirteen properties back in
 * options order and hands the nested workflow object to the adapter Moshi supplies for
 * Enrollment.Workflow.
 */
package com.ralmetra.android.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class Enrollment_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Enrollment.Data>() {

    /**
     * Key order fixes the index selectName returns, so index n must match branch n in fromJson.
     * For example, workflow is index 12 and clears bit 0x1000.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "participantId", "clientId", "productGroupId", "workflowId", "companionParticipant", "pageNumber",
            "cardId", "cardProductId", "bankProductId", "nextPage", "previousPage", "hasInAppCard", "workflow"
    )

    /**
     * Shared by the six required Int properties: participantId, clientId, productGroupId,
     * pageNumber, nextPage and previousPage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "participantId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "workflowId")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "companionParticipant")

    /**
     * Int::class.javaObjectType requests the boxed type, so a JSON null decodes to null for
     * cardId, cardProductId and bankProductId.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "cardId")

    private val workflowAdapter: JsonAdapter<Enrollment.Workflow> =
            moshi.adapter(Enrollment.Workflow::class.java, emptySet(), "workflow")

    /**
     * Set lazily on the first object that lacks a key. Volatile lets other threads see the stored
     * lookup; if two threads race, each may look it up, and either result behaves the same.
     */
    @Volatile
    private var constructorRef: Constructor<Enrollment.Data>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("Enrollment.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Enrollment.Data {
        // Primitive slots start at 0 or false rather than null because newInstance must unbox them
        // for primitive parameters. Where a key is missing, the defaults constructor ignores this
        // placeholder.
        var participantId: Int? = 0
        var clientId: Int? = 0
        var productGroupId: Int? = 0
        var workflowId: String? = null
        var companionParticipant: Boolean? = false
        var pageNumber: Int? = 0
        var cardId: Int? = null
        var cardProductId: Int? = null
        var bankProductId: Int? = null
        var nextPage: Int? = 0
        var previousPage: Int? = 0
        var hasInAppCard: Boolean? = false
        var workflow: Enrollment.Workflow? = null
        // Each property read clears its bit; the remaining set bits select defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; its bit is already clear, so the mask
            // does not change.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property throws here and names the property. A
                    // missing key is not an error and falls back to the default.
                    participantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantId", "participantId", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    clientId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId", "clientId", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    productGroupId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productGroupId", "productGroupId", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    workflowId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    companionParticipant = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("companionParticipant", "companionParticipant", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pageNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageNumber", "pageNumber", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    cardId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cardProductId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    bankProductId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    nextPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextPage", "nextPage", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    previousPage =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("previousPage", "previousPage", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    hasInAppCard =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasInAppCard", "hasInAppCard", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    workflow = workflowAdapter.fromJson(reader) ?: throw Util.unexpectedNull("workflow", "workflow", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed: skipName consumes the key and skipValue consumes the
                    // whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8192 is -1 with the low 13 bits cleared, one per property. For example, an object
        // holding only participantId and workflow leaves mask0 at -1 & ~0x1 & ~0x1000 = -4098,
        // which sends it down the reflective path.
        if (mask0 == -8192) {
            // All properties were present, call the constructor directly.
            return Enrollment.Data(
                    participantId = participantId as Int,
                    clientId = clientId as Int,
                    productGroupId = productGroupId as Int,
                    workflowId = workflowId,
                    companionParticipant = companionParticipant as Boolean,
                    pageNumber = pageNumber as Int,
                    cardId = cardId,
                    cardProductId = cardProductId,
                    bankProductId = bankProductId,
                    nextPage = nextPage as Int,
                    previousPage = previousPage as Int,
                    hasInAppCard = hasInAppCard as Boolean,
                    workflow = workflow as Enrollment.Workflow
            )
        }
        // Parameter types mirror the Kotlin defaults constructor: the thirteen property types,
        // with boxed Int for the three nullable ids, followed by the Int mask and the marker.
        val localConstructor: Constructor<Enrollment.Data> = this.constructorRef
                ?: Enrollment.Data::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Enrollment.Workflow::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Bits still set in mask0 tell the constructor which arguments to replace with defaults.
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
                participantId,
                clientId,
                productGroupId,
                workflowId,
                companionParticipant,
                pageNumber,
                cardId,
                cardProductId,
                bankProductId,
                nextPage,
                previousPage,
                hasInAppCard,
                workflow,
                mask0,
                null
        )
    }

    /**
     * A null value_ is rejected because this adapter is not null-tolerant itself. Otherwise, each
     * property goes to its adapter under the key fromJson reads for it.
     */
    override fun toJson(writer: JsonWriter, value_: Enrollment.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("participantId")
        intAdapter.toJson(writer, value_.participantId)
        writer.name("clientId")
        intAdapter.toJson(writer, value_.clientId)
        writer.name("productGroupId")
        intAdapter.toJson(writer, value_.productGroupId)
        writer.name("workflowId")
        nullableStringAdapter.toJson(writer, value_.workflowId)
        writer.name("companionParticipant")
        booleanAdapter.toJson(writer, value_.companionParticipant)
        writer.name("pageNumber")
        intAdapter.toJson(writer, value_.pageNumber)
        writer.name("cardId")
        nullableIntAdapter.toJson(writer, value_.cardId)
        writer.name("cardProductId")
        nullableIntAdapter.toJson(writer, value_.cardProductId)
        writer.name("bankProductId")
        nullableIntAdapter.toJson(writer, value_.bankProductId)
        writer.name("nextPage")
        intAdapter.toJson(writer, value_.nextPage)
        writer.name("previousPage")
        intAdapter.toJson(writer, value_.previousPage)
        writer.name("hasInAppCard")
        booleanAdapter.toJson(writer, value_.hasInAppCard)
        writer.name("workflow")
        workflowAdapter.toJson(writer, value_.workflow)
        writer.endObject()
    }
}
