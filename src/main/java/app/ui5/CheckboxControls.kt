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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import com.solvelia.R
import app.alert.ComponentSize
import app.checkout.theme.FlexTheme
import dimens.Dimens
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** Creates a channel for the given capacity and overflow strategy. */
fun <E> createChannel(
    capacity: Int = Channel.RENDEZVOUS,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
): tm.h_2<E> =
    when {
        // Dropping needs a slot to drop from, so a rendezvous channel with a drop strategy becomes
        // a one-slot buffer.
        capacity == Channel.RENDEZVOUS ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                tm.h_2(Channel.RENDEZVOUS)
            } else {
                tm.t_2(1, onBufferOverflow)
            }
        capacity == Channel.UNLIMITED -> tm.h_2(Channel.UNLIMITED)
        // CONFLATED is a one-slot buffer that drops the oldest element.
        capacity == Channel.CONFLATED -> {
            // Any strategy other than SUSPEND here fails with IllegalArgumentException.
            require(onBufferOverflow == BufferOverflow.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            tm.t_2(1, BufferOverflow.DROP_OLDEST)
        }
        // BUFFERED takes the default capacity only when suspending. With a drop strategy it
        // becomes one slot.
        capacity == Channel.BUFFERED ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                tm.h_2(Channel.Factory.CHANNEL_DEFAULT_CAPACITY)
            } else {
                tm.t_2(1, onBufferOverflow)
            }
        else ->
            if (onBufferOverflow == BufferOverflow.SUSPEND) {
                // Any other capacity is used as given.
                tm.h_2(capacity)
            } else {
                tm.t_2(capacity, onBufferOverflow)
            }
    }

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
            // Ordinals 0 to 3 map to the label styles from extra small to large. Any other ordinal
            // throws.
            0 -> FlexTheme.localTypography.current.labelXs
            1 -> FlexTheme.localTypography.current.labelS
            2 -> FlexTheme.localTypography.current.labelM
            3 -> FlexTheme.localTypography.current.labelL
            else -> throw NoWhenBranchMatchedException()
        },
    alignment: Alignment.Vertical = Alignment.CenterVertically,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Kept as state so the text layout callback can switch the row to top alignment once the label
    // wraps.
    var rowAlignment by remember { mutableStateOf(alignment) }
    Row(
        modifier = modifier,
        verticalAlignment = rowAlignment,
    ) {
        // A disabled box is strong when checked and subtle when unchecked. An enabled box uses the
        // positive color when checked and the surface color when unchecked.
        val boxColor =
            if (!enabled) {
                if (checked) {
                    FlexTheme.flexColors.globalColors.disabledStrong
                } else {
                    FlexTheme.flexColors.globalColors.disabledSubtle
                }
            } else if (checked) {
                FlexTheme.flexColors.primaryPositiveBase
            } else {
                FlexTheme.flexColors.globalColors.surface
            }
        Box(
            modifier = Modifier
                .size(Dimens.checkboxSize)
                .background(
                    color = boxColor,
                    shape = FlexTheme.localShapes.current.checkboxShape,
                )
                .border(
                    border =
                        if (!enabled) {
                            BorderStroke(Dimens.borderWidth, FlexTheme.flexColors.globalColors.disabledStrong)
                        } else if (checked) {
                            BorderStroke(Dimens.borderWidth, FlexTheme.flexColors.primaryPositiveBase)
                        } else {
                            BorderStroke(Dimens.borderWidth, FlexTheme.flexColors.globalColors.border)
                        },
                    shape = FlexTheme.localShapes.current.checkboxShape,
                )
                .clickable {
                    // Clicks on a disabled box are received but ignored. Only the inverted value
                    // is reported, so the caller owns the checked state.
                    if (enabled) {
                        onCheckedChange(
                            !checked,
                        )
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // The check icon is drawn only when checked. An unchecked box shows just its fill and
            // border.
            if (checked) {
                Icon(
                    painter = painterResource(R.drawable.checkbox_enabled),
                    contentDescription = "Checked",
                    tint = FlexTheme.flexColors.globalColors.iconOnAccent,
                )
            }
        }
        // When the label wraps to more than one line, the row aligns to the top so the box sits
        // beside the first line. A single line restores the given alignment.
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
