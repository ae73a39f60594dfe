/*
 * Channel reference with a required id and key.
 */
package com.solvelia.ui.productdescription.response

data class Channel(
    val id: String, val key: String

)
