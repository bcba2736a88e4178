/*
 * Shows inactive-card messages as a RecyclerView list, one bound row per item. ListAdapter diffs
 * each submitted list with InActiveCardMessageDiffCallBack, and each holder renders its item's
 * message as HTML. Taps on a row's container go back to the caller through the
 * onNotificationClicked callback given to the constructor.
 */
package com.ralmetra.android.ui.dashboard

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmetra.android.databinding.ItemDashboardNotificationBinding
import com.ralmetra.android.models.InActiveCardMessage

class DashboardNotificationAdapter(
  context: Context,
  val onNotificationClicked: (InActiveCardMessage) -> Unit
) : ListAdapter<InActiveCardMessage, DashboardNotificationAdapter.DashboardNotificationHolder>(InActiveCardMessageDiffCallBack()) {

  /**
   * Built once from the constructor context and reused for every row inflation.
   */
  private val inflater = LayoutInflater.from(context)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardNotificationHolder {
    val binding = ItemDashboardNotificationBinding.inflate(inflater, parent, false)
    return DashboardNotificationHolder(binding)
  }

  override fun onBindViewHolder(holder: DashboardNotificationHolder, position: Int) {
    // getItem reads from the list most recently handed to submitList.
    holder.bind(getItem(position))
  }

  inner class DashboardNotificationHolder(private val binding: ItemDashboardNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(item: InActiveCardMessage) {
      // A null message clears the text, so a recycled holder never shows another
      // item's message.
      binding.inActiveCardMessage.text = item.message?.let { Html.fromHtml(it) } ?: ""
      // The listener captures the item from this bind call, so rebinding a recycled holder
      // replaces it with the new item.
      binding.itemContainer.setOnClickListener {
        onNotificationClicked(item)
      }
    }
  }

  fun updateList(newList: List<InActiveCardMessage>) {
    submitList(newList)
    notifyDataSetChanged()
  }
}
