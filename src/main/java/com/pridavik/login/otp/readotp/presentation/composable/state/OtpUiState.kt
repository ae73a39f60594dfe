/*
 * Holds mutable email, SMS and OTP text, each starting empty.
 */
package com.pridavik.login.otp.readotp.presentation.composable.state

class OtpUiState {
    var email: String = ""
    var sms: String = ""
    var otp: String = ""
}
