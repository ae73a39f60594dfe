/*
 * Body of the OTP login request, serialized by Gson as email and otp.
 */
package com.solvelia.ui.login.validateaccount.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CiamOtpLoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("otp") val otp: String,
)
