/*
 * Binds the view-purchases row: a refund banner built with Compose, shown only when the view state
 * asks for it, plus a button that opens the order list. The banner texts come from remote config
 * on CheckoutFirebaseRCManager, and its link opens the account screen through the navigator.
 */
package com.welderel.checkout.ocp.adapter

import android.view.View
import app.checkout.theme.AppTheme
import theme.Store
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.databinding.RowOrderConfirmationViewPurchasesCcBinding
import com.welderel.checkout.ocp.navigation.OrderConfirmationNavigator
import com.welderel.checkout.ocp.ui.compose.OcpRefundBanner
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConfirmationViewPurchasesViewState
import androidx.compose.ui.text.AnnotatedString

class OrderConfirmationViewPurchasesViewHolder(
    val layoutBinding: RowOrderConfirmationViewPurchasesCcBinding,
    val listener: OrderConfirmationNavigator,
    private val store: Store,
    private val firebaseRCManager: CheckoutFirebaseRCManager
) : OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // Any other view state type is skipped, and the views keep what they showed before.
        if (viewState is FAOrderConfirmationViewPurchasesViewState) {
            with(layoutBinding.composeView) {
                // The content is set even when the banner is hidden, so visibility alone decides
                // whether it shows.
                visibility =
                    if (viewState.shouldShowRefundBanner) View.VISIBLE else View.GONE
                setContent {
                    AppTheme.ThemedContent(store) {
                        // When the config or any of its fields is null, the banner gets an empty
                        // title, message or link text.
                        OcpRefundBanner(title = firebaseRCManager.catalystCartConfig?.pseBannerMessage?.title ?: "",
                            message = AnnotatedString(firebaseRCManager.catalystCartConfig?.pseBannerMessage?.message ?: ""),
                            linkText = firebaseRCManager.catalystCartConfig?.pseBannerMessage?.urlLink ?: "",
                            onClick = { listener.navigateMyAccount() }
                        )
                    }
                }
            }
            // Passes true to navigateMyOrders each time the button is clicked.
            layoutBinding.btnViewPurchases.setOnClickListener {
                listener.navigateMyOrders(true)
            }
        }
    }
}
