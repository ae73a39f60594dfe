/*
 * Holds the display data for one dashboard entry, which can be a banner, promo, vendor or carousel
 * item. Its recommendedData list nests further entries of the same type. It is filled from JSON
 * through Gson field names and is Java-Serializable.
 */
package com.solvelia.model

import com.solvelia.order.model.CancelInfo
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments. Serializing one
 * requires every non-null nested object to be Serializable as well.
 */
data class DashBoardModel(
    var carouselBanner: String = "",
    var url: String? = null,
    var imageUrl: String = "",
    var promoName: String = "",
    var bannerDetail: String = "",
    var componentName: String = "",
    val skuId: String? = null,
    val discountText: String? = null,
    val externalUrl: String? = null,
    val serviceIDsJson: ServiceIDsJson? = null,
    var vendorName: String? = null,
    var vendorId: String? = null,
    var brandImageUrl: String = "",
    var promotionalImageUrl: String? = null,
    var vendorLandingHeaderText: String? = null,
    var vendorCategory: String? = null,
    var deliveryTime: String? = null,
    var deliveryCost: String? = null,
    var priceRange: String? = null,
    var rank: String? = null,
    var showFavorites: Boolean = false,
    var showADLabel: Boolean = false,
    var showPromotionalImages: Boolean = false,
    var promotionalImages: List<PromotionalImages>? = emptyList(),
    @SerializedName("recomendedData")
    val recommendedData: List<DashBoardModel> = emptyList(),
    val stickersWithColor: StickersWithColor? = null,
    var carousalTittle: String? = "",
    var carousalSubTitle: String? = "",
    var carousalSubTitleBoldText: String? = "",
    var orderInProgress: OrderInProgress? = null,
    var cancelInfo: CancelInfo? = null


) : Serializable {
    companion object {
        /**
         * The six positional values match the defaults, so this equals DashBoardModel(). Each call
         * returns a new mutable instance.
         */
        fun getEmptyInstance() = DashBoardModel("", null, "", "", "", "")
    }
}
