/*
 * Channel reference given only by a required key.
 */
package com.solvelia.ui.productdescription.response

data class ChannelObject(
    val key: String
)
