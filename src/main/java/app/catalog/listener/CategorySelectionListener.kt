package app.catalog.listener

/**
 * A category side-section row as its child rows see it: the section adapter that holds the row
 * and the inner adapter of the row's child categories. A child row's click marks itself selected
 * in [adapter] and has the section view of [sideSection] show that category.
 */
interface CategorySelectionListener {
    val sideSection: Any
    val adapter: Any
}

/**
 * The view holder of a side-section row, kept by each child row's view model as its listener.
 */
interface BindableViewHolder : CategorySelectionListener
