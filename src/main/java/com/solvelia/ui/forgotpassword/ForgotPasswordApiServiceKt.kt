/*
 * Shared path, query-parameter names and starting page value 1 for the GET endpoint in
 * ForgotPasswordApiService.
 */
@file:JvmName("ForgotPasswordApiServiceKt")

package com.solvelia.ui.forgotpassword

const val MIGRATED_API = "customers/v1/catalyst-user"
const val START_PAGE = 1
const val STRING_PAGE = "page"
const val STRING_PER_PAGE = "perPage"
const val EMAIL = "email"
