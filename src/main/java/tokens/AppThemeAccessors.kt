package tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.checkout.theme.AppTheme

/** The text styles of the design system's type scale under the names the payment forms use. */
class AppTypography(
    val title: TextStyle,
    val subtitle: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val caption: TextStyle,
    val badge: TextStyle,
) {
    val headingStyle: TextStyle get() = title
    val bodyStyle: TextStyle get() = body
    val bodyText: TextStyle get() = body
    val titleStyle: TextStyle get() = title
    val captionStyle: TextStyle get() = caption
    val labelStyle: TextStyle get() = subtitle
    val buttonStyle: TextStyle get() = bodyBold
}

/** Text colour roles of the current palette. */
class AppPalette(
    val primaryText: Color,
    val secondaryText: Color,
    val inverseText: Color,
    val placeholder: Color,
    val error: Color,
    val primary: Color,
) {
    /** Text fields' cursor: the brand's primary colour. */
    val cursor: Color get() = primary
}

class AppColors(val palette: AppPalette)

/** The type scale that AppTheme.ThemedContent provides, read under the short names. */
@Composable
@ReadOnlyComposable
fun appTypography(): AppTypography = AppTheme.localTypography.current.let {
    AppTypography(
        title = it.headingSMBold,
        subtitle = it.subtitleMDMedium,
        body = it.bodyMDRegular,
        bodyBold = it.bodyMDBold,
        caption = it.captionMDRegular,
        badge = it.captionMDBold,
    )
}

/** The text colours of the palette that AppTheme.ThemedContent provides. */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors = AppTheme.localColors.current.let { flex -> flex.globalColors.let {
    AppColors(
        AppPalette(
            primaryText = Color(it.neutralN10.toULong()),
            secondaryText = Color(it.neutralN07.toULong()),
            inverseText = Color(it.absoluteLight.toULong()),
            placeholder = Color(it.neutralN05.toULong()),
            error = Color(it.feedbackErrorBase.toULong()),
            primary = Color(flex.primaryPositiveBase.toULong()),
        )
    )
} }
