// Branches of ClickHandler moved here unchanged (types 1 to 3 and the rest): compiled click lambdas of the checkout
// screens (EditPointsRangeAdapter, AddressAutoCompleteFragment, ShippingDeliveryOptionsFragment: their private handlers
// setupRadioButton, continueWithoutStreetNumber, onDeleteConfirmationClicked) and of another version's orders pager
// (OrderProgressPagerAdapter.orderClickListener); those classes declare none of these, and nothing constructs ClickHandler
// with these types (SupportViewFactory builds type 0). Kept out of the build (out-of-build.txt).
package app.help.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import app.pager.OrderProgressPagerAdapter
import com.welderel.checkout.cart.adapter.EditPointsRangeAdapter
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.databinding.LayoutPuntosEditRangePointsCcBinding
import com.welderel.checkout.shipping.address.autocomplete.AddressAutoCompleteFragment
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import com.solvelia.model.OrderInProgress
import com.solvelia.remoteconfig.model.Config
import com.solvelia.ui.dashboard.DashBoardActivity
import com.belnefen.address.myaccount.SaveAddressRequest

/**
 * Runs the click for [type]. Types 1 to 3 pass the three captured values and the clicked view to a
 * screen's handler, and every other type opens an order's detail; each cast throws if a captured
 * value has another type.
 */
private fun movedRoles(type: Int, first: Any?, second: Any?, third: Any?, view: View?) {
        when (type) {
            // Type 1 passes the points-range adapter, its view holder and the row binding, along
            // with the clicked view.
            1 -> EditPointsRangeAdapter.EditPointsViewHolder.setupRadioButton(
                first as EditPointsRangeAdapter,
                second as EditPointsRangeAdapter.EditPointsViewHolder,
                third as LayoutPuntosEditRangePointsCcBinding,
                view
            )

            2 -> AddressAutoCompleteFragment.continueWithoutStreetNumber(
                first as CartPopupDialog,
                second as AddressAutoCompleteFragment,
                third as SaveAddressRequest,
                view
            )


            3 -> ShippingDeliveryOptionsFragment.onDeleteConfirmationClicked(
                first as CartPopupDialog,
                second as ShippingDeliveryOptionsFragment,
                third as String,
                view
            )


            else -> {
                // Here first is the pager adapter and second the tapped order, while third is the
                // order whose progress text becomes the analytics title.
                val orderProgressPagerAdapter = first as OrderProgressPagerAdapter
                val orderInProgress = second as OrderInProgress
                val orderCurrentStatus = orderProgressPagerAdapter.getProgressText(third as OrderInProgress)

                val sellerName = orderInProgress.storeName
                val orderStatus = orderInProgress.orderStatus
                // Only the statuses "Cancelado" and "DELIVERY_RESCHEDULED" pass on who asked for
                // the reschedule; any other status tracks null.
                val rescheduledBy =
                    if (orderStatus == "Cancelado") {
                        orderInProgress.rescheduleRequestedBy
                    } else if (orderStatus == "DELIVERY_RESCHEDULED") {
                        orderInProgress.rescheduleRequestedBy
                    } else {
                        null
                    }
                val orderClickListener = orderProgressPagerAdapter.orderClickListener
                // The bundle holds the launch extras of the detail screen: an order-details web
                // view of order type 1 that does not jump to chat, with the ids, numbers and
                // seller data taken from the tapped order.
                val bundle = Bundle()
                bundle.putString(
                    "order_view_type",
                    "order_view_type_webview"
                )
                bundle.putString("navigation_screen", "ORDER_DETAILS")
                bundle.putInt("order_type", 1)
                bundle.putInt(
                    "delivery_index",
                    orderInProgress.serialNumber
                )
                bundle.putString("order_id", orderInProgress.orderId)
                bundle.putString("order_number", orderInProgress.orderNumber)
                bundle.putBoolean("is_web_order", orderInProgress.isWebOrder)
                bundle.putBoolean("navigate_to_chat", false)

                bundle.putString(
                    "seller_image_url",
                    orderInProgress.sellerImageUrl
                )
                // Stores the progress text so the tracking call below can read it back;
                // Bundle.getString with a default turns a null text into an empty string there.
                bundle.putString("title_for_analytics", orderCurrentStatus)
                bundle.putString(
                    "seller_name",
                    sellerName
                )
                bundle.putString(
                    "delivery_number",
                    orderInProgress.deliveryNumber
                )
                bundle.putString("key_job_id", orderInProgress.jobId)
                bundle.putString("key_external_id", orderInProgress.externalId)

                // The listener's activity must be a DashBoardActivity, since its analytics helpers
                // and preference helper are used; any other activity makes this cast throw.
                val homeBaseActivity = orderClickListener.activity as DashBoardActivity
                // The interaction is logged under the screen name "home_" followed by the stored
                // content id, so an id "42" gives "home_42".
                homeBaseActivity.tagsAnalyticsManager.logUserInteraction(
                    "click",
                    "home_" + homeBaseActivity.iPrefrenceHelper.getContentfulId(),
                    "status pedido :: detalle",
                    order_status = orderInProgress.orderStatus,
                    sublayer = orderInProgress.storeName
                )

                homeBaseActivity.newOrderDetailsAnalyticsHelper.trackEvent(
                    "click_order_status_home",
                    orderInProgress.orderStatus,
                    bundle.getString("title_for_analytics", ""),
                    "click",
                    "Detalle del pedido",
                    rescheduledBy
                )
                // Both analytics calls have already run when the web-view activity opens with the
                // bundle as its extras.
                SessionNavigator.launchActivity(
                    homeBaseActivity, CartMode.WEB_VIEW_ACTIVITY, false, bundle


                )
            }
        }
}
