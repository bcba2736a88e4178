/*
 * Holds the selected home tab as a StateFlow that starts at the dashboard. For the life of
 * viewModelScope, it logs an analytics event each time the support tab becomes the value.
 * StateFlow skips equal values, so setting support twice in a row logs only once.
 */
package com.ralmetra.android.ui.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmetra.android.analytics.firebase.AnalyticsKey
import com.ralmetra.android.analytics.firebase.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NewHomeViewModel(
    private val firebaseAnalytics: FirebaseAnalytics
) : ViewModel() {

    val selectedTabItem: MutableStateFlow<TabItem> =
        MutableStateFlow<TabItem>(TabItem.ACTION_DASHBOARD)

    init {
        viewModelScope.launch {
            selectedTabItem.collect {
                when (it) {
                    TabItem.ACTION_SUPPORT ->
                        firebaseAnalytics.logEvent(AnalyticsKey.SUPPORT_SELECTED_CREW_LINK)
                    else -> {}
                }
            }
        }
    }

    enum class TabItem {
        ACTION_DASHBOARD, ACTION_HISTORY, ACTION_TRANSFER, ACTION_SUPPORT, ACTION_SETTINGS
    }
}
