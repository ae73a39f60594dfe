/*
 * Collects each emitted list of consent template view states and passes it to the fragment's
 * saveConsents, one call per emission.
 */
package com.welderel.checkout.ocp.ui

import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentListCollector(private val fragment: OrderConfirmationFragment) : FlowCollector<List<CatalystConsentTemplateViewState>> {
    override suspend fun emit(list: List<CatalystConsentTemplateViewState>) {
        fragment.saveConsents(list)
    }
}
