package com.welderel.checkout.cart

/**
 * The value is plural, unlike the constant name.
 */
const val MY_FAVORITE = "MY_FAVORITES"

const val WISH_LIST_TYPE = "WISH_LIST"

const val SAVE_FOR_LATER_TYPE = "SAVED_FOR_LATER"
