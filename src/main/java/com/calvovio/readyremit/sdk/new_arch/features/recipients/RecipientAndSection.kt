/*
 * One row of a sectioned recipient list: a HEADER with a character label, or an ITEM with a
 * recipient.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import com.calvovio.readyremit.sdk.core.domain.model.RecipientBo

internal data class RecipientAndSection(
    val recipient: RecipientBo? = null,
    val headerLabel: Char? = null,
    val sectionType: SectionType,
) {
    enum class SectionType {
        HEADER, ITEM
    }
}
