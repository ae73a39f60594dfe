/*
 * OTP delivery channels, with a lenient parser that works from the constant name.
 */
package com.pridavik.login.base.utils

enum class OtpType {
    EMAIL , SMS ;

    companion object {
        /**
         * Matching is case-sensitive; any other string, including "sms", falls back to EMAIL.
         */
        fun from(str: String): OtpType = when(str) {
            SMS.name -> SMS
            EMAIL.name -> EMAIL
            else -> EMAIL
        }
    }
}
