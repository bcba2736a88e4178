/*
 * Maps OutputField domain models back to their DTOs, the reverse direction of toBo, with one
 * private converter for each subtype.
 */
package com.calvovio.readyremit.sdk.core.data.dto.field

import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField

internal fun OutputField.toDto(): OutputFieldDto {
    // There is no else branch, so this when must name every OutputField subtype, and each new
    // subtype needs its own converter here.
    return when (this) {
        is OutputField.Text -> this.toDto()
        is OutputField.Dropdown -> this.toDto()
        is OutputField.Phone -> this.toDto()
        is OutputField.Unknown -> this.toDto()
    }
}

/**
 * A null domain name is sent as an empty string, not as null.
 */
private fun OutputField.Text.toDto(): OutputFieldDto.Text {
    return OutputFieldDto.Text(
        id = id,
        name = name.orEmpty(),
        value = value
    )
}

private fun OutputField.Dropdown.toDto(): OutputFieldDto.Dropdown {
    return OutputFieldDto.Dropdown(
        id = id,
        name = name,
        value = value,
        displayValue = displayValue
    )
}

/**
 * A missing phone value still produces a PhoneDataDto. For example, a null value gives code 0,
 * number "" and country "", the same values as the DTO defaults.
 */
private fun OutputField.Phone.toDto(): OutputFieldDto.Phone {
    return OutputFieldDto.Phone(
        id = id,
        name = name.orEmpty(),
        value = OutputFieldDto.Phone.PhoneDataDto(
            countryPhoneCode = value?.countryPhoneCode ?: 0,
            number = value?.number.orEmpty(),
            countryIso3Code = value?.countryIso3Code?.name.orEmpty(),
        )
    )
}

private fun OutputField.Unknown.toDto(): OutputFieldDto.Unknown {
    return OutputFieldDto.Unknown(
        id = id,
        name = name,
        value = value
    )
}
