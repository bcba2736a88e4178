/*
 * Creates a card session from a customization request by delegating to the card iframe repository.
 * The Result holds the session details on success or the error on failure, and no extra logic runs
 * here.
 */
package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import javax.inject.Inject

class CreateCardSessionUseCase @Inject constructor(
    private val repository: ICardIFrameRepository,
) {
    suspend operator fun invoke(
        customization: CardSessionCustomizationRequest
    ): Result<CardSessionBo> = repository.createCardSession(customization)
}
