package app.ui5

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text.styledTextComposable

/**
 * A radio button with an optional label to its right. A click on an enabled item reports the
 * selection it asks for (true: this option chosen) through onOptionSelected; the caller owns
 * the selected state.
 */
@Composable
fun RadioItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean,
    label: String = "",
    onOptionSelected: (Boolean) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        RadioButton(
            selected = selected,
            onClick = { onOptionSelected(true) },
            enabled = enabled,
        )
        if (label.isNotEmpty()) {
            styledTextComposable(text = label)
        }
    }
}
