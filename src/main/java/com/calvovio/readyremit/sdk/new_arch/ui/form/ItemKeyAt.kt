/*
 * Maps a list index to its item's key via key.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

class ItemKeyAt<T>(
  private val key: (T) -> Any?,
  private val items: List<T>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = key(items[index])
}
