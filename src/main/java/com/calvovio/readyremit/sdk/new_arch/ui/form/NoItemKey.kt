/*
 * Key function that ignores its argument and always returns null.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

object NoItemKey : (Any?) -> Nothing? {
  override fun invoke(p: Any?): Nothing? = null
}
