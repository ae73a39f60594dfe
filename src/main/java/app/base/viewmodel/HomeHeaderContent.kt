package app.base.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import app.home.HomeFragment

/**
 * The promotion banner under the home header: the promotion text and, when [isClosable], a close
 * icon that hides the banner for this visit of the screen.
 */
@Composable
fun PromoTagBanner(text: String, isClosable: Boolean, fragment: HomeFragment) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFFFF3CD))
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = text, color = Color(0xFF333333), modifier = Modifier.weight(1f))
        if (isClosable) {
            IconButton(onClick = { fragment.hidePromoTag() }) {
                Icon(Icons.Filled.Close, contentDescription = null, tint = Color(0xFF333333))
            }
        }
    }
}

/**
 * The cart action of the home header: the cart icon with the number of units in the cart as its
 * badge (no badge while the cart is empty); a tap opens the cart.
 */
@Composable
fun HeaderActions(fragment: HomeFragment) {
    var count by remember { mutableStateOf(fragment.badgeViewModel.badgeCount.value) }
    DisposableEffect(fragment) {
        val observer = Observer<Int?> { count = it }
        fragment.badgeViewModel.badgeCount.observeForever(observer)
        onDispose { fragment.badgeViewModel.badgeCount.removeObserver(observer) }
    }
    IconButton(onClick = { fragment.dashBoardNavigator.openCart() }) {
        BadgedBox(badge = {
            val units = count ?: 0
            if (units > 0) Badge { Text(units.toString()) }
        }) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = null)
        }
    }
}
