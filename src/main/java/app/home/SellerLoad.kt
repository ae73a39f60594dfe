package app.home

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.solvelia.cart.core.CartWorker
import io.reactivex.disposables.Disposable

/** A seller home load (HomeViewModel.fetchSellerData): [error] ends it as failed if still running, [dispose] cancels it. */
class SellerLoad(private val viewModel: HomeViewModel, private val subscription: Disposable) {
    fun error() {
        if (!subscription.isDisposed) viewModel.onJobEnded(true)
    }

    fun dispose() = subscription.dispose()
}

/** The seller page of the seller home: the content entry its home loads. */
class SellerPageConfig {
    val sellerHome = SellerHome()

    class SellerHome {
        var contentId: String = ""
    }
}

/** The seller home's info banner: visible while the default address is active. */
class SellerBannerState(private val defaultAddressActive: ObservableBoolean) {
    val isVisible: Boolean
        get() = defaultAddressActive.get()
}

/** The cart count of the shown seller: the cart's lines of that seller (the cart worker groups them by seller) plus an extra quantity. */
class SellerCartCount(private val cartWorker: CartWorker, private val sellerId: () -> String?) {
    val cartCount = MutableLiveData<Int>()

    fun updateSellerCount(extraQuantity: Int) {
        cartCount.value = (cartWorker.segmentedCartItemMap[sellerId()]?.size ?: 0) + extraQuantity
    }
}
