/*
 * Holds shared constants for the category screens: server error codes with their messages, bundle
 * keys for passing category data, and grid sizes.
 */
package com.solvelia.ui.categories.subcategory

interface CategoriesConstant {

    companion object{
        /**
         * Codes 001 to 003 pair by number with the code...Message strings below.
         */
        const val Code001 = "001"
        const val Code002 = "002"
        const val Code003 = "003"
        const val codeServerError = "Perd\u00f3n, algo sali\u00f3 mal"
        const val code001Message = "Error del Servidor"
        const val code002Message = "Request schema validation error"
        const val code003Message = "Product not found"

        const val BUNDLE_KEY_CATEGORY_ID = "catgoryID"
        const val BUNDLE_KEY_CATEGORY_NAME = "categoryName"
        const val BUNDLE_KEY_CATEGORY_LIST = "categoryList"

        const val SPAN_COUNT = 2
        const val GRID_SIZE = 2
        const val GRID_SPACING = 10
    }
}
