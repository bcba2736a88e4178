/*
 * Screen states from which LegacyBaseViewModel derives its bindable visibility flags.
 */
package com.ralmetra.android.ui.base

enum class ViewState {
    LOADING,
    CONTENT,
    ERROR,
    SUBMITTING
}
