/*
 * Status model for Gson, whose JSON "name" and "list" keys map onto the two properties declared in
 * the body.
 */
package com.solvelia.model

import com.google.gson.annotations.SerializedName

data class StatusModel(val status : String) {

    @SerializedName("name")
    val firstname: String = ""

    @SerializedName("list")
    var fruitesList : List<DashBoardModel>? = null

}
