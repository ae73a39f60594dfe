package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The circular brands section of the home: round brand tiles ([items]) under [title], drawn in the
 * design format [designFormatName] with the display format [designFormatType]; [formatValue] is the
 * section's content type (a "circularButtonsComponent" gets the circular pods) and [label] the
 * name its clicks are reported under.
 */
class CategoriesViewModel2 : HomeItemModel {
    var designFormatName: String = ""
    var designFormatType: String? = null
    var formatValue: String? = null
    var items: MutableList<Any> = ArrayList()
    var title: String = ""
    var label: String? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.CIRCULAR_BRANDS
}
