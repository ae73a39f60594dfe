/*
 * Pairs a label with a value and an image Int defaulting to 0.
 */
package com.solvelia.ui.myorders.orderdetail.model

data class OrderDetail(
    val label: String,
    val value: String,
    val image: Int = 0
)
