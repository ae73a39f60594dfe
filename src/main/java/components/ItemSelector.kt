package components

import android.os.Bundle
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.ui.model.ComposeSpinnerData

/**
 * A labelled drop-down: [title] above a box showing the selected item's name (or [hint] when none
 * is chosen). Opening it (only when [enabled]) reports [title] through [onValueChange], so the
 * caller can load that level's options, and lists [list]; a tap on an item calls [onSelected].
 * While [isError], [errorLabel] shows under it and [content] gets the error's analytics data
 * (label: the title, sublabel: the error).
 */
@Composable
fun ItemSelector(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    list: List<ComposeSpinnerData>,
    selectedData: ComposeSpinnerData,
    onSelected: (ComposeSpinnerData) -> Unit,
    enabled: Boolean,
    errorLabel: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    content: @Composable (Bundle) -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    val borderColor = if (isError) MaterialTheme.colorScheme.error else Color.Gray
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = title, style = MaterialTheme.typography.labelMedium)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .border(1.dp, borderColor, RoundedCornerShape(4.dp))
                .clickable(enabled = enabled) {
                    expanded = true
                    onValueChange(title)
                }
                .padding(12.dp)
        ) {
            Text(
                text = selectedData.name.ifEmpty { hint },
                color = if (selectedData.name.isEmpty() || !enabled) Color.Gray else Color.Unspecified
            )
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                list.forEach { item ->
                    DropdownMenuItem(
                        text = { Text(item.name) },
                        onClick = {
                            expanded = false
                            onSelected(item)
                        }
                    )
                }
            }
        }
        if (isError) {
            Text(text = errorLabel, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            content(bundleOf("label" to title, "sublabel" to errorLabel))
        }
    }
}
