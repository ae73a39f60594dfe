package com.solvelia.addressv2.addressform.presentation.composable

import com.solvelia.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import dimens.Dimens
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalContext
import android.content.Context
import androidx.core.os.bundleOf
import androidx.compose.ui.focus.FocusRequester
import kotlin.text.Regex

@Composable
fun AddressComposeEditText(
    title: String,
    hint: String,
    text: String,
    validationRegex: Regex,
    onValueChange: (String, Boolean) -> Unit = { _, _ -> },
    enabled: Boolean = false,
    readOnly: Boolean = false,
    modifier: FocusRequester = FocusRequester(),
    textStyle: KeyboardActions = KeyboardActions(),
    viewModel: CreateAddressFormViewModel
) {
    val hasError = remember { mutableStateOf(false) }
    val hasFocus = remember { mutableStateOf(false) }

    // Títulos usados para las validaciones y país actual
    val numberTitle = stringResource(R.string.title_number)
    val deliveryInstructionTitle = stringResource(R.string.title_delivery_instruction)
    val countryName = viewModel.countryName

    // Expresión regular para validar el texto ingresado
    val editTextValidator = when {
        // The Chile case must stay before the generic number case, or Chile would get the looser
        // pattern. Chile allows digits only; other numbers allow letters, digits and hyphens;
        // every other field also allows space, '#' and ','.
        title == numberTitle && isCountryChile(countryName) -> Regex("^[0-9]*$")
        title == numberTitle -> Regex("[\\p{L}\\p{N}-]*")
        else -> Regex("[\\p{L}\\p{N} #,-]*")
    }

    // Obtención de la longitud máxima permitida
    val editTextLength = getMaxLength(title, deliveryInstructionTitle, numberTitle)

    // Obtención del mensaje de error según la validación
    val context = LocalContext.current
    val errorMessage = getErrorMessage(context, title, text, editTextLength, validationRegex, countryName)

    // Cuando cambia el texto dentro del EditText
    val onTextChanged = remember(editTextValidator, validationRegex, title, context, editTextLength, countryName, viewModel, onValueChange) {
        { newText: String ->
            val currentError = getErrorMessage(context, title, newText.filter { editTextValidator.matches(it.toString()) }, editTextLength, validationRegex, countryName)
            com.solvelia.addressv2.addressform.presentation.composable.onTextChanged(editTextValidator, title, currentError, viewModel, onValueChange, validationRegex, hasError, newText)
        }
    }

    // Validar el texto actual cuando se solicita
    if (readOnly) {
        // This runs on every recomposition while readOnly, reporting the unchanged text and its
        // error state to the caller with no user input.
        hasError.value = checkFieldError(text, validationRegex)
        onValueChange(text, hasError.value)
    }

    val modifierWithFocus = Modifier
        .padding(vertical = Dimens.i)
        .onFocusChanged { focusState ->
            if (hasFocus.value && !focusState.isFocused) {
                // This validates only on a focused-to-unfocused change. The first callback does
                // nothing because hasFocus starts false.
                hasError.value = checkFieldError(text, validationRegex)
            }
            hasFocus.value = focusState.isFocused
        }

    FormTextField(
        modifierWithFocus,
        title,
        hint,
        text,
        hasError.value,
        onTextChanged,
        enabled,
        errorMessage,
        determineKeyboardType(title, numberTitle, countryName),
        if (title == deliveryInstructionTitle) 7 else 6,
        modifier,
        textStyle
    )
}

/**
 * This is an exact, case-sensitive comparison.
 */
private fun isCountryChile(countryName: String) = countryName == "cl"

/*
 * Determina el tipo de teclado a mostrar según la validación del título y el país.
 * Parametros:
 *  - title: El título del campo de texto, utilizado para determinar el tipo de teclado.
 *  - numberTitle: El título con el cual se identifica el campo de números.
 *  - countryName: El nombre del país, utilizado para cambiar el teclado que se despliega
 */
private fun determineKeyboardType(title: String, numberTitle: String, countryName: String): Int {
    return if (title == numberTitle && isCountryChile(countryName)) {
        3
    } else {
        1
    }
}

/*
 * Comprueba si el campo de texto tiene un error de validación.
 * Parametros:
 *  - input: El texto ingresado por el usuario.
 *  - validationRegex: La expresión regular utilizada para validar el campo.
 */
private fun checkFieldError(input: String, validationRegex: Regex): Boolean {
    return !validationRegex.matches(input)
}

/*
 * Obtiene el mensaje de error correspondiente a las validaciones.
 */
private fun getErrorMessage(
    context: Context,
    title: String,
    text: String,
    maxLength: Int,
    validationRegex: Regex,
    countryName: String
): String {
    val numberTitle = context.getString(R.string.title_number)
    val requiredTitles = listOf(context.getString(R.string.title_reception), context.getString(R.string.title_apartment))

    return when {
        // The length check comes first, so an over-long value shows the max-length message even
        // when the regex also fails.
        text.length > maxLength -> context.getString(R.string.max_error)
        title == numberTitle && !validationRegex.matches(text) -> {
            if (isCountryChile(countryName)) {
                context.getString(R.string.number_error_cl)
            } else {
                context.getString(R.string.number_error_incahln)
            }
        }
        // Only the reception and apartment fields get the required message. Other fields get an
        // empty message.
        title in requiredTitles && !validationRegex.matches(text) -> context.getString(R.string.required_error)
        else -> ""
    }
}

/*
 * Obtiene la longitud máxima permitida para el campo de texto.
 */
private fun getMaxLength(title: String, deliveryInstructionTitle: String, numberTitle: String): Int {
    return when (title) {
        deliveryInstructionTitle -> 50
        numberTitle -> 8
        else -> 40
    }
}

/** A keystroke of AddressComposeEditText: filters it, checks the field and reports it (also CartAnalyticsLambda's merged role). */
fun onTextChanged(
    editTextValidator: Regex, title: String, errorMessage: String, viewModel: CreateAddressFormViewModel,
    onValueChange: (String, Boolean) -> Unit, validationRegex: Regex, hasError: MutableState<Boolean>, newText: String
) {
    val filteredText = newText.filter { editTextValidator.matches(it.toString()) }
    // The error comes from validationRegex, not from the per-character filter, so text
    // that passes the filter can still be flagged.
    hasError.value = checkFieldError(filteredText, validationRegex)
    if (hasError.value) {
        // Analytics are sent only on a failing keystroke, tagged with the field title and
        // the current error message.
        viewModel.setAnalyticsData(
            bundleOf(
                "label" to title,
                "sublabel" to errorMessage
            )
        )
    }
    onValueChange(filteredText, hasError.value)
}
