package app.dashboard.items

import androidx.lifecycle.MutableLiveData
import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The orders-in-progress row of the home: one page per order in [progressItems] (null until the
 * orders are known), paged every [autoScrollDelay] milliseconds when that is set and positive.
 */
class OrderInProgressComponent : HomeItemModel {
    val progressItems: MutableLiveData<List<DashBoardModel>> = MutableLiveData()
    var autoScrollDelay: Long? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.ORDER_IN_PROGRESS
}
