/*
 * Request body for sending an OTP, carrying the email and the phone number.
 */
package com.solvelia.ui.registration.validatephone

data class OTPRequestModel(
	val email : String?,
	val phone : String?

)
