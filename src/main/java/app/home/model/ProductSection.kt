package app.home.model

import com.solvelia.model.DashBoardModel
import com.solvelia.model.TypedModel

/**
 * The "prod" block of a product page response: the two products that the dual image row shows.
 * PdpResponseMapper fills [list]; SectionAdapter picks the row layout from [type].
 */
class ProductSection : ItemModel2 {
    var list: List<DashBoardModel> = emptyList()

    override fun type(): TypedModel.Type = TypedModel.Type.PRODUCT
}
