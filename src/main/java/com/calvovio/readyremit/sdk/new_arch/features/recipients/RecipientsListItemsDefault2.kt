package com.calvovio.readyremit.sdk.new_arch.features.recipients

/**
 * Maps an item index to the key of the item at that index.
 */
class RecipientsListItemsDefault2(private val key: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
  /**
   * Throws IndexOutOfBoundsException when p1 falls outside items.
   */
  override fun invoke(p1: Int): Any? = key(items[p1])
}
