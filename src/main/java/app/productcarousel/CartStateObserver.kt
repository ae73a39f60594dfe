/*
 * Reacts to a cart update result for one SKU on a product carousel. An error shows its error code
 * and a toast, an empty marker is ignored, and a success shows an alert when the cart line for
 * that SKU carries one. The caseId picks the variant, and only the fallback case also updates the
 * cart count when no alert is raised. The SKU is read from a shared reference on each call, so it
 * reflects whatever the caller last stored there.
 */
package app.productcarousel

import com.solvelia.cart.model.CartsListResponse
import com.solvelia.ui.productcarousal.ProductCarousalView
import kotlin.jvm.internal.Ref
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success

/**
 * Instances are passed to DelegatingObserver, which presumably calls invoke with each Marker the
 * observed result emits.
 */
class CartStateObserver(private val carousel : ProductCarousalView, private val skuRef : Ref.ObjectRef<String>, private val caseId : Int) : Function1<Marker,Unit> {

    override fun invoke(resource: Marker) {
        val view: ProductCarousalView = carousel

        // Cases 0 and 1 handle every marker the same way. Any other caseId, such as the 2 passed
        // by ExpressQuantityUpdateLambda, adds the cart count update.
        when (caseId) {
                0 -> {
                    when (resource) {
                    is ErrorResult -> {
                        // The error code is shown only when the error carries one, but the toast
                        // is always attempted, and the !! throws if no message comes back for the
                        // code.
                        resource.data?.code?.let { view.showErrorCode(it) }
                        view.showToast( view.appAnalyticsManager.getErrorMessage(resource.data?.code)!!)

                    }
                    EmptyMarker -> {

                    }
                    is Success -> {
                        val cartViewModel = view.cartViewModel()
                        // No alert is shown when the carousel has no cart view model. The success
                        // payload is cast to CartsListResponse, so any other payload type throws.
                        if (cartViewModel != null && cartViewModel.isLineItemHasAlert(
                                resource.data as CartsListResponse,
                                skuRef.element
                            )
                        ) {
                            view.showAlert(resource.data as CartsListResponse, skuRef.element)
                        }
                    }
                }
            }
                1 -> {
                    when (resource) {
                        EmptyMarker -> {

                        }
                        is Success -> {
                            val cartViewModel = view.cartViewModel()
                            if (cartViewModel != null && cartViewModel.isLineItemHasAlert(
                                    resource.data as CartsListResponse,
                                    skuRef.element
                                )
                            ) {
                                view.showAlert(resource.data as CartsListResponse, skuRef.element)
                            }


                        }
                        is ErrorResult -> {
                            resource.data?.code?.let { view.showErrorCode(it) }
                            view.showToast( view.appAnalyticsManager.getErrorMessage(resource.data?.code)!!)

                        }
                    }
                }
                else -> {
                    when (resource) {
                    EmptyMarker -> {

                    }

                    is ErrorResult -> {
                        resource.data?.code?.let { view.showErrorCode(it) }
                        view.showToast( view.appAnalyticsManager.getErrorMessage(resource.data?.code)!!)
                    }
                    is Success -> {
                        val cartViewModel = view.cartViewModel()
                        if (cartViewModel != null && cartViewModel.isLineItemHasAlert(
                                resource.data as CartsListResponse,
                                skuRef.element
                            )
                        ) {
                            view.showAlert(resource.data as CartsListResponse, skuRef.element)
                        } else {
                            // Runs only when no alert was shown: the listener, if set, receives a
                            // fixed integer. A null listener skips the update silently.
                            view.listener?.updateCartCount(
                                2132085070
                            )
                        }
                    }
                }
            }
        }

        }


}
