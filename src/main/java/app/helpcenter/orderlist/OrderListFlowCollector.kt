/*
 * invoke runs FlowCollectors.collectWith on the fragment adapter's flow, with a CartClickListener
 * built from that same fragment.
 */
package app.helpcenter.orderlist

import kotlinx.coroutines.CoroutineScope
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment
import flow.FlowCollectors

class OrderListFlowCollector(private val fragment: HelpCenterOrderListFragment) {

    suspend operator fun invoke(scope: CoroutineScope) {
        FlowCollectors.collectWith(fragment.adapter.flow, CartClickListener(fragment))
    }
}
