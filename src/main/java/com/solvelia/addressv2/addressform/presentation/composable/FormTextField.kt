/*
 * Renders one outlined field of the address form. It maps the form's integer keyboard and IME
 * codes onto Compose keyboard options and shows the error text only when there is one.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * One field of the address form: [title] as its label, [hint] while empty, [errorMessage] under it
 * while [isError]. [keyboardType] and [imeAction] are the Compose codes (3 number, 1 text; 7 done,
 * 6 next) that the form passes.
 */
@Composable
fun FormTextField(
    modifier: Modifier,
    title: String,
    hint: String,
    text: String,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    enabled: Boolean,
    errorMessage: String,
    keyboardType: Int,
    imeAction: Int,
    focusRequester: FocusRequester,
    keyboardActions: KeyboardActions
) {
    // Any keyboardType other than 3 falls back to text, and any imeAction other than 7 falls back
    // to Next, so an unknown code still gives a usable keyboard. supportingText is null, not an
    // empty Text, when isError is false or errorMessage is "", so no supporting text is drawn.
    // focusRequester is chained onto the modifier so the form can move focus into this field.
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth().focusRequester(focusRequester),
        enabled = enabled,
        label = { Text(title) },
        placeholder = { Text(hint) },
        isError = isError,
        supportingText = if (isError && errorMessage.isNotEmpty()) ({ Text(errorMessage) }) else null,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text,
            imeAction = if (imeAction == 7) ImeAction.Done else ImeAction.Next
        ),
        keyboardActions = keyboardActions
    )
}
