package app.handlers

import com.solvelia.customer.CustomerApiService

/**
 * Only holds the customer API service and declares no members.
 */
class CustomerApiFetcher(
    private val customerApiService: CustomerApiService
)
