/*
 * Wraps a function as a LiveData Observer; equals and hashCode follow the wrapped function, so two
 * adapters around the same function count as one observer, for example in removeObserver.
 */
package com.welderel.checkout.payment.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Observer adapter for LiveData. */
internal class CmrPuntosSplitV2ObserverAdapter(
  private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
  override fun equals(other: Any?): Boolean {
    if (other is Observer<*> && other is FunctionAdapter) {
      return getFunctionDelegate() == other.getFunctionDelegate()
    }
    return false
  }

  override fun getFunctionDelegate(): Function<*> = function

  override fun hashCode(): Int = function.hashCode()

  override fun onChanged(value: Any?) {
    function(value)
  }
}
