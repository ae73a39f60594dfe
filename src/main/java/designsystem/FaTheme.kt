package designsystem

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.StoreThemeResolver

/**
 * The store's theme around Compose content: MaterialTheme with the given colours, typography and
 * shapes; where no colours are given, the current ones with the store's primary colour (the one
 * that StoreThemeResolver gives the app's views).
 */
@Composable
fun FaTheme(
    themeResolver: StoreThemeResolver,
    colors: Colors? = null,
    typography: Typography? = null,
    shapes: Shapes? = null,
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = colors ?: MaterialTheme.colors.copy(primary = Color(themeResolver.getDefaultValue())),
        typography = typography ?: MaterialTheme.typography,
        shapes = shapes ?: MaterialTheme.shapes,
        content = content
    )
}
