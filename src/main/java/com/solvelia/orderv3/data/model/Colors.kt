/*
 * Holds a nullable background and text value as plain strings; nothing here parses or checks their
 * format.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class Colors (

    // Colors variables
    private val background: String?,
    private val text: String?
){
    // Colors Getters
    fun getBackground(): String? {
        return background
    }
    fun getText(): String? {
        return text
    }
}
