/*
 * Shows a document-type dropdown whose custom content is a one-line text field for the document
 * number, with a placeholder and a clear control. The caller owns the number. Edits go out through
 * onDocumentValueChange, which returns the text to display. A LaunchedEffect copies each new
 * documentNumber back into the local field state. The clear control only notifies the caller, so
 * the field empties once the caller passes a new documentNumber. A preview wires the view to a
 * formatter that rejects a leading zero.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.checkout.theme.AppTheme
import com.welderel.checkout.R
import dimens.Dimens
import app.alert.AddressFieldSpec
import formfields.DropdownField
import app.ui.text.textComposable
import tokens.appColors as themeColors
import tokens.appTypography as themeTypography

@Composable
fun DocumentDetailsView(
    documentTypeList: List<String>,
    selectedType: String,
    enabled: Boolean,
    currentState: AddressFieldSpec = AddressFieldSpec.DEFAULT,
    documentNumber: String,
    documentErrorMsg:String,
    keyboardType: KeyboardType,
    onDocumentTypeSelected: (type: String) -> Unit,
    onDocumentValueChange: (document:String) -> String,
    onClearDocumentField : () -> Unit
) {
    // One requester is shared by the tap area and the clear control, so both move focus to the
    // same BasicTextField.
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // Holds both text and selection. It starts empty and is filled by the effect below on first
    // composition.
    var textState by remember { mutableStateOf(TextFieldValue("")) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the clickable keeps one source across recompositions. It is paired with
    // indication = null so taps draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // Reruns whenever documentNumber changes. For example, going from "12" to "123" sets the text
    // to "123" with the cursor at 3. The formatter is not applied here.
    LaunchedEffect(documentNumber) {
        // Mirror the external document number into the field and move the cursor to its end
        textState = textState.copy(
            text = documentNumber,
            selection = TextRange(documentNumber.length)
        )
    }

    Column(modifier = Modifier, horizontalAlignment = Alignment.Start) {
        // The error message and currentState go to the dropdown itself. The number entry is
        // supplied through customUI rather than value.
        DropdownField(
            label = stringResource(id = R.string.tipo_de_documento),
            value = "",
            errorMessage = documentErrorMsg,
            currentState = currentState,
            isLoading = false,
            selectedOption = selectedType,
            menuOptions = documentTypeList,
            onItemSelected = { _, selected ->
                onDocumentTypeSelected(selected)
            },
            isItemEnabled = enabled,
            customUI = {
                Row {
                    // Weight 1f gives this box the row width left over after the clear control.
                    // Tapping anywhere in it focuses the field.
                    Box(modifier = Modifier
                        .padding(start = Dimens.fieldStartPadding)
                        .weight(1f)
                        .clickable(interactionSource = interactionSource, indication = null) {
                            focusRequester.requestFocus()
                            // The keyboard controller can be null, in which case showing the
                            // keyboard is skipped.
                            keyboardController?.show()
                        }) {
                        // Each raw edit is passed to the caller's formatter before it reaches
                        // textState.
                        BasicTextField(
                            value = textState,
                            onValueChange = { input ->
                                val formatted = onDocumentValueChange(input.text)
                                textState = if (formatted == input.text) {
                                    // If the formatter returns the text unchanged, the edit's own
                                    // selection is kept, so a cursor placed mid-text stays where
                                    // it is.
                                    input
                                } else {
                                    // If the text was changed, the cursor is moved to the end. For
                                    // example, formatted "12.345" gives TextRange(6).
                                    TextFieldValue(formatted, TextRange(formatted.length))
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            textStyle = themeTypography().body,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = keyboardType
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                }
                            ),
                            maxLines = 1,
                            cursorBrush = SolidColor(themeColors().palette.cursor)
                        )
                        // Custom placeholder
                        if (textState.text.isEmpty()) {
                            // The placeholder is drawn over the field in the same Box and appears
                            // only while the text is empty.
                            textComposable(
                                text = stringResource(id = R.string.guest_document_number_hint),
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = Dimens.hintStartPadding),
                                color = themeColors().palette.secondaryText,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = themeTypography().body
                            )
                        }
                    }
                    // Clear button for the entered document number
                    if (textState.text.isNotEmpty()) {
                        // The clear control appears only while there is text. It turns the error
                        // color when currentState is ERROR.
                        textComposable(
                            text = "x",
                            modifier = Modifier
                                .clickable {
                                    // Clearing is delegated to the caller and textState is not
                                    // touched here. The field empties through the effect when
                                    // documentNumber changes.
                                    onClearDocumentField()
                                    focusRequester.requestFocus()
                                    keyboardController?.show()
                                }
                                .padding(start = Dimens.clearIconStartPadding),
                            color = if (currentState == AddressFieldSpec.ERROR) {
                                themeColors().palette.error
                            } else {
                                themeColors().palette.secondaryText
                            },
                            fontSize = 18.sp
                        )
                    }
                }
            }
        )
    }
}

/**
 * Preview inside AppTheme with a single "DNI" type and a numeric keyboard.
 */
@Composable
private fun ShowDocumentDetailsView() {
    AppTheme {
        DocumentDetailsView(
            documentTypeList =  listOf("DNI"),
            selectedType = "DNI",
            enabled = true,
            documentNumber = "0",
            keyboardType = KeyboardType.Number,
            onDocumentTypeSelected = {},
            onDocumentValueChange = fun(document:String) : String{
                // Any text starting with "0" becomes "". For example, "012" shows as empty with
                // the cursor at 0, while "12" passes through unchanged. The initial "0" still
                // appears because the effect does not call the formatter.
                if (document.startsWith("0")) {
                    return ""
                }
                return document
            },
            onClearDocumentField = {},
            documentErrorMsg = ""
        )
    }
}
