/*
 * Draws a Painter or an ImageBitmap through a layout node that has no children. showTintedImage
 * puts the painter, alignment, scale, alpha and colour filter on a paint modifier. showThemedIcon
 * wraps a bitmap in a remembered low-quality BitmapPainter and passes it to showTintedImage with
 * centre alignment, full opacity and no filter.
 */
package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

object ImageComposables {
    @Composable
    fun showTintedImage(
        context: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        cachedImageOptions: Alignment = Alignment.Center,
        contentScale: ContentScale = ContentScale.Fit,
        imageParams: Float = 1.0f,
        type: ColorFilter? = null
    ) {
        // Only a non-null description adds semantics; with null, the image exposes no description
        // to accessibility services.
        val semanticsModifier = if (contentDescription != null) {
            Modifier.semantics { this.contentDescription = contentDescription }
        } else {
            Modifier
        }
        // Clipping comes before paint so that a scale such as ContentScale.Crop cannot draw
        // outside the bounds. The measure policy reports constraints.minWidth by minHeight, so the
        // node's size comes entirely from the modifier chain.
        Layout(
            modifier = modifier.then(semanticsModifier).clipToBounds().paint(
                context,
                alignment = cachedImageOptions,
                contentScale = contentScale,
                alpha = imageParams,
                colorFilter = type,
            ),
            measurePolicy = MeasurePolicy { _, constraints -> layout(constraints.minWidth, constraints.minHeight) {} },
        )
    }

    @Composable
    fun showThemedIcon(
        context: ImageBitmap,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        // Keyed on the bitmap, so a new painter is built only when a different bitmap is passed
        // in.
        val painter = remember(context) { BitmapPainter(context, filterQuality = FilterQuality.Low) }
        showTintedImage(painter, contentDescription, modifier, Alignment.Center, contentScale, 1.0f, null)
    }
}
