/*
 * Drives one spinner in a chain of dependent address spinners, such as region, county and comuna,
 * that all share the spinnerValues and enabledSpinners state lists. A selection writes the new
 * value at this index, then resets and disables every later spinner. It enables the next spinner
 * only when the selection has an id, and then asks the view model to load the next level's options
 * based on this spinner's title. onValueChange reloads the options for whichever title string it
 * receives. The content callback forwards an analytics bundle to the view model.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.solvelia.R
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel

@Composable
fun AddressSpinnerWithLogic(
    modifier: Modifier = Modifier,
    index: Int,
    title: String,
    spinnerHint: String,
    spinnerViewStates: List<AddressSpinnerData>,
    spinnerValues: SnapshotStateList<AddressSpinnerData>,
    enabledSpinners: SnapshotStateList<Boolean>,
    clearNextSpinnerData: () -> Unit,
    viewModel: CreateAddressFormViewModel
    ) {
    // These localized titles are the keys for both when blocks below. A title that differs from
    // all of them loads nothing.
    val cregion = stringResource(id = R.string.create_address_hint)
    val cregionSingle = stringResource(id = R.string.create_address_hint_single_region)
    val ccounty = stringResource(R.string.geolocation_address_county)
    val ccomuna = stringResource(id = R.string.geolocation_address_comuna)
    val ccomunaSingle = stringResource(R.string.geolocation_address_comuna_immediate)

    // These hints are handed to the view model together with the option lists it loads.
    val cregionHint = stringResource(R.string.add_address_select_region)
    val cregionHintSingle = stringResource(R.string.add_address_select_region_single)
    val ccomunaHint = stringResource(R.string.add_address_select_comuna)
    val ccomunaSingleHint = stringResource(R.string.add_address_select_comuna_single)
    val ccountyHint = stringResource(R.string.add_address_select_county)
    // spinnerValues.get(index) throws if index is out of range, whereas the enabled flag falls
    // back to false for an out-of-range index.
    AddressComposeSpinner(
        modifier = modifier,
        title = title,
        hint = spinnerHint,
        list = spinnerViewStates,
        data = spinnerValues.get(index),
        onSelected = { newData ->
            spinnerValues.set(index, newData)
            // Clear and disable every spinner after the one that changed
            (index + 1 until spinnerValues.size).forEach {
                // For example, with three spinners and a selection at index 0, indices 1 and 2
                // become empty and disabled, so stale child choices cannot remain.
                spinnerValues.set(it, AddressSpinnerData())
                enabledSpinners.set(it, false)
            }

            if (index < spinnerValues.size - 1) {
                // The last spinner has no successor, so this step is skipped for it. An empty id
                // leaves the next spinner disabled.
                enabledSpinners.set(index + 1, newData.id.isNotEmpty())
            }
            clearNextSpinnerData()
            when (title) {
                // A region or county selection loads comunas. This happens only if the selected id
                // is found in the current options.
                cregion,
                ccounty -> {
                    spinnerViewStates.firstOrNull { it.id == newData.id }?.let { region ->
                        viewModel.getComuna(region, ccomunaHint, ccomunaSingleHint)
                    }
                }

                // In the single-region flow, choosing a region loads its counties by id.
                cregionSingle -> {
                    viewModel.getAddressCounty(newData.id, ccountyHint)
                }

                else -> {}
            }
        },
        enabled = if (index in 0 until enabledSpinners.size) enabledSpinners.get(index) else false,
        onValueChange = {
            when (it) {
                // The string received here is compared against the titles, not against option
                // values.
                cregion,
                cregionSingle -> {
                    viewModel.getAddressRegion(cregionHint, cregionHintSingle)
                }

                ccounty -> {
                    // The region is read from position 0, and getOrNull avoids a crash when the
                    // list is empty.
                    spinnerValues.getOrNull(0)?.let { region ->
                        viewModel.getAddressCounty(region.id, ccountyHint)
                    }
                }

                ccomuna -> {
                    // In the multi-region layout, comunas depend on the region at position 0.
                    spinnerValues.getOrNull(0)?.let { region ->
                        viewModel.getComuna(region, ccomunaHint, ccomunaSingleHint)
                    }
                }

                ccomunaSingle -> {
                    // In the single-region layout, comunas depend on the county stored at position
                    // 1.
                    spinnerValues.getOrNull(1)?.let { county ->
                        viewModel.getComuna(county, ccomunaHint, ccomunaSingleHint)
                    }
                }
            }
        },
        content = {
            val analyticsData = Bundle()
            analyticsData.putString("label", title)
            analyticsData.putString("sublabel", getErrorMessage(title))
            viewModel.setAnalyticsData(analyticsData)
        }
    )
}
