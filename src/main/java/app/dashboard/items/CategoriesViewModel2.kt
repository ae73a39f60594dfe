package app.dashboard.items

import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The circular brands section of the home: round brand tiles ([items]) under [title], drawn in the
 * design format [designFormatName] with the display format [designFormatType]; [formatValue] is the
 * section's content type (a "circularButtonsComponent" gets the circular pods) and [label] the
 * name its clicks are reported under. The home mapper builds it as CircularButtonsItem, with its
 * position among the configured home contents (-1 when it is not among them).
 */
class CategoriesViewModel2 : HomeItemModel {
    var designFormatName: String = ""
    var designFormatType: String? = null
    var formatValue: String? = null
    val items: ArrayList<DashBoardModel> = ArrayList()
    var title: String = ""
    var label: String? = null
    var componentName: String? = null
    var position: Int = -1
    /** The home section the buttons stand in, as the banners carry it (view tracking). */
    var sectionId: String? = null

    /** The formats and content type under the names the home mapper sets. */
    var designFormat: String by this::designFormatName
    var displayFormat: String? by this::designFormatType
    var contentType: String? by this::formatValue

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.CIRCULAR_BRANDS
}
