/*
 * Holds the seller API service that the repository calls.
 */
package app.seller

import com.solvelia.seller.SellerApiService

public class SellerDataSource(
    val sellerApiService: SellerApiService,
)
