/*
 * Wraps a list of CorporateMsgs under the JSON key sections, empty by default.
 */
package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CorporateMsgModel(

    @SerializedName("sections")
    val sections: List<CorporateMsgs> = arrayListOf()
)
