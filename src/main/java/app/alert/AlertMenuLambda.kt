/*
 * Packs three composable bodies into one class: each constructor stores its arguments in the same
 * six untyped fields with a fixed kind, and invoke casts them back for that kind.
 */
package app.alert

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.components.CoachPage
import app.components.SelectableItem
import app.components.TitledRow
import app.design.AlertVariant

/** Body shared by three composable lambdas; [kind] selects which one runs. */
internal class AlertMenuLambda private constructor(
    private val kind: Int,
    private val text: Any?,
    private val onDismiss: Any?,
    private val variant: Any?,
    private val onConfirm: Any?,
    private val secondaryText: Any?,
) {
    /**
     * For kind 0, detail is stored in variant and label in onConfirm, and TitledRow receives them
     * in that order with a fixed INFO variant.
     */
    constructor(
        text: String?,
        detail: String?,
        label: String?,
        secondaryText: String?,
        onDismiss: (() -> Unit)?,
    ) : this(0, text, onDismiss, detail, label, secondaryText)

    /**
     * For kind 1, config is stored in variant and onSecondary in secondaryText.
     */
    constructor(
        text: String?,
        config: AlertConfig?,
        onDismiss: (() -> Unit)?,
        onConfirm: (() -> Unit)?,
        onSecondary: (() -> Unit)?,
    ) : this(1, text, onDismiss, config, onConfirm, onSecondary)

    /**
     * For kind 2, items go in text, expanded in onDismiss, itemModifier in variant, onItemSelected
     * in onConfirm and selectedIndex in secondaryText.
     */
    constructor(
        items: List<String>,
        itemModifier: Modifier,
        onItemSelected: (Int, String) -> Unit,
        selectedIndex: State<Int>,
        expanded: MutableState<Boolean>,
    ) : this(2, items, expanded, itemModifier, onItemSelected, selectedIndex)

    @Composable
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(modifierBase: Any) {
        // Kind is set only by these constructors, so each branch's casts match what its
        // constructor stored.
        when (kind) {
            0 -> {
                TitledRow(
                    modifierBase as Modifier,
                    AlertVariant.INFO,
                    text as String?,
                    variant as String?,
                    onConfirm as String?,
                    secondaryText as String?,
                    onDismiss as (() -> Unit)?,
                )
            }
            1 -> {
                CoachPage(
                    modifierBase as Modifier,
                    text as String?,
                    variant as AlertConfig?,
                    onDismiss as (() -> Unit)?,
                    onConfirm as (() -> Unit)?,
                    secondaryText as (() -> Unit)?,
                )
            }
            else -> {
                // Dropdown menu content: one selectable row per item
                val items = text as List<String>
                val itemModifier = variant as Modifier
                val onItemSelected = onConfirm as (Int, String) -> Unit
                val selectedIndex = secondaryText as State<Int>
                val expanded = onDismiss as MutableState<Boolean>
                // A row is selected when its index equals selectedIndex, and reading that state
                // here recomposes the rows when the selection changes.
                items.forEachIndexed { index, item ->
                    val selected = index == selectedIndex.value
                    // The click handler reports the index and item, then collapses the menu by
                    // setting expanded to false.
                    val onClick = remember(onItemSelected, index, item) {
                        { _: Any? ->
                            onItemSelected(index, item)
                            expanded.value = false
                        }
                    }
                    SelectableItem(itemModifier, item, selected, onClick)
                }
            }
        }
    }
}
