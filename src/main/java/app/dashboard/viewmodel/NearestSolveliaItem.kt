package app.dashboard.viewmodel

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The "nearestSolvelia" section of the vendor home: the nearest store, which its row looks up.
 */
class NearestSolveliaItem : HomeItemModel {

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.NEAREST_SOLVELIA
}
