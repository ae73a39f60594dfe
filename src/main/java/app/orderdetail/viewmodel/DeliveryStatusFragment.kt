/*
 * Shows the delivery-status list for one order item and opens tracking when a status is tapped.
 * onViewCreated reads the delivery index and number from the arguments and replays any order item
 * already stored into the view model. It then wires the injected ItemAdapter to the RecyclerView,
 * with this fragment as its navigator. Adapter clicks come back through onOrderItemClick, which
 * rebuilds the view model's statuses and pricing, and through onDeliveryStatusClick, which hands
 * the extended arguments to an OrderTrackingFragment shown in a bottom sheet.
 */
package app.orderdetail.viewmodel

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsTracker
import app.config.ConfigRepository
import app.databinding.OrderDetailBinding2 as OrderDetailBinding
import remoteconfig.RemoteConfigManager
import app.ui.adapter.ItemAdapter
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.myorders.orderdetail.OrderDetailActivity
import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem
import javax.inject.Inject
import ordertracking.OrderTrackingFragment

class DeliveryStatusFragment :
    BaseFragment<OrderDetailBinding, OrderDetailViewModel2>(),
    DeliveryStatusListener,
    OrderItemListener {

    override fun getBindingVariable(): Int = 135

    override fun getLayoutId(): Int = 2131624193

    override fun getViewModel(): OrderDetailViewModel2 = orderDetailViewModel

    @Inject
    lateinit var preferencesHelper: IPrefrenceHelper

    /**
     * Unlike the other fields this one is not injected: onOrderItemClick checks isInitialized
     * before using it, while getViewModel and onViewCreated read it directly, so it must be
     * assigned before the view is created.
     */
    lateinit var orderDetailViewModel: OrderDetailViewModel2

    @Inject
    lateinit var deliveryStatusDetailAdapter: ItemAdapter

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var auxiliaryHelper: ConfigRepository

    @Inject
    lateinit var solveliaRemoteConfig : RemoteConfigManager

    /**
     * Set by onOrderItemClick; when it is non-null, onViewCreated replays it into the view model,
     * so a click that arrives before the view exists is not lost.
     */
    var orderItem: OrderItem? = null
    private var deliveryIndex: Int = 0
    private var deliveryNumber: String = ""

    /**
     * Writes the tapped status, a map flag and deliveryNumber into this fragment's own argument
     * bundle, then passes that same Bundle instance to the tracking fragment, so the added keys
     * also stay in this fragment's arguments; with null arguments nothing is written and the
     * tracking fragment gets null.
     */
    override fun onDeliveryStatusClick(deliveryStatusItem: DeliveryStatusItem) {
        arguments?.putParcelable("delivery_status_item", deliveryStatusItem)
        arguments?.putBoolean("navigate_to_map", true)
        arguments?.putString("delivery_number", deliveryNumber)

        // Seller image and name are added only when the host is an OrderDetailActivity.
        if (activity is OrderDetailActivity) {
            val orderActivity = activity as OrderDetailActivity
            arguments?.putString("seller_image_url", orderActivity.sellerImageUrl)
            arguments?.putString("seller_name", orderActivity.sellerName)
        }

        val bundle = arguments
        // The bottom sheet opens only from a BaseActivity host; otherwise the click ends after the
        // argument writes.
        if (activity is BaseActivity) {
            val fragment = OrderTrackingFragment()
            fragment.arguments = bundle
            (activity as? BaseActivity)?.showBottomSheetFragment(fragment)

        }
    }

    override fun onOrderItemClick(orderItem: OrderItem) {
        this.orderItem = orderItem
        if (::orderDetailViewModel.isInitialized) {
            // Same four steps, in the same order, as in onViewCreated; without an initialized view
            // model only orderItem is kept, for onViewCreated to replay.
            orderDetailViewModel.selectedDeliveryIndex = deliveryIndex
            orderDetailViewModel.buildDeliveryStatuses(orderItem)
            orderDetailViewModel.bindPricing(orderItem)
            orderDetailViewModel.isAvailable.set(true)
        }
    }

    override fun onResume() {
        // Clears the host's loading state on every resume; the unchecked cast requires the host to
        // be an OrderDetailActivity and throws ClassCastException otherwise.
        super.onResume()
        (activity as OrderDetailActivity).updateLoadingState(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing keys give index 0 and an empty delivery number, which onDeliveryStatusClick
        // forwards unchanged.
        deliveryIndex = arguments?.getInt("delivery_index") ?: 0
        deliveryNumber = arguments?.getString("delivery_number") ?: ""

        arguments?.getBoolean("is_from_order_push_notification", false)


        orderItem?.let {
            orderDetailViewModel.selectedDeliveryIndex = deliveryIndex
            orderDetailViewModel.buildDeliveryStatuses(it)
            orderDetailViewModel.bindPricing(it)
            orderDetailViewModel.isAvailable.set(true)
        }

        val isMultiselect = orderDetailViewModel.availabilityDateVisible

        mViewDataBinding?.orderDetailList?.apply {
            layoutManager =
                LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )

            // The adapter's dependencies are set before it is attached; with a null binding it is
            // neither configured nor attached.
            deliveryStatusDetailAdapter.itemNavigator = this@DeliveryStatusFragment
            deliveryStatusDetailAdapter.preferencesHelper = preferencesHelper
            deliveryStatusDetailAdapter.dataSource = solveliaRemoteConfig
            deliveryStatusDetailAdapter.isMultiSelect = isMultiselect

            adapter = deliveryStatusDetailAdapter

        }

    }
}
