/*
 * Shows the SIM registration alert by putting a composable, wrapped in the store's theme, into a
 * ComposeView in the row. The view state is not read.
 */
package com.welderel.checkout.ocp.adapter

import app.checkout.theme.AppTheme
import theme.Store
import com.welderel.checkout.ocp.ui.ComposableSingletons
import com.welderel.checkout.databinding.LayoutOrderConfirmationSimRegistrationAlertCcBinding
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState

class OrderConfirmationSimRegistrationAlertViewHolder(
    private val layoutBinding: LayoutOrderConfirmationSimRegistrationAlertCcBinding,
    private val store: Store
) :
    OrderConfirmationViewHolder(layoutBinding.root) {

    override fun bind(viewState: FAOrderConfirmationComponentViewState) {
        // Called on each bind, setContent replaces the earlier composition of this ComposeView.
        layoutBinding.composeAlertView.setContent {
            AppTheme.ThemedContent(store) {
                ComposableSingletons.SimRegistrationAlertViewKt.lambda_1()
            }
        }
    }
}
