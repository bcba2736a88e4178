// Stand-in for CircularProgressButton (br.com.simplepass:loading-button-android, not served
// here): the app uses it only as a button type, so it is a plain AppCompatButton.
package br.com.simplepass.loading_button_lib.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

open class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr)
