/*
 * Starts an express quantity update for the SKU held in the shared reference. It observes the
 * result with CartStateObserver in its fallback case, so a success without an alert also updates
 * the cart count.
 */
package app.productcarousel

import app.callbacks2.DelegatingObserver
import com.solvelia.ui.productcarousal.ProductCarousalView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.shipping.CartSource

class ExpressQuantityUpdateLambda(private val carousel : ProductCarousalView, private val skuRef : Ref.ObjectRef<String>) : Function1<CoroutineScope,Unit> {

    override fun invoke(coroutineScope: CoroutineScope) {
        val resource = carousel.cartViewModel()?.updateQuantity(
            0,
            skuRef.element,
            CartSource.HOME,
            0,
            "EXPRESS"
        )
        // Nothing is requested or observed when the carousel has no cart view model.
        if (resource != null) {
            resource.observeForever (DelegatingObserver(28, CartStateObserver(carousel, skuRef, 2) ));
        }
    }


}
