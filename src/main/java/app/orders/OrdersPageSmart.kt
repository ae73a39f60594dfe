/*
 * Picks the orders page header from two observed sources, the customer's login flow and the
 * location's current address LiveData; a change in either recomposes it.
 */
package app.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource
import app.handlers.CustomerViewModel
import app.location.LocationViewModel
import com.solvelia.R

/** Orders page header: the delivery address for a signed-in customer, else the no-orders message. */
@Composable
fun OrdersPageSmart(customerViewModel: CustomerViewModel, locationViewModel: LocationViewModel) {
    val loggedIn by customerViewModel.loginStatus.collectAsState(customerViewModel.isLoggedIn())
    val address by locationViewModel.currentAddress.observeAsState()
    Column {
        // A signed-in customer without an address, or without a first address line, gets an empty
        // column, not the no-orders message.
        if (loggedIn) address?.getAddressLine(0)?.let { Text(it) }
        else Text(stringResource(R.string.message_no_orders))
    }
}
