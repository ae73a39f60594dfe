/*
 * Adapts address-specific spinner data to the generic ItemSelector. Each AddressSpinnerData is
 * reduced to a ComposeSpinnerData carrying only id and name. A selection coming back from the
 * selector is matched by id to the original item before onSelected is called. The error label is
 * derived from the title through getErrorMessage, and the error state comes from the selected
 * item's isInvalidPoliticalId flag.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.solvelia.R
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData
import components.ItemSelector
import app.ui.model.ComposeSpinnerData
import theme.Dimens

@Composable
fun AddressComposeSpinner(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    list: List<AddressSpinnerData> = emptyList(),
    data: AddressSpinnerData = AddressSpinnerData(),
    onSelected: (AddressSpinnerData) -> Unit = {},
    enabled: Boolean = false,
    onValueChange: (String) -> Unit = {},
    content: @Composable (Bundle) -> Unit = {}
) {
    // Horizontal padding is forced to zero here, so horizontal spacing has to come from the
    // caller's modifier.
    ItemSelector(
        modifier = modifier.padding(horizontal = 0.dp, vertical = Dimens.verticalSpacing),
        title = title,
        hint = hint,
        list = list.map {
            // Only id and name survive this mapping. That is why onSelected resolves the chosen id
            // back through the original list: the full AddressSpinnerData with its other fields is
            // what gets passed on.
            ComposeSpinnerData(id = it.id, name = it.name)
        },
        selectedData = ComposeSpinnerData(id = data.id, name = data.name),
        onSelected = {
            list.firstOrNull { item -> item.id == it.id }
                ?.let { spinnerData -> onSelected(spinnerData) }
        },
        enabled = enabled,
        errorLabel = getErrorMessage(title),
        isError = data.isInvalidPoliticalId,
        onValueChange = onValueChange,
        content = content
    )
}

/**
 * Chooses an error message by comparing the title with localized title strings, in order, and
 * returns the first match. For example, a title equal to create_address_hint yields
 * add_address_select_region_error. Any title that matches none of them gives an empty label.
 */
@Composable
fun getErrorMessage(title: String): String = when {
    title == stringResource(R.string.create_address_hint) -> stringResource(R.string.add_address_select_region_error)
    title == stringResource(R.string.geolocation_address_comuna) -> stringResource(R.string.geolocation_comments_error)
    title == stringResource(R.string.create_address_hint_single_region) -> stringResource(R.string.geolocation_immediate_comments_error)
    title == stringResource(R.string.geolocation_address_county) -> stringResource(R.string.address_form_no_selection_error)
    title == stringResource(R.string.geolocation_address_comuna_immediate) -> stringResource(R.string.address_details_comments_error)
    else -> ""
}
