/*
 * Maps response metadata to the shipping page banner state as an RxJava Function; the elite
 * clients banner is shown only when enableCmrFreeShippingBanner is true, and null counts as false.
 */
package core.mobile.shipping.viewstate

import io.reactivex.functions.Function
import core.mobile.common.orFalse
import core.mobile.shipping.model.Meta

@Suppress("UnnecessaryAbstractClass")
class ShippingPageBannersViewStateConverter :
    Function<Meta, ShippingPageBannersViewState> {
    override fun apply(meta: Meta): ShippingPageBannersViewState {

        return ShippingPageBannersViewState(
            eliteClientsBannerViewState = EliteClientsBannerViewState(showBanner = meta.enableCmrFreeShippingBanner.orFalse())
        )
    }
}
