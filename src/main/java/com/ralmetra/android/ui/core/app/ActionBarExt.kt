/*
 * Sets an ActionBar's title visibility and its up-button style in one call.
 */
package com.ralmetra.android.ui.core.app

import androidx.appcompat.app.ActionBar

import com.ralmetra.android.ui.core.R

/**
 * Sets up the action bar based on [navigation] and [title].
 */
fun ActionBar.withElements(
    navigation: NavigationOption = NavigationOption.BACK,
    title: String? = null,
) {
    // A null or empty title hides the title area. Only non-empty text is shown and assigned.
    title?.let {
        if (it == "") {
            setDisplayShowTitleEnabled(false)
        } else {
            setDisplayShowTitleEnabled(true)
            this.title = it
        }
    } ?: run {
        setDisplayShowTitleEnabled(false)
    }

    // NONE hides the home area entirely. BACK and CLOSE both show the up button and differ only in
    // the indicator drawable.
    when (navigation) {
        NavigationOption.NONE -> {
            setDisplayShowHomeEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
        NavigationOption.BACK -> {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
        }
        NavigationOption.CLOSE -> {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }
}
