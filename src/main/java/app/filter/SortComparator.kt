package app.filter

import com.solvelia.order.model.DeliveryState
import com.solvelia.orderv3.data.model.OrderPackage
import com.solvelia.search.model.ValuesItem
import com.solvelia.ui.filters.model.CheckboxFilterItemModel
import com.solvelia.ui.filters.model.RadioButtonFilterItemModel

/**
 * kind picks how both arguments are cast and compared, so T must match the kind or compare throws
 * ClassCastException.
 */
class SortComparator<T>(val kind: Int) : Comparator<T> {
    /** Comparator that orders Long values in ascending order. */
    companion object {
        /**
         * Exposed as a static field for Java callers.
         */
        @JvmField
        val LONG_ORDER = SortComparator<Long>(20)

        /** Delivery states newest first (kind 12), the order the backend history is read in. */
        @JvmField
        val BACKEND_ORDER = SortComparator<DeliveryState>(12)
    }

    override fun compare(a: T, b: T): Int = when (kind) {
        // Sort values by label.
        0 -> compareValues((a as ValuesItem).label, (b as ValuesItem).label)
        // Checked items first.
        1 -> compareValues(
            (b as CheckboxFilterItemModel).isChecked,
            (a as CheckboxFilterItemModel).isChecked
        )
        // a and b are swapped, and false sorts before true, so checked radio items come first.
        2 -> compareValues(
            (b as RadioButtonFilterItemModel).isChecked,
            (a as RadioButtonFilterItemModel).isChecked
        )
        // A missing delivery date compares as "", so those packages sort before dated ones.
        5 -> compareValues(
            (a as OrderPackage).deliveryDate ?: "",
            (b as OrderPackage).deliveryDate ?: ""
        )
        // Newest state first.
        12 -> compareValues((b as DeliveryState).date, (a as DeliveryState).date)
        13 -> (a as Comparable<Any?>).compareTo(b)
        17 -> (a as Comparable<Any?>).compareTo(b as Comparable<*>)
        // Used by LONG_ORDER.
        20 -> (a as Long).compareTo((b as Long))
        else -> (a as Comparable<Any?>).compareTo(b as Comparable<*>)
    }
}
