package app.injection

import analytics.StringResource
import androidx.lifecycle.viewModelScope
import cartsource.UpdateSource
import cartvm.ProductCartViewModel
import cartvm.RefreshProductJob
import com.solvelia.cart.core.CartCallback
import com.solvelia.cart.model.CartStatus
import coroutines.Launcher
import events.SingleEvent
import logging.LogDispatch
import logtrees.TreeRegistry
import com.solvelia.widget.productview.ProductViewDataModel

/**
 * The cart-reply role of another version of [ComponentDispatcher], moved here unchanged and kept out
 * of the build: it answers a product-cart view model (cartvm.ProductCartViewModel, with its refresh
 * job) that no file of this tree declares, and no caller builds a ComponentDispatcher with one.
 */
class ComponentDispatcherOtherVersion(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?,
    var tertiary: Any?
) : CartCallback<Any?> {

    /**
     * Handles the cart reply. The loading flag is cleared for both success and failure.
     */
    override fun execute(o: Any?) {
        val status = o as CartStatus
        val viewModel = primary as ProductCartViewModel
        viewModel.isLoading.value = false
        if (status.status) {
            viewModel.getCartUpdater().updateCart(status.cartsListResponse, UpdateSource.OTHERS, viewModel.preferences.getSavedData())
            // The refresh job runs in viewModelScope and is cancelled when the view model is
            // cleared.
            Launcher.launch(
                viewModel.viewModelScope,
                null,
                null,
                RefreshProductJob(viewModel, tertiary as ProductViewDataModel, null),
                3
            )
            // A null secondary is tracked as the text "null".
            viewModel.analytics.track("decrease 1", (secondary as String?).toString())
            return
        }
        val args = arrayOfNulls<Any>(0)
        LogDispatch.forward(args, 0, TreeRegistry.DEFAULT)
        viewModel.errorEvent.postValue(SingleEvent(StringResource(2132083048)))
    }

}
