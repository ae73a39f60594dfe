/*
 * Holds a nullable enabled flag and a nullable seller ID pattern list; callers must handle null
 * for each.
 */
package com.welderel.checkout.shipping.model

data class SearchStoreInMap(
    val isEnabled: Boolean?,
    val sellerIdRegExNotSupport: List<String>?
)
