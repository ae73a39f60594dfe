/*
 * Serializable pairing of a Value with a PriceDiscount; equality and copying cover both fields.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Discounted(val value: Value, val discount: PriceDiscount) : Serializable
