/*
 * Wraps the address form in the Solvelia store theme and a payment content container that supplies
 * a toast host. It builds the form view model from the given factory and passes it, the host and
 * both callbacks to CountrySpecificFormUI.
 */
package com.solvelia.addressv2.addressform.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.solvelia.addressv2.addressform.presentation.CreateAddressFormViewModel
import app.ui5.PaymentContent
import app.checkout.theme.AppTheme
import theme.Store as Brand
import app.dialpad.ComposeToasts

@Composable
fun CreateAddressForm(
    modifier: Modifier = Modifier,
    viewModelFactory: ViewModelProvider.Factory,
    onContinue: (GeoCodeViewState) -> Unit = {},
    onAddressEditClick: () -> Unit = {}
) {
    AppTheme.ThemedContent(
        store = Brand.SOLVELIA
    ) {
        // Toasts sent through this host render as compact ComposeToasts with a close icon. The
        // content lambda's first parameter is ignored.
        PaymentContent(
            toastBodyContent = { toastData ->
                ComposeToasts(
                    toastData = toastData,
                    isFullWidth = false,
                    showCloseIcon = true,
                )
            }
        ) { _, toastHost ->
            CountrySpecificFormUI(modifier, viewModel<CreateAddressFormViewModel>(factory = viewModelFactory), toastHost, onContinue, onAddressEditClick)
        }
    }
}
