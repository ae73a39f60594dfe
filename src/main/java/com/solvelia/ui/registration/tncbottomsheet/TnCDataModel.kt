package com.solvelia.ui.registration.tncbottomsheet

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonKey

/**
 * Keep stops R8/ProGuard from renaming or removing the fields, so the JsonKey names stay tied to
 * them.
 */
@Keep
data class TnCDataModel(
    @field:JsonKey("enable")
    val enable: Boolean = false,
    @field:JsonKey("title")
    val title: String = "",
    @field:JsonKey("description")
    val description: String = "",
    @field:JsonKey("url")
    val url: String = "",
) : Serializable
