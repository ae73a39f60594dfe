package core.mobile.shipping.viewstate

import app.functional.Mapper
import core.mobile.common.orFalse
import core.mobile.shipping.model.Meta

@Suppress("UnnecessaryAbstractClass")
class ShippingPageBannersViewStateConverter :
    Mapper<Meta, ShippingPageBannersViewState> {
    override fun apply(meta: Meta): ShippingPageBannersViewState {

        // The banner flag is true only when meta explicitly enables it; a null value counts as
        // false.
        return ShippingPageBannersViewState(
            eliteClientsBannerViewState = EliteClientsBannerViewState(showEliteClientsBanner = meta.enableCmrFreeShippingBanner.orFalse())
        )
    }
}
