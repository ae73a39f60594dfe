/*
 * Copies a few entries of the current composition's type scale and global colours into small
 * holder classes. Both getters read composition locals, so they work only in composable code, and
 * each read builds fresh holders.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.checkout.theme.AppTheme

/**
 * The design system's theme as the checkout forms read it: a few named text styles and the text
 * colours, taken from the type scale and global colours that AppTheme.ThemedContent provides.
 */
object FlexTheme {

    val typography: Typography
        /**
         * label takes a subtitle style and labelSmall a body style, so these names don't follow
         * the scale's own families.
         */
        @Composable @ReadOnlyComposable get() = AppTheme.localTypography.current.let {
            Typography(
                title = it.headingSMBold,
                subtitle = it.subtitleMDMedium,
                body = it.bodyMDRegular,
                bodySmall = it.bodySMRegular,
                label = it.subtitleSMMedium,
                labelSmall = it.bodySMMedium,
                caption = it.captionMDRegular,
            )
        }

    val colors: Colors
        /**
         * toULong selects Color's packed-value constructor, so each global colour must already
         * hold a packed Color value, not an ARGB int.
         */
        @Composable @ReadOnlyComposable get() = AppTheme.localColors.current.globalColors.let {
            Colors(
                text = TextColors(
                    primary = Color(it.neutralN10.toULong()),
                    secondary = Color(it.neutralN07.toULong()),
                    error = Color(it.feedbackErrorBase.toULong()),
                )
            )
        }

    class Typography(
        val title: TextStyle,
        val subtitle: TextStyle,
        val body: TextStyle,
        val bodySmall: TextStyle,
        val label: TextStyle,
        val labelSmall: TextStyle,
        val caption: TextStyle,
    )

    class TextColors(val primary: Color, val secondary: Color, val error: Color)

    class Colors(val text: TextColors)
}
