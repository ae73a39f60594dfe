/*
 * Renders a labelled selector field that opens a menu of string items, with a helper or error line
 * beneath it. The caller owns the selection: picking an entry reports its index and text through
 * onClickItem, and the highlighted entry follows whatever selectedItem is passed back in. The open
 * state is kept locally; clicking the field toggles it, and a dismiss or a pick clears it. The
 * field's measured pixel width is converted to dp so the menu can match it.
 */
package app.alert

import com.solvelia.R

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import dimens.Dimens
import app.checkout.theme.AppTheme
import app.settings.border
import app.settings.error
import app.settings.neutral
import app.settings.semantic
import app.settings.textPrimary
import app.settings.textTertiary
import app.ui.text.TextComposable
import app.ui5.ItemDropdownMenu
import app.ui5.SelectorField
import app.alert.AddressFieldSpec

/**
 * Default upper bound for menuMaxHeight, which is applied to the menu through heightIn.
 */
private val DropdownMaxHeight = 256.dp

@Composable
fun DropdownField(
    modifier: Modifier = Modifier,
    label: String,
    hint: String,
    helperText: String = "",
    errorText: String = "",
    variant: AddressFieldSpec = AddressFieldSpec.DEFAULT,
    enabled: Boolean = true,
    menuMaxHeight: Dp = DropdownMaxHeight,
    items: List<String>,
    selectedItem: String,
    onClickItem: (Int, String) -> Unit,
    textStyle: TextStyle = AppTheme.typography.subtitleSMRegular,
    readOnly: Boolean,
    searchable: Boolean = false,
    leadingContent: @Composable (() -> Unit)? = null
) {
    // Starts closed; only the field click, the menu's dismiss callback and an item click change
    // it.
    var expanded by remember { mutableStateOf(false) }
    // Measured width of the field, used to size the dropdown menu
    var fieldWidth by remember { mutableStateOf(0) }
    // indexOf gives -1 when selectedItem is not in items, so no entry is highlighted. With
    // duplicate strings only the first match is highlighted. The keys make it recompute when
    // either input changes.
    val selectedIndex by remember(items, selectedItem) {
        derivedStateOf {
            items.indexOf(selectedItem)
        }
    }

    // The error variant swaps the chevron for an alert icon; every other variant keeps the
    // chevron.
    val icon = when (variant) {
        AddressFieldSpec.ERROR -> R.drawable.ic_alert_circle
        else -> R.drawable.ic_chevron_down
    }
    Column(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { fieldWidth = it.width }
        ) {
            TextComposable(
                text = label,
                modifier = Modifier.padding(bottom = Dimens.labelSpacing),
                style = AppTheme.typography.subtitleSMRegular
            )
            // The outline uses the error colour for ERROR, the border colour for DEFAULT and
            // neutral for any other variant, while the content colour below only distinguishes
            // ERROR.
            val outlineColor = when (variant) {
                AddressFieldSpec.ERROR -> AppTheme.colors.semantic.error
                AddressFieldSpec.DEFAULT -> AppTheme.colors.semantic.border
                else -> AppTheme.colors.semantic.neutral
            }
            val contentColor = when (variant) {
                AddressFieldSpec.ERROR -> AppTheme.colors.semantic.error
                else -> AppTheme.colors.semantic.neutral
            }
            // Arguments are positional, so their order must match SelectorField's parameters.
            // Clicking toggles expanded, so a second click closes an open menu.
            SelectorField(
                Modifier.padding(bottom = Dimens.verticalSpacing),
                // A leading content always gets the chevron icon
                if (leadingContent == null) icon else R.drawable.ic_chevron_down,
                outlineColor,
                contentColor,
                selectedItem,
                variant,
                hint,
                { expanded = !expanded },
                textStyle,
                readOnly,
                searchable,
                leadingContent
            )
            // With zero or one item no menu is composed; the field click still flips expanded, but
            // nothing appears.
            if (items.size > 1) {
                // fieldWidth is 0 until the first measurement, so the menu is 0dp wide on the
                // first pass. Later, for example, 1080px at density 3 becomes 360dp.
                val dropdownWidth = with(LocalDensity.current) {
                    fieldWidth.toDp()
                }
                // enabled is passed only here, not to SelectorField, and the lambda passed after
                // expanded sets it back to false.
                ItemDropdownMenu(
                    expanded,
                    { expanded = false },
                    Modifier
                        .width(dropdownWidth)
                        .heightIn(max = menuMaxHeight),
                    DpOffset.Zero,
                    enabled,
                    null
                ) {
                    // Each entry reports its position in items together with its text, then closes
                    // the menu.
                    items.forEachIndexed { index, item ->
                        DropdownMenuItem(
                            onClick = {
                                onClickItem(index, item)
                                expanded = false
                            }
                        ) {
                            // Only the entry at selectedIndex gets textPrimary; all others pass
                            // Color.Unspecified.
                            TextComposable(
                                text = item,
                                color = if (index == selectedIndex) AppTheme.colors.semantic.textPrimary else Color.Unspecified,
                                style = textStyle
                            )
                        }
                    }
                }
            }
        }
        // ERROR shows errorText in the error colour; every other variant shows helperText in the
        // tertiary text colour.
        TextComposable(
            text = if (variant == AddressFieldSpec.ERROR) errorText else helperText,
            color = when (variant) {
                AddressFieldSpec.ERROR -> AppTheme.colors.semantic.error
                else -> AppTheme.colors.semantic.textTertiary
            },
            style = AppTheme.typography.caption
        )
    }

}
