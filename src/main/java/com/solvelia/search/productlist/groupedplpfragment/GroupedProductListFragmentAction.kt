/*
 * Wraps a quantity-change callback as a function of Unit: it holds the item id, view holder
 * reference, quantity and position, and when invoked passes them with the result to the fragment's
 * add or remove handler, chosen by index.
 */
package com.solvelia.search.productlist.groupedplpfragment

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

class GroupedProductListFragmentAction(
    val fragment: GroupedProductListFragment,
    val itemId: Int?,
    val viewHolderRef: Ref.ObjectRef<RecyclerView.ViewHolder?>,
    val quantity: Int,
    val position: Int,
    val index: Int
) : Function1<Unit, Unit> {
    override fun invoke(result: Unit) {
        // index selects which fragment callback this action runs
        when (index) {
            // Only index 0 goes to the add handler; any other value, including negative ones,
            // falls through to the remove handler.
            0 -> fragment.onAddButtonQuantityResult(
                itemId,
                viewHolderRef,
                quantity,
                position,
                result
            )
            else -> fragment.onRemoveButtonQuantityResult(
                itemId,
                viewHolderRef,
                quantity,
                position,
                result
            )
        }
    }
}
