/*
 * Provides two-way data binding for TextInputField's text. bwInputText writes text into the field
 * only when it differs, the inverse adapter reads it back as a String, and a watcher adapter
 * forwards edit events to optional callbacks while firing bwInputTextAttrChanged. The watcher is
 * tracked on the view under R.id.textWatcher, so rebinding swaps the previous watcher for the new
 * one instead of stacking them.
 */
package com.ralmetra.android.ui.core.widget.field

import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil

import com.ralmetra.android.ui.core.R

object TextInputFieldDataBindingAdapters {

    @BindingAdapter("bwInputText")
    @JvmStatic
    fun setText(inputField: TextInputField, text: CharSequence?) {
        val oldText: CharSequence = inputField.inputText
        if (text === oldText) {
            return
        }
        // Null and empty count as equal, so binding null to an empty field leaves it alone.
        if (text == null && oldText.isEmpty()) {
            return
        }
        // Spanned text is compared with its own equals. Plain text is compared character by
        // character, so a String "ab" and a StringBuilder "ab" match and no write happens.
        if (text is Spanned) {
            if (text != oldText) {
                inputField.setInputText(text)
            }
        } else if (haveContentsChanged(text, oldText)) {
            inputField.setInputText(text)
        }
    }

    @InverseBindingAdapter(attribute = "bwInputText", event = "bwInputTextAttrChanged")
    @JvmStatic
    fun getTextString(inputField: TextInputField): String = inputField.inputText.toString()

    @BindingAdapter(
        value = ["bwBeforeInputTextChanged", "bwOnInputTextChanged", "bwAfterInputTextChanged", "bwInputTextAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setTextWatcher(
        inputField: TextInputField,
        beforeChanged: BeforeTextChanged?,
        onChanged: OnTextChanged?,
        afterChanged: AfterTextChanged?,
        textAttrChanged: InverseBindingListener?
    ) {
        // With no callbacks bound the watcher is null. It still goes through trackListener below,
        // so any earlier watcher is removed.
        val newValueWatcher: TextWatcher? =
            if (beforeChanged == null && afterChanged == null && onChanged == null && textAttrChanged == null) {
                null
            } else {
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        beforeChanged?.beforeTextChanged(s, start, count, after)
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        onChanged?.onTextChanged(s, start, before, count)
                        // Inverse binding is notified in onTextChanged, after the bound onChanged
                        // callback and before afterTextChanged.
                        textAttrChanged?.onChange()
                    }

                    override fun afterTextChanged(s: Editable) {
                        afterChanged?.afterTextChanged(s)
                    }
                }
            }
        // trackListener stores the new watcher in the view's tag under R.id.textWatcher and
        // returns the one stored before, which is the watcher to detach.
        val oldWatch: TextWatcher? = ListenerUtil.trackListener<TextWatcher>(
            inputField, newValueWatcher,
            R.id.textWatcher
        )
        if (oldWatch != null) {
            inputField.removeTextWatcher(oldWatch)
        }
        if (newValueWatcher != null) {
            inputField.addTextWatcher(newValueWatcher)
        }
    }

    /**
     * Character comparison that accepts null. It reports a change if exactly one side is null, if
     * lengths differ, or at the first differing character: "abc" against "abd" returns true at
     * index 2. Two nulls are unchanged.
     */
    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        if ((str1 == null) != (str2 == null)) {
            return true
        } else if (str1 == null) {
            return false
        }
        val length: Int = str1.length
        // str2 is non-null here because the first check made its nullness match str1's.
        if (length != str2!!.length) {
            return true
        }
        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                return true
            }
        }
        return false
    }

    /**
     * These three callbacks back the watcher attributes. Their parameters mirror TextWatcher but
     * are nullable.
     */
    interface BeforeTextChanged {
        fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int)
    }

    interface OnTextChanged {
        fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)
    }

    interface AfterTextChanged {
        fun afterTextChanged(s: Editable?)
    }
}
