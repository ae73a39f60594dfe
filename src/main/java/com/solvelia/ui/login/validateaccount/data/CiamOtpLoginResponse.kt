/*
 * OTP login reply parsed by Gson. Every field is nullable, and the view model stores token and
 * refreshToken only when present.
 */
package com.solvelia.ui.login.validateaccount.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CiamOtpLoginResponse(
    @SerializedName("token") val token: String? = null,
    @SerializedName("refreshToken") val refreshToken: String? = null,
    @SerializedName("requiredFields") val requiredFields: List<String>? = null
)
