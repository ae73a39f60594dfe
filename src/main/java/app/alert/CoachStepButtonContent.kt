/*
 * Draws one tutorial step button row: a clickable label with an optional icon, followed by
 * optional trailing content. The StepButtonState passed as textColors sets the label colour and
 * decides whether taps call the content callback. DISABLED swaps the click for a no-op that shows
 * no indication, and gives the trailing box the same no-op handler. isDoneStep lets the clickable
 * part fill the leftover width and spread its label and icon apart.
 */
package app.alert

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.checkout.theme.AppTheme
import app.ui.text.TextComposables
import app.ui5.ImagePainterFactory

@Composable
fun CoachStepButtonContent(
    isDoneStep: Boolean,
    textColors: StepButtonState,
    content: () -> Unit,
    trailingContent: (@Composable () -> Unit)?,
    showButtonIcon: Boolean,
    buttonIconResId: Int,
    buttonIconTint: Color,
    buttonText: String,
    buttonEmptyText: String,
    buttonFontVariant: TextStyle
) {
  // Read once, so the same value serves as both the outer vertical padding and the icon's start
  // gap.
  val itemSpacing = AppTheme.localSpacing.current.itemSpacing
  Row(
      modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = AppTheme.localSpacing.current.horizontalPadding, vertical = itemSpacing),
      verticalAlignment = Alignment.CenterVertically
  ) {
    // On the done step, the clickable area takes the remaining width, and SpaceBetween then pushes
    // the icon to the far end; otherwise the area wraps its children.
    val weightModifier = if (isDoneStep) Modifier.weight(1f) else Modifier
    // A disabled button swallows clicks without showing an indication
    val clickModifier = if (textColors == StepButtonState.DISABLED) {
      Modifier.clickable(
          interactionSource = remember { MutableInteractionSource() },
          indication = null,
          onClick = {}
      )
    } else {
      // An enabled button calls content on tap, with the default click indication.
      Modifier.clickable(onClick = content)
    }
    Row(
        modifier = weightModifier.then(clickModifier),
        horizontalArrangement = if (isDoneStep) Arrangement.SpaceBetween else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
      // Without trailing content, the label row takes the leftover width instead.
      Row(
          modifier = if (trailingContent == null) Modifier.weight(1f) else Modifier
      ) {
        // An empty buttonText falls back to buttonEmptyText; for example, buttonText "" shows
        // buttonEmptyText.
        val resolvedButtonText = if (buttonText.isEmpty()) buttonEmptyText else buttonText
        // Only a non-empty label on a button that is not disabled gets the positive colour, so a
        // fallback label is shown in the negative colour even when enabled.
        val resolvedButtonTextColor = if (buttonText.isEmpty() || textColors == StepButtonState.DISABLED) {
          AppTheme.localColors.current.secondaryNegativeBase
        } else {
          AppTheme.localColors.current.primaryPositiveBase
        }
        TextComposables.textComposable(
            text = resolvedButtonText,
            modifier = Modifier.padding(vertical = AppTheme.localSpacing.current.textVerticalPadding),
            color = resolvedButtonTextColor,
            maxLines = 1,
            style = buttonFontVariant
        )
      }

      if (showButtonIcon) {
        Icon(
            painter = ImagePainterFactory.painter(buttonIconResId),
            contentDescription = "",
            modifier = Modifier.padding(start = itemSpacing),
            tint = buttonIconTint
        )
      }
    }

    // When disabled, the box around the trailing slot gets a click handler that does nothing and
    // shows no indication.
    Box(
        modifier = if (textColors == StepButtonState.DISABLED) {
          Modifier.clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
              onClick = {}
          )
        } else {
          Modifier
        }
    ) {
      trailingContent?.invoke()
    }
  }
}
