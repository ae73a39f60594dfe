/*
 * Carries an optional client ID, which is null when absent.
 */
package com.solvelia.ui.home.calneFen.data.model.apiResponse

import androidx.annotation.Keep

@Keep
data class ModifiedBy(
    val clientId: String? = null
)
