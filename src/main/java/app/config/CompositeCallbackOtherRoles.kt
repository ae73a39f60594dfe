// Kinds 2 to 4 of CompositeCallback moved here unchanged: the one-page checkout shipping component's delivery-detail
// and shipping-view actions (declared nowhere). No file builds the callback with these kinds (its builders use 0, 1
// and 5). Kept out of the build (out-of-build.txt).
package app.config

import com.welderel.checkout.onepagecheckout.shippingcomponent.deliveryDetailAction
import com.welderel.checkout.onepagecheckout.shippingcomponent.shippingViewPrimaryAction
import com.welderel.checkout.onepagecheckout.shippingcomponent.shippingViewSecondaryAction

// Branches moved here unchanged (out of the build):
private fun movedKinds(kind: Int, action: (() -> Any?)?, p1: Any?): Any? {
		when (kind) {
			2 -> {
				return deliveryDetailAction(p1 as Int?, action!!)
			}
			3 -> {
				return shippingViewPrimaryAction(p1 as Int?, action!!)
			}
			4 -> {
				return shippingViewSecondaryAction(p1 as Int?, action!!)
			}
		}
		throw IllegalArgumentException()
}
