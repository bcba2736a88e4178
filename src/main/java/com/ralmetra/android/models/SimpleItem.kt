/*
 * An immutable id-and-name pair that Parcelize makes passable inside Android Bundles.
 */
package com.ralmetra.android.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleItem(val id: String, val name: String) : Parcelable
