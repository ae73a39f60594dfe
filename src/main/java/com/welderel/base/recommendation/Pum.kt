/*
 * Plain mutable holder for a unit price where every field may be null.
 */
package com.welderel.base.recommendation

data class Pum(
    var label: String?,
    var symbol: String?,
    var type: String?,
    var price: List<String>?
)
