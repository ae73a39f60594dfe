package designsystem

import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The cart button of a screen's top bar; [cartText] is its badge, none while it is empty. */
@Composable
fun CartTopAppBarIcon(cartText: String, onCartClick: () -> Unit, tag: String, modifier: Modifier = Modifier) {
    IconButton(onClick = onCartClick, modifier = modifier.testTag(tag)) {
        BadgedBox(badge = { if (cartText.isNotEmpty()) Badge { Text(cartText) } }) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = tag)
        }
    }
}

/** The search button of a screen's top bar. */
@Composable
fun SearchTopAppBarIcon(modifier: Modifier = Modifier, onClick: () -> Unit, tag: String) {
    IconButton(onClick = onClick, modifier = modifier.testTag(tag)) {
        Icon(Icons.Filled.Search, contentDescription = tag)
    }
}
