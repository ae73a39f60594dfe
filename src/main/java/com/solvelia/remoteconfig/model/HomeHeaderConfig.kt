/*
 * Carries one header image string, which Gson reads from the JSON key headerImage and which
 * defaults to empty.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeHeaderConfig(
     @SerializedName("headerImage")val headerImage:String=""
)
