/*
 * Groups up to eight optional ProviderName values, one per provider field, into a single request,
 * and any field left unset stays null.
 */
package com.solvelia.savedcards.model

data class SaveCardDetailsApiRequest(
    val providerName: ProviderName? = null,
    val quickpay: ProviderName? = null,
    val quickPayCMR: ProviderName? = null,
    val fpayExtCC: ProviderName? = null,
    val fPayCMR: ProviderName? = null,
    val fpayExtDebit: ProviderName? = null,
    val fpayBFDebit: ProviderName? = null,
    val visanet: ProviderName? = null
)
