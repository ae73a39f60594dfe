package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2

/**
 * The cart icon of a screen's header with the number of products in the cart as its badge (no
 * badge while the cart is empty). [viewModel] is the screen's cart model, whose cart the count
 * follows; the screen's own view handles the tap.
 */
@Composable
fun CartIcon(viewModel: CartViewModelV2) {
    val count = viewModel.cart.cartCount.observeAsState().value ?: 0
    BadgedBox(badge = {
        if (count > 0) Badge { Text(count.toString()) }
    }) {
        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
    }
}

/** An information line in the warning colours: [message] across the width ([modifier] first, e.g. a tap). */
@Composable
fun InfoBanner(message: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF3CD))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = message, color = Color(0xFF333333))
    }
}
