package com.solvelia.model

import mb.b

/**
 * Only status takes part in equals, hashCode, toString and copy; body properties are ignored.
 */
data class StatusModel(val status : String) {

    @b("name")
    val firstname: String = ""

    @b("list")
    var fruitesList : List<DashBoardModel>? = null

}
