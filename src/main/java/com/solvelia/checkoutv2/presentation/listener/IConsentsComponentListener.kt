/*
 * Callbacks the consents component uses to request consent text by template id and label, to open
 * a terms URL, and to add or remove an accepted consent.
 */
package com.solvelia.checkoutv2.presentation.listener

import com.solvelia.customer.model.RelatedConsentStatus

interface IConsentsComponentListener {

    fun getFcomConsentsText(
        consentTemplateId: String,
        labelText: String
    )

    fun openTermsAndConditions(url: String)

    fun addAcceptedConsent(item: RelatedConsentStatus)

    fun removeAcceptedConsent(item: RelatedConsentStatus)

}
