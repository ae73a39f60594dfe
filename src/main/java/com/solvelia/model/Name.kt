package com.solvelia.model

import json.JsonKey
import java.io.Serializable

class Name: Serializable {
    @JsonKey("es-CL")
    var catName: String = ""

    @JsonKey("es-PE")
    var pename: String = ""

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
