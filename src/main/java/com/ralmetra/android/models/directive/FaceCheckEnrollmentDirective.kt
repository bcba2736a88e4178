package com.ralmetra.android.models.directive

import com.ralmetra.android.models.InAppMessage
import com.ralmetra.android.models.facecheck.FaceCheckInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Directive to enroll in FaceCheck.
 */
@JsonClass(generateAdapter = true)
data class FaceCheckEnrollmentDirective(

  // Imperative to enroll?
  @Json(name = "forceEnrollment") val forceEnrollment: Boolean,

  // Liveness session token.
  @Json(name = "livenessSessionToken") val livenessSessionToken: String,

  // SDK device key.
  @Json(name = "deviceKey") val deviceKey: String,

  // SDK license key.
  @Json(name = "licenseKey") val licenseKey: String,

  // Message to display to the user before starting the enrollment process.
  @Json(name = "message") val message: InAppMessage?,

) : Directive() {

  //
  // FaceCheckEnrollmentDirective Properties
  //

  /**
   * Swallow the properties of this directive into a serializable FaceCheckInfo.
   */
  val faceCheckInfo: FaceCheckInfo
    get() = FaceCheckInfo(forceEnrollment, livenessSessionToken, deviceKey, licenseKey, message)
}
