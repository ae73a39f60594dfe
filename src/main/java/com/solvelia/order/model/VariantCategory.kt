/*
 * Serializable category reference held in a variant's category list, carrying only an id.
 */
package com.solvelia.order.model

import java.io.Serializable

data class VariantCategory(val id:String ="") : Serializable
