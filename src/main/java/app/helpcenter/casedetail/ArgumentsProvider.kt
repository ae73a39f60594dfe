/*
 * Supplies a value on demand, and the kind number fixed at construction picks which job it does.
 * Kinds 0 to 7 cast the owner to one of eight help-center fragments and return that fragment's
 * arguments bundle, failing fast when none was set. Any other kind groups the owner's entries into
 * a map keyed per entry and returns the result of passing that map to u0.a_2.
 */
package app.helpcenter.casedetail

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import com.solvelia.helpcenter.presentation.casedetail.CaseDetailFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFailureBottomSheetFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseFragment
import com.solvelia.helpcenter.presentation.createcase.CreateCaseSuccessFragment
import com.solvelia.helpcenter.presentation.helpcategories.HelpCategoriesFragment
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import com.solvelia.helpcenter.presentation.orderhelp.OrderHelpDetailFragment
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment

class ArgumentsProvider(private val owner: Any, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // If the kind does not match the owner's type, the cast fails here with ClassCastException
        // before the null check runs. A fragment with no arguments throws IllegalStateException
        // naming the fragment.
        0 -> (owner as CaseDetailFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        1 -> (owner as CreateCaseFailureBottomSheetFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        2 -> (owner as CreateCaseFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        3 -> (owner as CreateCaseSuccessFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        4 -> (owner as HelpCategoriesFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        5 -> (owner as HelpCenterMyOrdersLandingFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        6 -> (owner as OrderHelpDetailFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        7 -> (owner as HelpCenterOrderListFragment).arguments
            ?: throw IllegalStateException("Fragment $owner has null arguments")
        else -> {
            val entries = (owner as s0.q0_2).a
            // The map is sized to the entry count, so it needs no resize even when every key is
            // distinct.
            val map = MutableScatterMap<Any, Any>(entries.size)
            for (index in 0 until entries.size) {
                val entry = entries[index] as s0.U_2
                val objectKey = entry.b
                // entries with an object key are grouped under a joined key
                val key: Any = if (objectKey != null) s0.T_2(entry.a, objectKey) else entry.a
                // A key seen once maps to the bare entry. A second hit replaces it with a two-item
                // list, and later hits append to that list. For example, entries A, B and C
                // sharing one key give A, then [A, B], then [A, B, C].
                map.compute(key) { _, existing ->
                    when (existing) {
                        null -> entry
                        is MutableObjectList<*> -> {
                            @Suppress("UNCHECKED_CAST")
                            val list = existing as MutableObjectList<Any>
                            list.add(entry)
                            list
                        }
                        else -> MutableObjectList<Any>(2).apply {
                            add(existing)
                            add(entry)
                        }
                    }
                }
            }
            u0.a_2(map)
        }
    }
}
