/*
 * Draws a labelled, outlined form row whose menu opens from one or two tap targets and closes when
 * dismissed or when an option is chosen. The only state is the remembered flag expanded. The
 * selector sets it true, and so does the value text when no customUI is given and the field is not
 * editable. A dismiss request or any item click sets it false. The field keeps no selection of its
 * own, so the shown option changes only when the caller passes a new selectedOption.
 */
package formfields

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.alert.AddressFieldSpec

/**
 * The forms' dropdown field: [label] over an outlined row whose start is a selector showing
 * [selectedOption] (a tap opens [menuOptions] when [isItemEnabled]; choosing one calls
 * [onItemSelected] with its position and text) and whose rest is [customUI] or, without it, [value]
 * (a tap on it also opens the menu unless [isItemEditable]). The ERROR state outlines the row in the
 * error colour and shows [errorMessage] below; [isLoading] shows a spinner in place of the arrow.
 */
@Composable
fun DropdownField(
    label: String,
    value: String,
    errorMessage: String,
    currentState: AddressFieldSpec = AddressFieldSpec.DEFAULT,
    menuOptions: List<String>,
    selectedOption: String,
    onItemSelected: (Int, String) -> Unit,
    modifier: Modifier = Modifier,
    isItemEditable: Boolean = true,
    isItemEnabled: Boolean = true,
    isLoading: Boolean = false,
    customTextStyle: TextStyle = LocalTextStyle.current,
    customUI: (@Composable () -> Unit)? = null,
) {
    // remember keeps the flag across recompositions; it starts closed and is not saved across
    // configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // Only ERROR counts; DEFAULT or any other spec draws the gray outline and hides the message.
    val isError = currentState == AddressFieldSpec.ERROR
    val outline = if (isError) MaterialTheme.colors.error else Color.Gray
    Column(modifier) {
        Text(label, style = customTextStyle, modifier = Modifier.padding(bottom = 4.dp))
        // The Box anchors the menu to the outlined row, so it drops below the row rather than
        // below the label.
        Box {
            Row(
                Modifier.fillMaxWidth().border(1.dp, outline, RoundedCornerShape(4.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The selector opens the menu whenever isItemEnabled, whatever isItemEditable
                // says; with isItemEnabled false no tap opens it.
                Row(
                    Modifier.clickable(enabled = isItemEnabled) { expanded = true }.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(selectedOption, style = customTextStyle)
                    // While loading, the spinner replaces the arrow but the selector stays
                    // clickable.
                    if (isLoading) {
                        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
                    }
                }
                // With customUI the value text and its tap target are dropped, so only the
                // selector opens the menu.
                if (customUI != null) {
                    customUI()
                } else {
                    // Example: enabled and not editable makes the value a second tap target; the
                    // default isItemEditable true leaves only the selector.
                    Text(
                        value,
                        style = customTextStyle,
                        modifier = Modifier.weight(1f)
                            .clickable(enabled = isItemEnabled && !isItemEditable) { expanded = true }
                            .padding(12.dp)
                    )
                }
            }
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // Each option is reported with its position in menuOptions, so equal texts stay
                // distinguishable by index.
                menuOptions.forEachIndexed { index, option ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onItemSelected(index, option)
                    }) {
                        Text(option, style = customTextStyle)
                    }
                }
            }
        }
        // An ERROR state with an empty message keeps the error outline but adds no text below.
        if (isError && errorMessage.isNotEmpty()) {
            Text(errorMessage, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
        }
    }
}
