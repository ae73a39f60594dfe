package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The strip ("cintillo") banner of the home feed: its image, the in-app [url] or the
 * [externalUrl] a click opens, and the section and position that its views and clicks are
 * tracked with.
 */
class BannerCintilloComponent : HomeItemModel {
    @JvmField var title: String? = null
    @JvmField var componentName: String? = null
    @JvmField var contentType: String? = null
    @JvmField var url: String? = null
    @JvmField var externalUrl: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var sectionId: String? = null
    @JvmField var sectionName: String? = null
    @JvmField var headerName: String? = null
    @JvmField var position: Int? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.BANNER_CINTILLO
}
