/*
 * Binds an order-in-progress home card into a pager of progress items and reports which order the
 * user is looking at. onViewTypeBind builds a new adapter from the component's items and registers
 * this holder as the adapter's helper and as the pager's data-change listener, so onPageSelected
 * and onDataSetChanged call back here. Both callbacks read the adapter's dashboardItems, send a
 * status-view analytics event when a tracker is present, and copy the status message, requester
 * and status into the DashBoardActivity's pending fields. They clear those fields when there is no
 * order. onChatClick builds extras for the order detail screen and launches it.
 */
package app.dashboard.viewmodel

import android.os.Bundle
import android.view.View
import analytics4.OrderStatusAnalytics
import app.base.DataChangeListener
import app.dashboard.Marker
import app.dashboard.items.OrderInProgressComponent
import app.databinding.LoopingPagerBindingBase
import app.pager.OrderProgressPagerAdapter
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import app.ui.base.HomeViewHolder
import com.solvelia.model.DashBoardModel
import com.solvelia.model.OrderInProgress
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.home.model.OrderProgressStatusEnum

class OrderInProgressViewHolder(
    private val orderInProgressNewLayoutHomeBinding: LoopingPagerBindingBase,
    private val homeClickListener: Marker,
    private val orderTracker: OrderStatusAnalytics?
) : HomeViewHolder(orderInProgressNewLayoutHomeBinding.root), DataChangeListener {
    /**
     * Null until the first bind with non-null progress items, and each such bind replaces it.
     * While it is null, both page callbacks do nothing.
     */
    private var adapter: OrderProgressPagerAdapter? = null
    override fun onViewTypeBind(viewType: Int, model: HomeItemModel) {
        val component = model as OrderInProgressComponent
        val progressItems = component.progressItems.value
        // When the component has no items, nothing is rebound and any adapter from an earlier bind
        // is kept.
        if (progressItems != null) {
            val rootView = orderInProgressNewLayoutHomeBinding.root
            val tabLayout = orderInProgressNewLayoutHomeBinding.tabLayout
            val viewPager = orderInProgressNewLayoutHomeBinding.viewPager
            val context = rootView.context
            adapter = OrderProgressPagerAdapter(context, progressItems)
            adapter!!.dashboardItems = progressItems
            adapter!!.helper = this@OrderInProgressViewHolder
            // With clipToPadding off, pages draw into the 10-pixel bottom padding instead of being
            // cut off there.
            viewPager.clipToPadding = false
            viewPager.setPadding(0, 0, 0, 10)
            viewPager.pageMargin = 10
            viewPager.adapter = adapter
            viewPager.dataChangeListener = this
            tabLayout.setupWithViewPager(viewPager, false)
            // The tab indicator only appears for two or more cards, so a single card hides it.
            tabLayout.visibility = if (progressItems.size > 1) View.VISIBLE else View.GONE
            orderInProgressNewLayoutHomeBinding.executePendingBindings()
            val autoScrollDelay = component.autoScrollDelay
            // Auto scroll only starts for a positive delay. A null, zero or negative value leaves
            // the pager static.
            if (autoScrollDelay != null) {
                val scrollDelay = autoScrollDelay.toInt()
                if (scrollDelay > 0) {
                    viewPager.setAutoScroll(scrollDelay)
                }
            }
        }
    }

    /**
     * getOrNull turns an out-of-range position into a null item, so that position takes the
     * clearing branch below.
     */
    override fun onPageSelected(position: Int) {
        adapter?.let { adapter ->
            val item = adapter.dashboardItems.getOrNull(position)
            item?.orderInProgress?.let { orderInProgress ->
                orderTracker?.let { tracker ->
                    OrderStatusAnalytics.Companion.trackViewOrderStatusInHome(
                        tracker,
                        orderInProgress.orderStatus,
                        adapter.getStatusMessage(
                            orderInProgress.orderStatus,
                            orderInProgress.storeName,
                            item.cancelInfo?.requestedBy
                        ),
                        requestedBy = resolveRequestedBy(orderInProgress.orderStatus, item)
                    )
                }
                (homeClickListener as DashBoardActivity).apply {
                    // The pending search term is built with a null requester, unlike the analytics
                    // message, which passes the cancel requester.
                    pendingSearchTerm = adapter.getStatusMessage(
                        orderInProgress.orderStatus,
                        orderInProgress.storeName,
                        null
                    )
                    pendingDeeplink = resolveRequestedBy(orderInProgress.orderStatus, item)
                    pendingCategoryTitle = orderInProgress.orderStatus
                }
                // Returning here skips the reset below, which only runs when there is no item or
                // the item has no order.
                return
            }
            (homeClickListener as DashBoardActivity).apply {
                pendingSearchTerm = ""
                pendingDeeplink = null
                pendingCategoryTitle = ""
            }
        }
    }

    /**
     * Works the same as onPageSelected but always uses the first item, so an empty item list leads
     * straight to the reset.
     */
    override fun onDataSetChanged() {
        adapter?.let { adapter ->
            val item = adapter.dashboardItems.firstOrNull()
            item?.orderInProgress?.let { orderInProgress ->
                orderTracker?.let { tracker ->
                    OrderStatusAnalytics.trackViewOrderStatusInHome(
                        tracker,
                        orderInProgress.orderStatus,
                        adapter.getStatusMessage(
                            orderInProgress.orderStatus,
                            orderInProgress.storeName,
                            item.cancelInfo?.requestedBy
                        ),
                        requestedBy = resolveRequestedBy(orderInProgress.orderStatus, item)
                    )
                }
                (homeClickListener as DashBoardActivity).apply {
                    pendingSearchTerm = adapter.getStatusMessage(
                        orderInProgress.orderStatus,
                        orderInProgress.storeName,
                        null
                    )
                    pendingDeeplink = resolveRequestedBy(orderInProgress.orderStatus, item)
                    pendingCategoryTitle = orderInProgress.orderStatus
                }
                return
            }
            (homeClickListener as DashBoardActivity).apply {
                pendingSearchTerm = ""
                pendingDeeplink = null
                pendingCategoryTitle = ""
            }
        }
    }

    /**
     * The chat button of an order card: opens the order's detail screen straight on its chat
     * (the extras OrderDetailActivity reads; the pager passes the card's order for both).
     */
    fun onChatClick(order: OrderInProgress, chatOrder: OrderInProgress) {
        // The delivery index falls back to defaultIndex when the order has none, and
        // key_external_id is only added when externalId is non-null.
        val extras = Bundle().apply {
            putInt("order_type", 1)
            putInt("delivery_index", order.deliveryIndex ?: defaultIndex)
            putString("order_id", order.orderId)
            putString("order_number", order.orderNumber)
            putBoolean("is_web_order", order.isWebOrder)
            putBoolean("navigate_to_chat", true)
            putString("seller_image_url", chatOrder.sellerImageUrl)
            putString("seller_name", chatOrder.storeName)
            putString("delivery_number", order.deliveryNumber)
            putString("key_job_id", order.jobId)
            order.externalId?.let { putString("key_external_id", it) }
        }
        SessionNavigator.launchActivity(itemView.context, CartMode.ORDER_DETAIL, false, extras)
    }

    /**
     * Matches the status against enum titles. For example, a status equal to CANCELLED.title
     * yields cancelInfo.requestedBy. Any other status, including null, yields null.
     */
    private fun resolveRequestedBy(
        orderStatus: String?,
        item: DashBoardModel?
    ): String? {
        return when (orderStatus) {
            OrderProgressStatusEnum.CANCELLED.title -> item?.cancelInfo?.requestedBy
            OrderProgressStatusEnum.DELIVERY_RESCHEDULED.title -> item?.orderInProgress?.rescheduleRequestedBy
            else -> null
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
