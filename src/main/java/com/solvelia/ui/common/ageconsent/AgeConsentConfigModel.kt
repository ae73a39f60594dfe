package com.solvelia.ui.common.ageconsent

import com.google.gson.annotations.SerializedName as b

/**
 * Empty-list defaults mean no page gets the modal or a disclaimer.
 */
data class AgeConsentConfigModel(
    @b("enable_age_restriction")
    val enableAgeRestriction: Boolean = false,
    @b("show_age_restriction_modal")
    val showAgeRestriction: List<ShowAgeRestrictionModel> = mutableListOf(),
    @b("show_age_restriction_disclaimer")
    val showAgeRestrictionDisclaimer: List<ShowAgeRestrictionDisclaimerModel> = mutableListOf())
