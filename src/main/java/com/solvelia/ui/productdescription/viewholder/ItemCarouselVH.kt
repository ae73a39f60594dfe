/*
 * Binds a carousel model into an image pager with a discount badge and a favourites button.
 * onViewTypeBind sets the model on the binding and builds a PdpCarouselAdapter from the model's
 * image list. It then shows the badge by comparing the discount with a remote config threshold,
 * links the indicator to the pager, hands the favourite actions to the model and flushes the
 * bindings. Models of any other type are ignored.
 */
package com.solvelia.ui.productdescription.viewholder

import android.view.View
import com.solvelia.R
import com.solvelia.ui.productdescription.adapter.BaseViewHolderPDP
import com.solvelia.ui.productdescription.adapter.ItemModel
import com.solvelia.ui.productdescription.adapter.PdpCarouselAdapter
import com.solvelia.ui.productdescription.model.PdpCarouselModel
import com.solvelia.ui.productdescription.model.PdpCartActionsModel
import app.databinding.CarouselBinding
import remoteconfig.RemoteConfigManager

class ItemCarouselVH(
    val binding: CarouselBinding,
    private val favoriteButtonActions: PdpCartActionsModel.OnFavoriteButtonActions,
    private val solveliaRemoteConfig: RemoteConfigManager
) : BaseViewHolderPDP(binding.root) {

    override fun onBind(position: Int) {
    }

    override fun onViewTypeBind(position: Int, model: ItemModel) {
        if (model is PdpCarouselModel) {
            binding.setCarouselModel(model)

            // The badge text exists only when the discount is strictly above the remote threshold:
            // with a threshold of 10, a discount of 15 yields the formatted label, while a
            // discount of 10 yields an empty string.
            val titleText = if (model.discountPercent > solveliaRemoteConfig.getCouponCount()) {
                String.format(binding.root.context.getString(R.string.product_count_tag_label), model.discountPercent)
            } else ""
            // A null image list leaves the adapter null, so the pager gets no adapter.
            val adapter = model.listImg?.run {
                // An empty image list gets one blank entry
                if (isEmpty()) (this as? ArrayList<String>)?.add("")
                PdpCarouselAdapter(binding.root.context, this as List<String>, model.productName,model.hasStock)
            }
            binding.carouselPager.adapter = adapter
            val text = binding.pdpDiscountPercentText
            if (titleText.isNotEmpty() && model.showPercentage) {
                text.visibility = View.VISIBLE
                text.text = titleText
            } else {
                // INVISIBLE keeps the badge's space in the layout, while the favourites button
                // below uses GONE and gives its space up.
                text.visibility = View.INVISIBLE
            }

            val favouriteBtn = binding.favouritesButton
            favouriteBtn.visibility = if(model.showFavouriteButton) View.VISIBLE else View.GONE

            binding.markCarousel.setupWithViewPager(binding.carouselPager, false)
            // carouselModel is the instance set above, so the listener is attached after
            // setCarouselModel and lands on the bound model.
            binding.carouselModel?.onPdpFavoriteButtonActions = favoriteButtonActions
            // Applies the new values immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous product.
            binding.executePendingBindings()
        }
    }

}
