package com.ralmetra.android.navigator.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.ralmetra.android.dagger.CalvovioApplication
import com.ralmetra.android.models.SupportingDoc
import com.ralmetra.android.navigator.app.environment.Environment
import com.ralmetra.android.ui.home.HomeActivity

/**
 * Returns the application of this activity as a `CalvovioApplication`.
 *
 * @receiver [Activity]
 * @throws IllegalArgumentException If the application is null.
 */
fun Activity.requireApplication(): CalvovioApplication =
    requireNotNull(application) as CalvovioApplication

fun Activity.startActivityToViewSupportingDoc(environment: Environment, document: SupportingDoc) {
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(environment.baseUrl)
                .buildUpon()
                .appendPath("v1")
                .appendPath("GetSiteDocument")
                .appendPath(document.id.toString())
                .build()
        )
    )
}

/**
 * The intent targets this activity's own runtime class, so returning to it reuses the existing
 * instance.
 */
fun Activity.createReturnToIntent(): Intent = createReturnToIntentTo(javaClass)

/**
 * With SINGLE_TOP and CLEAR_TOP, the activities above an existing instance of the target are
 * cleared and that instance gets the intent, instead of a new one being stacked.
 */
fun <T : Activity> Activity.createReturnToIntentTo(activityClass: Class<T>): Intent =
    Intent(this, activityClass)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun Activity.requireReturnToIntentExtra(): Intent = intent.requireReturnToIntentExtra()

/**
 * Starts the return-to intent carried by this activity's intent, or [HomeActivity] if there is none.
 */
fun Activity.returnToEntryOrHome() = returnToEntryOr(HomeActivity::class.java)

/**
 * The carried return-to intent takes priority. The fallback class is used only when the extra is
 * absent.
 */
fun <T : Activity> Activity.returnToEntryOr(activityClass:Class<T>) =
    startActivity(intent.getReturnToIntentExtra() ?: createReturnToIntentTo(activityClass))
