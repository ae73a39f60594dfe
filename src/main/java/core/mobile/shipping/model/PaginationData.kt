/*
 * Non-null paging counters keyed by delivery group id; EMPTY uses an empty id and zeros.
 */
package core.mobile.shipping.model

data class PaginationData(
    val deliveryGroupId: String,
    val total: Int,
    val pageSize: Int,
    val page: Int,
    val totalPages: Int,
) {
    companion object {
        val EMPTY = PaginationData("", 0, 0, 0, 0)
    }
}
