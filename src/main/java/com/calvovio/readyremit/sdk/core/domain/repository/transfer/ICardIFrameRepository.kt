package com.calvovio.readyremit.sdk.core.domain.repository.transfer

import com.calvovio.readyremit.sdk.core.data.request.CardSessionCustomizationRequest
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionBo
import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus

/**
 * Backs the card-entry iframe: a session is created first, then its status is polled.
 */
interface ICardIFrameRepository {
    /**
     * Creates a card session for the iframe.
     */
    suspend fun createCardSession(customization: CardSessionCustomizationRequest): Result<CardSessionBo>

    /**
     * Fetches the latest status of a card session.
     */
    suspend fun getSessionStatus(operation: String): Result<CardSessionStatus>
}
