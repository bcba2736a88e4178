/*
 * Holds the arguments key the fragment uses for its checkbox flag.
 */
@file:JvmName("SetUpFaceCheckInstructionsFragmentKt")

package com.ralmetra.android.ui.settings.newcard

const val SHOW_CHECKBOX = "param1"
