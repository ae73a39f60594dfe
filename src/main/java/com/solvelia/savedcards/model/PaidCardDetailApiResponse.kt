/*
 * Groups an Address, CardHolder and Card into one object with all three required.
 */
package com.solvelia.savedcards.model

data class PaidCardDetailApiResponse(
    val address: Address,
    val cardHolder: CardHolder,
    val card: Card
)
