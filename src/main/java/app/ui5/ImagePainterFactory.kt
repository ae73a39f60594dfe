package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

/**
 * Painters for drawable resources (vector or bitmap), read in composition: the names the
 * screens use for Compose's painterResource. From Java they take the composer and the changed
 * flags after the id, as every composable does.
 */
object ImagePainterFactory {
    @JvmStatic
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @JvmStatic
    @Composable
    fun painter(id: Int): Painter = painterResource(id)

    @JvmStatic
    @Composable
    fun create(id: Int): Painter = painterResource(id)

    @JvmStatic
    @Composable
    fun loadPainter(id: Int): Painter = painterResource(id)

    @JvmStatic
    @Composable
    fun displayImagePainter(id: Int): Painter = painterResource(id)
}
