package app.home

import analytics2.AnalyticsLogger
import app.cart.AddToCartHandler
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2

/**
 * A home carousel that adds its products to the cart through CartCallbackLambda (state 1): the
 * navigator shows the loading dialog while the request runs and reports the added product; alerts
 * and error codes of the cart's answer go back to the carousel.
 */
interface CarouselCartHandler : AddToCartHandler {

    /** The screen that shows the carousel. */
    interface Navigator {
        fun showLoadingDialog()

        fun hideLoadingDialog()

        /** The product was added; [hasAlternateDelivery] when another delivery type applies to it. */
        fun onProductAdded(productId: String, hasAlternateDelivery: Boolean)
    }

    val navigator: Navigator

    val cartViewModel: CartViewModelV2

    val errorLogger: AnalyticsLogger

    fun showLineItemAlert(response: CartsListResponse, lineItemId: String)

    fun handleErrorCode(code: String)
}
