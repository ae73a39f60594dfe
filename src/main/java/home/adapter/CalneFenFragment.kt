package home.adapter

import com.solvelia.ui.home.model.HomeItemModel

/**
 * What HomeAdapter tells (its updateCallback, handed in with updateItems) after each home row is bound.
 */
interface CalneFenFragment {
    fun onHomeItemBound(item: HomeItemModel)
}
