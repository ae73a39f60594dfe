/*
 * Response body whose Kotlin defaults are a count of 0 and an empty results list.
 */
package com.solvelia.ui.forgotpassword

data class ForgotPasswordResponseModel(
    val count: Int? = 0,
    val results: List<Results> = emptyList()
)
