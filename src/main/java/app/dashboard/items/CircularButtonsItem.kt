package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * A "circularButtonsComponent" section of the vendor home: round buttons, one per entry of the
 * content's recommended data, with the section title, its design and display formats and its
 * position among the configured home contents (-1 when it is not among them).
 */
class CircularButtonsItem : HomeItemModel {
    val items: ArrayList<DashBoardModel> = ArrayList()
    var title: String = ""
    var designFormat: String = ""
    var displayFormat: String = ""
    var contentType: String = ""
    var componentName: String? = null
    var position: Int = -1
    /** The home section the buttons stand in, as the banners carry it (view tracking). */
    var sectionId: String? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.CIRCULAR_BRANDS
}
