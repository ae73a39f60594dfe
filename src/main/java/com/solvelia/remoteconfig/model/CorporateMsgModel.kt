package com.solvelia.remoteconfig.model

import androidx.annotation.Keep
import mb.b

/**
 * Sections default to an empty list, so a default-built instance has no null sections.
 */
@Keep
data class CorporateMsgModel(

    @b("sections")
    val sections: List<CorporateMsgs> = arrayListOf()
)
