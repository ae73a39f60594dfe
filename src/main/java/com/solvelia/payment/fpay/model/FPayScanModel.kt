/*
 * Gson fills in an enable flag and a url. As a plain class, instances compare by identity.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FPayScanModel(
    @SerializedName("enable")
    val enable: Boolean = false,

    @SerializedName("url")
    val url: String = ""
)
