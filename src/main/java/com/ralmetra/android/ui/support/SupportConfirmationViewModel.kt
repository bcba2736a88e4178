/*
 * Data-binding view model for the support confirmation screen. The layout reads
 * ticketAlreadyInCategory, and a return click is pushed to doneSubject subscribers.
 */
package com.ralmetra.android.ui.support

import androidx.databinding.Bindable
import com.ralmetra.android.BR
import com.ralmetra.android.ui.base.LegacyBaseViewModel
import com.ralmetra.android.utilities.RX
import io.reactivex.subjects.PublishSubject

class SupportConfirmationViewModel : LegacyBaseViewModel() {
    val doneSubject = PublishSubject.create<Any>()

    @get:Bindable
    var ticketAlreadyInCategory = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.ticketAlreadyInCategory)
        }

    /**
     * A PublishSubject delivers only to current subscribers, so a click made before anyone
     * subscribes is lost.
     */
    fun returnOnClickListener() {
        doneSubject.onNext(RX.Ignore.INSTANCE)
    }
}
