package app.dashboard.viewmodel

import androidx.databinding.ObservableField
import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The home's banner carousel row: the banners of [list] under [title], paged every [autoScroll]
 * seconds (none when null), with its component, section and row position for the impressions, and
 * the delivery wait message ([progress]) that the seller home shows on it.
 */
class HomeCarouselItemViewModel : HomeItemModel {
    var list: List<DashBoardModel> = emptyList()
    var title: String = ""
    var contentType: String = ""
    var componentId: String? = null
    var sectionId: String = ""
    var bannerPosition: Int = -1
    var autoScroll: Int? = null
    val progress: ObservableField<String> = ObservableField()

    /** The same values under the names the home mapper sets: banners, paging seconds, component and row position. */
    var items: List<DashBoardModel>
        get() = list
        set(value) {
            list = value
        }
    var timeout: Int?
        get() = autoScroll
        set(value) {
            autoScroll = value
        }
    var componentName: String?
        get() = componentId
        set(value) {
            componentId = value
        }
    var position: Int
        get() = bannerPosition
        set(value) {
            bannerPosition = value
        }

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.COUROSLE
}
