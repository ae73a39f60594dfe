package app.home.model

import com.solvelia.model.DashBoardModel
import com.solvelia.model.TypedModel

/**
 * The "cur" block of a product page response: the banner images that the pager tabs show.
 * PdpResponseMapper fills [list]; SectionAdapter picks the row layout from [type].
 */
class BannerSection : ItemModel2 {
    var list: List<DashBoardModel> = emptyList()

    override fun type(): TypedModel.Type = TypedModel.Type.BANNER
}
