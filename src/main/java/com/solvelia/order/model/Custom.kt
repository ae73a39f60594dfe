/*
 * Pairs custom field values with their type, so Fields and Type must be Serializable.
 */
package com.solvelia.order.model

import java.io.Serializable

data class Custom(val fields: Fields, val type: Type) : Serializable
