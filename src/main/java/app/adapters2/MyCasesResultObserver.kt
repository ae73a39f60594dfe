/*
 * Handles observed values, with the handling chosen by index. Index 0 reads the value of a
 * OnceValue as a String and calls setupView only when it equals "my_case". Every other index
 * treats the input as PagingData and submits it to the fragment's case adapter, bound to the
 * fragment's lifecycle. Both branches return Unit.
 */
package app.adapters2

import androidx.paging.PagingData
import app.address.util.OnceValue
import com.solvelia.helpcenter.presentation.mycases.MyCasesFragment
import helpcenter.items.CartListItem

class MyCasesResultObserver (
    val fragment: MyCasesFragment,
    val index: Int)
    :(Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when(index) {
            0 -> {
                (p1 as OnceValue<*>).value.let {
                    // Any other string leaves the view as it is. A null or non-String value fails
                    // the cast.
                    if((it as String) == "my_case") {
                        fragment.setupView()

                    }
                }
                Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (p1 as PagingData<CartListItem>).let { event ->
                    (fragment.adapter.value as CaseListAdapter).let { adapter ->
                        adapter.submitData(fragment.lifecycle, event)
                    }
                }
                Unit
            }
        }
    }
}
