/*
 * Forwards each emitted consent template view state to the fragment's openLegalText, once per
 * value, in emission order.
 */
package com.welderel.checkout.ocp.ui

import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.FlowCollector

internal class LegalTextCollector(private val fragment: OrderConfirmationFragment) : FlowCollector<CatalystConsentTemplateViewState> {
    override suspend fun emit(value: CatalystConsentTemplateViewState) {
        fragment.openLegalText(value)
    }
}
