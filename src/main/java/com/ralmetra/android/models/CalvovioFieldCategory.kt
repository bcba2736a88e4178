package com.ralmetra.android.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Represents a category of fields for your UI to present, divided
 * into [CalvovioSection]s.
 */
@JsonClass(generateAdapter = true)
data class CalvovioFieldCategory(
    /** Name of this group of information. */
    @Json(name = "name")
    val name: String,

    /** Sections of information to present within this category. */
    @Json(name = "sections")
    val sections: List<CalvovioSection>
) : Serializable {

    /**
     * Pushes the same map into every section, so a key present in several sections updates all of
     * them; sections ignore keys they don't hold only if their own method does so.
     */
    fun updateValuesInCategory(newValues: Map<String, Any>) {
        sections.forEach {
            it.updateValuesInSection(newValues)
        }
    }

}
