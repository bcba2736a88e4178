/*
 * Shows a list row made of an avatar image, a status line (superText), main, sub and aux texts,
 * and a status indicator, all found in the layout that loadContentView inflates. The status text
 * and the avatar are linked: setting superText puts a status bubble in the avatar only while no
 * explicit avatar holds the slot, tracked by statusBubbleAvatar. The super, sub and aux texts
 * refresh their visibility through showOrCollapseIfEmpty on every set, while mainText does not.
 */
package com.ralmetra.android.ui.core.view.item

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

import com.ralmetra.android.ui.core.R
import com.ralmetra.android.ui.core.content.wrapUsingAppearanceAttr
import com.ralmetra.android.ui.core.view.CompositeView
import com.ralmetra.android.ui.core.view.findRequiredViewById
import com.ralmetra.android.ui.core.view.showOrCollapseIfEmpty
import com.ralmetra.android.ui.core.view.showOrHide

class ItemMetaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CompositeView(context, attrs, defStyleAttr) {

    /**
     * Returns whatever drawable the avatar holds, including a status bubble that superText chose.
     */
    val avatarImage: Drawable?
        get() = imageAvatar.drawable

    /**
     * True while the avatar is the status bubble superText chose, not one set through setAvatarImage.
     */
    private var statusBubbleAvatar = false

    fun setAvatarImage(value: Drawable?) {
        // A null value is ignored, so the current avatar and statusBubbleAvatar stay as they were.
        value?.let { imageAvatar.setImageDrawable(it); statusBubbleAvatar = false }
    }

    /**
     * Unlike the drawable overload, this one also refreshes the avatar's visibility through
     * showOrCollapseIfEmpty.
     */
    fun setAvatarImage(resId: Int){
        imageAvatar.setImageResource(resId)
        statusBubbleAvatar = false
        imageAvatar.showOrCollapseIfEmpty()
    }

    fun setIndicatorImage(resId: Int){
        indicator.setColorFilter(resId, PorterDuff.Mode.MULTIPLY)
    }

    var superText: CharSequence?
        get() = textSuper.text
        set(value) {
            // Match the avatar with the text value
            textSuper.text = value

            // Only the exact text "Open" gets the plain bubble; any other value, including null,
            // gets the gray one.
            // A bubble is applied only when no avatar is set or the avatar is an earlier status
            // bubble, so an explicit avatar is never overwritten.
            statusBubbleAvatar = statusBubbleAvatar || imageAvatar.drawable == null
            // Example: with no avatar, setting "Open" makes the flag true and shows the plain
            // bubble; a later "Closed" keeps the flag true and swaps in the gray one. After
            // setAvatarImage(drawable), the flag is false and the drawable is non-null, so neither
            // branch changes the image.
            when(value){
                "Open" -> {
                    if (statusBubbleAvatar)
                        imageAvatar.setImageResource(R.drawable.ic_chat_bubble_question)
                }
                else -> {
                    if (statusBubbleAvatar)
                    imageAvatar.setImageResource(R.drawable.ic_chat_bubble_question_gray)
                }
            }

            textSuper.showOrCollapseIfEmpty()
        }

    var mainText: CharSequence?
        get() = textMain.text
        set(value) {
            textMain.text = value
        }

    fun setMainTextAppearance(@StyleRes textAppearanceRes: Int) {
        // TextViewCompat applies the text appearance consistently across API levels.
        TextViewCompat.setTextAppearance(textMain, textAppearanceRes)
    }

    var subText: CharSequence?
        get() = textSub.text
        set(value) {
            textSub.text = value
            textSub.showOrCollapseIfEmpty()
        }

    var auxText: CharSequence?
        get() = textAux.text
        set(value) {
            textAux.text = value
            textAux.showOrCollapseIfEmpty()
        }

    /**
     * The indicator's visibility is updated only through this setter, not when the view is first
     * built.
     */
    var showIndicator: Boolean = false
        set(value) {
            field = value
            indicator.showOrHide(field)
        }

    override fun loadContentView(context: Context, attrs: AttributeSet?, defStyleAttr: Int): View {
        // The context is wrapped with the appearance attribute before inflating. The layout is
        // inflated with attachToRoot false, so it takes layout params from this view but is not
        // added to it here.
        return LayoutInflater.from(context.wrapUsingAppearanceAttr(attrs, 0))
            .inflate(R.layout.view_item_meta, this, false)
    }

    /**
     * Each lookup runs on first access and is then cached, so none of these should be read before
     * the content view exists.
     */
    private val imageAvatar: ImageView by lazy { findRequiredViewById(R.id.itemImageAvatar)}
    private val textSuper: TextView by lazy { findRequiredViewById(R.id.statusText) }
    private val textMain: TextView by lazy { findRequiredViewById(R.id.supportTextMain) }
    private val textSub: TextView by lazy { findRequiredViewById(R.id.ticketNumberText) }
    private val textAux: TextView by lazy { findRequiredViewById(R.id.text_aux) }
    private val indicator: ImageView by lazy { findRequiredViewById(R.id.statusIndicator)}
}
