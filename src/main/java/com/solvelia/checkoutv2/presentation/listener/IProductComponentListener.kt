/*
 * Single callback fired when the all-products action is clicked.
 */
package com.solvelia.checkoutv2.presentation.listener

interface IProductComponentListener {
    fun onAllProductClick()
}
