package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The large banner of the home feed: the image and its aspect ratio, the in-app [url] or the
 * [externalUrl] a click opens, and the section, seller and position that its views and clicks
 * are tracked with.
 */
class BannerLGComponent : HomeItemModel {
    @JvmField var title: String? = null
    @JvmField var componentName: String? = null
    @JvmField var contentType: String? = null
    @JvmField var url: String? = null
    @JvmField var externalUrl: String? = null
    @JvmField var imageUrl: String? = null
    /** Width over height of the image; the row's height is its width divided by this. */
    @JvmField var aspectRatio: Double? = null
    @JvmField var sectionId: String? = null
    @JvmField var sectionName: String? = null
    @JvmField var headerName: String? = null
    @JvmField var sellerName: String? = null
    @JvmField var sellerCode: String? = null
    @JvmField var position: Int? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.BANNER_LG
}
