/*
 * Fills a bottom sheet with an order's tracking details. populateDetails copies the fragment
 * arguments and the selected orderItem into the view model's observable fields, then places a
 * WebViewFragment2 in the container. onViewCreated registers the fragment as the view model's
 * navigator and fills the details when arguments exist. onOrderItemClick stores the clicked item
 * and fills them again. orderTrackingViewModel must be assigned before the view is created, and
 * iPrefrenceHelper before an order item with deliveries is shown, because both are lateinit.
 */
package ordertracking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import app.base.BaseBottomSheetFragment
import app.databinding.ContactBindingBase
import app.orderdetail.viewmodel.OrderItemListener
import app.ui.webview.WebViewFragment2
import app.address.util.DateFormatter2 as IDateTimeFormatter
import com.solvelia.R
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.myorders.orderdetail.model.DeliveryStatusItem

class OrderTrackingFragment : BaseBottomSheetFragment<ContactBindingBase, OrderTrackingViewModel>(),
    OrderItemListener {

    lateinit var orderTrackingViewModel: OrderTrackingViewModel
    var orderItem: OrderItem? = null

    override fun getBindingVariable(): Int
        = 140

    override fun getLayoutId(): Int
        = 2131624196

    override fun getViewModel(): OrderTrackingViewModel
        = orderTrackingViewModel

    lateinit var iPrefrenceHelper: IPrefrenceHelper

    fun populateDetails() {
        // Before the view model is assigned, this guard skips only the field updates; the child
        // web view fragment below is still committed.
        if (this::orderTrackingViewModel.isInitialized) {
            arguments?.let { bundle ->
                val sellerName = bundle.getString("seller_name", null)
                val orderNumber = bundle.getString("delivery_number", null)
                val imageUrl = bundle.getString("seller_image_url", null)
                val deliveryStatusItem = bundle.getParcelable<DeliveryStatusItem>("delivery_status_item")

                // Without a delivery_status_item argument, no field is set, not even the order
                // number.
                deliveryStatusItem?.let { item ->
                    orderTrackingViewModel.statusSubTitle.set(item.statusSubTitle)
                    // The order number comes from the delivery_number argument, then from
                    // orderItem, then falls back to an empty string.
                    orderTrackingViewModel.orderNumber.set(
                        getString(2132084605, orderNumber ?: orderItem?.orderNumber ?: "")
                    )

                    // Delivery Time
                    val deliveryTimeText = orderItem?.shippingInfo?.deliveries?.takeIf { it.isNotEmpty() }
                        ?.let { deliveries ->
                            val dateFormatter = IDateTimeFormatter(iPrefrenceHelper)
                            // Only the first delivery sets the time window; for example, 09:00 to
                            // 11:30 gives "09:00 - 11:30 hrs.". With no deliveries, an empty
                            // string still goes through the format resource.
                            val firstDelivery = deliveries.first()
                            val start = dateFormatter.formatDateWithPattern(firstDelivery.startDateTime, "HH:mm")
                            val end = dateFormatter.formatDateWithPattern(firstDelivery.endDateTime, "HH:mm")
                            "$start - $end hrs."
                        } ?: ""

                    orderTrackingViewModel.deliveryTime.set(getString(2132084590, deliveryTimeText))
                    orderTrackingViewModel.sellerName.set(sellerName)
                    orderTrackingViewModel.sellerImage.set(imageUrl)

                    // Picking Center
                    val pickingCenterName = orderItem?.shippingInfo?.deliveries
                        ?.firstOrNull { !it.pickingCenterName.isNullOrBlank() }
                        ?.pickingCenterName ?: ""
                    // The picking center comes from the first delivery with a non-blank name,
                    // which need not be the delivery used for the time.
                    orderTrackingViewModel.pickingCenter.set(pickingCenterName)

                    // Address
                    val addressText = orderItem?.shippingAddressV1?.let { addr ->
                        listOf(
                            addr.addressLine3,
                            addr.addressLine2,
                            addr.addressLine1,
                            addr.stateName,
                            if ("PE".equals(addr.countryName, true)) addr.cityName else null,
                            addr.municipalName,
                            addr.countryName
                        ).filterNot { it.isNullOrEmpty() }.joinToString(", ")
                    } ?: ""
                    orderTrackingViewModel.address.set(addressText)
                }
            }
        }
        // Child fragment receives the same arguments
        val fragment = WebViewFragment2().apply {
            arguments = this@OrderTrackingFragment.arguments
        }
        // allowStateLoss lets the commit run after the fragment's state has been saved, at the
        // cost of the transaction being lost on restore.
        childFragmentManager.commit(allowStateLoss = true) {
            // replace leaves a single child in the container, so each call swaps in a fresh
            // WebViewFragment2 instead of stacking another.
            replace(R.id.container_fragment, fragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderTrackingViewModel.setNavigator(this)
        if (arguments != null) {
            populateDetails()
        }
    }

    override fun onOrderItemClick(orderItem: OrderItem) {
        // The item is stored before populateDetails runs, because the order number, delivery time,
        // picking center and address are all read from this field.
        this.orderItem = orderItem
        populateDetails()
    }
}
