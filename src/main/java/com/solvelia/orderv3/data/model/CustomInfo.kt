/*
 * Describes one named, typed piece of custom information carrying a list of string values; every
 * field is nullable.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class CustomInfo (

    // CustomInfo variables
    private val name:String?,
    private val type:String?,
    private val values:List<String>?
){
    // CustomInfo Getters
    fun getName(): String? {
        return name
    }
    fun getType(): String? {
        return type
    }
    fun getValues(): List<String>? {
        return values
    }
}
