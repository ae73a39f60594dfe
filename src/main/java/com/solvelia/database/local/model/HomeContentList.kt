/*
 * Holds one entry of home-screen content as a mutable data class, covering its title, seller,
 * vendor, delivery, display and flag fields, plus a nested list of DashBoardModel items. Every
 * property except categoryImageUrl has a default, so callers supply only what they use.
 */
package com.solvelia.database.local.model

import com.solvelia.model.DashBoardModel
import com.solvelia.model.ServiceIDsJson
import com.solvelia.model.StickersWithColor

/**
 * Because every property is a constructor var, equals, hashCode and copy use all of them,
 * including the nested list, and changing any field changes the hash.
 */
data class HomeContentList(
    var id: Long = 0,
    var title: String = "",
    var contentType: String = "",
    var parentId: String = "",
    var sellerName: String = "",
    var sellerImage: String = "",
    var sellerLinkText: String = "",
    var linkToSellerId: String = "",
    var sellerId: String = "",
    var isScheduled: Boolean = false,
    var recomendedData: List<DashBoardModel> = listOf(),
    var displayFormat: String = "",
    var designFormat: String? = "",
    var categoryImageUrl: String,

    var timeout: Int? =null,
    var url: String?=null,
    var imageUrl: String?=null,

    var heightAspectRatio: Double? = null,

    var externalUrl: String? = null,

    var componentName: String? = null,

    var serviceIDsJson: ServiceIDsJson? = null,

    var vendorName: String? = null,

    var vendorId: String? = null,

    var brandImageUrl: String =  "",

    var promotionalImageUrl: String? = null,

    var vendorLandingHeaderText: String? = null,

    var vendorCategory : String? = null,

    var deliveryTime: String? = null,

    var deliveryCost: String? = null,

    var priceRange: String? = null,

    var rank: String? = null,

    var showFavorites: Boolean = false,

    var showADLabel: Boolean = false,

    var stickersWithColor: StickersWithColor? = null,

    var informativeText: String = "",

    var showShareIcon: Boolean = false,

    var showMoreInfo: Boolean = false,

    var categoryId: String = "",

    var itemCount: String = "",

    var enabled: Boolean = false,

    var perPage: Int? = null,

    var carousalModelType: String? = null
) {
    // Passes the first fourteen values by position, ending with "" for categoryImageUrl, which has
    // no default; every later property keeps its declared default.
    constructor() : this(0L, "", "", "", "", "", "", "", "", false, listOf(), "", "", "")
}
