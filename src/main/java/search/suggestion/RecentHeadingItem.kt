/*
 * Holds the heading text of one recent-searches section row in an observable field for data
 * binding; a null result leaves it unset.
 */
package search.suggestion

import app.productlist.domain.MultiTypeViewHolder
import androidx.databinding.ObservableField
import com.solvelia.search.model.Result

class RecentHeadingItem(result: Result?, listener: MultiTypeViewHolder) {

    val heading = ObservableField<String>()

    init {
        val key = ObservableField<String>()
        result?.let {
            heading.set(it.typeAheadRecentHeading)
            key.set(it.key)
        }
    }
}
