/*
 * Mutable attribute row holding a name and value, plus an isEven flag that defaults to false.
 */
package com.solvelia.ui.productdescription.model

data class PdpAttribute(var isEven: Boolean = false, var name: String, var value: String)
