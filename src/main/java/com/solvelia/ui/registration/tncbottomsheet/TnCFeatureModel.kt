package com.solvelia.ui.registration.tncbottomsheet

import androidx.annotation.Keep
import java.io.Serializable
import json.JsonKey

/**
 * Keep stops R8/ProGuard from renaming or removing the fields, so their JsonKey mappings survive
 * shrinking.
 */
@Keep
data class TnCFeatureModel(
    @field:JsonKey("enable")
    val enable: Boolean = false,
    @field:JsonKey("tncDescription")
    val tncDescription: String = "",
    @field:JsonKey("tncModalImage")
    val tncModalImage: String = "",
    @field:JsonKey("tncModalTitle")
    val tncModalTitle: String = "",
) : Serializable
