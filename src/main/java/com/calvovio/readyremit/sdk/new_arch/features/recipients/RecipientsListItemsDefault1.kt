package com.calvovio.readyremit.sdk.new_arch.features.recipients

/**
 * Key selector that yields no key for any item.
 */
object RecipientsListItemsDefault1 : (Any?) -> Nothing? {
  /**
   * Returning null for every item leaves the list to use its own default keys.
   */
  override fun invoke(p1: Any?): Nothing? = null
}
