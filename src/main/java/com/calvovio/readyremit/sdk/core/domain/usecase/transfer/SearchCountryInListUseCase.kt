package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.ISearchableCountry
import java.text.Normalizer

/**
 * Use case for filtering a list of countries based on a search query.
 * Includes custom logic for specific country aliases (e.g., Brasil vs Brazil).
 */
class SearchCountryInListUseCase {

    /**
     * @param countries The source list of searchable countries.
     * @param query The user's search query.
     * @return A filtered sublist of countries respecting the original ordering.
     */
    suspend fun execute(
        countries: List<ISearchableCountry>,
        query: String
    ): List<ISearchableCountry> {
        return countries.filter { country ->
            country.name.contains(query, ignoreCase = true) ||
                customCountrySearch(country, query)
        }
    }

    private fun customCountrySearch(
        option: ISearchableCountry,
        search: String
    ): Boolean {
        // Queries containing "bras" or "braz" match either spelling; for example "Brasil" becomes
        // "brazil" and matches "Brazil".
        return if (search.lowercase().contains("bras") || search.lowercase().contains("braz")) {
            option.name.contains(search, ignoreCase = true) ||
                option.name.lowercase().replace("bras", "braz")
                    .contains(search.lowercase().replace("bras", "braz"), ignoreCase = true)
        } else {
            // These queries skip accent stripping, so an accented query with "bras" in it compares
            // literally.
            val removeDiacriticalMarksRegex = Regex("\\p{InCombiningDiacriticalMarks}+")
            // NFD splits accented letters into base plus combining mark, and removing the marks
            // lets "Peru" match "Perú".
            val normalizedSeachQuery = Normalizer.normalize(
                search.lowercase(),
                Normalizer.Form.NFD
            ).replace(removeDiacriticalMarksRegex, "")

            val normalizedCountryName = Normalizer.normalize(
                option.name,
                Normalizer.Form.NFD
            ).replace(removeDiacriticalMarksRegex, "")

            // The case-insensitive compare covers the name, which is not lowercased here.
            normalizedCountryName.contains(normalizedSeachQuery, ignoreCase = true)
        }
    }
}
