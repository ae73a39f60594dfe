package orderprogress

import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import java.util.TreeMap

/**
 * Holds the order-in-progress steps of the checkout being placed, keyed by step position. The
 * checkout screen hands its map in when its view is created; the view model then fills and reads
 * the same map while the order goes through.
 */
object OrderProgressHolder {
    lateinit var orderProgressTransitionList: TreeMap<Int, OrderInProgressModelV2>

    fun setUpTransitionList(transitionList: TreeMap<Int, OrderInProgressModelV2>) {
        orderProgressTransitionList = transitionList
    }

    /** Whether a checkout screen has handed its map in yet. */
    fun isInitialized(): Boolean = ::orderProgressTransitionList.isInitialized
}
