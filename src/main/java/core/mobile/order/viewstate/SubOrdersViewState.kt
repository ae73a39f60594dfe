/*
 * Display data for one sub-order row: a styled alert message and its level, a title, main and
 * secondary images, and a count of further products.
 */
package core.mobile.order.viewstate

import android.text.Spanned

data class SubOrdersViewState(
    val alertMessage: Spanned,
    val alertType: SubOrderAlertType,
    val subOrdersViewType: SubOrdersViewType,
    val title: String,
    val image: String,
    val subImage: String,
    val showSubImage: Boolean,
    val moreProductsCount: Int
)
