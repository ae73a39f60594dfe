package app.checkout.theme

import androidx.compose.runtime.Composable

/** The brand enum, under the name that the screens import it by. */
typealias Store = Store2

/**
 * Provides the store's palette, type, shapes, spacing and icons to [content]: the theme called by
 * the name of its object.
 */
@Composable
fun AppTheme(store: Store2 = Store2.WELDEREL, content: @Composable () -> Unit) {
    AppTheme.ThemedContent(store, content)
}
