/*
 * Data holder for a document request's type, number and holder names, with every field nullable
 * and defaulting to null.
 */
package com.solvelia.ui.updatedocument.data.model

import androidx.annotation.Keep

@Keep
data class DocumentRequestModel(
    val documentType: String? = null,
    val documentNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
