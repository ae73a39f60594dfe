package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import tokens.AppTypography
import tokens.appTypography

/**
 * The type scale of the current theme as the checkout composables read it
 * (`LocalAppTypography.current.body`): the styles that AppTheme.ThemedContent provides, under their short names.
 */
object LocalAppTypography {
    val current: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = appTypography()
}
