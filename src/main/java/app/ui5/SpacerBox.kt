/*
 * Offers two ways to draw a full-width coloured horizontal band. One is a background-filled box
 * whose thickness falls back to a single pixel when zero is given. The other is a canvas that
 * paints a rectangle of the requested height.
 */
package app.ui5

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a thin colored spacer line.
 */
@Composable
fun ColoredSpacer(
    modifier: Modifier,
    width: Dp,
    color: Color,
) {
    // A zero width draws a line of one physical pixel.
    val thickness =
        if (width.equals(other = 0.dp)) {
            // Dividing one dp by the density gives the dp length of one pixel. For example, at
            // density 2 this is 0.5.dp, and at density 3 about 0.33.dp.
            1.dp / LocalDensity.current.density
        } else {
            width
        }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
            .background(color = color, shape = RectangleShape),
    )
}

/**
 * Draws a colored box with explicit height.
 */
@Composable
fun SizedColoredBox(
    modifier: Modifier,
    width: Dp,
    color: Color,
) {
    // The width argument sets the band's height. The rect is painted from the top-left across the
    // full measured width and width.toPx() pixels tall, which matches the height modifier.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(width),
        onDraw = {
            drawRect(
                color = color,
                size = Size(size.width, width.toPx()),
            )
        },
    )
}
