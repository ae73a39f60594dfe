/*
 * Cart row with two flags that choose which banners to show.
 */
package com.welderel.checkout.cart.model.viewtype

data class BannerView(val showEmployeeBanner: Boolean,val showSolveliaSpecialBanner: Boolean) : CartViewType {
    override fun type() = CartViewType.Type.BANNER_VIEW

}
