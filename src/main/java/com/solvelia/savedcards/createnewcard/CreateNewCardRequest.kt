/*
 * Wraps exactly one CardsItem in an immutable data class value.
 */
package com.solvelia.savedcards.createnewcard

import com.solvelia.savedcards.model.CardsItem

data class CreateNewCardRequest(
    val card: CardsItem
)
