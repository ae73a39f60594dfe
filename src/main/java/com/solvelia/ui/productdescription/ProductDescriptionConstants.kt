/*
 * Holds the error codes 001 and 002 with their messages, a server-error message, and a product key
 * path matching the key lookups in ProductDescriptionApiService.
 */
package com.solvelia.ui.productdescription

interface ProductDescriptionConstants {
    companion object {
        const val Code001 = "001"

        const val Code002 = "002"

        const val GET_PRODUCT_DESCRIPTION = "product-search/v2/key"

        const val code001Message = "an internal specific error code"

        const val code002Message = "Request schema validation error"

        const val codeServerErrorMessage = "Perdón, algo salió mal"
    }
}
