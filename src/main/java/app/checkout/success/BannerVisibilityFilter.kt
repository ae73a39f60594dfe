/*
 * Decides for each checkout banner whether it passes, from substrings of its bannerType and three
 * hide flags fixed at construction, so an instance can be passed wherever a banner predicate is
 * expected.
 */
package app.checkout.success

import com.solvelia.checkoutv2.presentation.checkoutsuccess.CheckoutBannersItemModel

class BannerVisibilityFilter(
    private val hideCmrBanners: Boolean,
    private val hideFpayBanners: Boolean,
    private val hideFcomBanners: Boolean
) : (CheckoutBannersItemModel) -> Boolean {

    override fun invoke(model: CheckoutBannersItemModel): Boolean {
        return (model.bannerType().contains("cmr") && !hideCmrBanners) ||
                (model.bannerType().contains("fpay") && hideFpayBanners) ||
                (model.bannerType().contains("f.com") && hideFcomBanners)
    }
}
