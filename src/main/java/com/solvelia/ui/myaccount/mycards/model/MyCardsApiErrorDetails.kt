/*
 * Error details; isDuplicateCard stays false unless explicitly set.
 */
package com.solvelia.ui.myaccount.mycards.model

data class MyCardsApiErrorDetails(
    val errorMessage: String? = null,
    val errorCode: String? = null,
    val isDuplicateCard: Boolean = false
)
