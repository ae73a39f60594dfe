/*
 * Extension functions that turn an AttributesItem into a PdpAttribute whose name and value strings
 * are never null.
 */
@file:JvmName("PdpProductAttributesModelKt")

package com.solvelia.ui.productdescription.model

import com.solvelia.cart.CartConstants
import com.solvelia.ui.productdescription.response.AttributesItem
import java.util.Locale

/**
 * The flag is true for even indexes, so the default 0 gives true and 3 gives false.
 */
fun AttributesItem.convertToPdpAttribute(index: Int = 0) =
    PdpAttribute(index % 2 == 0, getFormattedName(), getFormattedValue())


fun AttributesItem.getFormattedName(): String {
    // A null name gives an empty string; SCREEN-SIZE becomes Screen size.
    return name?.replace("-", " ")?.lowercase(Locale.getDefault())?.capitalize() ?: ""
}

fun AttributesItem.getFormattedValue(): String {
    // A map value yields its CartConstants.labelText entry, and a missing entry or null value
    // yields an empty string.
    return when (val itemValue = value) {
        is String -> itemValue
        is Map<*, *> -> itemValue[CartConstants.labelText]?.toString()
        else -> itemValue?.toString()
    } ?: ""
}
