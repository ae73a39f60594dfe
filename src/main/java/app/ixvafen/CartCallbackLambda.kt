/*
 * Handles the result stream of one add-to-cart request as a function object whose branch is picked
 * by state. Each branch casts the stored owner and Ref holders to its own types, then turns a
 * Marker input into loading, alert, success or error handling. State 0 updates a
 * CalneFenViewModel, state 1 drives a CarouselCartHandler's navigator, and state 2 hands
 * everything to ProductDescriptionViewModel.handleAddToCartResult. The line item, delivery mode,
 * days and method are read from their Ref holders at call time, so values written to them after
 * construction are the ones used.
 */
package app.ixvafen

import app.handlers.DeliveryUiHelper
import app.cart.AddToCartHandler
import app.home.CarouselCartHandler
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import app.address.util.orZero
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.ui.productdescription.ProductDescriptionViewModel
import com.solvelia.widget.productview.ProductViewDataModel
import kotlin.jvm.internal.Ref

class CartCallbackLambda : (Any?) -> Any? {
    /**
     * The fields are stored untyped and cast inside invoke; a cast that does not match the chosen
     * state throws ClassCastException.
     */
    val state: Int
    val owner: Any?
    val lineItemId: Any?
    val product: Any?
    val deliveryModeId: Any?
    val deliveryDays: Any?
    val deliveryMethod: Any?

    constructor(
        viewModel: ProductDescriptionViewModel,
        lineItemId: Ref.ObjectRef<*>,
        product: ProductViewDataModel,
        deliveryModeId: Ref.ObjectRef<*>,
        deliveryDays: Ref.IntRef,
        deliveryMethod: Ref.ObjectRef<*>
    ) {
        // This constructor always selects the product-description branch.
        state = 2
        owner = viewModel
        this.lineItemId = lineItemId
        this.product = product
        this.deliveryModeId = deliveryModeId
        this.deliveryDays = deliveryDays
        this.deliveryMethod = deliveryMethod
    }

    /**
     * The input must be a Marker, and anything else throws ClassCastException. States 0 and 1
     * return Unit, state 2 returns whatever the delegate returns, and any other state does
     * nothing.
     */
    override fun invoke(input: Any?): Any? {
        when (state) {
            0 -> {
                val viewModel = owner as CalneFenViewModel
                val addToCartLoading = viewModel.addToCartLoading
                val lineItemRef = lineItemId as Ref.ObjectRef<*>
                val modeRef = deliveryModeId as Ref.ObjectRef<*>
                val daysRef = deliveryDays as Ref.IntRef
                val methodRef = deliveryMethod as Ref.ObjectRef<*>
                val model = product as ProductViewDataModel
                // EmptyMarker marks the request as in progress; Success and ErrorResult both post
                // false again.
                when (val result = input as Marker) {
                    is EmptyMarker -> addToCartLoading.postValue(true)
                    is Success -> {
                        addToCartLoading.postValue(false)
                        val cartViewModel = viewModel.cartViewModel
                        // Both the alert check and the alert display need the line item ID as a
                        // non-null String and the response as a CartsListResponse.
                        if (cartViewModel.isLineItemHasAlert(
                                result.data as CartsListResponse,
                                lineItemRef.element as String
                            )
                        ) {
                            // With an alert, the add-to-cart state is cleared with an empty ID
                            // instead of reporting success.
                            viewModel.updateAddToCartState(false, false, false, "")
                            viewModel.showLineItemAlert(result.data as CartsListResponse, lineItemRef.element as String)
                        } else {
                            // A null delivery mode becomes 0 through orZero, and the delivery
                            // method must be non-null.
                            val deliveryType = DeliveryUiHelper.getAlternateDelivery(
                                (modeRef.element as Int?).orZero(),
                                daysRef.element,
                                methodRef.element as String
                            )
                            val id = model.id
                            // Example: a deliveryType of EXPRESS gives (false, true, true, id),
                            // while a blank type gives (false, false, false, id). Only a non-blank
                            // type marks an alternate delivery.
                            viewModel.updateAddToCartState(false, !deliveryType.isBlank(), deliveryType == "EXPRESS", id)
                        }
                    }
                    is ErrorResult -> {
                        // The error code is handled only when both the error data and its code are
                        // non-null; logging under plp runs either way.
                        result.data?.code?.let { viewModel.handleErrorCode(it) }
                        viewModel.errorLogger.logUserError("plp", result.data)
                        viewModel.updateAddToCartState(false, false, false, "")
                        addToCartLoading.postValue(false)
                    }
                }
                return Unit
            }
            // This branch mirrors state 0 but shows progress through the navigator's loading
            // dialog and reports to the navigator instead of to view model state.
            1 -> {
                val handler = owner as CarouselCartHandler
                val navigator = handler.navigator
                val lineItemRef = lineItemId as Ref.ObjectRef<*>
                val modeRef = deliveryModeId as Ref.ObjectRef<*>
                val daysRef = deliveryDays as Ref.IntRef
                val methodRef = deliveryMethod as Ref.ObjectRef<*>
                val model = product as ProductViewDataModel
                when (val result = input as Marker) {
                    is EmptyMarker -> navigator.showLoadingDialog()
                    is Success -> {
                        navigator.hideLoadingDialog()
                        val cartViewModel = handler.cartViewModel
                        if (cartViewModel.isLineItemHasAlert(
                                result.data as CartsListResponse,
                                lineItemRef.element as String
                            )
                        ) {
                            handler.showLineItemAlert(result.data as CartsListResponse, lineItemRef.element as String)
                        } else {
                            val deliveryType = DeliveryUiHelper.getAlternateDelivery(
                                (modeRef.element as Int?).orZero(),
                                daysRef.element,
                                methodRef.element as String
                            )
                            // Here any non-empty type counts, so a type made only of spaces is
                            // reported as true, unlike the isBlank check in state 0.
                            navigator.onProductAdded(model.id, deliveryType.length > 0)
                        }
                    }
                    is ErrorResult -> {
                        // Unlike state 0, no add-to-cart state is reset here; the dialog is hidden
                        // and the error is logged under home_carousel.
                        navigator.hideLoadingDialog()
                        result.data?.code?.let { handler.handleErrorCode(it) }
                        handler.errorLogger.logUserError("home_carousel", result.data)
                    }
                }
                return Unit
            }
            // The delegate receives the same holders plus the Marker, and its return value is
            // passed through.
            2 -> return ProductDescriptionViewModel.handleAddToCartResult(
                owner as ProductDescriptionViewModel,
                lineItemId as Ref.ObjectRef<*>,
                product as ProductViewDataModel,
                deliveryModeId as Ref.ObjectRef<*>,
                deliveryDays as Ref.IntRef,
                deliveryMethod as Ref.ObjectRef<*>,
                input as Marker
            )
            // State 3, the map content job of Maps Compose, moved to CartCallbackLambdaLibraryRoles.kt.
            else -> return Unit
        }
    }

    /**
     * This constructor is used for states 0 and 1. A state of 2 makes invoke cast the handler to
     * ProductDescriptionViewModel, and any other value makes invoke a no-op that returns Unit.
     */
    constructor(
        handler: AddToCartHandler,
        lineItemId: Ref.ObjectRef<*>,
        deliveryModeId: Ref.ObjectRef<*>,
        deliveryDays: Ref.IntRef,
        deliveryMethod: Ref.ObjectRef<*>,
        product: ProductViewDataModel,
        state: Int
    ) {
        // The caller picks the branch. State 0 needs the handler to also be a CalneFenViewModel,
        // and state 1 needs a CarouselCartHandler.
        this.state = state
        owner = handler
        this.lineItemId = lineItemId
        this.deliveryModeId = deliveryModeId
        this.deliveryDays = deliveryDays
        this.deliveryMethod = deliveryMethod
        this.product = product
    }
}
