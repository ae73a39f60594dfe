package app.home.model

import com.solvelia.model.TypedModel

/**
 * The "prod-btn" block of a product page response: a button row whose label is the entry's
 * carouselBanner and whose image is the entry's url. ActionItemBinding shows both.
 */
class ActionItem : ItemModel2 {
    var carouselBanner: String = ""
    var url: String = ""

    override fun type(): TypedModel.Type = TypedModel.Type.ACTION_ITEM
}
