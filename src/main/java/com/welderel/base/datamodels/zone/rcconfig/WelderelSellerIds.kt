package com.welderel.base.datamodels.zone.rcconfig

/**
 * Data class representing seller IDs from remote config
 *
 * @property sellerIds List of seller IDs
 */
data class WelderelSellerIds(
    val sellerIds: List<String>,
) {
    companion object {
        /**
         * Shared placeholder holding no seller IDs, reused as one instance.
         */
        val EMPTY = WelderelSellerIds(
            sellerIds = emptyList()
        )
    }
}
