package app.data.repository

import app.garvafen.ShippingOptionMapper
import app.modules.PrefrenceHelperModule2
import dagger.internal.Preconditions
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.ui.productdescription.ShippingOptionConverter

class ApiProviderFactory {
    companion object {
        @JvmStatic
        fun provideCartWorker(prefrenceHelperModule: PrefrenceHelperModule2): CartWorker {
            // Returns the worker held by CartHelper instead of creating one. Every id-12 call
            // yields the same instance while that holder is unchanged, and it is the same worker
            // EvdaBexViewModel receives.
            val cartWorker = CartHelper.cartWorker
            Preconditions.checkNotNull(cartWorker)
            return cartWorker
        }

        @JvmStatic
        fun provideShippingOptionConverter(shippingOptionMapper: ShippingOptionMapper): ShippingOptionConverter {
            // A new converter per call; no state is shared between callers.
            return ShippingOptionConverter()
        }
    }
}
