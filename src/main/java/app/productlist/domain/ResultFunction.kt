/*
 * Wraps a captured list in one function object whose argument and result depend on the type code.
 * Type 0 sorts the results of a search response, type 1 finds the first value of a named entry,
 * type 2 forwards a list update with a Long, and any other code adds rows to a lazy list.
 */
package app.productlist.domain

import androidx.compose.foundation.lazy.LazyListScope
import app.screens.ListRowContent
import app.terms.TermLinkClickAction
import app.ui.compose.KeyedContent
import app.ui.compose.lazyItems
import com.solvelia.checkoutv2.presentation.OrderInProgressTransitionFragmentV2
import com.solvelia.orderv3.data.model.CustomInfo

// One-argument function over [list]; [type] picks which body runs.
class ResultFunction(
    val list: List<*>,
    val type: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (type) {
            0 -> {
                // Each branch casts arg without a check, so an argument of the wrong kind for the
                // type throws ClassCastException.
                val viewState = arg as SearchResponseHolder
                val results = viewState.response.results
                val selector = TermLinkClickAction(list, 1)
                results.sortedWith(SelectorComparator(selector, 0))
            }
            1 -> {
                val name = arg as String
                // Only the first entry with a matching name counts; the result is null when none
                // matches or its values are null or empty.
                val info = list.firstOrNull { (it as CustomInfo).name == name } as CustomInfo?
                info?.values?.firstOrNull()
            }
            2 -> OrderInProgressTransitionFragmentV2.handleListUpdate(list, arg as Long?)
            else -> {
                val scope = arg as LazyListScope
                val size = list.size
                val rowContent = ListRowContent(list, 1)
                lazyItems(scope, size, KeyedContent(-900385206, rowContent, true))
                // Unit keeps this branch a value of the Any? result.
                Unit
            }
        }
    }
}
