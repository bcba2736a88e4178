/*
 * Parcelable set of values for a face check: liveness session token, device and license keys, and
 * an optional in-app message and login type.
 */
package com.ralmetra.android.models.facecheck

import android.os.Parcelable
import com.ralmetra.android.models.InAppMessage
import kotlinx.parcelize.Parcelize

@Parcelize
data class FaceCheckInfo(
    val forceEnrollment: Boolean,
    val livenessSessionToken: String,
    val deviceKey: String,
    val licenseKey: String,
    val message: InAppMessage?,
    val preferredLoginType: String? = null,
) : Parcelable
