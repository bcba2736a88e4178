/*
 * Maps a list index to the content type of its item.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

class ItemContentTypeAt<T>(
  private val contentType: (T) -> Any?,
  private val items: List<T>,
) : (Int) -> Any? {
  override fun invoke(index: Int): Any? = contentType(items[index])
}
