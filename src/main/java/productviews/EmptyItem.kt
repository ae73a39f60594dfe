package productviews

import adapter.DisplayableItem
import com.solvelia.R

/**
 * An empty slot after the last product of a short favourites row (one or two products), so the
 * row keeps its width; drawn with the empty favourite layout.
 */
class EmptyItem : DisplayableItem {
    override val layoutType: Int
        get() = R.layout.empty_favorite_item
}
