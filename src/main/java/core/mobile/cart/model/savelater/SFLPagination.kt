/*
 * Four pagination counts for a page of results; EMPTY sets every count to zero.
 */
package core.mobile.cart.model.savelater

data class SFLPagination(
    val totalPages: Int,
    val total: Int,
    val pageSize: Int,
    val page: Int
) {
    companion object {
        val EMPTY = SFLPagination(0,0,0,0)
    }
}
