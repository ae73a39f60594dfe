package com.solvelia.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Name: Serializable {
    @SerializedName("es-CL")
    var catName: String = ""

    @SerializedName("es-PE")
    var pename: String = ""

    /** The same name as [getName], read as a property (`item.name?.name`). */
    @get:JvmName("nameValue")
    val name: String get() = getName()

    /**
     * Returns the es-CL name, falling back to es-PE only when it is empty.
     */
    fun getName(): String {
        if (catName.isNotEmpty()){
            return catName
        }

        return pename
    }

}
