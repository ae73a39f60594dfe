package components

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import app.belronex.BelroNexFragment
import app.ui.compose.InfoBanner
import com.solvelia.cart.core.CartHelper

/**
 * The cart action of the product list's toolbar: the cart icon with the number of products in the
 * cart (no number while the cart is empty); a tap opens the cart.
 */
@Composable
fun PlpCartButton(fragment: BelroNexFragment) {
    val count = CartHelper.getCartWorker().cartCount.observeAsState().value ?: 0
    IconButton(onClick = { fragment.activityCallback?.openCart() }) {
        BadgedBox(badge = {
            if (count > 0) Badge { Text(count.toString()) }
        }) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = null)
        }
    }
}

/**
 * The information banner under the product list's toolbar: [message] (the address invitation of
 * customers on the default address); a tap opens the address list.
 */
@Composable
fun PlpInfoBanner(message: String, fragment: BelroNexFragment) {
    InfoBanner(message, Modifier.clickable { fragment.openAddressList() })
}
