/*
 * Shows a list of FAQ entries in which each row displays a title, and tapping the row shows or
 * hides its answer. The answer is parsed as HTML when the item's formattingType is "HTML" and is
 * shown as plain text otherwise. The expanded flag is kept on the ViewHolder rather than on the
 * item. The row icon switches between plus and minus drawables, loaded through the Context
 * captured when holders are created.
 */
package com.ralmetra.android.ui.settings.myCard

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.ralmetra.android.R
import com.ralmetra.android.models.FAQItem

class CardFaqAdapter(private val list: List<FAQItem>) : RecyclerView.Adapter<CardFaqAdapter.ViewHolder>() {

    /**
     * This stays null until the first holder is created, and the click listener reads it through
     * safe calls.
     */
    private var context: Context? = null

    class ViewHolder(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        val label: TextView = itemView.findViewById(R.id.faqLabel)
        val answer: TextView = itemView.findViewById(R.id.faqAnswer)
        val container: ConstraintLayout = itemView.findViewById(R.id.faqContainer)
        val imageView: ImageView = itemView.findViewById(R.id.faqIcon)

        /**
         * Starts false, and each tap on the row flips it.
         */
        var isExpanded = false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        this.context = parent.context
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        holder.label.text = item.faqTitle
        // The comparison is exact and case-sensitive, so any other value, including "html", falls
        // through to plain text.
        if (item.formattingType == "HTML") {
            holder.answer.text = Html.fromHtml(item.faqDetail, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.answer.text = item.faqDetail
        }

        // Each bind sets a new listener on the container, replacing any listener left from an
        // earlier bind of this holder.
        holder.container.setOnClickListener {
            if (holder.isExpanded) {
                holder.answer.visibility = View.GONE
                holder.imageView.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_plus_gray))
            } else {
                holder.answer.visibility = View.VISIBLE
                holder.imageView.setImageDrawable(context?.resources?.getDrawable(R.drawable.ic_gray_minus))
            }
            // The flag flips after the views are updated: the first tap sees false, shows the
            // answer with the minus icon, then sets it to true.
            holder.isExpanded = !holder.isExpanded
        }
    }

    override fun getItemCount(): Int = list.size
}
