/*
 * Carries an Intent to return to inside another Intent's extras, under one private key. A caller
 * attaches one built from an Activity, and later screens copy it forward from the Intent that
 * started them. The last screen reads it, or requires it and gets an IllegalArgumentException when
 * it is missing.
 */
package com.ralmetra.android.navigator.app

import android.app.Activity
import android.content.Intent

private const val EXTRA_RETURN_TO_INTENT = "EXTRA_RETURN_TO_INTENT"

fun Intent.putReturnToIntentExtraFor(activity: Activity): Intent =
    putExtra(EXTRA_RETURN_TO_INTENT, activity.createReturnToIntent())

fun Intent?.getReturnToIntentExtra(): Intent? =
    this?.getParcelableExtra<Intent>(EXTRA_RETURN_TO_INTENT)

fun Intent?.requireReturnToIntentExtra(): Intent =
    getReturnToIntentExtra() ?: throw IllegalArgumentException("An Intent to return to the caller is required.")

fun Intent.copyReturnToIntentExtraFrom(activity: Activity): Intent =
    copyReturnToIntentExtraFrom(activity.intent)

/**
 * With no return Intent in the source, this Intent comes back unchanged instead of gaining an
 * empty extra.
 */
fun Intent.copyReturnToIntentExtraFrom(intent: Intent?): Intent =
    intent.getReturnToIntentExtra()?.let { putExtra(EXTRA_RETURN_TO_INTENT, it) } ?: this

fun Intent.requireAndCopyReturnToIntentExtraFrom(intent: Intent?): Intent =
    putExtra(EXTRA_RETURN_TO_INTENT, intent.requireReturnToIntentExtra())
