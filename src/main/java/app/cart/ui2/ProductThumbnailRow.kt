/*
 * Draws up to three cart product images as overlapping circles in one row, plus a "+N" circle
 * counting the rest when there are more than three. The row's width is computed from the slot
 * count, so each circle sits shifted right of the previous one by the difference between the two
 * thumbnail sizes.
 */
package app.cart.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.checkout.theme.AppTheme
import dimens.Dimens
import tokens.ColorToken
import app.ui.text.TextComposables
import com.welderel.checkout.base.views.ComposeImageLoader
import core.mobile.cart.model.CartProduct

@Composable
fun renderProducts(
    cartProducts: List<CartProduct>,
    thumbnailStart : Dp = Dimens.thumbnailStart,
    thumbnailEnd: Dp = Dimens.thumbnailEnd
) {
    // An empty list emits nothing at all, not even the sized outer Box.
    if (cartProducts.isEmpty()) return

    val total = cartProducts.size

    val maxVisible = 3
    // Keeps only the first three products; a list of three or fewer is used whole.
    val displayProducts = if (total > maxVisible) {
        cartProducts.take(maxVisible)
    } else {
        cartProducts
    }
    val showMoreItem = total > maxVisible

    // The slot count includes the "+N" circle when it is shown, e.g. 5 products give 3 images plus
    // 1 badge, so 4 slots.
    val slotsToRender = if (showMoreItem) maxVisible + 1 else displayProducts.size
    // Counts the products not drawn, e.g. 5 products give "+2"; three or fewer give 0, and the
    // badge is not shown then.
    val remaining = (total - displayProducts.size).coerceAtLeast(0)

    // Overlapping thumbnails, each shifted by the overlap width
    val thumbnailOverlap = thumbnailStart - thumbnailEnd
    // The first circle takes the full size and each further slot adds only the overlap, e.g. 4
    // slots span thumbnailStart plus three overlaps.
    val totalWidthCalculation = thumbnailStart + (slotsToRender - 1) * thumbnailOverlap

    Box(
        modifier = Modifier
            .width(totalWidthCalculation)
            .height(thumbnailStart),
        contentAlignment = Alignment.TopStart
    ) {
        // Later children are drawn above earlier ones, so each image covers part of the one to its
        // left, with the white border separating them.
        displayProducts.forEachIndexed { index, product ->
            Box(
                modifier = Modifier
                    .size(thumbnailStart)
                    .align(Alignment.CenterStart)
                    .offset(x = index * thumbnailOverlap)
                    .clip(CircleShape)
                    .border(Dimens.thumbnailBorder, Color.White, CircleShape)
                    .background(Color(0xFFF1F3F4))
            ) {
                ComposeImageLoader(product.imageUrl, product.productName, Modifier.fillMaxSize())
            }
        }

        // Drawn last at the final slot's offset, so the badge sits over part of the third image.
        if (showMoreItem) {
            Box(
                modifier = Modifier
                    .size(thumbnailStart)
                    .align(Alignment.CenterStart)
                    .offset(x = (slotsToRender - 1) * thumbnailOverlap)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(Dimens.thumbnailBorder, Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                TextComposables.styledText(
                    text = "+$remaining",
                    style = AppTheme.typography.subtitleSMBold,
                    color = ColorToken.STONE06.color
                )
            }
        }
    }
}
