/*
 * Binds the promotion banner row: the icon is tinted on every bind, and the text comes from one of
 * two strings picked by the BannerView flags, with the text view hidden when neither flag is set.
 */
package com.welderel.checkout.cart.viewholder

import android.view.View
import com.welderel.checkout.CheckoutResourceIds
import com.welderel.checkout.cart.model.viewtype.BannerView
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.databinding.ItemBannerCartPromotionBinding
import androidx.core.content.ContextCompat

internal class BannerViewHolder(private val itemBannerCartPromotionBinding: ItemBannerCartPromotionBinding) : CartBaseViewHolder(itemBannerCartPromotionBinding.root) {
    override fun onBind(viewType: CartViewType, position: Int) {
        // The cast throws ClassCastException for any other view type, so only BannerView items may
        // be routed to this holder.
        val bannerView = viewType as BannerView
        val promoBannerContext = itemBannerCartPromotionBinding.root.context
        itemBannerCartPromotionBinding.imgPromo.setColorFilter(
            ContextCompat.getColor(
                promoBannerContext,
                CheckoutResourceIds.color.color_0E4E53
            )
        )
        // The employee flag is checked first, so it wins when both flags are true.
        val promoBannerTextValue = when {
            bannerView.showEmployeeBanner -> {
                promoBannerContext.getText(CheckoutResourceIds.string.promo_banner_employee_text)
            }
            bannerView.showSolveliaSpecialBanner -> {
                promoBannerContext.getText(CheckoutResourceIds.string.promo_banner_text)
            }
            else -> null
        }
        itemBannerCartPromotionBinding.promoBannerText.text = promoBannerTextValue
        itemBannerCartPromotionBinding.promoBannerText.visibility =
            if (promoBannerTextValue == null) View.GONE else View.VISIBLE
    }
}
