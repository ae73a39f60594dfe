/*
 * Relative paths for requesting and validating an OTP challenge; neither starts with a slash.
 */
@file:JvmName("LoginModuleUrlEndPointsKt")

package com.pridavik.login.base.utils

const val OTP_REQUEST_ENDPOINT = "s/auth/v1/otp/challenge"
const val OTP_VALIDATE_ENDPOINT = "s/auth/v1/otp/challenge/validation"
