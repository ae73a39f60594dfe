/*
 * Resolves a full set of design tokens for one store and exposes them to composables through
 * static composition locals. ThemedContent maps the store's ordinal to colours, typography,
 * shapes, radius, spacing, size, icons and a dark flag. It schedules a status bar update after
 * each successful composition, then hands everything to ProvideThemeLocals, which binds each token
 * to its local before FlexThemePicker renders the content. The getters read those locals back, so
 * they only work inside content wrapped by one of these providers; outside them every default
 * factory throws. Because the locals are static, a changed value recomposes the whole provided
 * subtree rather than only the readers.
 */
package app.checkout.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import app.settings.FlexColorPalettes
import app.settings.FlexColors
import app.settings.FlexIcons
import app.settings.FlexShapes
import app.settings.FlexSpacing
import app.settings.FlexSpacingHolder
import app.settings.FlexTypography
import app.settings.IconSets
import app.settings.ComponentStyles
import app.settings.RadiusHolder
import app.settings.RadiusTokens
import app.settings.SettingsLists
import app.settings.SizeHolder
import app.settings.SizeTokens
import app.alert.FlexThemePicker

object AppTheme {

/**
 * Each default throws, so reading a local with no provider above it fails at once instead of
 * falling back to some theme.
 */
val localColors = staticCompositionLocalOf<FlexColors> { error("") }
val localTypography = staticCompositionLocalOf<FlexTypography> { error("") }
val localShapes = staticCompositionLocalOf<FlexShapes> { error("") }
val localRadius = staticCompositionLocalOf<RadiusTokens> { error("") }
val localSpacing = staticCompositionLocalOf<FlexSpacing> { error("") }
val localSize = staticCompositionLocalOf<SizeTokens> { error("") }
val localIcons = staticCompositionLocalOf<FlexIcons> { error("") }
val localStore = staticCompositionLocalOf<Store2> { error("") }

/**
 * Every when block matches on ordinal and throws NoWhenBranchMatchedException for anything beyond
 * 0 to 5, so adding a seventh store entry would break here until each block is extended.
 */
@Composable fun ThemedContent(store: Store2 = Store2.WELDEREL, content: @Composable () -> Unit) {
    val colors = when (store.ordinal) {
        0 -> FlexColorPalettes.stoneColors
        1 -> FlexColorPalettes.skyColors
        2 -> FlexColorPalettes.scarletColors
        3 -> FlexColorPalettes.petroleumColors
        4 -> FlexColorPalettes.sunshineColors
        5 -> FlexColorPalettes.mistColors
        else -> throw NoWhenBranchMatchedException()
    }
    // Only ordinal 3 gets the secondary typography list; every other store uses the primary one.
    val typography = when (store.ordinal) {
        3 -> SettingsLists.secondaryItems
        0,
        1,
        2,
        4,
        5 -> SettingsLists.primaryItems
        else -> throw NoWhenBranchMatchedException()
    }
    val shapes = when (store.ordinal) {
        0 -> ComponentStyles.primaryStyle
        1 -> ComponentStyles.secondaryStyle
        2 -> ComponentStyles.tertiaryStyle
        3 -> ComponentStyles.neutralStyle
        4 -> ComponentStyles.quaternaryStyle
        5 -> ComponentStyles.secondaryStyle
        else -> throw NoWhenBranchMatchedException()
    }
    // Radius, spacing and size resolve to the same holder for all six ordinals; the per-ordinal
    // form still rejects unknown ordinals.
    val radius = when (store.ordinal) {
        0,
        1,
        2,
        3,
        4,
        5 -> RadiusHolder.radiusTokens
        else -> throw NoWhenBranchMatchedException()
    }
    val spacing = when (store.ordinal) {
        0,
        1,
        2,
        3,
        4,
        5 -> FlexSpacingHolder.defaultInstance
        else -> throw NoWhenBranchMatchedException()
    }
    val size = when (store.ordinal) {
        0,
        1,
        2,
        3,
        4,
        5 -> SizeHolder.sizeTokens
        else -> throw NoWhenBranchMatchedException()
    }
    // Ordinals 0 and 3 get the primary icon set, and the others get the secondary set.
    val icons = when (store.ordinal) {
        0 -> IconSets.primaryBrandIcons
        1 -> IconSets.secondaryBrandIcons
        2 -> IconSets.secondaryBrandIcons
        3 -> IconSets.primaryBrandIcons
        4,
        5 -> IconSets.secondaryBrandIcons
        else -> throw NoWhenBranchMatchedException()
    }
    // Ordinals 0 and 4 count as dark. This value drives the status bar icon flag and, inverted,
    // FlexThemePicker's isLight.
    val isDark = when (store.ordinal) {
        0,
        4 -> true
        1,
        2,
        3,
        5 -> false
        else -> throw NoWhenBranchMatchedException()
    }
    val view = LocalView.current
    // When the view is in edit mode, as in tool previews, no window side effect runs.
    if (!view.isInEditMode) {
        // Applies the store's status bar colour and icon appearance to the hosting window
        val statusBarEffect = remember(store, view, isDark) {
            // Remembered on store, view and dark flag, so the same function object is reused
            // across recompositions until one of these changes.
            AddToCartRetry(kind = 0, first = view, second = store, flag = isDark)
        }
        // SideEffect runs the action after every successful composition of this scope, so the
        // status bar is applied again each time; the unchecked cast relies on kind 0 returning
        // Unit.
        @Suppress("UNCHECKED_CAST")
        SideEffect(statusBarEffect as () -> Unit)
    }
    ProvideThemeLocals(
        colors = colors,
        typography = typography,
        shapes = shapes,
        radius = radius,
        spacing = spacing,
        size = size,
        icons = icons,
        store = store,
    ) {
        // Passes on the same colours and typography given to the locals, with isLight as the
        // inverse of isDark.
        FlexThemePicker(flexColors = colors, isLight = !isDark, flexTypography = typography, content = content)
    }
}

/**
 * Callers can also use this directly to provide any token set, which skips the per-store mapping
 * and the status bar effect.
 */
@Composable fun ProvideThemeLocals(colors: FlexColors, typography: FlexTypography, shapes: FlexShapes, radius: RadiusTokens, spacing: FlexSpacing, size: SizeTokens, icons: FlexIcons, store: Store2, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        localColors provides colors,
        localTypography provides typography,
        localShapes provides shapes,
        localRadius provides radius,
        localSpacing provides spacing,
        localSize provides size,
        localIcons provides icons,
        localStore provides store,
        content = content
    )
}

val colors: FlexColors
    @Composable @ReadOnlyComposable get() = localColors.current

val typography: FlexTypography
    @Composable @ReadOnlyComposable get() = localTypography.current

val shapes: FlexShapes
    @Composable @ReadOnlyComposable get() = localShapes.current

val radius: RadiusTokens
    @Composable @ReadOnlyComposable get() = localRadius.current

val spacing: FlexSpacing
    @Composable @ReadOnlyComposable get() = localSpacing.current

/**
 * This alias, like the next two, would produce a JVM getter named the same as the one for its
 * lower-case property, so JvmName gives it a distinct name.
 */
@get:JvmName("getLocalTypographyAlias") val LocalTypography get() = localTypography

@get:JvmName("getLocalShapesAlias") val LocalShapes get() = localShapes

@get:JvmName("getLocalSpacingAlias") val LocalSpacing get() = localSpacing

/**
 * No rename is needed here because this property's getter name does not collide with localRadius's
 * getter.
 */
val localRadiusTokens get() = localRadius
}
