/*
 * Integer view types that MyCardFragAdapter returns to choose a layout for each item.
 */
@file:JvmName("MyCardFragAdapterKt")

package com.solvelia.ui.myaccount.mycards.presentation.adapter

const val MY_CARD_ITEM_VIEW_TYPE = 0

const val ADD_CARD_ITEM_VIEW_TYPE = 1
const val PAYMENT_OPTION_VIEW_TYPE =  4

const val CHECKOUT_SAVED_CARD_VIEW_TYPE =  3
