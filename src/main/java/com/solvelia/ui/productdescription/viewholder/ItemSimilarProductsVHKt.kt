/*
 * Top-level Int constants for the carousel's bottom and title margins, in dp.
 */
@file:JvmName("ItemSimilarProductsVHKt")

package com.solvelia.ui.productdescription.viewholder

const val BOTTOM_MARGIN = 17

const val CAROUSAL_TITLE_MARGIN = 20
