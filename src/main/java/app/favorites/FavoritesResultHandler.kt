/*
 * Handles cart operation results for three hosts, plus one digit-input event, through a single
 * callable whose constructor fixes the branch. The seven-argument constructor stores each value as
 * given. The six-argument one always selects branch 3 and stores a product list, node, delegate
 * and state for handleDigitInput. In branches 0 to 2 the message is a Marker: EmptyMarker shows
 * progress, and ErrorResult hides progress, shows any error code and logs the error. Success
 * checks the returned carts for an alert on a line item; without one, it derives a delivery method
 * from mode, source and a string and refreshes the host. The fields mean different things in each
 * branch, so every branch casts them itself.
 */
package app.favorites

import app.handlers.DeliveryUiHelper
import androidx.lifecycle.lifecycleScope
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.calnefen.CalneFenViewModel
import app.config.CmrMode
import app.dashboard.items.HomeCarouselViewModel
import app.delivery.getAlternateDelivery
import com.pridavik.login.otp.readotp.presentation.composable.handleDigitInput
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.widget.productview.ProductView
import app.ui.nodes.X0_2
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState

/**
 * branch picks the host type and how the untyped fields are read. 0 is FavouritesFragment, 1
 * CalneFenViewModel, 2 HomeCarouselViewModel, and any other value is the digit-input path.
 */
class FavoritesResultHandler : (Any?) -> Unit {
    private val branch: Int
    private val host: Any
    /**
     * A String in branches 0 to 2, used as the line item id for the alert check, and an X0_2 in
     * the digit-input path.
     */
    private val extra: Any
    private val mode: Int
    private val source: Int
    /**
     * A String in branches 0 to 2, passed as the third argument of getAlternateDelivery in
     * branches 1 and 2, and a Function1 in the digit-input path.
     */
    private val params: Any
    /**
     * Read in every branch despite its name: the cart id in branch 0, the line item id in branch
     * 1, the id for updateState in branch 2, and a MutableState in the digit-input path.
     */
    private val ignoredVar: Any

    /**
     * The argument order differs from the field order: host receives the list, extra the node,
     * params the delegate and ignoredVar the target.
     */
    constructor(
        mode: Int,host: List<*>,
        delegate: Function1<*, *>,
        source: Int,node: X0_2,
        target: MutableState<*>
    ) {
        this.branch = 3
        this.mode = mode
        this.source = source
        this.host = host
        this.extra = node
        this.params = delegate
        this.ignoredVar = target
    }

    constructor(
        host: Any,
        extra: String,
        mode: Int,
        source: Int,
        params: String,
        ignoredVar: String,
        branch: Int
    ) {
        // Any branch value other than 0, 1 or 2 also reaches the digit-input path, which then
        // requires host to be a List.
        this.branch = branch
        this.host = host
        this.extra = extra
        this.mode = mode
        this.source = source
        this.params = params
        this.ignoredVar = ignoredVar
    }

    override fun invoke(msg: Any?) {
        when (branch) {
            0 -> {
                val fragment = host as FavouritesFragment
                val lineItemId = extra as String
                val path = params as String
                val cartId = ignoredVar as String
                val consumeWrapper = msg as Marker
                when (consumeWrapper) {
                    is EmptyMarker -> {
                        fragment.showProgressDialog()
                    }
                    is Success -> {
                        fragment.dismissProgressDialog()
                        val cartViewModel =
                            fragment.cartViewModelDelegate.value as CartViewModelV2
                        val cartList = consumeWrapper.data as CartsListResponse
                        // An alert takes precedence: when the line item has one, only the alert is
                        // shown, and neither the re-render nor the list refresh runs.
                        if (cartViewModel.isLineItemHasAlert(
                                cartList,
                                lineItemId
                            )
                        ) fragment.showCartAlert(
                            cartList = consumeWrapper.data as CartsListResponse,
                            lineItemId = lineItemId
                        )
                        else {
                            // Only mode 0 re-renders, and the resource chosen depends only on
                            // whether the config equals CmrMode.
                            if (mode == 0) {
                                val config = fragment.solveliaConfiguration.config
                                fragment.renderCompose(
                                    if (config == CmrMode) 2132085071 else 2132085070
                                )
                            }
                            // This branch passes (mode, source, path), as branches 1 and 2 pass
                            // (mode, source, ...).
                            val deliveryMethod = DeliveryUiHelper.getAlternateDelivery(mode, source, path)
                            // A non-blank method sets the delivery flag, and exactly "EXPRESS"
                            // sets the express flag. For example, "EXPRESS" gives (true, true),
                            // another non-blank value gives (true, false), and a blank one gives
                            // (false, false).
                            fragment.favouritesViewModel.refreshList(
                                cartId,
                                deliveryMethod.isNotBlank(),
                                deliveryMethod == "EXPRESS"
                            )
                            // Launched in the fragment's lifecycle scope, so the delayed action is
                            // cancelled if that lifecycle is destroyed before it finishes.
                            fragment.lifecycleScope.launch {
                                fragment.runDelayedAction(cartId)
                            }
                        }

                    }
                    is ErrorResult -> {
                        fragment.dismissProgressDialog()
                        val error = consumeWrapper.data
                        // The alert appears only when the error and its code are non-null, while
                        // the error is logged in every case.
                        error?.code?.let { fragment.showAlertMessage(it) }
                        fragment.appAnalyticsManager.logUserError("favourites", consumeWrapper.data)
                    }
                }
            }
            1 -> {
                val viewModel = host as CalneFenViewModel
                // Posted true on EmptyMarker and false after both Success and ErrorResult, so
                // progress always ends once a result arrives.
                val progressData = viewModel.quantityUpdateSource
                val event = extra  as String
                val cartId = params as String
                val lineItemId = ignoredVar as String
                when (val eventData = msg as Marker) {
                    is EmptyMarker -> progressData.postValue(true)
                    is Success -> {
                        val cartResponse = eventData.data
                        // The alert check and the alert both use event, taken from extra, while
                        // lineItemId, taken from ignoredVar, goes only to buildProductList.
                        if (viewModel.cartViewModel.isLineItemHasAlert(
                                cartResponse as CartsListResponse,
                                event
                            )
                        ) {
                            viewModel.showCartAlert(cartList = cartResponse, lineItemId = event)
                        } else {
                            val deliveryMethod = DeliveryUiHelper.getAlternateDelivery(mode, source, cartId)
                            viewModel.buildProductList(
                                isUpdated = false, isDelivery = deliveryMethod.isNotBlank(), isExpress = deliveryMethod == "EXPRESS",lineItemId
                            )
                        }
                        progressData.postValue(false)
                    }
                    is ErrorResult -> {
                        eventData.data?.code?.let { message ->
                            viewModel.showErrorMessage(message)
                        }
                        // On error the list is still rebuilt with every flag false and no line
                        // item, unlike branch 0, which leaves the list alone on error.
                        viewModel.buildProductList(
                            isUpdated = false,
                            isDelivery = false,
                            isExpress = false,
                            lineItemId = ""
                        )
                        progressData.postValue(false)
                        viewModel.appAnalyticsManager.logUserError("plp", eventData.data)
                    }
                }
            }
            2 -> {
                val viewModel = host as HomeCarouselViewModel
                val dialog = viewModel.calneFenDelegate
                // This local shadows the source field, which is why the field is read as
                // this.source in the delivery call below.
                val source = extra as String
                val input = params as String
                val id = ignoredVar as String
                val result = msg as Marker
                when (result) {
                    is EmptyMarker -> {
                        dialog.showLoadingDialog()
                    }
                    is Success -> {
                        val data = result.data as CartsListResponse
                        // The alert check uses the extra string, and the alert is reported
                        // against the extra string.
                        if (viewModel.cartViewModel.isLineItemHasAlert(
                                data,
                                source
                            )) {
                            viewModel.handleCartAlerts(cartList = result.data as CartsListResponse, lineItemId = source)
                        } else {
                            val deliveryMethod = DeliveryUiHelper.getAlternateDelivery(mode, this.source, input)
                            // The id from ignoredVar is passed with the two delivery flags, which
                            // are derived as in branch 0.
                            dialog.updateState(id, deliveryMethod.isNotBlank(), deliveryMethod == "EXPRESS")
                        }
                        // Runs after either Success outcome, whereas on ErrorResult the dialog is
                        // hidden before the message is shown.
                        dialog.hideLoadingDialog()
                    }
                    is ErrorResult -> {
                        dialog.hideLoadingDialog()
                        result.data?.code?.let {
                            viewModel.showAlertMessage(it)
                        }
                        viewModel.appAnalytics.logUserError("home_carousel", result.data)
                    }
                }
            }
            else -> {
                val products = host as List<*>
                val node = extra as X0_2
                val delegate = params as Function1<String, Unit>
                val target = ignoredVar as MutableState<Boolean>
                // msg must be a String here, and mode and source are passed through unchanged as
                // the first two arguments.
                handleDigitInput(mode,source,products, node, delegate, target, msg as String)
            }
        }
    }
}
