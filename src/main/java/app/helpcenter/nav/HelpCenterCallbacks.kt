/*
 * Holds one callback class whose kind selects one of four help center dashboard handlers: a
 * category tap navigates onward, a link tap opens a web view, a case tap opens case detail, and an
 * order list fills the dashboard's third list. Each branch casts arg to the type it expects, so
 * passing the wrong argument type for a kind throws ClassCastException. The first three branches
 * record the click through the view model before they navigate or open anything.
 */
package app.helpcenter.nav

import android.view.View
import androidx.navigation.fragment.findNavController
import app.callbacks4.OrderItemViewModel
import com.solvelia.helpcenter.R
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.order.model.OrderItem
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.widget.breadcrumbs.BreadcrumbItems

class HelpCenterCallbacks(
    private val fragment: HelpCenterDashboardFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (this.kind) {
            0 -> {
                val children = arg as Children
                fragment.getViewModel().trackClick(children.name ?: "")
                val key = children.key
                // Keys containing "mis-pedidos" go to the orders screen, and a null key or any
                // other key goes to the categories screen.
                if (key?.contains("mis-pedidos") == true) {
                    fragment.findNavController().navigate(
                        NavigateToMyOrders(
                            children,
                            BreadcrumbItems(listOf(fragment.getString(R.string.help_center))),
                        ),
                    )
                } else {
                    // A null name becomes the text "null" for the analytics key but an empty
                    // selectedStatus. The remaining arguments are fixed: deliveryState "false", no
                    // order item, delivery index 0, no delivery number, and jobId and externalId
                    // both "false".
                    fragment.findNavController().navigate(
                        NavigateToHelpCategories(
                            children.name.toString(),
                            children,
                            children.name ?: "",
                            BreadcrumbItems(listOf(fragment.getString(R.string.help_center))),
                            "false",
                            null,
                            0,
                            null,
                            "false",
                            "false",
                        ),
                    )
                }
            }

            1 -> {
                val children2 = arg as Children
                fragment.getViewModel().trackClick(children2.name ?: "")
                // An entry without a url is still tracked but opens nothing.
                children2.url?.let {
                    WebViewActivity.open(fragment.requireContext(), it, children2.name)
                }
            }

            2 -> {
                val response = arg as CreateCaseResponse
                fragment.getViewModel().trackClick(fragment.getString(R.string.my_cases))
                fragment.findNavController().navigate(
                    NavigateToCaseDetail(response),
                )
            }

            else -> {
                val orders = arg as List<OrderItem>
                // Only the first order is shown, and only when it has at least one delivery. An
                // empty list, or a first order with null or empty deliveries, hides the footer.
                if (orders.isNotEmpty() && orders[0].shippingInfo?.deliveries?.isNotEmpty() == true) {
                    val orderItemViewModel = OrderItemViewModel(
                        orders[0],
                        fragment,
                        fragment.preferenceHelper,
                        true,
                    )
                    // The view model's stateChanges object serves as the list adapter and is then
                    // given the deliveries as its data.
                    fragment.binding.thirdList.setAdapter(orderItemViewModel.stateChanges)
                    orderItemViewModel.stateChanges.updateDataList(orderItemViewModel.deliveries)
                    fragment.binding.footer.setVisibility(View.VISIBLE)
                } else {
                    fragment.binding.footer.setVisibility(View.GONE)
                }
            }
        }
    }
}
