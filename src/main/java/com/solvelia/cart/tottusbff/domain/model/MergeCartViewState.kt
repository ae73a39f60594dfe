/*
 * Carries the cart id from a merge response, or an empty string when the response has none.
 */
package com.solvelia.cart.tottusbff.domain.model

data class MergeCartViewState(val cartId: String)
