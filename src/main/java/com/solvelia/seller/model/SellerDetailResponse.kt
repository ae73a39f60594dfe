package com.solvelia.seller.model

import json.JsonKey

class SellerDetailResponse {
    /**
     * Mapped from the JSON results key. The private setter blocks assignment from outside this
     * class.
     */
    @JsonKey("results")
    var sellers:MutableList<Seller>? = null
        private set
}
