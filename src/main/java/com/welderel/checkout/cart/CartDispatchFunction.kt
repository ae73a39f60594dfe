package com.welderel.checkout.cart

import B1.c_2
import com.welderel.checkout.cart.model.ShippingOptionType
import core.mobile.cart.model.CartProduct
import kotlin.jvm.internal.Ref
import ui.text.y1_2
import app.repo.C_2
import s0.e0_2

// Forwards the call to one of several callbacks, chosen by [selector]
class CartDispatchFunction(@JvmField val selector: Int,
		@JvmField val firstArg: Any?,
		@JvmField val secondArg: Any?,
		@JvmField val thirdArg: Any?) : Function1<Any?, Any?> {

	/**
	 * obj must match the type the chosen callback expects, or the cast throws ClassCastException.
	 */
	override fun invoke(obj: Any?): Any? {
		// Any selector other than 0, 1 or 2 goes to the multiple-services result handler.
		when (selector) {
			0 -> return `CartFragmentCC$initPromotionsBottomSheet$1$1$2`.onPromotionProductSelected(firstArg as CartFragmentCC, secondArg as C_2, thirdArg as y1_2, obj as CartProduct)
			1 -> return `CartFragmentCC$setCheckoutSummary$1$1$1`.computeSummaryLayout(firstArg as e0_2, secondArg as e0_2, thirdArg as e0_2, obj as c_2)
			2 -> return `CartFragmentCC$showDalbeLixShippingOptionView$1$2$1`.onShippingOptionSelected(firstArg as CartFragmentCC, secondArg as Ref.ObjectRef<*>, thirdArg as e0_2, obj as ShippingOptionType)
			else -> return CartFragmentCC.onMultipleServicesBottomSheetResult(firstArg as CartFragmentCC, secondArg as CartProduct, thirdArg as List<*>, obj as ArrayList<*>)
		}
	}

}
