/*
 * Thin bridge to MyCartActivity. It exposes the activity's view model factory and data binding,
 * and turns network and address actions into view model events or navigation. runOnNetworkCallBack
 * picks which Unit event to post based on whether the user session is logged in.
 */
package app.cart.callbacks

import com.solvelia.cartv2.presentation.MyCartActivity
import app.databinding.TabsBaseBinding
import app.ui5.DialogDismissHelper
import androidx.lifecycle.ViewModelProvider

class CartModelHandler(
    private val cartActivity: MyCartActivity
) {
    
    fun close(): ViewModelProvider.Factory = cartActivity.viewModelFactory

    fun getViewModelFactory(): ViewModelProvider.Factory = cartActivity.viewModelFactory

    /**
     * Throws if the binding is still null, and throws a ClassCastException if it is not a
     * TabsBaseBinding.
     */
    fun getBinding(): TabsBaseBinding = cartActivity.mViewDataBinding!! as TabsBaseBinding

    fun runOnNetworkCallBack() {
        val viewModel = cartActivity.cartViewModel
        if (viewModel.userSession.isLoggedIn()) {
            viewModel.emptyStateEvent.postValue(Unit)
        } else {
            viewModel.networkCallbackEvent.postValue(Unit)
        }
    }

    fun onAddressLinkClick() {
        DialogDismissHelper.launch(cartActivity, null, 5)
    }

    fun openCustomerAddress() {
        cartActivity.openCustomerAddress()
    }
}
