/*
 * Pairs a nullable default pagination limit with nullable PaginationLimitException entries.
 */
package com.welderel.checkout.shipping.model

data class DatePagination(
    val paginationLimitException: List<PaginationLimitException>?,
    val defaultPaginationLimit: Int?
)
