/*
 * Declares two empty nested interfaces that only inherit from ViewModeled and
 * Lifecycle.LegacyViewModel, adding no members.
 */
package com.ralmetra.android.ui.history

import com.ralmetra.android.ui.base.Lifecycle
import com.ralmetra.android.ui.base.ViewModeled

interface HistoryContract {

    interface View : ViewModeled {
    }

    interface ViewModel : Lifecycle.LegacyViewModel {
    }

}
