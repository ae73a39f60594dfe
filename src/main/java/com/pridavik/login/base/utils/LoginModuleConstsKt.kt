/*
 * Shared constants for the login OTP flow: header and storage keys, error and analytics strings,
 * duration-formatting divisors, fragment result keys and a date pattern.
 */
@file:JvmName("LoginModuleConstsKt")

package com.pridavik.login.base.utils

const val ONE = 1
const val HEADER_AUTHORIZATION = "authorization"
const val KEY_AUTHORIZATION = "key_authorization"
const val KEY_X_F_AUTH_DEVICE_ID = "key_x_f_auth_device_id"
const val HEADER_X_F_AUTH_DEVICE_ID = "x-f-auth-device-id"
const val UNKNOWN_ERROR = "Unknown error"
const val requestOtpOperationType = "otp_new_registered_device"
const val X_FORCE_MIGRATION = "x-force-migration"
const val ANALYTICS_ERROR_OTP_FLOW_SUFFIX = "_OTPFLOW"
const val EMAIL_OTP = "email_otp"
const val PHONE_NUMBER_OTP = "phone_number_otp"
const val COUNTRY_CODE_OTP = "country_code_otp"


const val SIXTY_VALUE          = 60
const val TWENTY_FOUR_VALUE    = 24
const val ZERO                 = 0
const val THOUSAND_VALUE       = 1000
const val SIXTY_THOUSAND_VALUE = 60000
/**
 * Milliseconds per hour; together with 60000 per minute and 1000 per second, these are the
 * divisors toFormattedTime uses.
 */
const val THIRTY_SIX_LAKH_VALUE = 3600000
/**
 * DecimalFormat pattern that pads to at least two digits, so 5 prints as 05 and 125 stays 125.
 */
const val TIME_PATTERN = "00"
const val COLON = ":"


// Analytics constants
const val KEY_PAGE_NAME = "key_page_name"
const val KEY_PAGE_TYPE = "key_page_type"

const val KEY_OTP_LOCKED_ERROR = "key_otp_locked_error"

const val KEY_OTP_VALIDATION_SUCCESS = "key_otp_validation_success"

const val FRAGMENT_RESULT_OTP = "fragment_result_otp"
const val OPT_SELECTED_METHOD = "OPT_SELECTED_METHOD"

/**
 * SimpleDateFormat pattern: full month name, two-digit day, four-digit year, then 24-hour hours,
 * minutes and seconds.
 */
const val ERROR_DIALOG_DATE_FORMAT = "MMMM dd, yyyy HH:mm:ss"
