package app.cart.ui2

import androidx.compose.runtime.Composable
import app.ui5.CartSummaryOption
import com.solvelia.dalbelix.precartfragment.domain.model.DalbeLixViewState

/**
 * One cart of the pre-cart tutorial, not selectable: index 0 the express cart, any other the
 * standard one (the same texts and icons as DalbeLixSummary's options).
 */
fun DalbeLixSectionContent(state: DalbeLixViewState, index: Int): @Composable () -> Unit = {
    if (index == 0) {
        CartSummaryOption(2132083761, 2131231622, 2132085003, state.checkoutSummaryConfig, state.expressCartViewState, null)
    } else {
        CartSummaryOption(2132083957, 2131231671, 2132085002, state.checkoutSummaryConfig, state.standardCartViewState, null)
    }
}
