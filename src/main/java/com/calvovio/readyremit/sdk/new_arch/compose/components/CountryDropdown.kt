/*
 * Matches country options against typed search text and passes that matcher to a searchable
 * dropdown. customCountrySearch does a case-insensitive substring match, either with a "bras" to
 * "braz" spelling swap or with accents removed from both the search and the name.
 * CountryDropdownField passes it as itemFilter to SearchableDropdown, together with the options,
 * the bottom sheet handler and the current selection, and always turns searching on.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption
import com.calvovio.readyremit.sdk.internal.api.data.OptionWithIcon
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.SearchableDropdown
import java.text.Normalizer

private fun customCountrySearch(
    option: DefaultOption,
    search: String,
): Boolean {
    val lowercaseSearch = search.lowercase()
    // This branch skips normalization, so accented names are compared as written. Example: "Bras"
    // matches "Brasil" directly and "Brazil" through "braz".
    return if (lowercaseSearch.contains("bras")) {
        // searches containing "bras" also match the "braz" spelling
        option.name.contains(search, ignoreCase = true) ||
            option.name.contains(search.lowercase().replace("bras", "braz"), ignoreCase = true)
    } else {
        // compare search and name with diacritical marks stripped
        val regex = "\\p{InCombiningDiacriticalMarks}+".toRegex()
        // NFD splits an accented letter into its base letter and a combining mark, and the regex
        // removes the mark. For example, "Perú" becomes "Peru", so the search "peru" matches. An
        // empty search becomes an empty string, which every name contains.
        val normalizedSearch = regex.replace(Normalizer.normalize(search.lowercase(), Normalizer.Form.NFD), "")
        val normalizedName = regex.replace(Normalizer.normalize(option.name, Normalizer.Form.NFD), "")
        // ignoreCase is still needed because the name was never lowercased.
        normalizedName.contains(normalizedSearch, ignoreCase = true)
    }
}

@Composable
internal fun CountryDropdownField(
    options: List<OptionWithIcon>,
    bottomSheetHandler: IBottomSheetHandler,
    icon: OptionWithIcon,
    modifier: Modifier = Modifier,
    menuModifier: Modifier = Modifier,
    value: String = "",
    label: String = "",
    placeholder: String = "",
    isRequired: Boolean = false,
    enabled: Boolean,
    onValueChanged: (DefaultOption) -> Unit,
) {
    // icon is the selected option itself, whose name is value (an empty id means none is
    // selected yet).
    SearchableDropdown(
        modifierWrapper = menuModifier,
        options = options,
        bottomSheetHandler = bottomSheetHandler,
        initialValue = icon,
        label = label,
        placeholder = placeholder,
        onValueChanged = onValueChanged,
        isEnabled = enabled,
        itemFilter = ::customCountrySearch,
        isRequired = isRequired,
        isSearchable = true,
        modifier = modifier,
    )
}
