/*
 * Reduces each emitted consent list to one Boolean, true when every mandatory consent has its
 * switch enabled, and sends it to the wrapped collector.
 */
package com.welderel.checkout.payment.viewmodel

import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import kotlinx.coroutines.flow.FlowCollector

/** Collector that filters mandatory consents */
class MandatoryConsentCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<CatalystConsentTemplateViewState>> {
    override suspend fun emit(value: List<CatalystConsentTemplateViewState>) {
        // A list with no mandatory consents yields true, since all on an empty list is true.
        val areMandatotryConsentsEnabled =
            value.filter {
                it.isMandatory
            }.all {
                it.isSwitchEnabled
            }
        collector.emit(areMandatotryConsentsEnabled)
    }
}
