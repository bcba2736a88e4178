/*
 * Maps a subdivision DTO to the domain model, turning a null code or name into an empty string.
 */
package com.calvovio.readyremit.sdk.core.data.dto.transfer

import com.calvovio.readyremit.sdk.core.domain.model.SubdivisionOptionBo

internal fun SubdivisionOptionDto.toBo(): SubdivisionOptionBo {
    return SubdivisionOptionBo(
        code = code.orEmpty(),
        name = name.orEmpty()
    )
}
