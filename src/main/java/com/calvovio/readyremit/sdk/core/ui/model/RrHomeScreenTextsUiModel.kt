package com.calvovio.readyremit.sdk.core.ui.model

import android.content.Context
import android.os.Bundle
import com.calvovio.readyremit.sdk.HomeScreenContent
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.or

/**
 * Store the different string of the widget to bundle
 *
 * @receiver [HomeScreenContent] to retrieve properties from and put in bundle
 */
internal fun HomeScreenContent.toBundle(): Bundle = Bundle().apply {
    // Stores the enum name from toString, which buildReadyRemitHomeScreenTexts reads back with
    // valueOf.
    putString("title", title.toString())
    putString("subTitle", subTitle.toString())
}

/**
 * Build the [HomeScreenContent] by retrieving data key from bundle or sets the default value
 * @receiver [Bundle] object to retrieve ReadyRemit content data
 */
internal fun Bundle?.buildReadyRemitHomeScreenTexts(): HomeScreenContent {
    // valueOf throws IllegalArgumentException if the stored string is not an enum constant name;
    // only a missing key falls back to the default.
    return this?.let {
        HomeScreenContent(
            title = HomeScreenContent.HomeTitle.valueOf(
                it.getString("title").or("InternationalAndDomestic")
            ),
            subTitle = HomeScreenContent.HomeSubtitle.valueOf(
                it.getString("subTitle").or("FriendsAndFamilyAbroad")
            )
        )
    } ?: kotlin.run {
        // A null bundle gives HomeScreenContent with its constructor defaults.
        HomeScreenContent()
    }
}

/**
 * Build Ui title for home screen
 * @param [context]
 */
internal fun HomeScreenContent.generateUiTitle(context: Context) : String {
    // The when is exhaustive over HomeTitle, so a new enum constant will not compile until a
    // string is added here.
    return when (title) {
        HomeScreenContent.HomeTitle.GlobalTransfer -> context.getString(R.string.rrm_global_transfer)

        HomeScreenContent.HomeTitle.InternationalAndDomestic -> context.getString(R.string.rrm_send_money_internationally)

        HomeScreenContent.HomeTitle.InternationalTransfers -> context.getString(R.string.rrm_send_money_internationally_only)

        HomeScreenContent.HomeTitle.SendMoneyInternational -> context.getString(R.string.rrm_send_money_internationally_header)
    }
}

/**
 * Build Ui subtitle for home screen
 * @param [context]
 */
internal fun HomeScreenContent.generateUiSubTitle(context: Context) : String {
    // Exhaustive over HomeSubtitle; a new constant needs its own string here.
    return when (subTitle) {
        HomeScreenContent.HomeSubtitle.ConvenienceAndFlexibility -> context.getString(R.string.rrm_home_screen_sub_title_description)

        HomeScreenContent.HomeSubtitle.FriendsAndFamilyAbroad -> context.getString(R.string.rrm_send_money_internationally_description)
    }
}
