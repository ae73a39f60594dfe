/*
 * Draws a controlled checkbox: a themed square that shows a check icon when checked, followed by a
 * text label. The caller owns the checked flag. A tap on the square reports the negated value
 * through the callback only while enabled. The label's layout callback moves the row to top
 * alignment when the text wraps, so the box stays beside the first line.
 */
@file:JvmName("CheckboxControls")

package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.solvelia.R
import app.alert.ComponentSize
import app.checkout.theme.AppTheme as FlexTheme
import app.settings.FlexColors
import app.settings.*
import androidx.compose.runtime.ReadOnlyComposable
import dimens.Dimens

/**
 * Checkbox with a text label beside it.
 */
@Composable
fun LabeledCheckbox(
    modifier: Modifier,
    enabled: Boolean = true,
    checked: Boolean,
    text: String,
    variant: ComponentSize = ComponentSize.MEDIUM,
    textStyle: TextStyle =
        when (variant.ordinal) {
            // The default style is picked by the size's ordinal: 0 through 3 map to caption,
            // small, medium and large body styles, and any other ordinal throws.
            0 -> FlexTheme.localTypography.current.captionMDRegular
            1 -> FlexTheme.localTypography.current.bodySMRegular
            2 -> FlexTheme.localTypography.current.bodyMDRegular
            3 -> FlexTheme.localTypography.current.bodyLGRegular
            else -> throw NoWhenBranchMatchedException()
        },
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Row alignment is state so the text layout callback can change it. remember has no key, so it
    // keeps its first value, but the callback writes the current alignment argument back on every
    // single-line layout.
    var rowAlignment by remember { mutableStateOf(alignment) }
    Row(
        modifier = modifier,
        verticalAlignment = rowAlignment,
    ) {
        // Disabled takes precedence over checked. For example, enabled false and checked true
        // gives disabledStrong, and enabled true and checked false gives the surface colour.
        val boxColor =
            if (!enabled) {
                if (checked) {
                    FlexTheme.flexColors.globalColors.disabledStrong
                } else {
                    FlexTheme.flexColors.globalColors.disabledSubtle
                }
            } else if (checked) {
                // The positive accent comes from the palette as a packed value and is turned into
                // a Color from its unsigned bits.
                Color(FlexTheme.flexColors.primaryPositiveBase.toULong())
            } else {
                FlexTheme.flexColors.globalColors.surface
            }
        Box(
            modifier = Modifier
                .size(Dimens.checkboxSize)
                .background(
                    color = boxColor,
                    shape = FlexTheme.localShapes.current.formCheckboxRadiusCheckboxRadius,
                )
                .border(
                    border =
                        if (!enabled) {
                            // The border follows the same precedence as the fill, so a checked box
                            // draws its border in the same colour as its fill.
                            BorderStroke(Dimens.borderWidth, FlexTheme.flexColors.globalColors.disabledStrong)
                        } else if (checked) {
                            BorderStroke(Dimens.borderWidth, Color(FlexTheme.flexColors.primaryPositiveBase.toULong()))
                        } else {
                            BorderStroke(Dimens.borderWidth, FlexTheme.flexColors.globalColors.border)
                        },
                    shape = FlexTheme.localShapes.current.formCheckboxRadiusCheckboxRadius,
                )
                .clickable {
                    // Taps while disabled do nothing. Otherwise the callback receives the opposite
                    // of the current flag, and the box only redraws once the caller passes the new
                    // checked value back in.
                    if (enabled) {
                        onCheckedChange(
                            !checked,
                        )
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The icon is drawn only when checked and tinted for contrast on the accent fill.
            if (checked) {
                Icon(
                    painter = painterResource(R.drawable.checkbox_enabled),
                    contentDescription = "Checked",
                    tint = FlexTheme.flexColors.globalColors.iconOnAccent,
                )
            }
        }
        // The label is inset from the box by the standard spacing and switches to the disabled
        // text colour when enabled is false.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = Dimens.spacing),
            color =
                if (enabled) {
                    FlexTheme.flexColors.globalColors.textPrimary
                } else {
                    FlexTheme.flexColors.globalColors.textDisabled
                },
            onTextLayout = { layout ->
                rowAlignment = if (layout.lineCount > 1) Alignment.Top else alignment
            },
            style = textStyle,
        )
    }
}

/** The palette of the theme in force, under the name the checkbox reads it by. */
private val FlexTheme.flexColors: FlexColors
    /**
     * Reads the colour composition local each time it is accessed. Being read-only composable, it
     * can be called from composable code without starting a restart scope of its own.
     */
    @Composable @ReadOnlyComposable get() = localColors.current
