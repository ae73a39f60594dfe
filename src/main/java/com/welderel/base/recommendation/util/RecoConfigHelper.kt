/*
 * Implementers that don't override getCartType report EMPTY_STRING as their cart type.
 */
package com.welderel.base.recommendation.util

import com.welderel.base.utils.EMPTY_STRING

interface RecoConfigHelper {
    fun getCartType(): String = EMPTY_STRING
}
