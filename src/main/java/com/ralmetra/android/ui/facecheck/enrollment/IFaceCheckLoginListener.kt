/*
 * Callback contract through which a face-check login hands its AuthResult to the hosting fragment.
 */
package com.ralmetra.android.ui.facecheck.enrollment

import com.ralmetra.android.models.auth.AuthResult

/**
 * Implemented by the fragment that hosts [FaceCheckFragment] for a login; it takes over once the
 * face scan has been accepted.
 */
interface IFaceCheckLoginListener {
    fun completeFaceCheckLogin(authResult: AuthResult)
}
