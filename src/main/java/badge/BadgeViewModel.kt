package badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.solvelia.cart.core.CartHelper

/**
 * The count shown on the cart badge, shared by the screens of one activity: the number of units in
 * the cart as the cart worker last counted them (null before the first cart load).
 */
class BadgeViewModel : ViewModel() {
    val badgeCount: LiveData<Int?> = CartHelper.cartWorker.cartCount
}
