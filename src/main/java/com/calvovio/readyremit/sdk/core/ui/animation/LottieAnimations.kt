/*
 * Lists the SDK's Lottie animations, each bound to a raw resource, and supplies the composition
 * spec that loads it plus the composable dynamic properties that recolor it.
 */
package com.calvovio.readyremit.sdk.core.ui.animation

import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.calvovio.readyremit.sdk.R

internal enum class LottieAnimations(private val res: Int) {

    TRANSFER_SUBMITTED(R.raw.transfer_submitted);

    @Composable
    fun getDynamicProperties(): LottieDynamicProperties = when (this) {
        TRANSFER_SUBMITTED -> getTransferSubmittedDynamicProperties(this)
    }

    fun getCompositionSpec(): LottieCompositionSpec = LottieCompositionSpec.RawRes(res)
}
