package session

import app.databinding.ActivityCategoriSearchBinding
import app.shipping.CartSource
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.ui.catplp.search.BelroNexSearchActivity

/**
 * The category search screen's observers of the free-shipping bar: kind 0 gets the screen now
 * shown (a CartSource) and updates the bar with the latest cart; kind 1 gets a cart response with
 * the screen it came from.
 */
class ObserverFunction(val activity: BelroNexSearchActivity, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val bar = (activity.mViewDataBinding as ActivityCategoriSearchBinding?)?.dalneRo ?: return
        when (kind) {
            0 -> bar.updateDalneRo(CartHelper.getCartWorker().cartResponseLiveData.value?.first, value as CartSource)
            else -> {
                val cart = value as Pair<CartsListResponse?, CartSource>
                bar.updateDalneRo(cart.first, cart.second)
            }
        }
    }
}
