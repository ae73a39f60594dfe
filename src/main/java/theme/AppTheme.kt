package theme

import androidx.compose.runtime.Composable

/*
 * The design system's theme (app.checkout.theme.AppTheme with its composition locals and
 * ThemedContent) stands under these names in its callers' imports; its brand enum is theme.Store.
 */
typealias AppTheme = app.checkout.theme.AppTheme

val localTypography get() = AppTheme.localTypography

val localColors get() = AppTheme.localColors

/** Provides the brand's palette, type, shapes and icons to [content]. */
@Composable
fun ThemedContent(store: Store = Store.WELDEREL, content: @Composable () -> Unit) {
    AppTheme.ThemedContent(store, content)
}

/** The same theme, called by the name of the object. */
@Composable
fun AppTheme(store: Store = Store.WELDEREL, content: @Composable () -> Unit) {
    AppTheme.ThemedContent(store, content)
}
