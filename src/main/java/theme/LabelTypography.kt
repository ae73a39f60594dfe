package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import com.welderel.checkout.R

/** The label styles that the card rows name by size, weight and colour, on the current theme's type scale. */
class LabelTypography(
    val labelSmallBoldBlack: TextStyle,
    val labelVerySmallRegularGrey50: TextStyle,
    val labelSmallRegularDarkGreen: TextStyle,
)

val typography: LabelTypography
    @Composable
    @ReadOnlyComposable
    get() = AppTheme.localTypography.current.let {
        LabelTypography(
            labelSmallBoldBlack = it.bodySMBold.copy(color = Color.Black),
            labelVerySmallRegularGrey50 = it.captionMDLight.copy(color = Color(AppTheme.localColors.current.globalColors.neutralN05.toULong())),
            labelSmallRegularDarkGreen = it.bodySMLight.copy(color = colorResource(R.color.success_dark_green)),
        )
    }
