/*
 * Supplies the hosting activity's view model store (type 0), creation extras (1) or factory (2),
 * or else the fragment itself. Types 0 to 2 call requireActivity, which throws if the fragment is
 * not attached to an activity.
 */
package app.helpcenter.orderlist

import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment
import kotlin.jvm.functions.Function0

class FragmentOwnerLambda(private val fragment: HelpCenterOrderListFragment, private val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        val fragment = fragment

        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras

            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }


    }
}
