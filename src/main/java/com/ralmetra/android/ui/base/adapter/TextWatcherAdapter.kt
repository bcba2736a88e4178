/*
 * Gives all three text-change callbacks empty bodies that ignore their arguments, so a subclass
 * overriding only afterTextChanged still fulfils the whole TextWatcher contract.
 */
package com.ralmetra.android.ui.base.adapter

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] with empty callbacks, so subclasses override only the ones they need.
 */
abstract class TextWatcherAdapter : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {}
}
