/*
 * Converts ReviewConfirmResponse to and from a JSON object with eight optional keys. Reading walks
 * the keys once, hands each value to an adapter resolved at construction for its type, and builds
 * the response at the end. Any key that is absent or null stays null, so {} gives an all-null
 * response. The string keys title, subTitle and titleSubtext share one adapter, while the lists,
 * footer and terms each have their own. Writing emits every key in the fixed order of options.
 */
package com.ralmetra.android.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for ReviewConfirmResponse, written by hand in the shape of the generated ones (no annotation
 * processor runs). Keys: "pages", "title", "subTitle", "titleSubtext", "displayFields", "displaySections", "footer", "termsAndConditions".
 */
class ReviewConfirmResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReviewConfirmResponse>() {
    /**
     * The order here fixes the indexes that selectName returns, and the when branches below depend
     * on them: inserting a key shifts every later number.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pages", "title", "subTitle", "titleSubtext", "displayFields", "displaySections", "footer", "termsAndConditions")

    /**
     * List adapters hand each element to Moshi's adapter for the element type, so one bad
     * PageItem, DisplayField or DisplaySectionItem fails the whole read.
     */
    private val listOfPageItemAdapter: JsonAdapter<List<PageItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, PageItem::class.java), emptySet(), "pages")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listOfDisplayFieldAdapter: JsonAdapter<List<DisplayField>> = moshi.adapter(Types.newParameterizedType(List::class.java, DisplayField::class.java), emptySet(), "displayFields")
    private val listOfDisplaySectionItemAdapter: JsonAdapter<List<DisplaySectionItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, DisplaySectionItem::class.java), emptySet(), "displaySections")
    private val responseFooterAdapter: JsonAdapter<ResponseFooter> = moshi.adapter(ResponseFooter::class.java, emptySet(), "footer")
    private val termsAndConditionsAdapter: JsonAdapter<TermsAndConditions> = moshi.adapter(TermsAndConditions::class.java, emptySet(), "termsAndConditions")

    override fun toString(): String = "GeneratedJsonAdapter(ReviewConfirmResponse)"

    override fun fromJson(reader: JsonReader): ReviewConfirmResponse {
        var pages: List<PageItem>? = null
        var title: String? = null
        var subTitle: String? = null
        var titleSubtext: String? = null
        var displayFields: List<DisplayField>? = null
        var displaySections: List<DisplaySectionItem>? = null
        var footer: ResponseFooter? = null
        var termsAndConditions: TermsAndConditions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"title":"Review","pages":[]} sets pages to an empty list and title
                // to Review, and leaves the other six null.
                0 -> pages = listOfPageItemAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> subTitle = stringAdapter.fromJson(reader)
                3 -> titleSubtext = stringAdapter.fromJson(reader)
                4 -> displayFields = listOfDisplayFieldAdapter.fromJson(reader)
                5 -> displaySections = listOfDisplaySectionItemAdapter.fromJson(reader)
                6 -> footer = responseFooterAdapter.fromJson(reader)
                7 -> termsAndConditions = termsAndConditionsAdapter.fromJson(reader)
                -1 -> {
                    // Keys outside the eight land here and are skipped, including ones that differ
                    // only in case, such as "Title", because selectName matches names exactly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed even when it is null, so the constructor's defaults never apply
        // on this path.
        return ReviewConfirmResponse(
            pages = pages,
            title = title,
            subTitle = subTitle,
            titleSubtext = titleSubtext,
            displayFields = displayFields,
            displaySections = displaySections,
            footer = footer,
            termsAndConditions = termsAndConditions
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReviewConfirmResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written before every value, eight pairs in options order. A response written
        // here and read back through fromJson is therefore equal to the original, as long as the
        // nested adapters round-trip too.
        writer.beginObject()
        writer.name("pages")
        listOfPageItemAdapter.toJson(writer, value_.pages)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("titleSubtext")
        stringAdapter.toJson(writer, value_.titleSubtext)
        writer.name("displayFields")
        listOfDisplayFieldAdapter.toJson(writer, value_.displayFields)
        writer.name("displaySections")
        listOfDisplaySectionItemAdapter.toJson(writer, value_.displaySections)
        writer.name("footer")
        responseFooterAdapter.toJson(writer, value_.footer)
        writer.name("termsAndConditions")
        termsAndConditionsAdapter.toJson(writer, value_.termsAndConditions)
        writer.endObject()
    }
}
