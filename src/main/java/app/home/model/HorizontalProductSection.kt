package app.home.model

import com.solvelia.model.DashBoardModel
import com.solvelia.model.TypedModel

/**
 * The "prod-hor" block of a product page response: the products of the horizontal list.
 * PdpResponseMapper fills [list]; SectionAdapter picks the row layout from [type].
 */
class HorizontalProductSection : ItemModel2 {
    var list: List<DashBoardModel> = emptyList()

    override fun type(): TypedModel.Type = TypedModel.Type.HORIZONTAL_PRODUCT
}
