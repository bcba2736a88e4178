/*
 * Loads dropdown options from the given URL through the transfer repository and returns its Result
 * of options unchanged. No checking or caching of the URL happens here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.field.IDropdownOption
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ITransferRepository
import javax.inject.Inject

class FetchDropdownOptionsUseCase @Inject constructor(
    private val repository: ITransferRepository,
) {
    suspend operator fun invoke(url: String): Result<List<IDropdownOption>> =
        repository.fetchDropdownOptions(url)
}
