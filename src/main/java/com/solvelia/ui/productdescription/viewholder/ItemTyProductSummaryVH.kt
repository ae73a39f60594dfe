/*
 * Binds the product summary. It sets the data-binding model, renders the shipping options in a
 * Compose view, and colours the promotion label. The label uses the first promotion's colours when
 * that promotion has a display name, falling back to default hex values for blank colours.
 * Otherwise it uses the remote-config sticker colours. Promotions and shipping options are fixed
 * at construction, so every position shows the same ones.
 */
package com.solvelia.ui.productdescription.viewholder

import app.databinding.ItemTyProductSummaryBinding
import app.ui.model.ShippingOption
import app.checkout.theme.AppTheme
import theme.Store
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import androidx.compose.foundation.gestures.Orientation
import remoteconfig.RemoteConfigManager
import app.ui5.DeliveryList
import com.solvelia.configmodel.MxnStickerConfigModel
import com.solvelia.ui.productdescription.PromotionModel
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel

class ItemTyProductSummaryVH(
        private val binding : ItemTyProductSummaryBinding,
        private val solveliaRemoteConfig: RemoteConfigManager,
        private val promotions: List<PromotionModel>,
        private val shippingOption: List<ShippingOption>
): BaseViewHolderPDP(binding.root) {

    override fun onBind(position: Int){
    }

    /**
     * Replaces the Compose content on each bind with a horizontal delivery list drawn under the
     * store theme.
     */
    private fun setDeliveryType(shippingOptions:List<ShippingOption>) {
        binding.composeView.setContent {
            AppTheme(Store.SOLVELIA) {
                DeliveryList(
                    orientation = Orientation.Horizontal,
                    deliveryList =  shippingOptions
                )
            }
        }
    }
    /**
     * The background arrives as a hex string and is parsed here, while the text colour arrives
     * already parsed. Color.parseColor throws IllegalArgumentException on malformed input.
     */
    private fun setTextView(backgroundColor: String, textColor:Int) {
        binding.tvPromotion.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(backgroundColor))
        binding.tvPromotion.setTextColor(textColor)
        binding.tvPromotion.setTypeface(binding.tvPromotion.typeface, Typeface.BOLD)
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        // A config value of another type makes this cast throw ClassCastException.
        val tvInfo = solveliaRemoteConfig.mxnStickerConfig.value as MxnStickerConfigModel
        binding.model = model as PdpProductSummaryModel
        binding.executePendingBindings()
        setDeliveryType(shippingOption)
        // Only the first promotion is used. For example, a null bgColor becomes "#1D1D1D". If the
        // list is empty or the first name is blank, only the sticker colours are applied, and the
        // label text is not set here.
        if (promotions.isNotEmpty() && !promotions.first().displayName.isNullOrEmpty()){
            val backgroundColor = promotions.first().bgColor.takeIf { !it.isNullOrEmpty() } ?: "#1D1D1D"
            val textColor = promotions.first().textColor.takeIf { !it.isNullOrEmpty() } ?: "#FEFEFF"
            if (promotions.first().displayName.isNullOrEmpty().not()){
                setTextView(backgroundColor, Color.parseColor(textColor))
                binding.tvPromotion.text = promotions.first().displayName
            }
        } else setTextView(tvInfo.backgroundColor, Color.parseColor(tvInfo.fontColor))
    }
}
