package app.home.model

import com.solvelia.model.DashBoardModel
import com.solvelia.model.TypedModel

/**
 * The "prod-grid" block of a product page response: the products of the grid.
 * PdpResponseMapper fills [list]; SectionAdapter picks the row layout from [type].
 */
class GridProductSection : ItemModel2 {
    var list: List<DashBoardModel> = emptyList()

    override fun type(): TypedModel.Type = TypedModel.Type.GRID_PRODUCT
}
