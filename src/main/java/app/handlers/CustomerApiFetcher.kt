package app.handlers

import com.solvelia.customer.CustomerApiService

/**
 * Holds the customer API service; callers reach its endpoints through customerApi.
 */
class CustomerApiFetcher(
    private val customerApiService: CustomerApiService
) {
    val customerApi: CustomerApiService get() = customerApiService
}
