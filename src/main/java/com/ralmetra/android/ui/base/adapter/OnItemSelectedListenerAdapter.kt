/*
 * Implements both item-selection callbacks as no-ops and keeps no state, so a subclass overrides
 * only the one it reacts to and the other call does nothing.
 */
package com.ralmetra.android.ui.base.adapter

import android.view.View
import android.widget.AdapterView

/**
 * An [AdapterView.OnItemSelectedListener] with empty callbacks, so subclasses override only the
 * ones they need.
 */
abstract class OnItemSelectedListenerAdapter : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {}

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
