// Stand-in for MvRx 1.x's MvRxViewId (absent from the served Mavericks 3.0.9): a view id, unique
// per view instance, kept across recreation through saveTo/restoreFrom.
package com.airbnb.mvrx

import android.os.Bundle
import java.util.UUID
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MvRxViewId : ReadOnlyProperty<MavericksView, String> {

    private var id: String? = null

    override fun getValue(thisRef: MavericksView, property: KProperty<*>): String =
        id ?: (thisRef::class.java.simpleName + "_" + UUID.randomUUID().toString()).also { id = it }

    fun saveTo(bundle: Bundle) {
        id?.let { bundle.putString(PERSISTED_VIEW_ID_KEY, it) }
    }

    fun restoreFrom(bundle: Bundle?) {
        bundle?.getString(PERSISTED_VIEW_ID_KEY)?.let { id = it }
    }

    private companion object {
        const val PERSISTED_VIEW_ID_KEY = "mvrx:persisted_view_id"
    }
}
