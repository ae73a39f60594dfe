/*
 * Holds a selectable list row that reports its own text when tapped, and a pure helper that works
 * out where one text range lands once the characters of another range are deleted. The row needs
 * only its label, a selection flag and a click callback. The helper treats both ranges as
 * start-inclusive, end-exclusive offsets and computes the new start and end separately.
 */
package app.ui5

import dimens.Dimens
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import app.checkout.theme.AppTheme
import app.settings.selectedItemBackground
import app.ui.text.TextComposables

@Composable
fun SelectableItem(
    modifier: Modifier,
    item: String,
    isSelected: Boolean,
    onClickItem: (String) -> Unit,
) {
    // Selected rows get the theme highlight. Other rows draw nothing, so they blend into their
    // parent.
    val background = if (isSelected) {
        AppTheme.localColors.current.globalColors.selectedItemBackground
    } else {
        Color.Transparent
    }

    // Keyed on item and onClickItem, so the same lambda instance is reused across recompositions
    // until either of them changes.
    val onClick: () -> Unit = remember(item, onClickItem) {
        { onClickItem(item) }
    }

    // Modifier order matters here. The outer padding comes before background and clickable, so the
    // highlight and the tap area both cover only the min-height box inside the padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.itemPadding,
                end = Dimens.itemEndPadding,
                bottom = Dimens.smallGap
            )
            .background(
                color = background,
                shape = RoundedCornerShape(Dimens.smallGap)
            )
            .heightIn(min = Dimens.itemMinHeight)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextComposables.styledTextComposable(
            text = item,
            modifier = Modifier.padding(
                horizontal = Dimens.itemPadding,
                vertical = Dimens.itemPadding
            ),
            style = AppTheme.localTypography.current.subtitleSMRegular
        )
    }
}

// Adjusts `current` for the removal of the text covered by `involved`.
internal fun subtractRange(
    current: TextRange,
    involved: TextRange,
): TextRange {
    // Each end is worked out on its own against the same overlap test. For example, current 5..9
    // with involved 3..7 (length 4) overlaps at the start, so the start becomes 3.
    return TextRange(
        when {
            // ranges overlap
            involved.start < current.end
             && current.start < involved.end -> when {
                // involved covers current --> collapses to involved start
                involved.start <= current.start
                 && current.end <= involved.end -> involved.start

                // current covers involved --> current shrinks
                current.start <= involved.start
                 && involved.end <= current.end -> current.start

                // involved covers the end of current --> cut at involved start
                involved.start < current.end
                 && current.end < involved.end -> current.start

                current.start < involved.end
                 && current.start <= involved.start -> current.start

                // involved covers the start of current --> moves to involved start
                else -> involved.start
            }

            // This branch is reached only when the ranges do not overlap. An end past
            // involved.start then means current lies wholly after the removed span, so it shifts
            // left by that span's length: current 10..12 minus 3..7 starts at 6.
            current.end > involved.start ->
                current.start - involved.length

            else -> current.start
        },
        when {
            // For the end, current 2..8 containing involved 4..6 ends at 8 - 2 = 6. A current
            // wholly inside involved collapses to an empty range at involved.start. Current 5..9
            // minus 3..7 ends at 9 - 4 = 5.
            involved.start < current.end
             && current.start < involved.end -> when {
                involved.start <= current.start
                 && current.end <= involved.end -> involved.start

                current.start <= involved.start
                 && involved.end <= current.end -> current.end - involved.length

                // Here involved runs past current's end, so the end is cut back to where the
                // removed span began: current 2..5 minus 4..8 gives 2..4.
                involved.start < current.end
                 && current.end < involved.end -> involved.start

                current.start < involved.end
                 && current.start <= involved.start -> involved.start

                else -> current.end - involved.length
            }

            // This is the same shift as for the start, so a range after the removed span keeps its
            // length.
            current.end > involved.start ->
                current.end - involved.length

            else -> current.end
        },
    )
}
