/*
 * Character counts used when shortening card numbers in the checkout card model.
 */
@file:JvmName("SavedCardCheckoutModelKt")

package com.solvelia.ui.myaccount.mycards.model

const val CARD_LAST_NUMBERS = 9
const val CARD_LAST_FOUR_DIGIT = 4
