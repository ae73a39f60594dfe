package com.welderel.checkout.onepagecheckout.viewmodel

import com.welderel.checkout.payment.viewstate.PaymentsResponseState

/** Tells whether the installments state is no longer loading. */
class RefreshInstallmentsLoadResult {
    suspend operator fun invoke(
        responseState: PaymentsResponseState<Unit>
    ): Boolean = responseState !is PaymentsResponseState.Loading
}
