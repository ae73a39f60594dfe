package app.favorites

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The cart button of a screen's header: the cart icon ([iconSize] dp) with [count] as its badge in
 * [fontSize] and [style] (no badge while it is empty); a tap runs [onClick]. [tag] names it.
 */
@Composable
fun CartHeaderIcon(
    fontSize: TextUnit, count: String?, badgeColor: Color, countColor: Color, iconColor: Color,
    tag: String, modifier: Modifier, onClick: () -> Unit, style: TextStyle, iconSize: Int,
) {
    IconButton(onClick = onClick, modifier = modifier.testTag(tag)) {
        BadgedBox(badge = {
            if (!count.isNullOrEmpty()) {
                Badge(containerColor = badgeColor, contentColor = countColor) { Text(count, style = style, fontSize = fontSize) }
            }
        }) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = tag, tint = iconColor, modifier = Modifier.size(iconSize.dp))
        }
    }
}

/** [CartHeaderIcon] in the form the screens' header lambdas call it, with their composer. */
object CartHeaderIcons {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun draw(
        fontSize: TextUnit, count: String?, badgeColor: Color, countColor: Color, iconColor: Color, tag: String,
        modifier: Modifier?, onClick: () -> Unit, context: Context, style: TextStyle, iconSize: Int,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            CartHeaderIcon(fontSize, count, badgeColor, countColor, iconColor, tag, modifier ?: Modifier, onClick, style, iconSize)
        }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
