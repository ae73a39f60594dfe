/*
 * Binds a Compose banner alert into a delivery list row, wrapped in the store's theme.
 */
package com.welderel.checkout.shipping.adapter.multiplegroup

import app.checkout.theme.Store2
import theme.ThemedContent
import com.welderel.checkout.databinding.DeliveryBannerAlertLayoutBinding
import com.welderel.checkout.shipping.base.BaseViewHolder
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.presentation.compose.CfgDeliveryBannerAlert

class DeliveryBannerAlertViewHolder(
    private val binding: DeliveryBannerAlertLayoutBinding,
    private val store: Store2
) : BaseViewHolder<BaseSplitProduct>(binding.root) {

    /**
     * The bound item is never read; each bind replaces the view's Compose content with the same
     * themed banner.
     */
    override fun onBind(data: BaseSplitProduct) {
        binding.cfgDeliveryBannerAlert.setContent {
            ThemedContent(store) {
                CfgDeliveryBannerAlert()
            }
        }
    }
}
