/*
 * Two private compile-time constants, 4 and 2, scoped to this file.
 */
package com.solvelia.ui.categories.subcategory.viewholder

private const val VISIBLE_ROW_ITEM_COUNT = 4

private const val REMANINING_ITEM_IN_ADAPTER = 2
