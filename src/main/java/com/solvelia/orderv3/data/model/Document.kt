/*
 * Immutable document record with category, country, id, verification flag and type, all nullable
 * strings exposed through getters.
 */
package com.solvelia.orderv3.data.model

import androidx.annotation.Keep

@Keep
data class Document(

    // Document variables
    private val category	: String?,
    private val country		: String?,
    private val id			: String?,
    private val isVerified	: String?,
    private val type		: String?
){
    // Document Getters
    fun getCategory(): String? {
        return category
    }
    fun getCountry(): String? {
        return country
    }
    fun getId(): String? {
        return id
    }
    /**
     * Returns the verification flag as stored text, not a Boolean, so callers compare strings.
     */
    fun isVerified(): String? {
        return isVerified
    }
    fun getType(): String? {
        return type
    }
}
