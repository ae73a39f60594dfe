/*
 * Routes each call to one of four cart-screen handlers, picked by the integer selector fixed at
 * construction. The three stored arguments and the invoke argument are cast to the types the
 * chosen handler expects, so a selector paired with the wrong arguments fails with a
 * ClassCastException when invoked.
 */
package com.welderel.checkout.cart

import androidx.compose.ui.unit.Density
import com.welderel.checkout.cart.model.ShippingOptionType
import core.mobile.cart.model.CartProduct
import kotlin.jvm.internal.Ref
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Forwards the call to one of several callbacks, chosen by [selector]
class CartDispatchFunction(@JvmField val selector: Int,
		@JvmField val firstArg: Any?,
		@JvmField val secondArg: Any?,
		@JvmField val thirdArg: Any?) : Function1<Any?, Any?> {

	override fun invoke(obj: Any?): Any? {
		// Selectors 0, 1 and 2 pick fixed handlers; any other value, negatives included, goes to
		// the multiple-services result handler.
		when (selector) {
			0 -> return `CartFragmentCC$initPromotionsBottomSheet$1$1$2`.onPromotionProductSelected(firstArg as CartFragmentCC, secondArg as CoroutineScope, thirdArg as ModalBottomSheetState, obj as CartProduct)
			1 -> return `CartFragmentCC$setCheckoutSummary$1$1$1`.computeSummaryLayout(firstArg as MutableState<*>, secondArg as MutableState<*>, thirdArg as MutableState<*>, obj as Density)
			2 -> return `CartFragmentCC$showDalbeLixShippingOptionView$1$2$1`.onShippingOptionSelected(firstArg as CartFragmentCC, secondArg as Ref.ObjectRef<*>, thirdArg as MutableState<*>, obj as ShippingOptionType)
			else -> return CartFragmentCC.onMultipleServicesBottomSheetResult(firstArg as CartFragmentCC, secondArg as CartProduct, thirdArg as List<*>, obj as ArrayList<*>)
		}
	}

}
