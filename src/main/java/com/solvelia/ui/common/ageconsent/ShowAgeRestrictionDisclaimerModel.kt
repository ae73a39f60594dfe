package com.solvelia.ui.common.ageconsent

import com.google.gson.annotations.SerializedName as b

/**
 * Defaults leave the disclaimer disabled with empty text when values are absent.
 */
data class ShowAgeRestrictionDisclaimerModel(
    @b("page_name")
    val pageName: String = "",
    @b("enable_disclaimer")
    val enableDisclaimer: Boolean = false,
    @b("disclaimer_text")
    val disclaimerText: String = "")
