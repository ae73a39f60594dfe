/*
 * Provides two theme-level pieces: a vertically scrolling column that paints its own scrollbar
 * through BorderDrawer, and a MaterialTheme built from the app's colour and typography sets. The
 * wrapper uses the caller's ScrollState both for scrolling and for drawing the thumb. Colour
 * values arrive as numbers and are turned into Compose Color through toULong.
 */
package app.alert

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import dimens.Dimens
import app.checkout.theme.AppTheme
import tokens.ValueMapper
import app.settings.FlexColors
import app.settings.FlexTypography
import tokens.ColorToken
import androidx.compose.foundation.verticalScroll

/**
 * enabled only decides whether the scrollbar thumb is coloured; verticalScroll is applied the same
 * way in both cases.
 */
@Composable
fun FlexThemeWrapper(
    modifier: Modifier,
    state: ScrollState,
    enabled: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    // Disabled wrappers pass Color.Unspecified to BorderDrawer instead of the neutral colour.
    val thumbColor = if (enabled) Color(AppTheme.colors.globalColors.neutralN10.toULong()) else Color.Unspecified
    val thumbWidth = Dimens.scrollbarWidth
    val endOffset = Dimens.scrollbarEndOffset
    // Keyed on all four inputs, so the same drawer is reused across recompositions. It reads
    // state.value at draw time, so scrolling moves the thumb without building a new drawer.
    val drawScrollbar = remember(state, thumbColor, endOffset, thumbWidth) {
        BorderDrawer(state, thumbColor, endOffset, thumbWidth)
    }
    // Order matters here. drawWithContent sits outside verticalScroll, so the drawer sees the
    // visible viewport inside the vertical padding rather than the full content, which is what its
    // height ratio assumes.
    Column(
        modifier = modifier
            .padding(vertical = Dimens.verticalSpacing)
            .drawWithContent(drawScrollbar)
            .verticalScroll(state)
    ) {
        // Children are laid out in a ColumnScope that scrolls as one block.
        content()
    }
}

// Maps the app's colors and typography onto a MaterialTheme
@Composable
fun FlexThemePicker(
    flexColors: FlexColors,
    isLight: Boolean,
    flexTypography: FlexTypography,
    content: @Composable () -> Unit
) {
    // Several Material slots share a value: h1 and h2 both use heading1, h6 repeats heading5,
    // overline repeats caption, secondaryVariant equals secondary, and surface equals background.
    // Error and onError are transparent. primary comes from a fixed colour token rather than
    // flexColors.
    MaterialTheme(
        colors = Colors(
            primary = Color(ValueMapper.getColorValue(ColorToken.STONE10).toULong()),
            primaryVariant = Color(flexColors.primaryPositiveBase.toULong()),
            secondary = Color(flexColors.secondaryPositiveBase.toULong()),
            secondaryVariant = Color(flexColors.secondaryPositiveBase.toULong()),
            background = Color(flexColors.globalColors.backgroundBody.toULong()),
            surface = Color(flexColors.globalColors.backgroundBody.toULong()),
            error = Color.Transparent,
            onPrimary = Color(flexColors.globalColors.neutralN10.toULong()),
            onSecondary = Color(flexColors.globalColors.absoluteLight.toULong()),
            onBackground = Color(flexColors.globalColors.neutralN10.toULong()),
            onSurface = Color(flexColors.globalColors.neutralN10.toULong()),
            onError = Color.Transparent,
            isLight = isLight
        ),
        typography = Typography(
            h1 = flexTypography.headingLGRegular,
            h2 = flexTypography.headingLGRegular,
            h3 = flexTypography.headingMDRegular,
            h4 = flexTypography.headingSMRegular,
            h5 = flexTypography.headingSMBold,
            h6 = flexTypography.headingSMBold,
            subtitle1 = flexTypography.subtitleMDRegular,
            subtitle2 = flexTypography.subtitleSMRegular,
            body1 = flexTypography.bodyMDRegular,
            body2 = flexTypography.bodySMRegular,
            button = flexTypography.bodyMDMedium,
            caption = flexTypography.captionMDRegular,
            overline = flexTypography.captionMDRegular
        ),
        content = content
    )
}
