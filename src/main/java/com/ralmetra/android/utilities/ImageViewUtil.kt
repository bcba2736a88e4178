/*
 * Image helpers. loadImage has Glide show a spinning progress drawable while a URI loads into the
 * view, and a logo picked from an integer type if the load fails. getCountryFlagDrawable turns a
 * resource name into a drawable id by reflection and falls back to the bank icon.
 */
package com.ralmetra.android.utilities

import android.content.Context
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.ralmetra.android.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

fun getProgressDrawable(context: Context): CircularProgressDrawable {
    return CircularProgressDrawable(context).apply {
        strokeWidth = 10f
        centerRadius = 50f
        start()
    }
}

fun ImageView.loadImage(uri: String, context: Context, type: Int, isWuFlow: Boolean = false) {
    // When isWuFlow is true, the error image is the one for type 7, whatever type was passed.
    val options = RequestOptions()
        .placeholder(getProgressDrawable(context))
        .error(getPlaceHolderDrawable(if (isWuFlow) 7 else type))

    Glide.with(context)
        .setDefaultRequestOptions(options)
        .load(uri)
        .into(this)
}

fun getCountryFlagDrawable(resName: String?): Int {
    return try {
        if (resName != null) {
            // The name is lowercased and looked up as a static field of R.drawable, so "US" and
            // "us" both resolve to the same id.
            val idField = R.drawable::class.java.getDeclaredField(resName.lowercase())
            idField.getInt(idField)
        } else { // provide fallback when flag is not found
            R.drawable.ic_bank
        }
    } catch (e: Exception) {
        // An unknown name or a failed field read ends here and is recorded, so the caller still
        // gets the bank icon instead of an exception.
        FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Flag not found: $resName", e))
        // provide fallback when flag is not found
        R.drawable.ic_bank
    }
}

private fun getPlaceHolderDrawable(type: Int): Int {
    return when (type) {
        4 -> R.drawable.logo_calvovio_at_transfast
        5 -> R.drawable.logo_moneygram_pickup
        7 -> R.drawable.logo_western_union
        else -> R.drawable.calvovio_gradient_logo_sm
    }
}
