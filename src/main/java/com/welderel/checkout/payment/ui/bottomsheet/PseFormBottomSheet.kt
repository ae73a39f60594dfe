/*
 * Renders a modal bottom sheet where the user picks a PSE bank and a document type, types a
 * document number, ticks a confirmation box and submits. PseFormBottomSheet drives the sheet from
 * a boolean and reports each settle at Hidden through onDismiss. PseFormBottomSheetContent reads
 * LiveData and StateFlow values from PaymentViewModel and writes choices back through its update
 * methods. The document number passes through formatDocumentInput twice: inside
 * DocumentNumberField's own text state, then again before it is stored in pseDocumentId, which
 * flows back into the field as its value. Continue builds PseData from the current selections,
 * shows a success alert, hands the data to selectPsePaymentOption and closes the sheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welderel.checkout.R
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.payment.models.PseData
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import app.alert.DropdownField
import app.alert.AlertDuration
import app.alert.AlertController
import core.mobile.common.orFalse
import core.mobile.payment.converters.PaymentOptionType
import dimens.Dimens
import app.design.AlertVariant
import kotlinx.coroutines.launch
import tokens.ColorToken
import tokens.toColor
import app.checkout.theme.AppTheme
import theme.FlexTheme
import app.ui5.LabeledCheckbox
import app.ui5.FilledButton

/**
 * These constants are compared with the `name` of the selected document. They must equal the
 * display names in the view model's document list exactly, case and spacing included, or every
 * `when` keyed on them takes its else branch.
 */
private const val DOC_TYPE_CEDULA_CE_DISPLAY_TEXT = "Cedula de extranjeria"
private const val DOC_TYPE_CC_DISPLAY_TEXT = "Cedula de ciudadania"
private const val NIT = "N.I.T"
private const val TARJETA_DE_IDENTIDAD = "Tarjeta de identidad"

/**
 * Formats a document input based on the document type.
 */
private fun formatDocumentInput(
    input: String,
    type: String,
    checkoutUtility: CheckoutUtility,
): String {
    // Dots are stripped before the value reaches the formatter, so text that already holds
    // separators is re-formatted from bare characters. For example, "12.345k" becomes "12345K"
    // before formatting.
    val formatted = input.replace(".", "").replace("k", "K").uppercase()

    // Only the CE type goes to formatCENumberColombia. CC, NIT, Tarjeta de identidad and an empty
    // type all go through formatCCNumber.
    return when (type) {
        DOC_TYPE_CEDULA_CE_DISPLAY_TEXT -> checkoutUtility.formatCENumberColombia(formatted)
        DOC_TYPE_CC_DISPLAY_TEXT -> checkoutUtility.formatCCNumber(formatted)

        else -> checkoutUtility.formatCCNumber(formatted)
    }
}

/**
 * PSE form bottom sheet. Shown or hidden following [showBottomSheet]; [onDismiss] is called
 * whenever the sheet ends up hidden.
 */
@Composable
fun PseFormBottomSheet(
    showBottomSheet: Boolean,
    onDismiss: () -> Unit,
    paymentViewModel: PaymentViewModel,
    checkoutUtility: CheckoutUtility,
) {
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded set, show() goes straight to Expanded, so the collector below only
    // ever sees the sheet settle at Hidden or Expanded.
    val bottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

    // Keyed on showBottomSheet, this reruns only when the flag changes. The isVisible checks skip
    // show or hide when the sheet is already in the requested state.
    LaunchedEffect(showBottomSheet) {
        if (showBottomSheet) {
            if (bottomSheetState.isVisible.not()) {
                bottomSheetState.show()
            }
        } else {
            if (bottomSheetState.isVisible) {
                bottomSheetState.hide()
            }
        }
    }

    // This watches the sheet's settled value rather than the flag. A swipe down or a scrim tap
    // hides the sheet without the caller changing showBottomSheet, and that still reaches
    // onDismiss. snapshotFlow emits the current value when collection starts, and the sheet starts
    // Hidden, so onDismiss also runs once when this effect first launches.
    LaunchedEffect(bottomSheetState) {
        snapshotFlow { bottomSheetState.currentValue }
            .collect { value ->
                if (value == ModalBottomSheetValue.Hidden) {
                    onDismiss()
                }
            }
    }

    // The trailing content lambda is empty, so the layout contributes only the sheet and its
    // scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            PseFormBottomSheetContent(
                paymentViewModel = paymentViewModel,
                onDismiss = {
                    coroutineScope.launch {
                        // onDismiss runs before the hide animation starts, and the inner launch
                        // lets hide suspend on its own. When hide settles at Hidden, the collector
                        // above calls onDismiss again, so one Continue press can reach the
                        // caller's onDismiss twice.
                        onDismiss()

                        coroutineScope.launch {
                            bottomSheetState.hide()
                        }
                    }
                },
                checkoutUtility = checkoutUtility,
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topStart = Dimens.spacingLarge, topEnd = Dimens.spacingLarge),
    ) { }
}

/**
 * Bank and document selection, payment requirements, confirmation checkbox and continue button.
 */
@Composable
fun PseFormBottomSheetContent(
    paymentViewModel: PaymentViewModel,
    onDismiss: () -> Unit,
    checkoutUtility: CheckoutUtility,
) {
    val scrollState = rememberScrollState()
    // Selected bank, selected document, checkbox and button state are LiveData read through
    // observeAsState. The two lists are read with collectAsState. isButtonActive falls back to
    // false, so the button stays disabled until the LiveData first emits.
    val selectedBank = paymentViewModel.selectedBank.observeAsState()
    val selectedDocumentType = paymentViewModel.selectedDocument.observeAsState()
    val isCheckboxChecked = paymentViewModel.isCheckboxChecked.observeAsState()
    val pseBanksList = paymentViewModel.pseBanksList.collectAsState()
    val pseDocumentsList = paymentViewModel.pseDocuments.collectAsState()
    val isButtonActive = paymentViewModel.isButtonActive.observeAsState(false)
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Each display list is rebuilt only when its source list changes and keeps its order. Index i
    // in banks therefore matches pseBanksList.value[i], which the dropdown callbacks rely on.
    val banks =
        remember(pseBanksList.value) {
            pseBanksList.value.map { it.financialInstitutionName }
        }
    val pseDocuments =
        remember(pseDocumentsList.value) {
            pseDocumentsList.value.map { it.name }
        }

    // This resource feeds the document dropdown's errorText. A null or unrecognised document name
    // falls back to id_card_empty_error.
    val documentTypeErrorMsg =
        when (selectedDocumentType.value?.name) {
            DOC_TYPE_CC_DISPLAY_TEXT -> {
                R.string.registration_empty_error_cc
            }

            NIT -> {
                R.string.ruc_invalid_error
            }

            TARJETA_DE_IDENTIDAD -> {
                R.string.id_card_empty_error
            }

            DOC_TYPE_CEDULA_CE_DISPLAY_TEXT -> {
                R.string.registration_empty_error_ce
            }

            else -> {
                R.string.id_card_empty_error
            }
        }

    // Only the CE type gets a text keyboard. Every other type, including no selection, gets a
    // number keyboard, and an unmatched type also gets the Tarjeta de identidad hint.
    val (keyboardType, placeholderText) =
        when (selectedDocumentType.value?.name ?: "") {
            DOC_TYPE_CEDULA_CE_DISPLAY_TEXT -> Pair(KeyboardType.Text, stringResource(R.string.hint_ce))
            NIT -> Pair(KeyboardType.Number, stringResource(R.string.rut_hint))
            DOC_TYPE_CC_DISPLAY_TEXT -> Pair(KeyboardType.Number, stringResource(R.string.enter_cc))
            else -> Pair(KeyboardType.Number, stringResource(R.string.tarjeta_de_identidad_hint))
        }

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimens.spacingLarge),
    ) {
        // Drag handle
        Box(
            modifier =
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = Dimens.spacingTiny)
                    .size(Dimens.handleWidth, Dimens.spacingSmall)
                    .background(Color.LightGray, RoundedCornerShape(Dimens.cornerRadius)),
        )

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(scrollState),
        ) {
            Row(
                modifier = Modifier.padding(bottom = Dimens.spacingLarge),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(2131232083),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.width(Dimens.spacingMedium))
                Text(
                    text = stringResource(R.string.pse_header_text),
                    color = ColorToken.ABSOLUTE_BLACK.toColor(),
                    fontWeight = FlexTheme.typography.title.fontWeight,
                )
            }

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))
            Text(
                text = stringResource(R.string.pse_payment_method_name_selected),
                style = FlexTheme.typography.subtitle,
            )

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))
            Text(
                text = stringResource(R.string.ensure_you_have),
                style = FlexTheme.typography.bodySmall,
            )

            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(Dimens.spacingLarge),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spacingLarge),
            ) {
                // The order's total price is shown as the description under the minimum balance
                // title.
                RequirementItem(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.pse_payment_amount_icon,
                    title = stringResource(R.string.minimum_balance),
                    description =
                        paymentViewModel.mutableStateOfOrderSummary.value
                            .totalAmountData.totalPrice,
                )

                // No description is passed, so RequirementItem draws only the icon and the title
                // here.
                RequirementItem(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.pse_password_lock_icon,
                    title = stringResource(R.string.bank_credentials),
                )
            }

            // An empty name is passed when no bank is chosen, which leaves the dropdown with
            // nothing selected.
            val selectedBankName =
                selectedBank.value?.financialInstitutionName ?: ""
            // The click handler indexes pseBanksList.value as it stands at the moment of the
            // click, which matches banks because banks is derived from that same list.
            DropdownField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.bank),
                hint = stringResource(R.string.pse_bank_drop_down_hint),
                items = banks,
                selectedItem = selectedBankName,
                onClickItem = { index, _ ->
                    paymentViewModel.updateSelectedBank(pseBanksList.value[index])
                },
                textStyle = FlexTheme.typography.body,
                enabled = true,
                readOnly = true,
            )

            Spacer(modifier = Modifier.height(Dimens.spacingMedium))
            // As with the bank, an empty string means no document type is selected.
            val selectedDocument = selectedDocumentType.value?.name ?: ""
            DropdownField(
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.tipo_de_documento),
                hint = stringResource(R.string.pse_document_drop_down_type_hint),
                errorText = stringResource(documentTypeErrorMsg),
                items = pseDocuments,
                selectedItem = selectedDocument,
                onClickItem = { index, _ ->
                    paymentViewModel.updateSelectedDocument(pseDocumentsList.value[index])
                },
                textStyle = FlexTheme.typography.body,
                enabled = true,
                readOnly = true,
            )

            // Recreate the field when the document type changes
            key(selectedDocumentType.value?.name ?: "") {
                // The key above throws away this field's remembered text and error flag whenever
                // the type changes. The field then restarts from pseDocumentId with no error
                // showing. The stored value is formatted again here, using the type read when the
                // edit happens.
                DocumentNumberField(
                    value = paymentViewModel.pseDocumentId.value ?: "",
                    onValueChange = {
                        paymentViewModel.pseDocumentId.value =
                            formatDocumentInput(
                                input = it,
                                type = selectedDocumentType.value?.name ?: "",
                                checkoutUtility = checkoutUtility,
                            )
                    },
                    documentType = selectedDocumentType.value?.name ?: "",
                    keyboardType = keyboardType,
                    placeholderText = placeholderText,
                    utility = checkoutUtility,
                )
            }

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))
            // orFalse treats a LiveData that has not emitted yet as unchecked.
            val isChecked = isCheckboxChecked.value.orFalse()
            LabeledCheckbox(
                modifier = Modifier.wrapContentSize(),
                checked = isChecked,
                text = stringResource(R.string.payment_ready_confirmation),
                onCheckedChange = { paymentViewModel.updateCheckboxState(it) },
            )

            Spacer(modifier = Modifier.height(Dimens.spacingLarge))
            val buttonText = stringResource(R.string.continuar)
            // Only isButtonActive gates the button. onClick checks nothing itself, so a missing
            // bank, document or number becomes an empty string in PseData.
            FilledButton(
                text = buttonText,
                onClick = {
                    val pseData =
                        PseData(
                            paymentViewModel.selectedDocument.value?.id ?: "",
                            paymentViewModel.pseDocumentId.value ?: "",
                            paymentViewModel.selectedBank.value?.financialInstitutionCode ?: "",
                        )
                    val toastState: AlertController = paymentViewModel.toastState
                    val message =
                        context.getString(
                            if (paymentViewModel.selectedPaymentOption.value.type == PaymentOptionType.PSE) {
                                R.string.modified_pse_bank_data
                            } else {
                                R.string.saved_pse_bank_data
                            },
                        )
                    toastState.show(message, AlertVariant.SUCCESS, AlertDuration.Short, coroutineScope)
                    paymentViewModel.selectPsePaymentOption(pseData)
                    onDismiss()
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = isButtonActive.value,
            )
            Spacer(modifier = Modifier.height(Dimens.spacingXLarge))
        }
    }
}

/**
 * Requirement item: icon, centered title and optional description.
 */
@Composable
internal fun RequirementItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    title: String,
    description: String = "",
) {
    // The caller's modifier comes first, so a weight set by the parent Row applies before the
    // vertical padding.
    Column(
        modifier =
            modifier
                .padding(vertical = Dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSize),
        )
        Spacer(modifier = Modifier.height(Dimens.spacingTiny))
        // A fixed width with at most two centred lines keeps side-by-side items aligned even when
        // one title wraps.
        Text(
            text = title,
            modifier = Modifier.width(Dimens.itemTextWidth),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = FlexTheme.typography.label,
        )
        // The default empty description drops this line entirely instead of drawing blank text.
        if (description.isNotEmpty()) {
            Text(text = description, style = FlexTheme.typography.labelSmall)
        }
    }
}

/**
 * CC / CE document id field (Compose [BasicTextField]).
 */
@Composable
private fun DocumentNumberField(
    value: String,
    onValueChange: (String) -> Unit,
    documentType: String,
    keyboardType: KeyboardType,
    placeholderText: String,
    utility: CheckoutUtility,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // The error flag starts false, so an empty initial value shows the placeholder without the red
    // error state.
    var isErrorShowing by remember { mutableStateOf(false) }
    // This state holds the text together with its selection. It is remembered once and seeded from
    // value.
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(value))
    }

    // When the incoming value differs from the local text, the local text is replaced and the
    // cursor goes to the end. After the field's own edit, the view model stores the same formatted
    // text, so this check fails and the user's cursor stays where it was.
    LaunchedEffect(value) {
        if (value != textFieldValueState.text) {
            textFieldValueState =
                TextFieldValue(value, TextRange(value.length))
        }
    }

    Column(modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.spacingSmall)) {
        Text(
            text = stringResource(com.welderel.checkout.R.string.identification_number_title),
            modifier =
                Modifier.padding(
                    top = Dimens.spacingDefault,
                    end = Dimens.spacingDefault,
                    bottom = Dimens.spacingDefault,
                ),
            style = FlexTheme.typography.body,
        )

        // Tapping anywhere in the row, not just on the text, requests focus and opens the soft
        // keyboard.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(interactionSource = interactionSource, indication = null) {
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                    .padding(bottom = Dimens.spacingSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) {
                // Formatting can add or remove characters, so the cursor is moved to the end when
                // formatting changes the text; otherwise the edit keeps its cursor and selection.
                // The error shows only once an edit leaves the field empty, never before the first
                // input.
                BasicTextField(
                    value = textFieldValueState,
                    onValueChange = { input ->
                        val rawInput = input.text
                        val formattedInput =
                            formatDocumentInput(rawInput, documentType, utility)
                        textFieldValueState = if (formattedInput == rawInput) {
                            input
                        } else {
                            TextFieldValue(formattedInput, TextRange(formattedInput.length))
                        }
                        isErrorShowing = formattedInput.isEmpty()
                        onValueChange(formattedInput)
                    },
                    modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                    textStyle = FlexTheme.typography.body,
                    keyboardOptions =
                        KeyboardOptions(
                            keyboardType = keyboardType,
                        ),
                    keyboardActions =
                        KeyboardActions(onDone = {
                            keyboardController?.hide()
                            focusManager.clearFocus()
                        }),
                    cursorBrush = SolidColor(FlexTheme.colors.text.primary),
                    decorationBox = { innerTextField ->
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The placeholder is drawn in the same Box beneath the inner field and
                            // disappears as soon as the text is non-empty.
                            if (textFieldValueState.text.isEmpty()) {
                                Text(
                                    text = placeholderText,
                                    color = FlexTheme.colors.text.secondary,
                                    style = FlexTheme.typography.body,
                                )
                            }
                            innerTextField()
                        }
                    },
                )
            }
        }

        // Underline, red while the error is shown
        Spacer(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(Dimens.lineThickness)
                    .background(
                        if (isErrorShowing) {
                            FlexTheme.colors.text.error
                        } else {
                            FlexTheme.colors.text.secondary
                        },
                    ),
        )
        // For CC and CE this message is the invalid-number text, not the empty-field text that the
        // dropdown's errorText uses for the same types.
        if (isErrorShowing) {
            // Error message for the selected document type
            Text(
                text =
                stringResource(
                    id =
                    when (documentType) {
                        DOC_TYPE_CC_DISPLAY_TEXT -> R.string.registration_invalid_error_cc
                        NIT -> R.string.ruc_invalid_error
                        TARJETA_DE_IDENTIDAD -> R.string.id_card_empty_error
                        DOC_TYPE_CEDULA_CE_DISPLAY_TEXT -> R.string.registration_invalid_error_ce
                        else -> R.string.id_card_empty_error
                    },
                ),
                modifier = Modifier.padding(end = Dimens.spacingLarge),
                color = FlexTheme.colors.text.error,
                style = FlexTheme.typography.caption,
            )
        }
    }
}

/**
 * The preview renders one requirement item with an empty description, so only its icon and title
 * appear.
 */
@Composable
private fun PreviewRequirementItems() {
    AppTheme {
        RequirementItem(
            modifier = Modifier.padding(0.dp),
            iconRes = R.drawable.pse_payment_amount_icon,
            title = "Balance Available",
            description = "",
        )
    }
}

/**
 * This preview wraps an empty AppTheme block and draws nothing.
 */
@Composable
private fun PreviewFlexDD() {
    AppTheme {
    }
}

/**
 * This preview also renders AppTheme with no content.
 */
@Composable
private fun PseFormPreview() {
    AppTheme {}
}
