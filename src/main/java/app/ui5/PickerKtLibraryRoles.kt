/*
 * Supplies Material theme values to its content. The given colours are copied into one remembered
 * Colors object, text-selection colours are derived whose alpha keeps the text readable, and
 * colours, content alpha, ripple indication, shapes, selection colours and typography are
 * published as composition locals, with body1 as the text style. The Colors instance is created
 * once and then refreshed field by field on every composition, so readers of LocalColors keep the
 * same object. Selection colours are recomputed only when the primary, background or text colour
 * changes.
 */
@file:JvmName("PickerKtLibraryRoles")

package app.ui5

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Colors
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalColors
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalShapes
import androidx.compose.material.LocalTypography
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Shapes
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Typography
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import app.ui.model.SpinnerData2
import dimens.Dimens

// Compose Material's MaterialTheme (its colour, content-alpha, ripple, shape, selection-colour and
// typography locals, some internal to the library), which the shrinker merged into PickerKt; the served
// library's MaterialTheme does this work. No source file calls it.

@Composable
fun AppTheme(
  colors: Colors = MaterialTheme.colors,
  typography: Typography = MaterialTheme.typography,
  shapes: Shapes = MaterialTheme.shapes,
  content: @Composable () -> Unit,
) {
  // Built from the colours of the first composition only; later compositions reuse this instance
  // and change it through the assignments below.
  val rememberedColors = remember {
    Colors(
      colors.primary,
      colors.primaryVariant,
      colors.secondary,
      colors.secondaryVariant,
      colors.background,
      colors.surface,
      colors.error,
      colors.onPrimary,
      colors.onSecondary,
      colors.onBackground,
      colors.onSurface,
      colors.onError,
      colors.isLight,
    )
  }
  // Copying every field on each composition keeps the remembered instance in step with colors;
  // without these writes the theme would stay at its first colours.
  rememberedColors.primary = colors.primary
  rememberedColors.primaryVariant = colors.primaryVariant
  rememberedColors.secondary = colors.secondary
  rememberedColors.secondaryVariant = colors.secondaryVariant
  rememberedColors.background = colors.background
  rememberedColors.surface = colors.surface
  rememberedColors.error = colors.error
  rememberedColors.onPrimary = colors.onPrimary
  rememberedColors.onSecondary = colors.onSecondary
  rememberedColors.onBackground = colors.onBackground
  rememberedColors.onSurface = colors.onSurface
  rememberedColors.onError = colors.onError
  rememberedColors.isLight = colors.isLight
  val rippleIndication = ripple()

  val primaryColor = rememberedColors.primary
  val backgroundColor = rememberedColors.background
  // contentColorFor gives the on-colour paired with the background; a colour that matches no slot
  // gives Unspecified, and then the surrounding content colour is used.
  val textColorForBackground = rememberedColors.contentColorFor(backgroundColor).takeOrElse { LocalContentColor.current }
  val contentColor = LocalContentColor.current
  // The alpha is 0.74 when the content colour contrasts with the theme (luminance under 0.5 in a
  // light theme, 0.5 or more in a dark one), else 0.6; e.g. black content (luminance 0) in a light
  // theme gives 0.74.
  val textColor = textColorForBackground.copy(
    alpha = if (if (MaterialTheme.colors.isLight) contentColor.luminance() < 0.5 else contentColor.luminance() >= 0.5) 0.74f else 0.6f
  )
  // Keyed on the three colours that the contrast depends on, so the search below runs again only
  // when one of them changes.
  val selectionColors = remember(primaryColor, backgroundColor, textColor) {
    val handleColor = rememberedColors.primary
    // Contrast at the two ends of the allowed alpha range decides whether a search is needed at
    // all.
    val maximumContrast = contrastRatio(primaryColor, 0.4f, textColor, backgroundColor)
    val minimumContrast = contrastRatio(primaryColor, 0.2f, textColor, backgroundColor)
    // Highest selection alpha in [0.2, 0.4] that still keeps a 4.5:1 contrast with the text
    val selectionAlpha = if (maximumContrast >= 4.5f) {
      0.4f
    } else if (minimumContrast < 4.5f) {
      0.2f
    } else {
      // Bisection between 0.2 and 0.4, starting at the upper end, for at most 7 rounds.
      var alpha = 0.4f
      var low = 0.2f
      var high = 0.4f
      for (step in 0 until 7) {
        // Deviation is the share by which the contrast exceeds 4.5; the search stops once it lies
        // between 0 and 1%, e.g. a contrast of 4.5 gives 0.
        val deviation = contrastRatio(primaryColor, alpha, textColor, backgroundColor) / 4.5f - 1.0f
        if (0.0f <= deviation && deviation <= 0.01f) {
          break
        }
        // Too little contrast means the selection is too opaque, so alpha becomes the new upper
        // bound; otherwise it becomes the lower bound. E.g. the first round tests 0.4, which fails
        // here, so the next alpha is 0.3.
        if (deviation < 0.0f) {
          high = alpha
        } else {
          low = alpha
        }
        alpha = (high + low) / 2.0f
      }
      alpha
    }
    TextSelectionColors(handleColor = handleColor, backgroundColor = primaryColor.copy(alpha = selectionAlpha))
  }

  val localContentColor = LocalContentColor.current
  CompositionLocalProvider(
    LocalColors provides rememberedColors,
    LocalContentAlpha provides if (if (MaterialTheme.colors.isLight) localContentColor.luminance() < 0.5 else localContentColor.luminance() >= 0.5) 1.0f else 0.87f,
    LocalIndication provides rippleIndication,
    LocalShapes provides shapes,
    LocalTextSelectionColors provides selectionColors,
    LocalTypography provides typography,
  ) {
    // body1 becomes the default text style for everything inside content.
    ProvideTextStyle(value = typography.body1, content = content)
  }
}
