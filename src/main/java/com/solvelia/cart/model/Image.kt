/*
 * Serializable image with fixed Dimensions and a url that can be reassigned after construction.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Image(val dimensions: Dimensions, var url: String) : Serializable
