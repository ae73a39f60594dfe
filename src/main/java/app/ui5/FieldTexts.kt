package app.ui5

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle

/** A form field's title: in the field's indicator colour while it is enabled (hasFocus), else in its disabled grey. */
@Composable
fun Label(hasFocus: Boolean, label: String) {
    Text(text = label, color = colorResource(if (hasFocus) 2131099971 else 2131099973))
}

/** The error text under a form field. */
@Composable
fun Error(text: String) = ErrorMessage(Modifier, text)

@Composable
fun ErrorLabel(modifier: Modifier, text: String, style: TextStyle, contentColor: Color) {
    Text(text = text, modifier = modifier, color = contentColor, style = style)
}
