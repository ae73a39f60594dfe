package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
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
        // Without a description no semantics are added, so screen readers get no label for the
        // image.
        val semanticsModifier = if (contentDescription != null) {
            Modifier.semantics { this.contentDescription = contentDescription }
        } else {
            Modifier
        }
        // Clipping comes before paint, so content scaled past the layout bounds, as with
        // ContentScale.Crop, is cut off.
        Layout(
            modifier = modifier.then(semanticsModifier).clipToBounds().paint(
                context,
                alignment = cachedImageOptions,
                contentScale = contentScale,
                alpha = imageParams,
                colorFilter = type,
            ),
            measurePolicy = S.Z_2.a,
        )
    }

    @Composable
    fun showThemedIcon(
        context: M0.e_2,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        contentScale: ContentScale = ContentScale.Fit
    ) {
        // Keyed on context so the painter is rebuilt only when the context changes.
        val painter = remember(context) { F6.a(context, 1) }
        // Always drawn centred, at full opacity and with no colour filter.
        showTintedImage(painter, contentDescription, modifier, Alignment.Center, contentScale, 1.0f, null)
    }

    fun createDataStore(
        productView: cm.d2_2?,
        migrations: List<*>,
        scope: wm.d_2,
        produceFile: o2.a_2
    ): p2.d_2 {
        // produceFile is called only when the storage invokes this lambda.
        val storage = l2.T_2(p2.h_2.a, l2.S_2.f) { produceFile.invoke() }
        // All migrations run as one init task.
        val initTasks = listOf(l2.d_2(migrations, null))
        // The store implementation is wrapped twice
        return p2.d_2(p2.d_2(l2.O_2(storage, initTasks, productView, scope)))
    }
}
