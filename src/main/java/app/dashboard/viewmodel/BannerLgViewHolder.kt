/*
 * Binds a large banner row: it sizes the card from the screen width and the banner's aspect ratio,
 * then hands a click handler to the binding and flushes it at once.
 */
package app.dashboard.viewmodel

import app.dashboard.Marker
import app.dashboard.items.BannerLGComponent
import app.databinding.BannerBinding
import app.ui.base.HomeViewHolder
import com.solvelia.ui.home.model.HomeItemModel

class BannerLgViewHolder(
    private val itemBannerLGBinding: BannerBinding,
    private val homeClickListener: Marker
) : HomeViewHolder(itemBannerLGBinding.root) {

    override fun onViewTypeBind(position: Int, model: HomeItemModel) {
        (model as BannerLGComponent).apply {
            // The width is the screen width less 40dp. At 1080px wide and 480dpi, 480/160*40 =
            // 120, which gives 960px.
            itemBannerLGBinding.cardView.layoutParams.width =
                (itemBannerLGBinding.root.context.resources.displayMetrics.widthPixels -
                        itemBannerLGBinding.root.context.resources.displayMetrics.densityDpi / 160f * 40f).toInt()

            itemBannerLGBinding.cardView.layoutParams.height = if (this.aspectRatio != null) {
                (itemBannerLGBinding.cardView.layoutParams.width / this.aspectRatio!!).toInt()
            } else {
                // Without an aspect ratio the height is a fixed 232 pixels, not scaled by density.
                // With a ratio of 2.0, a 960px card would be 480px high.
                232
            }

            itemBannerLGBinding.setBanner(BannerLgClickHandler(
                homeClickListener = homeClickListener,
                bannerLGComponent = model
            ))
            itemBannerLGBinding.executePendingBindings()
        }
    }
}
