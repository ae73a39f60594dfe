package filter.listener

import com.solvelia.ui.filters.model.BaseFilterItemModel
import com.solvelia.ui.filters.model.BaseFilterModel

/**
 * The filter screen as the filter rows see it: a row reports the filter whose option changed and
 * the option (null when the whole filter changed).
 */
interface FilterListener {
    fun applyFilter(baseFilterModel: BaseFilterModel, subItem: BaseFilterItemModel?)
}
