/*
 * Prepares and starts the face scan SDK. FaceCheckInfo converts into a JalvoLiaInitialization
 * carrying its license and device keys plus the shared public encryption key. getCustomization
 * builds an SDK customization from app colours, fonts and drawables. initializeFaceTechSDK
 * installs that customization globally, then initializes the SDK in production mode and reports
 * the boolean result through completion.
 */
package com.ralmetra.android.jalvolia.processors

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.ralmetra.android.R
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.jalvolia.sdk.JalvoLiaCustomization
import com.jalvolia.sdk.JalvoLiaSDK
import com.jalvolia.sdk.JalvoLiaVocalGuidanceCustomization

/**
 * The encryption key is read from the companion var at call time, so any reassignment of it
 * affects later calls.
 */
internal fun FaceCheckInfo.initializationData() = JalvoLiaInitialization(
    licenseKeyIdentifier = licenseKey,
    deviceKeyIdentifier = deviceKey,
    faceScanEncryptionKey = JalvoLiaInitialization.PublicFaceScanEncryptionKey
)

/**
 * Each call builds a fresh customization object; the context is needed only to resolve colour,
 * font and drawable resources.
 */
internal fun getCustomization(
    context: Context
): JalvoLiaCustomization = JalvoLiaCustomization().apply {
    // Colours are resolved once here. primaryColor is reused for the guidance buttons, the oval
    // stroke and both progress colours, and the upload fill.
    val primaryColor = ContextCompat.getColor(context, R.color.bw_blue_interactive)
    val foregroundColor = ContextCompat.getColor(context, R.color.bw_blue_ocean)
    val secondaryColor = ContextCompat.getColor(context, R.color.bw_grey_sky)
    val tertiaryColor = ContextCompat.getColor(context, R.color.bw_grey_marengo)
    val successColor = ContextCompat.getColor(context, R.color.calvovio_blue)
    val buttonFont = ResourcesCompat.getFont(context, R.font.muli_bold)
    val muliRegular = ResourcesCompat.getFont(context, R.font.muli)

    /* Vocal Guidance */
    vocalGuidanceCustomization.mode = JalvoLiaVocalGuidanceCustomization.VocalGuidanceMode.NO_VOCAL_GUIDANCE

    /* Guidance */
    guidanceCustomization.buttonBorderColor = Color.TRANSPARENT
    // The normal and highlight backgrounds share primaryColor, so a pressed button does not change
    // colour.
    guidanceCustomization.buttonBackgroundNormalColor = primaryColor
    guidanceCustomization.foregroundColor = foregroundColor
    guidanceCustomization.headerFont = muliRegular
    guidanceCustomization.subtextFont = muliRegular
    guidanceCustomization.buttonCornerRadius = 30
    guidanceCustomization.buttonFont = buttonFont
    guidanceCustomization.buttonBackgroundHighlightColor = primaryColor
    guidanceCustomization.cameraPermissionsScreenImage = R.drawable.ic_jalvolia_camera

    /* Frame */
    frameCustomization.borderColor = Color.TRANSPARENT

    /* Oval */
    ovalCustomization.strokeColor = primaryColor
    // Both progress colours match the stroke, so the oval progress shows in a single colour.
    ovalCustomization.progressColor1 = primaryColor
    ovalCustomization.progressColor2 = primaryColor
    ovalCustomization.strokeWidth = 5

    /* Overlay */
    overlayCustomization.showBrandingImage = false

    /* Feedback */
    feedbackCustomization.backgroundColors = foregroundColor

    /* Result Screen */
    resultScreenCustomization.showUploadProgressBar = true
    // The track uses the grey secondary colour and the fill uses the primary blue, which keeps
    // upload progress visible against the track.
    resultScreenCustomization.uploadProgressTrackColor = secondaryColor
    resultScreenCustomization.uploadProgressFillColor = primaryColor
    resultScreenCustomization.resultAnimationSuccessBackgroundImage = R.drawable.ic_jalvolia_success
    // A transparent background with successColor as the foreground shows only the success
    // animation's foreground colour.
    resultScreenCustomization.resultAnimationBackgroundColor = Color.TRANSPARENT
    resultScreenCustomization.resultAnimationForegroundColor = successColor

    /* Retry Screen */
    guidanceCustomization.retryScreenImageBorderColor = tertiaryColor
    // The retry image frame uses tertiaryColor, radius 6 and width 2.
    guidanceCustomization.retryScreenImageCornerRadius = 6
    guidanceCustomization.retryScreenImageBorderWidth = 2

    /* Cancel Button */
    cancelButtonCustomization.customImage = R.drawable.ic_jalvolia_close_btn
}

/**
 * Wraps completion in an SDK InitializeCallback. Inside apply, this is that callback object, which
 * is passed to initializeInProductionMode.
 */
internal fun initializeFaceTechSDK(
    context: Context,
    initialization: JalvoLiaInitialization,
    completion: (Boolean) -> Unit
) {
    object : JalvoLiaSDK.InitializeCallback {
        override fun onCompletion(successful: Boolean) {
            completion(successful)
        }
    }.apply {
        // The customization is set before initialization starts and replaces any customization set
        // earlier on the SDK.
        JalvoLiaSDK.setCustomization(getCustomization(context))

        JalvoLiaSDK.initializeInProductionMode(
            context,
            initialization.licenseKeyIdentifier,
            initialization.deviceKeyIdentifier,
            initialization.faceScanEncryptionKey,
            this
        )
    }
}
