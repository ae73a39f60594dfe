/*
 * Shows the address map screen inside the SOLVELIA theme and PaymentContent, builds
 * CreateAddressMapViewModel from the caller's factory, and passes the modifier and the three
 * callbacks unchanged to CreateAddressMap.
 */
package com.solvelia.addressv2.addressmap.presentation.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.solvelia.addressv2.addressmap.presentation.CreateAddressMapViewModel
import app.checkout.theme.Store2
import theme.ThemedContent
import app.ui5.PaymentContent

/**
 * Every callback defaults to a no-op, so callers pass only the ones they handle; the factory has
 * no default.
 */
@Composable
fun CreateAddressMapUI(modifier: Modifier = Modifier,
                       viewModelFactory: ViewModelProvider.Factory,
                       onReturnClicked: () -> Unit = { },
                       onUpdateShippingFailed: () -> Unit = { },
                       onZoneFetchFailed: () -> Unit = { },
                       ) {

    ThemedContent(Store2.SOLVELIA) {
        // The lambda's first argument is ignored; only its toast host is passed on to
        // CreateAddressMap.
        PaymentContent(null, null, null, 0L, 0L, { }) { _, toastHost ->
            val viewModel = viewModel<CreateAddressMapViewModel>(factory = viewModelFactory)
            CreateAddressMap(
                modifier = modifier,
                onReturnClicked = onReturnClicked,
                onUpdateShippingFailed = onUpdateShippingFailed,
                onZoneFetchFailed = onZoneFetchFailed,
                toastHost = toastHost,
                model = viewModel)
        }
    }
}
