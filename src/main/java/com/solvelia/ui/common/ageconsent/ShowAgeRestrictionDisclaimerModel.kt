/*
 * Gson model of one per-page age-restriction disclaimer, holding its page name, enable flag and
 * text.
 */
package com.solvelia.ui.common.ageconsent

import com.google.gson.annotations.SerializedName

data class ShowAgeRestrictionDisclaimerModel(
    @SerializedName("page_name")
    val pageName: String = "",
    @SerializedName("enable_disclaimer")
    val enableDisclaimer: Boolean = false,
    @SerializedName("disclaimer_text")
    val disclaimerText: String = "")
