package app.ui5

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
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
import androidx.compose.ui.unit.dp
import app.alert.AddressFieldSpec
import app.ui.text.TextComposable
import dimens.Dimens

/**
 * The closed field of a dropdown (app.alert.DropdownField): a row outlined in [outlineColor] with
 * [leadingContent], the chosen [text] (the [hint] in [contentColor] while it is empty) and the
 * [icon] tinted [contentColor]. A tap calls [onClick] unless [variant] is DISABLED. Only a
 * [searchable] field that is not [readOnly] takes typing, over a copy of [text].
 */
@Composable
fun SelectorField(
    modifier: Modifier,
    icon: Int,
    outlineColor: Color,
    contentColor: Color,
    text: String,
    variant: AddressFieldSpec,
    hint: String,
    onClick: () -> Unit,
    textStyle: TextStyle,
    readOnly: Boolean,
    searchable: Boolean,
    leadingContent: (@Composable () -> Unit)?
) {
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    Row(
        modifier
            .fillMaxWidth()
            .border(1.dp, outlineColor, shape)
            .clickable(enabled = variant != AddressFieldSpec.DISABLED, onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (leadingContent != null) {
            leadingContent()
            Spacer(Modifier.width(Dimens.labelSpacing))
        }
        val fieldModifier = Modifier.weight(1f)
        if (searchable && !readOnly) {
            var query by remember(text) { mutableStateOf(text) }
            BasicTextField(query, { query = it }, fieldModifier, textStyle = textStyle, singleLine = true)
        } else if (text.isEmpty()) {
            TextComposable(text = hint, modifier = fieldModifier, color = contentColor, style = textStyle)
        } else {
            TextComposable(text = text, modifier = fieldModifier, style = textStyle)
        }
        Icon(painterResource(icon), contentDescription = null, tint = contentColor)
    }
}
