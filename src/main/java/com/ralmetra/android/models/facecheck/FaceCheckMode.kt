/*
 * Two modes for a face check: logging in or enrolling.
 */
package com.ralmetra.android.models.facecheck

enum class FaceCheckMode {
    LOGIN, ENROLL
}
