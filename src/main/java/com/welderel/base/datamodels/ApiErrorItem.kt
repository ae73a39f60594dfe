/*
 * Holds one error's backend code and alert texts, and any of them may be null.
 */
package com.welderel.base.datamodels

data class ApiErrorItem(
    val alertMessage: String?,
    val backendErrorCode: String?,
    val alertTitle: String?,
    val buttonText: String?
)
