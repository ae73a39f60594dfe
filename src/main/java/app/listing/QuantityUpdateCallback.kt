/*
 * Sends a quantity update for the product list's shared sku when triggered with Unit and observes
 * the reply with a CartActionCallback. Kind 0 sends 1 when no quantity was given and answers
 * through kind 2. Other kinds require a quantity and answer through kind 1, which handles results
 * the same way.
 */
package app.listing

import app.callbacks2.DelegatingObserver
import app.shipping.CartSource
import app.ui5.BooleanUtils
import kotlin.jvm.internal.Ref

internal class QuantityUpdateCallback(
    private val host: ProductListFragment,
    private val quantity: Int?,
    private val sku: Ref.ObjectRef<String?>,
    private val optionalId: Ref.ObjectRef<Int?>,
    private val tag: Ref.ObjectRef<String?>,
    private val kind: Int
) : Function1<Any?, Unit> {

  override fun invoke(p1: Any?) {
    val ignored = p1 as Unit
    when (kind == 0) {
      true -> {
        with(host) {
          cartViewModel.updateQuantity(
              quantity ?: 1,
              sku.element,
              CartSource.SLP,
              BooleanUtils.orZero(optionalId.element),
              tag.element
          ).observe(
              viewLifecycleOwner,
              DelegatingObserver(4, CartActionCallback(this, sku, 2))
          )
        }
      }
      else -> {
        with(host) {
          // A null quantity throws NullPointerException here, where kind 0 would have sent 1.
          val q = quantity!!
          cartViewModel.updateQuantity(
              q,
              sku.element,
              CartSource.SLP,
              BooleanUtils.orZero(optionalId.element),
              tag.element
          ).observe(
              viewLifecycleOwner,
              DelegatingObserver(4, CartActionCallback(this, sku, 1))
          )
        }
      }
    }
  }
}
