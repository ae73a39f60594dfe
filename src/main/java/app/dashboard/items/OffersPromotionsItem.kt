package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * An "offers&promotions" section of the vendor home: the offers shown ([items]) and every offer of
 * the section ([allItems]), paged every [timeout] seconds (none when null).
 */
class OffersPromotionsItem : HomeItemModel {
    var items: List<DashBoardModel> = emptyList()
    val allItems: ArrayList<DashBoardModel> = ArrayList()
    var title: String = ""
    var timeout: Int? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.OFFERS_PROMOTIONS
}
