package com.welderel.checkout.shipping.otherpersonpickup

import android.view.View
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.views.reco.viewholder.addtocart.RecoAddToCartRenderer
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.FragmentOtherPersonPickupCcBinding
import com.welderel.checkout.databinding.ViewExpandingMessageBinding
import com.welderel.checkout.shipping.model.PromotionDescription
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.welderel.checkout.shipping.ui.customview.ExpandingMessageView

/**
 * Branches of ActionClickListener moved here unchanged (kinds 0, 1, 2 and 9): compiled click lambdas of another
 * version of OtherPersonPickupFragment, ShippingDeliveryOptionsFragment, ExpandingMessageView and RecoAddToCartRenderer.
 * The Kotlin sources of those classes hold these bodies inline (clickWithDebounce / setOnClickListener lambdas) and
 * have no static forms; nothing constructs ActionClickListener with these kinds. Kept out of the build.
 */
internal class ActionClickListenerOtherRoles(
    val actionType: Int,
    val target: Any,
    val payload: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                OtherPersonPickupFragment.handleActionClick(
                    target as FragmentOtherPersonPickupCcBinding,
                    payload as OtherPersonPickupFragment,
                    v
                )
            }
            1 -> {
                ShippingDeliveryOptionsFragment.showCloudflareErrorCallback(
                    target as ShippingDeliveryOptionsFragment,
                    payload as CartPopupDialog,
                    v
                )
            }
            2 -> {
                ExpandingMessageView.onExpandClicked(
                    target as ViewExpandingMessageBinding,
                    payload as PromotionDescription,
                    v
                )
            }
            // The cast to Function1 is unchecked because of type erasure. A wrong function type
            // fails only when it is invoked.
            9 -> RecoAddToCartRenderer.dispatchAddToCartClick(
                target as Function1<Any, Unit>,
                payload as RecommendedProductView,
                v
            )
        }
    }
}
