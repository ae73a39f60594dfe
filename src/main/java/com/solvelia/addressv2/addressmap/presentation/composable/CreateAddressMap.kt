/*
 * Renders the map step of address entry: a title, a map that fills the leftover height, an
 * optional pin hint, the address field and one action button. The view model's coordinate pair
 * sets the button label, decides whether the hint shows, and picks what the button does. Its error
 * flow triggers a one-off toast. The button either routes to one of three callbacks or asks the
 * view model for delivery availability.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solvelia.addressv2.R
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel
import com.solvelia.addressv2.addressmap.presentation.composable.LoadGoogleMap
import com.solvelia.addressv2.addressmap.presentation.composable.MovePinMessage
import com.solvelia.addressv2.addressmap.presentation.composable.AddressTextField
import kotlinx.coroutines.CoroutineScope
import app.alert.AlertController
import app.alert.AlertDuration
import app.design.AlertVariant as DismissType
import app.checkout.theme.AppTheme
import dimens.Spacing
import app.ui5.FilledButton as ActionButton
import components.AppText as Text
import components.isEmptyCoordinate

@Composable
fun CreateAddressMap(
    modifier: Modifier = Modifier,
    onReturnClicked: () -> Unit = {},
    onUpdateShippingFailed: () -> Unit = {},
    onZoneFetchFailed: () -> Unit = {},
    toastHost: AlertController,
    model: CreateAddressMapViewModel = viewModel()
) {
    // With both coordinates empty the button shows the popup-title text; once any coordinate is
    // set it shows the button-title text.
    val note = if (ifEmptyLatLng(model)) {
        stringResource(R.string.show_address_map_screen_popup_title)
    } else {
        stringResource(R.string.show_address_map_screen_button_title)
    }

    // This scope is cancelled when the screen leaves composition, so the toast's coroutine does
    // not outlive it.
    val scope = rememberCoroutineScope()

    // Starting at false means no toast shows before the flow first emits.
    val error by model.hasError.collectAsState(initial = false)

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.create_address_map_background))
            .padding(horizontal = Spacing.screenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(top = dimensionResource(R.dimen.create_address_map_title_top_padding)),
            text = stringResource(R.string.show_address_map_screen_title),
            style = AppTheme.localTypography.current.bodyLGRegular,
            color = colorResource(R.color.create_address_map_title)
        )
        Spacer(Modifier.height(Spacing.titleSpacing))
        // weight(1f) gives the map all the vertical space left after the title, the spacers, the
        // field and the button.
        LoadGoogleMap(
            modifier = Modifier.weight(1f), model = model
        )
        Spacer(Modifier.height(Spacing.mapSpacing))

        // The pin hint appears only once a location exists, matching the button-label rule above.
        if (!ifEmptyLatLng(model)) {
            MovePinMessage(modifier = Modifier.padding(bottom = Spacing.mapSpacing))
        }

        // Tapping the field calls the same callback the button uses when no location is set.
        AddressTextField(
            value = model.displayAddressText,
            onClick = onReturnClicked
        )
            ActionButton(
                text = note,
                onClick = {
                    onContinue(onReturnClicked, onUpdateShippingFailed, onZoneFetchFailed, model)
                },
                modifier = Modifier
                    .padding(top = Spacing.buttonTopPadding)
                    .fillMaxWidth(),
                textStyle = AppTheme.localTypography.current.headingSMMedium
            )

        Spacer(Modifier.height(Spacing.bottomSpacing))

        if (error) {
            ShowErrorToast(model, toastHost, scope)
        }
    }
}

@Composable
private fun ShowErrorToast(
    model: CreateAddressMapViewModel,
    toastHost: AlertController,
    scope: CoroutineScope
) {
    // Clears the flag before showing the toast, so once the collected value turns false,
    // recomposition stops entering this branch and the toast is not repeated.
    model.setHasNoError()
    toastHost.show(
        message = stringResource(R.string.connection_error_toast),
        alertVariant = DismissType.ERROR,
        duration = AlertDuration.Short,
        coroutineScope = scope
    )
}

/**
 * True only when both halves of the pair are empty; a pair with one empty and one set coordinate
 * counts as a location.
 */
private fun ifEmptyLatLng(viewModel: CreateAddressMapViewModel): Boolean {
    val addressLatLng = viewModel.addressLatLng
    return addressLatLng.first.isEmptyCoordinate() && addressLatLng.second.isEmptyCoordinate()
}

private fun onContinue(
    onReturnClicked: () -> Unit,
    onUpdateShippingFailed: () -> Unit = {},
    onZoneFetchFailed: () -> Unit = {},
    viewModel: CreateAddressMapViewModel,
) {
    // The checks run in a fixed order and the first match returns. For example, with an empty
    // location and isUpdateShippingFailed true, only onReturnClicked runs.
    if (ifEmptyLatLng(viewModel)) { // no location added yet
        onReturnClicked()
        return
    } else if (viewModel.isUpdateShippingFailed) {
        onUpdateShippingFailed()
        return
    } else if (viewModel.isZoneFetchFailed) {
        onZoneFetchFailed()
        return
    }

    // This line is reached only when a location exists and neither failure flag is set.
    viewModel.getDeliveryAvailability()
}
