/*
 * Renders a country-dependent address form: a column of chained spinners for political divisions,
 * then validated text fields, a continue button, an error toast and an add-address alert. Titles,
 * hints and validation keys come from string-array resources picked by the country code ("cl" or
 * "pe"); any other code gives empty field data. Spinner selections and text values live in
 * saveable snapshot lists seeded from the view model. Two more snapshot lists track per-field
 * validity and spinner enablement, and a derived state joins them into the form validity that
 * gates the continue button.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import app.design.AlertVariant as AlertType
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData
import com.solvelia.addressv2.addressform.domain.model.EditTextFieldsData
import com.solvelia.addressv2.addressform.domain.model.FormFieldsData
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.solvelia.addressv2.addressform.domain.model.SpinnerFieldsData
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import kotlinx.coroutines.CoroutineScope
import theme.Dimens
import app.alert.AlertDuration
import app.alert.AlertController as FormScope
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success
import util.clNumberRegex
import util.extraFieldRegex
import util.referenceFieldRegex
import util.numberRegex
import kotlin.text.Regex
import kotlin.text.isBlank
import kotlin.collections.getOrNull

/**
 * Builds all form state first, then lays it out; each per-field list is index-aligned with the
 * title arrays it was built from.
 */
@Composable
fun CountrySpecificFormUI(
    modifier: Modifier = Modifier,
    viewModel: CreateAddressFormViewModel,
    toastHost: FormScope,
    onGeoCodeState: (GeoCodeViewState) -> Unit = {},
    onBack:()->Unit={}
) {
    val regionTitleCl = stringResource(2132085026)
    val regionTitlePe = stringResource(2132083488)
    val countyTitle = stringResource(2132084961)
    val regionHintCl = stringResource(2132085215)
    val regionHintPe = stringResource(2132085211)
    val formFieldsData = GetFormFieldsDataWith(viewModel.countryName)
    val spinnerFieldsData = formFieldsData.spinnerFieldsData
    val editTextFieldsData = formFieldsData.editTextFieldsData
    // Destructuring follows the constructor order used in GetEditTextFieldsData: titles, hints,
    // then the titles that need validation.
    val (editTextTitles, editTextHints, editTextRegexIndex) = editTextFieldsData
    val spinnerValues = InitializeSpinnerValues(
        spinnerFieldsData, viewModel
    )
    val textValues = initializeTextFieldValues(editTextTitles, viewModel)
    // Starts true for a field when its title is not in the validation list or its prefilled value
    // is non-blank. For example, titles [A, B] with only B listed and values ["", ""] give [true,
    // false].
    val isProfileCompleted = remember {
        mutableStateListOf<Boolean>().apply {
            editTextTitles.forEach { title ->
                val result = !editTextRegexIndex.contains(title) || !textValues[size].isBlank()
                add(result)
            }
        }
    }

    val isAddressEdit = viewModel.isAddressEdit
    // Computed once per spinner, with size as the running index, from the seeded selections.
    val isSpinnerEnabled = remember {
        mutableStateListOf<Boolean>().apply {
            spinnerFieldsData.spinnerTitles.forEach { _ ->
                add(isSpinnerEnabled(spinnerValues, size, viewModel))
            }
        }
    }
    // Runs on every recomposition and overrides the first spinner: enabled for a new address, or
    // when editing with political ids flagged invalid.
    isSpinnerEnabled[0] = !isAddressEdit || viewModel.isInvalidPoliticalIds
    // True once every spinner holds a valid selection and every text field is valid
    val isFormValid = remember {
        // Reads both snapshot lists, so the result updates whenever a selection or a field's
        // validity entry changes.
        derivedStateOf {
            spinnerValues.all { it.id.isNotEmpty() && !it.isInvalidPoliticalId } && isProfileCompleted.all { it }
        }
    }
    // One requester per text field, index-aligned, so the Next action can move focus to the
    // following field.
    val focusRequesters = remember { editTextTitles.map { FocusRequester() } }
    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val comunaViewStates by viewModel.comunaData.collectAsState(emptyList())
    val regionViewStates by viewModel.regionData.collectAsState(emptyList())
    val countyViewStates by viewModel.countyData.collectAsState(emptyList())
    CollectGeoCodeViewState(viewModel,onGeoCodeState)
    val hasError by viewModel.hasError.collectAsState(false)
    // Keyed on Unit, so it runs once while this composable stays in composition. It fetches
    // regions only if the collected list is still empty at that moment.
    LaunchedEffect(Unit) {
        if(regionViewStates.isEmpty())
            viewModel.getAddressRegion(regionHintCl, regionHintPe)
    }
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(2131101829))
            .padding(horizontal = Dimens.horizontalPadding),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The weight gives this column the remaining height and lets it scroll, so the continue
        // button stays below the fields.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())
        ) {
            //Vertical Spinners
            spinnerFieldsData.spinnerTitles.forEachIndexed { index, title ->
                AddressSpinnerWithLogic(
                    index = index,
                    title = title,
                    spinnerHint = spinnerFieldsData.spinnerHints[index],
                    spinnerViewStates = GetSpinnerItems(
                        title = title,
                        region = regionViewStates,
                        comuna = comunaViewStates,
                        county = countyViewStates
                    ),
                    spinnerValues = spinnerValues,
                    enabledSpinners = isSpinnerEnabled,
                    clearNextSpinnerData = {
                        when (title) {
                            // Choosing a higher level clears the lists below it. A Chilean region
                            // or a county clears comunas; a Peruvian region clears both counties
                            // and comunas.
                            regionTitleCl -> {
                                viewModel.clearComunaViewStates()
                            }

                            countyTitle -> {
                                viewModel.clearComunaViewStates()
                            }

                            regionTitlePe -> {
                                viewModel.clearCountyViewStates()
                                viewModel.clearComunaViewStates()
                            }
                        }
                    },
                    viewModel = viewModel
                )
            }
            // Recomputed on every recomposition, so each field's regex and enabled state follow
            // the current selections.
            for ((index, title) in editTextTitles.withIndex()) {
                val regex = getEditTextRegex(title, viewModel.countryName)
                // Passes each field's regex and current value to the view model on every pass
                // through this loop.
                viewModel.setIsFieldsEnabledForEdit(regex, textValues[index])
                val hint = editTextHints[index]
                val value = textValues[index]
                // Writes the edit back into the saved list and records validity at the same index,
                // which makes isFormValid recompute.
                val text = { newValue: String, isError: Boolean ->
                    textValues[index] = newValue
                    isProfileCompleted[index] = !isError
                }
                // Depends on the spinner selections, so fields unlock once the selections allow
                // it.
                val fieldEnabled = isFieldEnabled(spinnerValues, title, viewModel)
                // Done hides the keyboard. Next focuses the following field; on the last field
                // getOrNull returns null, so nothing happens.
                AddressComposeEditText(
                    title,
                    hint,
                    value,
                    regex,
                    text,
                    fieldEnabled,
                    isAddressEdit,
                    focusRequesters[index],
                    KeyboardActions(
                        onDone = { keyboardController?.hide() },
                        onNext = { focusRequesters.getOrNull(index + 1)?.requestFocus() }
                    ),
                    viewModel
                )

            }
        }
        // Receives the live lists, so the view model reads the values as they are when the button
        // is pressed.
        AddressFormContinueButton(
            keyboardController = keyboardController,
            state = isFormValid,
            model = viewModel,
            spinnerValues = spinnerValues,
            textValues = textValues,
            onContinueAction = onBack
        )
        // The toast composable clears the flag, so it shows once per error.
        if(hasError){
            ShowErrorToast(model = viewModel, toastHost = toastHost, coroutineScope = coroutineScope)
        }
        ShowAddAddressAlert(viewModel)
    }

}

/**
 * Wraps ContinueButton, whose enabled state comes from the passed validity state. On click it
 * hands the current spinner and text values to the view model, along with the callback for the
 * edit flow.
 */
@Composable
private fun AddressFormContinueButton(
    keyboardController: SoftwareKeyboardController?,
    state: State<Boolean>,
    model: CreateAddressFormViewModel,
    spinnerValues: SnapshotStateList<AddressSpinnerData>,
    textValues: SnapshotStateList<String>,
    onContinueAction: () -> Unit
) {
    ContinueButton(
        keyboardController,
        state
    ) {
        model.onContinueAction(
            spinnerValues = spinnerValues,
            textFieldValues = textValues,
            addressEditCallback = onContinueAction
        )
    }
}

/**
 * Forwards a Success payload to the caller and records analytics on ErrorResult. This happens
 * during composition, so the callback fires again on every recomposition while the value stays
 * Success. The payload must be a GeoCodeViewState, because the cast throws otherwise.
 */
@Composable
private fun CollectGeoCodeViewState(
    model: CreateAddressFormViewModel,
    onState: (GeoCodeViewState) -> Unit
) {
    // The EmptyMarker initial value falls into the else branch, so nothing fires before the first
    // emission.
    val state = model.geoCodeViewState.collectAsState(initial = EmptyMarker)

    when (val geoCodeViewStateMarker = state.value) {
        is Success -> {
            onState(geoCodeViewStateMarker.data as GeoCodeViewState)
        }

        is ErrorResult -> {
            // Only a bundle with a fixed "label" entry goes to the view model; the error causes no
            // change in the UI.
            val bundle = Bundle().also {
                it.putString("label","Lo sentimos tuvimos un problema, vuelve a intentarlo")
            }
            model.setAnalyticsData(bundle)
        }

        else -> {}
    }
}

/**
 * The country code selects a pair of string arrays; any other code falls back to the default
 * SpinnerFieldsData.
 */
@Composable
fun GetSpinnerFieldsData(countryName: String): SpinnerFieldsData = when (countryName) {
    "cl" -> SpinnerFieldsData(
        stringArrayResource(2130903048),
        stringArrayResource(2130903046)
    )
    "pe" -> SpinnerFieldsData(
        stringArrayResource(2130903049),
        stringArrayResource(2130903047)
    )
    else -> SpinnerFieldsData()
}

/**
 * Three arrays per country, destructured in CountrySpecificFormUI as titles, hints and validation
 * titles.
 */
@Composable
fun GetEditTextFieldsData(countryName: String): EditTextFieldsData = when (countryName) {
    "cl" -> EditTextFieldsData(
        stringArrayResource(2130903042),
        stringArrayResource(2130903040),
        stringArrayResource(2130903044)
    )
    "pe" -> EditTextFieldsData(
        stringArrayResource(2130903043),
        stringArrayResource(2130903041),
        stringArrayResource(2130903045)
    )
    else -> EditTextFieldsData()
}

/**
 * Branches are checked in order. The first title resource maps to clNumberRegex only for "cl", and
 * otherwise falls through to numberRegex. Unmatched titles get letters, digits, space, #, comma
 * and hyphen, up to 40 characters.
 */
@Composable
private fun getEditTextRegex(
    title: String,
    countryName: String
): Regex {
    return when {
        title == stringResource(2132084503) && countryName == "cl" -> clNumberRegex
        title == stringResource(2132084503) -> numberRegex
        title == stringResource(2132085377) -> extraFieldRegex
        title == stringResource(2132085383) -> referenceFieldRegex
        else -> Regex("[\\p{L}\\p{N} #,-]{0,40}")
    }
}

/**
 * Joins two string arrays into one list. isFieldEnabled uses it to unlock certain fields while
 * editing an address whose ids are valid.
 */
@Composable
private fun getEditableFieldTitles(): List<String> {
    return mutableListOf<String>().apply {
        addAll(stringArrayResource(2130903064))
        addAll(stringArrayResource(2130903065))
    }
}


/**
 * Combines the spinner and text field data for one country.
 */
@Composable
fun GetFormFieldsDataWith(countryName: String): FormFieldsData {
    return FormFieldsData(
        GetSpinnerFieldsData(countryName),
        GetEditTextFieldsData(countryName)
    )
}

/**
 * Matches by title text. Both countries' region titles share the region list, both comuna titles
 * share the comuna list, and an unmatched title gets an empty list.
 */
@Composable
private fun GetSpinnerItems(
    title: String,
    region: List<AddressSpinnerData>,
    comuna: List<AddressSpinnerData>,
    county: List<AddressSpinnerData>,
): List<AddressSpinnerData> {
    val regionTitleCl = stringResource(2132085026)
    val regionTitlePe = stringResource(2132083488)
    val countyTitle = stringResource(2132084961)
    val comunaTitleCl = stringResource(2132083280)
    val comunaTitlePe = stringResource(2132083535)
    return when (title) {
        regionTitleCl,
        regionTitlePe,
        -> region

        countyTitle -> county

        comunaTitleCl,
        comunaTitlePe,
        -> comuna

        else -> emptyList()
    }
}


/**
 * Saved with listSaver, so selections survive recreation. It is seeded once with one entry per
 * spinner title, taken from the view model by index or defaulted. For example, three titles with
 * one stored value give [v0, default, default].
 */
@Composable
private fun InitializeSpinnerValues(
    spinnerFieldsData: SpinnerFieldsData,
    model: CreateAddressFormViewModel
): SnapshotStateList<AddressSpinnerData> = rememberSaveable(
    saver = listSaver<SnapshotStateList<AddressSpinnerData>, AddressSpinnerData>(
        save = { it.toList() },
        restore = { mutableStateListOf<AddressSpinnerData>().apply { addAll(it) } }
    )
) {
    mutableStateListOf<AddressSpinnerData>().apply {
        addAll(spinnerFieldsData.spinnerTitles.mapIndexed { index, _ ->
            model.getSpinnerValues().getOrNull(index) ?: AddressSpinnerData()
        })
    }
}

/**
 * The local flag is seeded only on first composition. Dismissing hides the alert locally and tells
 * the view model.
 */
@Composable
private fun ShowAddAddressAlert(model: CreateAddressFormViewModel) {
    var alertShowing by remember {
        mutableStateOf(model.shouldShowAddAddressAlert())
    }
    AddAddressAlert(showAlert = alertShowing) {
        alertShowing = false
        model.hideAddAddressAlertShowing()
    }
}

/**
 * Clears the error flag before showing the short error alert in the given scope, so the caller
 * stops composing this on the next recomposition.
 */
@Composable
private fun ShowErrorToast(model: CreateAddressFormViewModel, toastHost: FormScope, coroutineScope: CoroutineScope) {
    model.setHasNoError()
    toastHost.show(stringResource(2132085342), AlertType.ERROR, AlertDuration.Short, coroutineScope)

}

/**
 * Same saving scheme as the spinner values, with an empty string for any index the view model has
 * no value for.
 */
@Composable
private fun initializeTextFieldValues(
    editTextTitles: Array<String>,
    model: CreateAddressFormViewModel
): SnapshotStateList<String> = rememberSaveable(
    saver = listSaver<SnapshotStateList<String>, String>(
        save = { it.toList() },
        restore = { mutableStateListOf<String>().apply { addAll(it) } }
    )
) {
    mutableStateListOf<String>().apply {
        addAll(editTextTitles.mapIndexed { index, _ ->
            model.getTextFieldValues().getOrNull(index) ?: ""
        })
    }
}

/**
 * A new address with every id blank enables all spinners. Otherwise && binds before ||: a spinner
 * is enabled if its own entry is flagged invalid, or if the view model flags invalid ids and this
 * entry has a non-blank id.
 */
private fun isSpinnerEnabled(
    spinnerValues: List<AddressSpinnerData>,
    index: Int,
    viewModel: CreateAddressFormViewModel
): Boolean {
    if(!viewModel.isAddressEdit && spinnerValues.all { it.id.isBlank() }) return true
    return spinnerValues[index].isInvalidPoliticalId || viewModel.isInvalidPoliticalIds && !spinnerValues[index].id.isBlank()
}

/**
 * The derived state is true for a new address, or an edit with invalid ids, once every spinner has
 * an id. Otherwise the field opens through the view model's edit flag, or, on an edit with valid
 * ids, when its title is in the editable list.
 */
@Composable
private fun isFieldEnabled(spinnerValues: List<AddressSpinnerData>, title: String, model: CreateAddressFormViewModel): Boolean {
    val areSpinnersFilled = remember {
        derivedStateOf {
            (!model.isAddressEdit || model.isInvalidPoliticalIds) && spinnerValues.all { it.id.isNotEmpty() }
        }
    }
    return areSpinnersFilled.value || model.isFieldsEnabledForEdit || (model.isAddressEdit && !model.isInvalidPoliticalIds && getEditableFieldTitles().contains(title))
}
