/*
 * Exposes one recent search entry's name through an observable field for data binding and keeps
 * the row listener. A null result leaves the name unset, but the listener is still stored.
 */
package search.suggestion

import app.productlist.domain.MultiTypeViewHolder
import androidx.databinding.ObservableField
import com.solvelia.search.model.Result

class RecentSearchItem(result: Result?, listener: MultiTypeViewHolder) {

    val searchName = ObservableField<String>()
    val listener: MultiTypeViewHolder

    init {
        val key = ObservableField<String>()
        result?.let {
            searchName.set(it.typeAheadRecentSearchName)
            key.set(it.key)
        }

        this.listener = listener
    }
}
