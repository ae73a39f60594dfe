package com.welderel.checkout.payment.viewmodel

import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Custom Flow implementation which filters all the mandatory consent and emits value */
class MandatoryConsentFlow(
    private val value: Flow<List<CatalystConsentTemplateViewState>>,
) : Flow<Boolean> {
    /**
     * Maps each upstream list to one Boolean. Every collect collects upstream again.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        value.collect(MandatoryConsentCollector(collector))
    }
}
