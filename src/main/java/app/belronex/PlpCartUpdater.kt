/*
 * Sends a quantity update for the referenced line item from the product list screen and hands the
 * result to a PlpCartObserver. Kind 0 logs first and routes the result to observer kind 1; any
 * other kind routes it to kind 3, which handles results the same way. The Refs are read when
 * invoke runs, so later assignments by the creator are seen.
 */
package app.belronex

import app.callbacks2.DelegatingObserver
import app.logging.Logger2
import app.shipping.CartSource
import app.ui5.BooleanUtils
import kotlin.jvm.internal.Ref

class PlpCartUpdater(
    private val fragment: BelroNexFragment,
    private val quantity: Int?,
    private val lineItemId: Ref.ObjectRef<String>,
    private val quantityRef: Ref.ObjectRef<Int?>,
    private val sellerId: Ref.ObjectRef<String?>,
    private val kind: Int,
) : (Unit) -> Any? {
    override fun invoke(unit: Unit): Any? {
        when (kind) {
            0 -> {
                Logger2.log(*arrayOfNulls<Any>(0))
                // A null quantity is sent as 1 and a null seller id as an empty string.
                fragment.cartViewModel.updateQuantity(quantity ?: 1, lineItemId.element, CartSource.PLP, BooleanUtils.toPrimitive(quantityRef.element), sellerId.element.orEmpty()).observe(fragment.viewLifecycleOwner, DelegatingObserver(13, PlpCartObserver(fragment, lineItemId, 1)))
            }

            else -> fragment.cartViewModel.updateQuantity(quantity ?: 1, lineItemId.element, CartSource.PLP, BooleanUtils.toPrimitive(quantityRef.element), sellerId.element.orEmpty()).observe(fragment.viewLifecycleOwner, DelegatingObserver(13, PlpCartObserver(fragment, lineItemId, 3)))
        }
        return Unit
    }
}
