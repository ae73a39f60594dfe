/*
 * Wraps a list of consent template view states; EMPTY supplies an empty list rather than null.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

import core.mobile.session.viewstate.CatalystConsentTemplateViewState

data class OnePageConsent(
    val consents: List<CatalystConsentTemplateViewState>
) {
    companion object {
        val EMPTY = OnePageConsent(consents = emptyList())
    }
}
