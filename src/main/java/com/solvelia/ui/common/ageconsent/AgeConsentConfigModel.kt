/*
 * Gson model of the remote age-restriction config, whose modal entries the consent fragment
 * searches by page name to fill its prompt.
 */
package com.solvelia.ui.common.ageconsent

import com.google.gson.annotations.SerializedName

data class AgeConsentConfigModel(
    @SerializedName("enable_age_restriction")
    val enableAgeRestriction: Boolean = false,
    @SerializedName("show_age_restriction_modal")
    val showAgeRestriction: List<ShowAgeRestrictionModel> = mutableListOf(),
    @SerializedName("show_age_restriction_disclaimer")
    val showAgeRestrictionDisclaimer: List<ShowAgeRestrictionDisclaimerModel> = mutableListOf())
