/*
 * Reply to an OTP request; only success == true counts as sent.
 */
package com.solvelia.ui.registration.validatephone

import com.google.gson.annotations.SerializedName

data class OTPResponseModel(
	@SerializedName("success")
	val success: Boolean?

)
