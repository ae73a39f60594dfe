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
import app.ui5.modifierFor

@Composable
fun FlexThemeWrapper(
    modifier: Modifier,
    state: ScrollState,
    enabled: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    // A disabled wrapper passes Color.Unspecified, which is the same colour the drawer uses when
    // nothing scrolls.
    val thumbColor = if (enabled) AppTheme.colors.semantic.textPrimary else Color.Unspecified
    val thumbWidth = Dimens.scrollbarWidth
    val endOffset = Dimens.scrollbarEndOffset
    // Keyed on every constructor argument, because BorderDrawer captures these values. Without a
    // key it would keep drawing with stale ones.
    val drawScrollbar = remember(state, thumbColor, endOffset, thumbWidth) {
        BorderDrawer(state, thumbColor, endOffset, thumbWidth)
    }
    // Padding comes before drawWithContent, so the scrollbar's track height excludes the vertical
    // spacing.
    Column(
        modifier = modifier
            .padding(vertical = Dimens.verticalSpacing)
            .drawWithContent(drawScrollbar)
            .modifierFor(state)
    ) {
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
    // onBackground is the background colour itself. Error and onError are transparent. primary
    // comes from a fixed colour token rather than flexColors.
    MaterialTheme(
        colors = Colors(
            primary = ValueMapper.getColorValue(ColorToken.STONE10),
            primaryVariant = flexColors.primaryVariant,
            secondary = flexColors.secondary,
            secondaryVariant = flexColors.secondary,
            background = flexColors.background,
            surface = flexColors.background,
            error = Color.Transparent,
            onPrimary = flexColors.foreground,
            onSecondary = flexColors.semantic.onAccent,
            onBackground = flexColors.background,
            onSurface = flexColors.foreground,
            onError = Color.Transparent,
            isLight = isLight
        ),
        typography = Typography(
            h1 = flexTypography.heading1,
            h2 = flexTypography.heading1,
            h3 = flexTypography.heading3,
            h4 = flexTypography.heading4,
            h5 = flexTypography.heading5,
            h6 = flexTypography.heading5,
            subtitle1 = flexTypography.subtitle1,
            subtitle2 = flexTypography.subtitleSMRegular,
            body1 = flexTypography.body1,
            body2 = flexTypography.body2,
            button = flexTypography.button,
            caption = flexTypography.caption,
            overline = flexTypography.caption
        ),
        content = content
    )
}
