/*
 * Hosts the pre-cart bottom sheet in Compose. Content wraps DalbeLixContent in AppTheme, gives it
 * the view model's uiState and sends every event back to onDalbeLixAction. That handler turns each
 * event into a price fetch, a progress change or a move to the multi-seller cart.
 */
package com.solvelia.dalbelix.precartfragment.presentation

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import app.address.util.Marker as UiResult
import app.cart.ui2.SelectionVariant
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import app.lanraren.DalbeLixFetchFlow
import app.lanraren.DalbeLixViewModel
import app.ui.base.CartMode
import app.ui5.DalbeLixContent
import app.ui5.PopupHost
import app.ui5.SessionNavigator
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ui.base.BaseComposeFragment

class DalbeLixFragment : BaseComposeFragment<DalbeLixViewModel>() {

    private val viewModelLazy by viewModel<DalbeLixViewModel>()
    /**
     * Has no initializer, so it must be assigned before Content first composes; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var store: Store2

    @Composable
    override fun Content() {
        AppTheme(store) {
            DalbeLixBottomSheet()
        }
    }

    /** The pre-cart content over the view model's state; its events are the sheet's actions. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun DalbeLixBottomSheet() = DalbeLixContent(viewModelLazy.uiState as StateFlow<UiResult>, ::onDalbeLixAction, null)

    /** Start: the pre-cart prices load; loading flag: progress; express/standard option: the cart in that mode. */
    private fun onDalbeLixAction(event: Any) {
        // Events that match no branch, such as other SelectionVariant values, fall through and do
        // nothing.
        when (event) {
            // Runs in the view model's scope, so the fetch is cancelled only when that view model
            // is cleared.
            Unit -> viewModelLazy.viewModelScope.launch {
                DalbeLixFetchFlow(viewModelLazy, mapOf("includeCartLevelShippingOptions" to "false", "page" to "cart",
                    "additionals" to "warranties,services",
                    "excludePromotions" to "shipping,payment,SHIPPING_POTENTIAL_PROMOTIONS,PAYMENT_POTENTIAL_PROMOTIONS")).fetch()
            }
            true -> showProgress()
            false -> dismissProgress()
            SelectionVariant.second -> continueCart("Continue express", "EXPRESS")
            SelectionVariant.third -> continueCart("Continue standard", "STANDARD")
        }
    }

    private fun continueCart(label: String, mode: String) {
        // A shared static field, written before tracking and navigation, so it keeps the mode even
        // if the launch below is skipped.
        PopupHost.MODE = mode
        viewModelLazy.trackClick(label, mode)
        // A detached fragment has a null context, so no activity starts.
        context?.let { SessionNavigator.launchActivity(it, CartMode.MULTI_SELLER_CART, skipCartType = true, storeCartType = false) }
    }

    override fun getViewModel() = viewModelLazy
}
