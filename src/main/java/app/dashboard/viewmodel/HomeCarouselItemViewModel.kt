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

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.COUROSLE
}
